/*
 * Contract for containers that accept a Disposable and remove one with or without disposing it.
 */
package disposable;

import io.reactivex.disposables.Disposable;

public interface DisposableContainer {

    boolean add(Disposable d);

    boolean a(Disposable d);

    boolean b(Disposable d);
}
