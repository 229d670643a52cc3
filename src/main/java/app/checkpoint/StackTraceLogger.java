package app.checkpoint;

import x9.g;

/**
 * A shared, stateless error handler. The value must be a Throwable, or the cast throws.
 */
public final class StackTraceLogger<T> implements g {
    public static final StackTraceLogger INSTANCE = new StackTraceLogger<>();

    public StackTraceLogger() {
    }

    @Override
    public final void accept(Object it) {
        ((Throwable) it).printStackTrace();
    }
}
