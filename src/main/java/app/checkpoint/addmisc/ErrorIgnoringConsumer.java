/*
 * Stateless RxJava consumer that drops whatever it receives, so its one static instance can be
 * reused.
 */
package app.checkpoint.addmisc;

public final class ErrorIgnoringConsumer<T> implements io.reactivex.functions.Consumer {

    public static final ErrorIgnoringConsumer instance = new ErrorIgnoringConsumer();

    @Override
    public void accept(Object it) {
        // Errors are ignored.
    }
}
