package app.zalvitec;

public final class ResultConsumer<T> implements io.reactivex.functions.Consumer {
    /**
     * Success handler in ZalviTecSaver; stateless, so one instance is shared.
     */
    public static final ResultConsumer INSTANCE = new ResultConsumer<>();

    // The result is ignored
    @Override
    public void accept(Object o) {
    }
}
