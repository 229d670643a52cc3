package views;

import app.mvp.BaseView;

import java.io.File;

/**
 * View of the add/edit misc defect dialog (AddMiscDefectDialogActivity), driven by
 * AddMiscDefectPresenter.
 */
public interface AddMiscDefectView extends BaseView {

    /** Start hook: fills the form from the cached defect, or leaves it empty for a new one. */
    void setupView();

    void showToast(String message);

    /** Closes the dialog once the defect is saved. */
    void closeScreen();

    /** The image file with this name in the audit's folder. */
    File getPhotoFile(String auditId, String name);

    /** Opens the progress dialog. */
    void showProgress();

    /** Closes the progress dialog. */
    void hideProgress();
}
