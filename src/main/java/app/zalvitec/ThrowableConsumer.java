/*
 * Shared stateless Rx consumer that accepts any value and discards it.
 */
package app.zalvitec;

public final class ThrowableConsumer<T> implements io.reactivex.functions.Consumer {
    public static final ThrowableConsumer INSTANCE = new ThrowableConsumer<>();

    // The error is ignored
    @Override
    public void accept(Object o) {
    }
}
