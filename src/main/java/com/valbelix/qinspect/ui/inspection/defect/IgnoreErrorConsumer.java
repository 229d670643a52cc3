package com.valbelix.qinspect.ui.inspection.defect;

import x9.g;

/**
 * Shared error handler that discards every error. It expects a Throwable, and any other object
 * fails the cast.
 */
public final class IgnoreErrorConsumer<T> implements g {
    public static final IgnoreErrorConsumer instance = new IgnoreErrorConsumer<>();

    @Override
    public void accept(Object obj) {
        // The error is ignored
        Throwable throwable = (Throwable) obj;
    }
}
