/*
 * Shared RxJava error Consumer that prints each received Throwable's stack trace.
 */
package app.certificate;

@SuppressWarnings("rawtypes")
public final class ErrorConsumer<T> implements io.reactivex.functions.Consumer {

    public static final ErrorConsumer INSTANCE = new ErrorConsumer();

    @Override
    public void accept(Object e) {
        ((Throwable) e).printStackTrace();
    }
}
