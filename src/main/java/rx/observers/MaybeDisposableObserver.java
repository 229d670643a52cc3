/*
 * Maybe observer that stores the upstream subscription in a shared reference and forwards success,
 * completion and errors unchanged to the downstream observer.
 */
package rx.observers;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.MaybeObserver;

public final class MaybeDisposableObserver<T> implements MaybeObserver<T> {
    public final AtomicReference<io.reactivex.disposables.Disposable> disposableRef;
    public final MaybeObserver<? super T> downstream;

    public MaybeDisposableObserver(AtomicReference<io.reactivex.disposables.Disposable> disposableRef, MaybeObserver<? super T> downstream) {
        this.disposableRef = disposableRef;
        this.downstream = downstream;
    }

    @Override
    public void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public void onError(Throwable e) {
        this.downstream.onError(e);
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        // replace stores the new disposable without disposing the old one; if the reference is
        // already disposed, the new one is disposed at once, so a cancelled holder stays
        // cancelled.
        DisposableHelper.replace(this.disposableRef, d);
    }

    @Override
    public void onSuccess(T t) {
        this.downstream.onSuccess(t);
    }
}
