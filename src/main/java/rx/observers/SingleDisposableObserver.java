package rx.observers;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

import t9.t;

/**
 * Passes success and error straight to the downstream Single observer. onSubscribe stores the
 * disposable in the shared reference instead.
 */
public final class SingleDisposableObserver<R> implements t<R> {
    public final AtomicReference<v9.b> disposableRef;
    public final t<? super R> downstream;

    public SingleDisposableObserver(AtomicReference<v9.b> disposableRef, t<? super R> downstream) {
        this.disposableRef = disposableRef;
        this.downstream = downstream;
    }

    @Override
    public void onError(Throwable e) {
        this.downstream.onError(e);
    }

    @Override
    public void onSubscribe(v9.b d) {
        // replace stores the new disposable without disposing the previous one.
        DisposableHelper.replace(this.disposableRef, d);
    }

    @Override
    public void onSuccess(R t) {
        this.downstream.onSuccess(t);
    }
}
