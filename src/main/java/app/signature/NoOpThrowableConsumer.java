/*
 * Singleton consumer that accepts a Throwable and does nothing with it, so failures routed here
 * are dropped.
 */
package app.signature;

public final class NoOpThrowableConsumer<T> implements io.reactivex.functions.Consumer<Throwable> {
    public static final NoOpThrowableConsumer INSTANCE = new NoOpThrowableConsumer();

    public NoOpThrowableConsumer() {
    }

    public final void accept(Throwable error) {
    }
}
