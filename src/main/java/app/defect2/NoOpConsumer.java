/*
 * Error consumer that takes a Throwable and discards it; a single shared instance is created when
 * the class loads.
 */
package app.defect2;

import io.reactivex.functions.Consumer;

public final class NoOpConsumer<T> implements Consumer {
    public static final NoOpConsumer INSTANCE;

    @Override
    public void accept(Object object) {
        Throwable throwable = (Throwable) object;
    }

    static {
        NoOpConsumer instance = new NoOpConsumer<>();
        INSTANCE = instance;
    }
}
