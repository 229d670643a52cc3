/*
 * Adapts a Single result to a Maybe observer. It stores the upstream subscription in a shared
 * reference and forwards success and errors as they come.
 */
package rx.observers;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.MaybeObserver;
import io.reactivex.SingleObserver;

public final class SingleToMaybeObserver<R> implements SingleObserver<R> {
    public final AtomicReference<io.reactivex.disposables.Disposable> disposableRef;
    public final MaybeObserver<? super R> downstream;

    public SingleToMaybeObserver(AtomicReference<io.reactivex.disposables.Disposable> disposableRef, MaybeObserver<? super R> downstream) {
        this.disposableRef = disposableRef;
        this.downstream = downstream;
    }

    @Override
    public void onError(Throwable e) {
        this.downstream.onError(e);
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        // replace stores the subscription without disposing any previous one, and disposes it at
        // once if the shared reference is already disposed.
        DisposableHelper.replace(this.disposableRef, d);
    }

    @Override
    public void onSuccess(R t) {
        // A Single always ends in a value or an error, so the Maybe downstream never gets
        // onComplete from this path.
        this.downstream.onSuccess(t);
    }
}
