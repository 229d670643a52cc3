package app.mvp;

import m2.b0;

/**
 * Holds at most one presenter. Clearing it detaches the view and drops the reference.
 */
public final class PresenterViewModel<V extends BaseView, P extends PresenterContract<V>> extends b0 {
    public P presenter;

    // Detaches the presenter once this model is cleared
    @Override
    public void a() {
        P presenterContract = presenter;
        if (presenterContract != null) {
            presenterContract.detachView();
        }
        presenter = null;
    }
}
