/*
 * Runs RxJava work on an Android Handler's thread by wrapping each Runnable in a HandlerRunnable
 * and posting it as a delayed Message. The scheduler posts directly, while each worker also tags
 * its messages with itself so that one dispose call can drop everything it queued. Both paths
 * convert the delay to milliseconds, so 2 SECONDS becomes 2000 ms.
 */
package app.schedule.android;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import io.reactivex.Scheduler;

public final class HandlerScheduler extends Scheduler {
    /**
     * The Handler that every direct task, and every worker created here, posts to.
     */
    public final Handler disposed;

    public static final class HandlerRunnable implements Runnable, io.reactivex.disposables.Disposable {
        public final Handler handler;
        public volatile boolean disposed;
        public final Runnable runnable;

        public HandlerRunnable(Handler handler, Runnable runnable) {
            this.handler = handler;
            this.runnable = runnable;
        }

        public void dispose() {
            // Drops any still-queued message whose callback is this wrapper; a task that is
            // already running is not stopped.
            this.handler.removeCallbacks(this);
            this.disposed = true;
        }

        public boolean isDisposed() {
            return this.disposed;
        }

        /**
         * Errors thrown by the task go to the RxJava plugin error hook instead of propagating into
         * the Handler's looper.
         */
        public void run() {
            try {
                this.runnable.run();
            } catch (Throwable th) {
                io.reactivex.plugins.RxJavaPlugins.onError(th);
            }
        }
    }

    public HandlerScheduler(Handler handler, boolean z) {
        this.disposed = handler;
    }

    @Override
    @SuppressLint("NewApi")
    public io.reactivex.disposables.Disposable scheduleDirect(Runnable runnable, long j, TimeUnit timeUnit) {
        Objects.requireNonNull(runnable, "run == null");
        Objects.requireNonNull(timeUnit, "unit == null");
        Handler handler = this.disposed;
        HandlerRunnable handlerRunnable = new HandlerRunnable(handler, runnable);
        Message obtain = Message.obtain(handler, handlerRunnable);
        this.disposed.sendMessageDelayed(obtain, timeUnit.toMillis(j));
        return handlerRunnable;
    }

    @Override
    public Worker createWorker() {
        return new HandlerWorker(this.disposed, false);
    }

    public static final class HandlerWorker extends Worker {
        public final Handler handler;
        public final boolean async;
        public volatile boolean disposed;

        public HandlerWorker(Handler handler, boolean z) {
            this.handler = handler;
            this.async = z;
        }

        @Override
        @SuppressLint("NewApi")
        public io.reactivex.disposables.Disposable schedule(Runnable runnable, long j, TimeUnit timeUnit) {
            Objects.requireNonNull(runnable, "run == null");
            Objects.requireNonNull(timeUnit, "unit == null");
            // A disposed worker accepts no new work and returns the shared empty disposable.
            if (this.disposed) {
                return EmptyDisposable.INSTANCE;
            }
            Handler handler = this.handler;
            HandlerRunnable handlerRunnable = new HandlerRunnable(handler, runnable);
            Message obtain = Message.obtain(handler, handlerRunnable);
            // Tagging the message with this worker lets dispose remove all of the worker's
            // messages in one removeCallbacksAndMessages call.
            obtain.obj = this;
            // Asynchronous messages are not held back by the looper's synchronization barriers.
            if (this.async) {
                obtain.setAsynchronous(true);
            }
            this.handler.sendMessageDelayed(obtain, timeUnit.toMillis(j));
            // Checks again after posting: a dispose that ran in the meantime may have missed this
            // message, so it is removed here instead.
            if (!this.disposed) {
                return handlerRunnable;
            }
            this.handler.removeCallbacks(handlerRunnable);
            return EmptyDisposable.INSTANCE;
        }

        public void dispose() {
            this.disposed = true;
            this.handler.removeCallbacksAndMessages(this);
        }

        public boolean isDisposed() {
            return this.disposed;
        }
    }
}
