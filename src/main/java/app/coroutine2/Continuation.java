/*
 * Callback that is resumed with a result object and carries the context it runs in.
 */
package app.coroutine2;

public interface Continuation<T> {
    CoroutineContext getContext();

    void resumeWith(Object obj);
}
