/*
 * Swallows any Throwable without logging, through one shared instance.
 */
package general;

import io.reactivex.functions.Consumer;

public final class SilentErrorConsumer<T> implements Consumer<Throwable> {
    public static final SilentErrorConsumer INSTANCE = new SilentErrorConsumer();

    @Override
    public void accept(Throwable it) {
    }
}
