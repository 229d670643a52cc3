/*
 * Discards any throwable passed to it; it holds no state, so the one shared INSTANCE can serve
 * every caller.
 */
package app.summary;

import io.reactivex.functions.Consumer;

public final class SilentCheckpointErrorConsumer<T> implements Consumer {
    public static final SilentCheckpointErrorConsumer INSTANCE = new SilentCheckpointErrorConsumer<>();

    public SilentCheckpointErrorConsumer() {
    }

    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
    }
}
