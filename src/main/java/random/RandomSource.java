/*
 * Supplies Kotlin's default Random as a new thread-local-backed instance on each call.
 */
package random;

import kotlin.random.Random;

public class RandomSource extends kotlin.internal.PlatformImplementations {
    @Override
    public Random defaultPlatformRandom() {
        return new kotlin.random.jdk8.PlatformThreadLocalRandom();
    }
}
