package app.summary;

import x9.g;

/**
 * Stateless, so the shared INSTANCE serves every subscription.
 */
public final class ErrorIgnoreConsumer<T> implements g {
    public static final ErrorIgnoreConsumer INSTANCE = new ErrorIgnoreConsumer<>();

    @Override
    public void accept(Object th) {
        // Errors are ignored
    }
}
