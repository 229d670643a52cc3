/*
 * Defines a key-indexed context and the keys that index it. An Element is a context that holds
 * only itself, and ElementDefaults implements fold, get, minusKey and plus for that one-entry case
 * so element classes can delegate to it.
 */
package app.coroutine2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.CoroutineContext$plus$1;
import kotlin.coroutines.EmptyCoroutineContext;

public interface CoroutineContext {

    public interface ContextKey<E extends Element> {
    }

    public interface Element extends CoroutineContext {

        public final class ElementDefaults {
            public static <R> R fold(Element element, R r, Function2<? super R, ? super Element, ? extends R> function2) {
                Intrinsics.checkNotNullParameter(function2, "operation");
                // A single element folds in one step: the operation is called once, with the
                // initial value and this element.
                return function2.invoke(r, element);
            }

            public static <E extends Element> E get(Element element, ContextKey<E> contextKey) {
                Intrinsics.checkNotNullParameter(contextKey, "key");
                // Compares keys with null-safe equals; a match returns the element cast to the
                // caller's type, and any other key yields null.
                return !Intrinsics.areEqual(element.getKey(), contextKey) ? null : (E) element;
            }

            public static CoroutineContext minusKey(Element element, ContextKey<?> contextKey) {
                Intrinsics.checkNotNullParameter(contextKey, "key");
                // Removing the element's own key leaves the empty context; removing any other key
                // leaves the element as it is.
                return Intrinsics.areEqual(element.getKey(), contextKey) ? EmptyCoroutineContext.INSTANCE : element;
            }

            public static CoroutineContext plus(Element element, CoroutineContext coroutineContext) {
                Intrinsics.checkNotNullParameter(coroutineContext, "context");
                Intrinsics.checkNotNullParameter(coroutineContext, "context");
                // Adding the empty context changes nothing; otherwise the other context is folded
                // with this element as the starting value, using the library's plus step.
                return coroutineContext != EmptyCoroutineContext.INSTANCE ? coroutineContext.fold(element, CoroutineContext$plus$1.INSTANCE) : element;
            }
        }

        @Override
        <E extends Element> E get(ContextKey<E> contextKey);

        ContextKey<?> getKey();
    }

    <R> R fold(R r, Function2<? super R, ? super Element, ? extends R> function2);

    <E extends Element> E get(ContextKey<E> contextKey);

    CoroutineContext minusKey(ContextKey<?> contextKey);

    CoroutineContext plus(CoroutineContext coroutineContext);
}
