/*
 * Stateless Rx consumer exposed as one shared instance; casting the value to Throwable is its only
 * action.
 */
package ui.productpicture;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer<T> implements Consumer {
    public static final ErrorConsumer instance = new ErrorConsumer();

    // Errors are ignored
    @Override
    public final void accept(Object obj) {
        Throwable it = (Throwable) obj;
    }
}
