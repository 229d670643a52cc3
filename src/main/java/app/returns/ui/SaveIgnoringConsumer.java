package app.returns.ui;

/**
 * Stateless; one shared instance; the argument is discarded.
 */
public final class SaveIgnoringConsumer<T> implements x9.g {

    public static final SaveIgnoringConsumer instance = new SaveIgnoringConsumer();

    @Override
    public void accept(Object it) {
        // Nothing to do on subscribe.
    }
}
