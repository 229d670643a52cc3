package inspection.defect;

import x9.g;

/**
 * A shared handler that discards every value, including errors, without logging anything.
 */
public final class ErrorIgnoringConsumer<T> implements g {
    public static final ErrorIgnoringConsumer INSTANCE = new ErrorIgnoringConsumer<>();

    public ErrorIgnoringConsumer() {
    }

    @Override
    public final void accept(Object it) {
    }
}
