/*
 * Shared, stateless consumer whose accept does nothing, so any value or error given to it is
 * discarded.
 */
package inspection.defect;

import io.reactivex.functions.Consumer;

public final class ErrorIgnoringConsumer<T> implements Consumer {
    public static final ErrorIgnoringConsumer INSTANCE = new ErrorIgnoringConsumer<>();

    public ErrorIgnoringConsumer() {
    }

    @Override
    public final void accept(Object it) {
    }
}
