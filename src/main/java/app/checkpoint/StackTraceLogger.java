/*
 * Shared, stateless error consumer that prints the received Throwable's stack trace; any other
 * value fails the cast.
 */
package app.checkpoint;

import io.reactivex.functions.Consumer;

public final class StackTraceLogger<T> implements Consumer {
    public static final StackTraceLogger INSTANCE = new StackTraceLogger<>();

    public StackTraceLogger() {
    }

    @Override
    public final void accept(Object it) {
        ((Throwable) it).printStackTrace();
    }
}
