/*
 * Keeps a presenter in a ViewModel so it survives configuration changes. When the model is
 * cleared, the presenter's view is detached and the reference is dropped.
 */
package app.mvp;

import androidx.lifecycle.ViewModel;

public final class PresenterViewModel<V extends BaseView, P extends PresenterContract<V>> extends ViewModel {
    public P presenter;

    // Detaches the presenter once this model is cleared
    @Override
    public void onCleared() {
        P presenterContract = presenter;
        if (presenterContract != null) {
            presenterContract.detachView();
        }
        // Nulling the field releases the presenter and makes any later clear skip the detach call.
        presenter = null;
    }
}
