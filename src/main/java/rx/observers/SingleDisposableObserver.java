/*
 * Single observer that stores the upstream subscription in a shared reference and forwards success
 * and errors unchanged to the downstream observer.
 */
package rx.observers;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.SingleObserver;

public final class SingleDisposableObserver<R> implements SingleObserver<R> {
    public final AtomicReference<io.reactivex.disposables.Disposable> disposableRef;
    public final SingleObserver<? super R> downstream;

    public SingleDisposableObserver(AtomicReference<io.reactivex.disposables.Disposable> disposableRef, SingleObserver<? super R> downstream) {
        this.disposableRef = disposableRef;
        this.downstream = downstream;
    }

    @Override
    public void onError(Throwable e) {
        this.downstream.onError(e);
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        // replace swaps in the new disposable without disposing the previous one, and disposes it
        // at once if the shared reference is already disposed.
        DisposableHelper.replace(this.disposableRef, d);
    }

    @Override
    public void onSuccess(R t) {
        this.downstream.onSuccess(t);
    }
}
