/*
 * No-op consumer: accept() discards its argument, and the shared INSTANCE avoids allocating new
 * ones.
 */
package ui.checkpoint.misc;

public final class IgnoreErrorConsumer<T> implements io.reactivex.functions.Consumer {
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
    }
}
