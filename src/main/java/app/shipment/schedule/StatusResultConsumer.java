/*
 * Handles the Status of a schedule creation request. Code "200" shows the server message, marks
 * the schedule created and navigates back. Any other code shows the server message, and a null
 * Status shows a fixed technical-issue message. Create is re-enabled after every case.
 */
package app.shipment.schedule;

import com.valbelix.qinspect.model.Status;
import com.valbelix.qinspect.ui.scheduleRequest.shipment.ShipmentScheduleRequestPresenter;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class StatusResultConsumer<T> implements Consumer {

    public final ShipmentScheduleRequestPresenter presenter;

    public StatusResultConsumer(ShipmentScheduleRequestPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object t) {
        Status status = (Status) t;
        if (status != null) {
            String code = status.getCode();
            // A non-null Status needs a code and a message, or checkNotNull throws before Create
            // is re-enabled.
            Intrinsics.checkNotNull(code);
            // Exact string match, so a code such as "201" is treated as failure.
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
                view.showMessage("Technical issue found please try later");
            }
        }
        // This runs after every branch that returns normally, so the Create control is released on
        // both success and failure.
        ShipmentScheduleView view = presenter.getView();
        if (view != null) {
            view.setCreateEnabled(true);
        }
    }
}
