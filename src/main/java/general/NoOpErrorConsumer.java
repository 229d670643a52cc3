/*
 * Error handler that discards every Throwable, shared through one instance.
 */
package general;

import io.reactivex.functions.Consumer;

public final class NoOpErrorConsumer<T> implements Consumer<Throwable> {
    public static final NoOpErrorConsumer INSTANCE = new NoOpErrorConsumer();

    @Override
    public void accept(Throwable it) {
    }
}
