/*
 * Accepts a throwable and ignores it entirely; it keeps no state, so the shared INSTANCE can be
 * reused anywhere.
 */
package app.summary;

import io.reactivex.functions.Consumer;

public final class SilentErrorConsumer<T> implements Consumer {
    public static final SilentErrorConsumer INSTANCE = new SilentErrorConsumer<>();

    public SilentErrorConsumer() {
    }

    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
    }
}
