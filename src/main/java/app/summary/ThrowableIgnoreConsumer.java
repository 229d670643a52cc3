package app.summary;

import x9.g;

/**
 * Stateless, so the shared INSTANCE serves every subscription.
 */
public final class ThrowableIgnoreConsumer<T> implements g {
    public static final ThrowableIgnoreConsumer INSTANCE = new ThrowableIgnoreConsumer<>();

    @Override
    public void accept(Object th) {
        // Errors are ignored
    }
}
