package app.zalvitec;

public final class ErrorConsumer<T> implements io.reactivex.functions.Consumer {
    /**
     * Error handler in ZalviTecSaver; stateless, so one instance is shared.
     */
    public static final ErrorConsumer INSTANCE = new ErrorConsumer<>();

    // The error is ignored
    @Override
    public void accept(Object o) {
    }
}
