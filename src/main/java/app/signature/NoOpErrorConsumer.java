/*
 * Shared stateless error consumer that discards every Throwable, so a subscription using it
 * ignores failures.
 */
package app.signature;

public final class NoOpErrorConsumer<T> implements io.reactivex.functions.Consumer<Throwable> {
    public static final NoOpErrorConsumer INSTANCE = new NoOpErrorConsumer();

    public NoOpErrorConsumer() {
    }

    public final void accept(Throwable error) {
    }
}
