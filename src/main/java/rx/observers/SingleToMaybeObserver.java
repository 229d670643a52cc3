package rx.observers;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

import t9.j;
import t9.t;

/**
 * Feeds a Single's result into a Maybe observer. Success and error pass through, and onComplete is
 * never called.
 */
public final class SingleToMaybeObserver<R> implements t<R> {
    public final AtomicReference<v9.b> disposableRef;
    public final j<? super R> downstream;

    public SingleToMaybeObserver(AtomicReference<v9.b> disposableRef, j<? super R> downstream) {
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
