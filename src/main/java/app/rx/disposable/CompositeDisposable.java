/*
 * Holds a set of Rx Disposables so they can be released together, backed by a ProbingHashSet
 * created on the first add. Each method that touches the set reads the volatile disposed flag
 * first as a fast path, then checks it again inside synchronized(this), so once dispose has run no
 * thread can add. After disposal, add disposes the incoming item at once and returns false, remove
 * returns false and size returns 0. dispose detaches the set under the lock and disposes its
 * entries outside it, collecting non-fatal errors.
 */
package app.rx.disposable;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.util.ExceptionHelper;

import collections.ProbingHashSet;
import disposable.DisposableContainer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import io.reactivex.exceptions.Exceptions;

public final class CompositeDisposable implements Disposable, DisposableContainer {
  public ProbingHashSet<Disposable> disposables;
  public volatile boolean disposed;

  /** Removes the disposable without disposing it. */
  @Override public boolean remove(Disposable disposable) {
    Objects.requireNonNull(disposable, "disposables is null");
    if (this.disposed) {
      return false;
    }
    synchronized (this) {
      if (this.disposed) {
        return false;
      }
      ProbingHashSet<Disposable> set = this.disposables;
      if (set != null) {
        boolean found = false;
        Object[] keys = set.keys;
        int mask = set.mask;
        // The search must match the set's own hashing: mix spreads the hash code and the mask
        // wraps it into the table, e.g. a mixed hash of 37 with mask 15 starts at slot 5.
        int index = ProbingHashSet.mix(disposable.hashCode()) & mask;
        Object entry = keys[index];
        if (entry != null) {
          if (entry.equals(disposable)) {
            // The entry goes out through removeEntry with the slot found; the disposable itself is
            // not disposed here.
            set.removeEntry(index, keys, mask);
            found = true;
          } else {
            // Linear probing until the element or an empty slot is reached
            probe: {
              Object next;
              do {
                index = (index + 1) & mask;
                next = keys[index];
                // An empty slot ends the probe chain, so the disposable is absent and remove
                // returns false.
                if (next == null) {
                  break probe;
                }
              } while (!next.equals(disposable));
              set.removeEntry(index, keys, mask);
              found = true;
            }
          }
        }
        if (found) {
          return true;
        }
      }
      return false;
    }
  }

  /** Removes the disposable and disposes it. */
  @Override public boolean delete(Disposable disposable) {
    // Only a disposable that was actually in the set is disposed; one not found is left untouched.
    if (remove(disposable)) {
      disposable.dispose();
      return true;
    }
    return false;
  }

  @Override public boolean add(Disposable disposable) {
    Objects.requireNonNull(disposable, "disposable is null");
    if (!this.disposed) {
      synchronized (this) {
        if (!this.disposed) {
          ProbingHashSet<Disposable> set = this.disposables;
          if (set == null) {
            set = new ProbingHashSet<>();
            this.disposables = set;
          }
          set.add(disposable);
          return true;
        }
      }
    }
    // Reached only when the container is already disposed, so a late addition is released right
    // away instead of being kept.
    disposable.dispose();
    return false;
  }

  public void clearAndDispose(ProbingHashSet<Disposable> set) {
    if (set == null) {
      return;
    }
    List<Throwable> list = null;
    // The raw keys array is scanned, and the instanceof check skips empty slots.
    for (Object obj : set.keys) {
      if (obj instanceof Disposable) {
        try {
          ((Disposable) obj).dispose();
        } catch (Throwable e) {
          // Fatal errors propagate at once and leave later entries undisposed; other errors are
          // gathered so the remaining entries still get their dispose call.
          Exceptions.throwIfFatal(e);
          if (list == null) {
            list = new ArrayList<>();
          }
          list.add(e);
        }
      }
    }
    if (list != null) {
      // A single error is rethrown on its own, wrapped in a RuntimeException if it is checked; two
      // or more become one CompositeException.
      if (list.size() == 1) {
        throw ExceptionHelper.wrapOrThrow(list.get(0));
      }
      throw new CompositeException(list);
    }
  }

  @Override public void dispose() {
    if (this.disposed) {
      return;
    }
    ProbingHashSet<Disposable> set;
    synchronized (this) {
      if (this.disposed) {
        return;
      }
      // Setting the flag and nulling the field under the lock makes a second dispose a no-op, and
      // the entries are then disposed without holding this lock.
      this.disposed = true;
      set = this.disposables;
      this.disposables = null;
    }
    clearAndDispose(set);
  }

  public int size() {
    int i = 0;
    if (this.disposed) {
      return 0;
    }
    synchronized (this) {
      if (this.disposed) {
        return 0;
      }
      ProbingHashSet<Disposable> set = this.disposables;
      if (set != null) {
        // The count comes from the set's size field, and it is 0 before the first add.
        i = set.size;
      }
      return i;
    }
  }

  @Override public boolean isDisposed() {
    return this.disposed;
  }
}
