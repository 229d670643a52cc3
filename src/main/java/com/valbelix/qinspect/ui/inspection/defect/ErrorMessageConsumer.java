package com.valbelix.qinspect.ui.inspection.defect;

import app.util.o_2;

import x9.g;

/**
 * Shared error handler that reads the throwable's message and passes it only to o_2.c.
 */
public final class ErrorMessageConsumer<T> implements g {
    public static final ErrorMessageConsumer instance = new ErrorMessageConsumer<>();

    @Override
    public void accept(Object obj) {
        String message = ((Throwable) obj).getMessage();
        o_2.c(message);
    }
}
