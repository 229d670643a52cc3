/*
 * Maybe source that runs a Callable once for each subscriber. A non-null result is delivered as
 * success, a null result as completion, and a thrown exception as an error. Each signal is sent
 * only if the subscriber has not disposed.
 */
package rx.observers;

import io.reactivex.disposables.Disposables;
import io.reactivex.internal.functions.Functions;

import java.util.concurrent.Callable;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;

import io.reactivex.exceptions.Exceptions;

public final class CallableMaybe<T> extends Maybe<T> implements Callable<T> {
    public final Callable<? extends T> callable;

    public CallableMaybe(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public T call() throws Exception {
        return this.callable.call();
    }

    @Override
    public void subscribeActual(MaybeObserver<? super T> observer) {
        // This disposable wraps no task; it only records whether the subscriber has cancelled.
        io.reactivex.disposables.Disposable d = Disposables.fromRunnable(Functions.EMPTY_RUNNABLE);
        observer.onSubscribe(d);
        // If the subscriber disposed during onSubscribe, the callable is never run.
        if (!d.isDisposed()) {
            Object t;
            try {
                t = this.callable.call();
            } catch (Throwable ex) {
                // Fatal errors are rethrown at once; other errors go to the observer, or to the
                // global RxJavaPlugins handler once the subscriber has disposed.
                Exceptions.throwIfFatal(ex);
                if (!d.isDisposed()) {
                    observer.onError(ex);
                    return;
                } else {
                    io.reactivex.plugins.RxJavaPlugins.onError(ex);
                    return;
                }
            }
            // A result produced after disposal is dropped without any signal.
            if (!d.isDisposed()) {
                // A null result completes the Maybe without a value
                if (t == null) {
                    observer.onComplete();
                } else {
                    observer.onSuccess((T) t);
                }
            }
        }
    }
}
