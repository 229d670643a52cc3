package rx.observers;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

import t9.j;

/**
 * Passes success, completion and error straight to the downstream observer. onSubscribe stores the
 * disposable in the shared reference instead.
 */
public final class MaybeDisposableObserver<T> implements j<T> {
    public final AtomicReference<v9.b> disposableRef;
    public final j<? super T> downstream;

    public MaybeDisposableObserver(AtomicReference<v9.b> disposableRef, j<? super T> downstream) {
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
    public void onSubscribe(v9.b d) {
        // replace swaps in the new disposable without disposing the previous one, so the reference
        // always cancels the current source.
        DisposableHelper.replace(this.disposableRef, d);
    }

    @Override
    public void onSuccess(T t) {
        this.downstream.onSuccess(t);
    }
}
