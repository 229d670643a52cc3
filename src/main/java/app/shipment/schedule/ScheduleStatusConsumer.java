/*
 * Handles a schedule request's Status. On success it shows the server message, marks the schedule
 * created and navigates back; otherwise it shows the server message. Create is re-enabled
 * afterwards either way.
 */
package app.shipment.schedule;

import com.valbelix.qinspect.model.Status;
import com.valbelix.qinspect.ui.scheduleRequest.shipment.ShipmentScheduleRequestPresenter;

import kotlin.text.StringsKt;
import io.reactivex.functions.Consumer;

/**
 * Success is decided by StringsKt.equals on the status code and "200".
 */
public final class ScheduleStatusConsumer<T> implements Consumer {

    public final ShipmentScheduleRequestPresenter presenter;

    public ScheduleStatusConsumer(ShipmentScheduleRequestPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object t) {
        Status status = (Status) t;
        // The true argument makes the match ignore case. A null code compares unequal and takes
        // the failure branch, but a null Status throws when getCode is called.
        if (StringsKt.equals(status.getCode(), "200", true)) {
            ShipmentScheduleView view = presenter.getView();
            String str;
            if (view != null) {
                str = status.getMessage();
                // A missing message falls back to fixed text instead of throwing, unlike the
                // Intrinsics-checked handlers.
                if (str == null) {
                    str = "Success";
                }
                view.showMessage(str);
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
                String str = status.getMessage();
                if (str == null) {
                    str = "Failed";
                }
                view.showMessage(str);
            }
        }
        ShipmentScheduleView view = presenter.getView();
        if (view != null) {
            view.setCreateEnabled(true);
        }
    }
}
