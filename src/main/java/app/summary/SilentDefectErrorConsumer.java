/*
 * Swallows whatever throwable it receives and does nothing else; callers use the single stateless
 * INSTANCE.
 */
package app.summary;

import io.reactivex.functions.Consumer;

public final class SilentDefectErrorConsumer<T> implements Consumer {
    public static final SilentDefectErrorConsumer INSTANCE = new SilentDefectErrorConsumer<>();

    public SilentDefectErrorConsumer() {
    }

    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
    }
}
