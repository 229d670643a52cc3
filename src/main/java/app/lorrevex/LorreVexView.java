package app.lorrevex;

import com.valbelix.qinspect.model.Audit;

import app.mvp.BaseView;

/**
 * View side of the draft e-mail dialog (LorreVexDialogFragment), driven by LorreVexPresenter.
 */
public interface LorreVexView extends BaseView {
    void hideKeyboardAndDismiss();

    /** Opens the signatures for the audit; status is the Status.Value the upload gets. */
    void showSignatureDialog(Audit audit, int status);

    void showError(String message);

    void showProgress();

    void hideProgress();
}
