package com.valbelix.qinspect.ui.inspection.defect;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

/**
 * Shared error handler that reads the throwable's message and passes it only to Intrinsics.checkNotNull.
 */
public final class ErrorMessageConsumer<T> implements Consumer {
    public static final ErrorMessageConsumer instance = new ErrorMessageConsumer<>();

    @Override
    public void accept(Object obj) {
        String message = String.valueOf(((Throwable) obj).getMessage());
        Intrinsics.checkNotNull(message);
    }
}
