/*
 * Exposes one process-wide scheduler that posts to the main looper. The nested holder class builds
 * it once, and static initialization copies it into MAIN_THREAD.
 */
package app.schedule.android;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.internal.util.ExceptionHelper;

import java.util.Objects;

import io.reactivex.Scheduler;

public final class MainThreadScheduler {
    public static final Scheduler MAIN_THREAD;

    public static final class MainThreadHolder {
        public static final Scheduler scheduler = new HandlerScheduler(new Handler(Looper.getMainLooper()), false);
    }

    static {
        Scheduler qVar;
        try {
            qVar = MainThreadHolder.scheduler;
            Objects.requireNonNull(qVar, "Scheduler Callable returned null");
        } catch (Throwable th) {
            // Any failure while creating the scheduler is rethrown as unchecked, so class loading
            // fails instead of leaving MAIN_THREAD null.
            throw ExceptionHelper.wrapOrThrow(th);
        }
        MAIN_THREAD = qVar;
    }

    public static Scheduler mainThread() {
        Scheduler qVar = MAIN_THREAD;
        Objects.requireNonNull(qVar, "scheduler == null");
        return qVar;
    }
}
