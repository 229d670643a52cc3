package app.signature;

public final class NoOpErrorConsumer<T> implements x9.g<Throwable> {
    /**
     * Shared stateless instance. Errors passed here are dropped without logging.
     */
    public static final NoOpErrorConsumer INSTANCE = new NoOpErrorConsumer();

    public NoOpErrorConsumer() {
    }

    public final void accept(Throwable error) {
    }
}
