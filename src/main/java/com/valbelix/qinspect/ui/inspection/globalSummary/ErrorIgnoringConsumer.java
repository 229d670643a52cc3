package com.valbelix.qinspect.ui.inspection.globalSummary;

import io.reactivex.functions.Consumer;

/**
 * Shared no-op error handler. Pass INSTANCE instead of creating new ones.
 */
public final class ErrorIgnoringConsumer<T> implements Consumer<Throwable> {
    public static final ErrorIgnoringConsumer INSTANCE = new ErrorIgnoringConsumer();

    @Override
    public void accept(Throwable throwable) {
        // Errors while loading the checkpoint response are ignored.
    }
}
