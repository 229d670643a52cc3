/*
 * Stateless shared consumer whose accept does nothing, so a subscription using it drops its
 * Throwable failures silently.
 */
package app.signature;

public final class NoOpFailureConsumer<T> implements io.reactivex.functions.Consumer<Throwable> {
    public static final NoOpFailureConsumer INSTANCE = new NoOpFailureConsumer();

    public NoOpFailureConsumer() {
    }

    public final void accept(Throwable error) {
    }
}
