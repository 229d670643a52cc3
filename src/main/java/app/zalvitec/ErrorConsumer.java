package app.zalvitec;

public final class ErrorConsumer<T> implements x9.g {
    /**
     * Error handler in ZalviTecSaver; stateless, so one instance is shared.
     */
    public static final ErrorConsumer INSTANCE = new ErrorConsumer<>();

    // The error is ignored
    @Override
    public void accept(Object o) {
    }
}
