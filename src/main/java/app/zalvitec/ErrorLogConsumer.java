package app.zalvitec;

public final class ErrorLogConsumer<T> implements io.reactivex.functions.Consumer {
    /**
     * Accepts any value and does nothing with it; one stateless shared instance.
     */
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer<>();

    // The error is ignored
    @Override
    public void accept(Object o) {
    }
}
