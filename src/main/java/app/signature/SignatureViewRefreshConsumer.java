/*
 * Runs when a subscription starts and shows the save progress indicator on the attached signature
 * view; if no view is attached it does nothing.
 */
package app.signature;

import com.valbelix.qinspect.ui.inspection.sign.SignaturePresenter;

public final class SignatureViewRefreshConsumer<T> implements io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable> {
    public final SignaturePresenter presenter;

    public SignatureViewRefreshConsumer(SignaturePresenter signaturePresenter) {
        this.presenter = signaturePresenter;
    }

    public final void accept(io.reactivex.disposables.Disposable disposable) {
        SignatureView view = this.presenter.getView();
        if (view != null) {
            view.showSaveProgress();
        }
    }
}
