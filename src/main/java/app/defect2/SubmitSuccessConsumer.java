/*
 * Handles a successful submit, receiving the returned Status without reading it. It disables
 * interaction on the presenter's view and shows "Success", so the screen is locked after either
 * submit outcome.
 */
package app.defect2;

import com.valbelix.qinspect.model.Status;
import com.valbelix.qinspect.ui.inspection.tormeZaInspection.TormeZaInspectionPresenter;

import io.reactivex.functions.Consumer;

public final class SubmitSuccessConsumer<T> implements Consumer {
    public final TormeZaInspectionPresenter presenter;

    @Override
    public void accept(Object object) {
        Status status = (Status) object;
        // Each view step checks for a missing view separately.
        TormeZaView view = presenter.getView();
        if (view != null) {
            view.setInteractionEnabled(false);
        }
        TormeZaView messageView = presenter.getView();
        if (messageView != null) {
            messageView.showMessage("Success");
        }
    }

    public SubmitSuccessConsumer(TormeZaInspectionPresenter presenter) {
        this.presenter = presenter;
    }
}
