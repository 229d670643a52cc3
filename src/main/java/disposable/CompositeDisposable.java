/*
 * Holds a group of Disposables and disposes them together, after which it refuses new ones. A
 * volatile flag gives a lock-free fast path and is checked again under the object's lock, so
 * additions, removals and the final dispose never interleave on the list.
 */
package disposable;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;


public final class CompositeDisposable implements Disposable, DisposableContainer {

    /**
     * Created lazily on the first add and set to null once the container is disposed.
     */
    public List<Disposable> disposables;

    public volatile boolean disposed;

    @Override
    public boolean add(Disposable d) {
        // An item offered after disposal is disposed at once and false is returned, so it is never
        // left running.
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    List<Disposable> current = disposables;
                    if (current == null) {
                        current = new LinkedList<Disposable>();
                        disposables = current;
                    }
                    current.add(d);
                    return true;
                }
            }
        }
        d.dispose();
        return false;
    }

    /** Removes the item without disposing it. */
    @Override
    public boolean a(Disposable d) {
        // Null is rejected. False means the container was already disposed or did not hold the
        // item.
        Objects.requireNonNull(d, "Disposable item is null");
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }

            List<Disposable> set = disposables;
            if (set != null && set.remove(d)) {
                return true;
            }
        }
        return false;
    }

    /** Removes the item and disposes it. */
    @Override
    public boolean b(Disposable d) {
        // The item is disposed only if it was actually removed.
        if (a(d)) {
            d.dispose();
            return true;
        }
        return false;
    }

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        List<Disposable> set;
        // The list is detached under the lock but disposed outside it, so item disposal runs
        // without holding the lock.
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            set = disposables;
            disposables = null;
        }

        if (set != null) {
            List<Throwable> errors = null;
            // Every item is disposed even if earlier ones throw. Fatal errors propagate at once, a
            // single collected error is rethrown via wrapOrThrow, and several are combined into a
            // CompositeException.
            for (Disposable o : set) {
                try {
                    o.dispose();
                }
                catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    if (errors == null) {
                        errors = new ArrayList<>();
                    }
                    errors.add(ex);
                }
            }
            if (errors != null) {
                if (errors.size() == 1) {
                    throw ExceptionHelper.wrapOrThrow(errors.get(0));
                }
                throw new CompositeException(errors);
            }
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
