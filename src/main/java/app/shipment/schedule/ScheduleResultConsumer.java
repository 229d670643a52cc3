/*
 * Handles the Status returned by a schedule request. Code "200" shows the server message, marks
 * the schedule created and navigates back. Any other code shows the server message, and a null
 * Status shows a fixed technical-issue message. Save is re-enabled after all three cases.
 */
package app.shipment.schedule;

import com.valbelix.qinspect.model.Status;
import com.valbelix.qinspect.ui.scheduleRequest.shipment.ShipmentScheduleRequestPresenter;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class ScheduleResultConsumer<T> implements Consumer {

    public final ShipmentScheduleRequestPresenter presenter;

    public ScheduleResultConsumer(ShipmentScheduleRequestPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object t) {
        Status status = (Status) t;
        if (status != null) {
            String code = status.getCode();
            // A non-null Status must carry a code, and a message in both branches. A null in
            // either makes checkNotNull throw, which also skips the Save re-enable below.
            Intrinsics.checkNotNull(code);
            // This is an exact, case-sensitive match, so a code of "201" or "ok" takes the else
            // branch.
            if (Intrinsics.areEqual(code, "200")) {
                ShipmentScheduleView view = presenter.getView();
                if (view != null) {
                    String message = status.getMessage();
                    Intrinsics.checkNotNull(message);
                    view.showMessage(message);
                }
                view = presenter.getView();
                if (view != null) {
                    view.showScheduleCreated();
                }
                view = presenter.getView();
                if (view != null) {
                    view.navigateBack();
                }
            } else {
                ShipmentScheduleView view = presenter.getView();
                if (view != null) {
                    String message = status.getMessage();
                    Intrinsics.checkNotNull(message);
                    view.showMessage(message);
                }
            }
        } else {
            ShipmentScheduleView view = presenter.getView();
            if (view != null) {
                view.showMessage("Technical issue found please try later.");
            }
        }
        // Reached after every branch that did not throw, so Save is released whether or not the
        // request succeeded.
        ShipmentScheduleView view = presenter.getView();
        if (view != null) {
            view.setSaveEnabled(true);
        }
    }
}
