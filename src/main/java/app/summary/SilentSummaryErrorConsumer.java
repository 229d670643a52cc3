/*
 * Receives a throwable and drops it without any action; because it holds no fields, the single
 * INSTANCE is shared.
 */
package app.summary;

import io.reactivex.functions.Consumer;

public final class SilentSummaryErrorConsumer<T> implements Consumer {
    public static final SilentSummaryErrorConsumer INSTANCE = new SilentSummaryErrorConsumer<>();

    public SilentSummaryErrorConsumer() {
    }

    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
    }
}
