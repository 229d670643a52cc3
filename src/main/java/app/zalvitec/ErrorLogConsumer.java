/*
 * Rx consumer that prints a Throwable's stack trace and writes any other value's string form to
 * standard error.
 */
package app.zalvitec;

public final class ErrorLogConsumer<T> implements io.reactivex.functions.Consumer {
    /**
     * Logs every error; one stateless shared instance.
     */
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer<>();

    @Override
    public void accept(Object o) {
        if (o instanceof Throwable) {
            ((Throwable) o).printStackTrace();
        } else {
            System.err.println(o);
        }
    }
}
