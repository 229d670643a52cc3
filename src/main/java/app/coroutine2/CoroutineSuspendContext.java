/*
 * Context element that can resume and intercept continuations; a context finds it under the single
 * shared KEY instance.
 */
package app.coroutine2;

import app.coroutine2.CoroutineContext.ContextKey;
import app.coroutine2.CoroutineContext.Element;

public interface CoroutineSuspendContext extends Element {
    /**
     * Always 0, because initBeginValue returns a constant.
     */
    int beginValue = initBeginValue();

    static int initBeginValue() {
        return 0;
    }

    final class SuspendContextKey implements ContextKey<CoroutineSuspendContext> {
        public static final SuspendContextKey KEY = new SuspendContextKey();
    }

    void resume(Continuation<?> continuation);

    <T> Continuation<T> intercept(Continuation<? super T> continuation);
}
