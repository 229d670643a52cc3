package app.returns.ui;

/**
 * Stateless; one shared instance; run has no effect.
 */
public final class NoopAction implements io.reactivex.functions.Action {

    public static final NoopAction instance = new NoopAction();

    @Override
    public final void run() {
        // Nothing to do on completion.
    }
}
