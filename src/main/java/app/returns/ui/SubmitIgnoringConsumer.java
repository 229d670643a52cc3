/*
 * Stateless RxJava consumer that ignores its input; one static instance is enough for every use.
 */
package app.returns.ui;

public final class SubmitIgnoringConsumer<T> implements io.reactivex.functions.Consumer {

    public static final SubmitIgnoringConsumer instance = new SubmitIgnoringConsumer();

    @Override
    public void accept(Object it) {
        // Nothing to do on subscribe.
    }
}
