/*
 * Completion action for a signature save: it hides the save progress and then finishes signing on
 * the attached view, checking for a detached view before each call.
 */
package app.signature;

import com.valbelix.qinspect.ui.inspection.sign.SignaturePresenter;

public final class SignatureFinishAction implements io.reactivex.functions.Action {
    public final SignaturePresenter presenter;

    public SignatureFinishAction(SignaturePresenter signaturePresenter) {
        this.presenter = signaturePresenter;
    }

    @Override
    public final void run() {
        SignatureView view = this.presenter.getView();
        if (view != null) {
            view.hideSaveProgress();
        }
        SignatureView view2 = this.presenter.getView();
        if (view2 != null) {
            view2.finishSigning();
        }
    }
}
