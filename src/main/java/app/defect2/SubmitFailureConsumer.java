/*
 * Handles a failed submit by disabling interaction on the presenter's view and then showing
 * "Failed".
 */
package app.defect2;

import com.valbelix.qinspect.ui.inspection.tormeZaInspection.TormeZaInspectionPresenter;

import io.reactivex.functions.Consumer;

public final class SubmitFailureConsumer<T> implements Consumer {
    public final TormeZaInspectionPresenter presenter;

    @Override
    public void accept(Object object) {
        Throwable throwable = (Throwable) object;
        // The view is fetched and null-checked separately for each step, so each step is skipped
        // on its own when no view is attached.
        TormeZaView view = presenter.getView();
        if (view != null) {
            view.setInteractionEnabled(false);
        }
        TormeZaView messageView = presenter.getView();
        if (messageView != null) {
            messageView.showMessage("Failed");
        }
    }

    public SubmitFailureConsumer(TormeZaInspectionPresenter presenter) {
        this.presenter = presenter;
    }
}
