/*
 * Stateless RxJava consumer that takes any value and does nothing, so its static instance can be
 * shared.
 */
package app.returns.ui;

public final class SaveIgnoringConsumer<T> implements io.reactivex.functions.Consumer {

    public static final SaveIgnoringConsumer instance = new SaveIgnoringConsumer();

    @Override
    public void accept(Object it) {
        // Nothing to do on subscribe.
    }
}
