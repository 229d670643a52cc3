/*
 * A shared error handler that drops the throwable it gets, so the defect-list stream reports
 * failures nowhere.
 */
package com.valbelix.qinspect.ui.inspection.defect;

import io.reactivex.functions.Consumer;

public final class IgnoreErrorConsumer<T> implements Consumer {
    public static final IgnoreErrorConsumer instance = new IgnoreErrorConsumer<>();

    @Override
    public void accept(Object obj) {
        // The error is ignored
        Throwable throwable = (Throwable) obj;
    }
}
