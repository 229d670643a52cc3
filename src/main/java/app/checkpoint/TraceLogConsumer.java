package app.checkpoint;

import x9.g;

/**
 * A shared, stateless error handler. The value must be a Throwable, or the cast throws.
 */
public final class TraceLogConsumer<T> implements g {
    public static final TraceLogConsumer INSTANCE = new TraceLogConsumer<>();

    public TraceLogConsumer() {
    }

    @Override
    public final void accept(Object it) {
        ((Throwable) it).printStackTrace();
    }
}
