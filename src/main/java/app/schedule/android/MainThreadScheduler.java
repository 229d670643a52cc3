package app.schedule.android;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.internal.util.ExceptionHelper;

import java.util.Objects;

import t9.q;

public final class MainThreadScheduler {
    public static final q MAIN_THREAD;

    /**
     * The holder defers creating the Handler until the class is first touched.
     */
    public static final class MainThreadHolder {
        /**
         * Wraps the main Looper's Handler, so work posted here runs on the main thread.
         */
        public static final q scheduler = new HandlerScheduler(new Handler(Looper.getMainLooper()), false);
    }

    static {
        q qVar;
        try {
            qVar = MainThreadHolder.scheduler;
            Objects.requireNonNull(qVar, "Scheduler Callable returned null");
        } catch (Throwable th) {
            throw ExceptionHelper.d(th);
        }
        MAIN_THREAD = qVar;
    }

    /**
     * Returns the same instance on every call.
     */
    public static q mainThread() {
        q qVar = MAIN_THREAD;
        Objects.requireNonNull(qVar, "scheduler == null");
        return qVar;
    }
}
