/*
 * Key for an element type that refines a base key; it holds a cast function and the root key of
 * its base-key chain.
 */
package app.coroutine2;

import kotlin.jvm.functions.Function1;

import app.coroutine2.CoroutineContext.ContextKey;
import app.coroutine2.CoroutineContext.Element;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractCoroutineKey<B extends Element, E extends B> implements ContextKey<E> {
    public final Function1<Element, E> safeCast;
    public final ContextKey<?> topmostKey;

    public AbstractCoroutineKey(ContextKey<B> contextKey, Function1<? super Element, ? extends E> function1) {
        Intrinsics.checkNotNullParameter(contextKey, "baseKey");
        Intrinsics.checkNotNullParameter(function1, "safeCast");
        this.safeCast = (Function1) function1;
        // Collapses chains to their root: if C's base is B and B's base is the plain key A, then B
        // stores A, so C also stores A.
        this.topmostKey = contextKey instanceof AbstractCoroutineKey ? ((AbstractCoroutineKey) contextKey).topmostKey : contextKey;
    }
}
