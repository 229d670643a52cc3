package app.returns.ui;

/**
 * Stateless; one shared instance; run has no effect.
 */
public final class IdleAction implements io.reactivex.functions.Action {

    public static final IdleAction instance = new IdleAction();

    @Override
    public final void run() {
        // Nothing to do on completion.
    }
}
