package rx.observers;

import io.reactivex.disposables.RunnableDisposable;
import io.reactivex.internal.functions.Functions;

import java.util.concurrent.Callable;

import t9.i;
import t9.j;

import y2.s;

/**
 * Runs the callable once per subscription and emits the result as a Maybe. call() returns the raw
 * result directly.
 */
public final class CallableMaybe<T> extends i<T> implements Callable<T> {
    public final Callable<? extends T> callable;

    public CallableMaybe(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public T call() throws Exception {
        return this.callable.call();
    }

    @Override
    public void b(j<? super T> observer) {
        // The disposable is handed over before the callable runs, so the observer can cancel first
        // and the callable never runs.
        v9.b d = new RunnableDisposable(Functions.a_4);
        observer.onSubscribe(d);
        if (!d.isDisposed()) {
            Object t;
            try {
                t = this.callable.call();
            } catch (Throwable ex) {
                s.M0(ex);
                // If the observer disposed while the callable ran, the error is not delivered to
                // it.
                if (!d.isDisposed()) {
                    observer.onError(ex);
                    return;
                } else {
                    ma.a.q0(ex);
                    return;
                }
            }
            // A result produced after disposal is dropped.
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
