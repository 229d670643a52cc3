/*
 * A consumer that discards every value it receives, kept as one shared instance.
 */
package app.summary;

import io.reactivex.functions.Consumer;

public final class ErrorIgnoreConsumer<T> implements Consumer {
    public static final ErrorIgnoreConsumer INSTANCE = new ErrorIgnoreConsumer<>();

    @Override
    public void accept(Object th) {
        // Errors are ignored
    }
}
