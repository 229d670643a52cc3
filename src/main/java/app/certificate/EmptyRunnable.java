package app.certificate;

/**
 * Action that does nothing.
 */
public final class EmptyRunnable implements io.reactivex.functions.Action {

    /**
     * Shared stateless instance that can be reused instead of creating new ones.
     */
    public static final EmptyRunnable INSTANCE = new EmptyRunnable();

    @Override
    public final void run() {
        // nothing to do
    }

}
