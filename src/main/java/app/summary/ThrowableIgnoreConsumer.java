/*
 * A consumer that discards every value it receives, kept as one shared instance.
 */
package app.summary;

import io.reactivex.functions.Consumer;

public final class ThrowableIgnoreConsumer<T> implements Consumer {
    public static final ThrowableIgnoreConsumer INSTANCE = new ThrowableIgnoreConsumer<>();

    @Override
    public void accept(Object th) {
        // Errors are ignored
    }
}
