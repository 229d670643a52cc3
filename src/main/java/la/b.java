/*
 * Base class for RxJava observers that holds the upstream Disposable in one atomic slot, f, shared
 * by onSubscribe, dispose and isDisposed.
 */
package la;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observer;
import io.reactivex.internal.util.EndConsumerHelper;

public abstract class b<T> implements Observer<T>, Disposable {
    public final AtomicReference<Disposable> f = new AtomicReference<>();

    @Override
    public final void dispose() {
        DisposableHelper.dispose(f);
    }

    @Override
    public final boolean isDisposed() {
        return f.get() == DisposableHelper.DISPOSED;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        AtomicReference ref = f;
        Class clazz = getClass();
        Objects.requireNonNull(disposable, "next is null");
        // Only the first subscription is kept, and a later one is disposed. A double subscription
        // is reported unless f already holds DISPOSED, which is the case when dispose ran before
        // onSubscribe.
        if (!ref.compareAndSet(null, disposable)) {
            disposable.dispose();
            if (ref.get() != DisposableHelper.DISPOSED) {
                EndConsumerHelper.reportDoubleSubscription(clazz);
            }
        }
    }
}
