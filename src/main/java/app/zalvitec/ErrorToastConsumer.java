/*
 * Shared stateless Rx consumer whose accept discards its argument and produces no output.
 */
package app.zalvitec;

public final class ErrorToastConsumer<T> implements io.reactivex.functions.Consumer {
    public static final ErrorToastConsumer INSTANCE = new ErrorToastConsumer<>();

    // The error is ignored
    @Override
    public void accept(Object o) {
    }
}
