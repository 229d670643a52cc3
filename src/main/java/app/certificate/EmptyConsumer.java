/*
 * Supplies one shared Consumer whose accept only casts its argument.
 */
package app.certificate;

/**
 * Consumer that does nothing.
 */
@SuppressWarnings("rawtypes")
public final class EmptyConsumer<T> implements io.reactivex.functions.Consumer {

    public static final EmptyConsumer INSTANCE = new EmptyConsumer();

    @Override
    public void accept(Object value) {
        // A non-null value that is not a Reactive Streams Subscription raises ClassCastException
        // here.
        org.reactivestreams.Subscription item = (org.reactivestreams.Subscription) value;
    }

}
