/*
 * Gives a context element a fixed key and answers every CoroutineContext operation by passing
 * itself to the matching static helper in ElementDefaults, so a subclass only has to supply its
 * key through the constructor.
 */
package app.coroutine2;

import kotlin.jvm.functions.Function2;

import app.coroutine2.CoroutineContext.ContextKey;
import app.coroutine2.CoroutineContext.Element;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractCoroutineElement implements Element {
    /**
     * The identity this element is found and removed by; get and minusKey compare it with the
     * requested key using equals.
     */
    private final ContextKey<?> key;

    public AbstractCoroutineElement(ContextKey<?> contextKey) {
        Intrinsics.checkNotNullParameter(contextKey, "key");
        this.key = contextKey;
    }

    public <R> R fold(R r, Function2<? super R, ? super Element, ? extends R> function2) {
        Intrinsics.checkNotNullParameter(function2, "operation");
        return Element.ElementDefaults.fold(this, r, function2);
    }

    public <E extends Element> E get(ContextKey<E> contextKey) {
        Intrinsics.checkNotNullParameter(contextKey, "key");
        return Element.ElementDefaults.get(this, contextKey);
    }

    public ContextKey<?> getKey() {
        return this.key;
    }

    public CoroutineContext minusKey(ContextKey<?> contextKey) {
        Intrinsics.checkNotNullParameter(contextKey, "key");
        return Element.ElementDefaults.minusKey(this, contextKey);
    }

    /**
     * Returns this element unchanged when the argument is the empty context; otherwise returns the
     * result of folding the argument onto this element.
     */
    public CoroutineContext plus(CoroutineContext coroutineContext) {
        Intrinsics.checkNotNullParameter(coroutineContext, "context");
        return Element.ElementDefaults.plus(this, coroutineContext);
    }
}
