package app.signature;

public final class NoOpThrowableConsumer<T> implements x9.g<Throwable> {
    /**
     * Shared stateless instance. Errors passed here are dropped without logging.
     */
    public static final NoOpThrowableConsumer INSTANCE = new NoOpThrowableConsumer();

    public NoOpThrowableConsumer() {
    }

    public final void accept(Throwable error) {
    }
}
