package app.zalvitec;

public final class ResultConsumer<T> implements x9.g {
    /**
     * Success handler in ZalviTecSaver; stateless, so one instance is shared.
     */
    public static final ResultConsumer INSTANCE = new ResultConsumer<>();

    // The result is ignored
    @Override
    public void accept(Object o) {
    }
}
