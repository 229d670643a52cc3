package random;

import kotlin.random.Random;

/**
 * A new instance is created on every call and none is cached.
 */
public class RandomSource extends xa.a {
    @Override
    public Random b() {
        return new eb.a();
    }
}
