/*
 * Handles a failed schedule update: shows "Something went wrong!", turns saving back on with
 * setSaveEnabled(true) so the user can submit again, and logs the stack text with an
 * "updateSchedule Exception: " prefix.
 */
package app.shipment.schedule;

import app.util2.StringHelpers;
import com.valbelix.qinspect.ui.scheduleRequest.shipment.ShipmentScheduleRequestPresenter;

public final class UpdateScheduleError<T> implements io.reactivex.functions.Consumer {
    public final ShipmentScheduleRequestPresenter $presenter;

    public UpdateScheduleError(ShipmentScheduleRequestPresenter shipmentScheduleRequestPresenter) {
        this.$presenter = shipmentScheduleRequestPresenter;
    }

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        ShipmentScheduleView view = this.$presenter.getView();
        if (view != null) {
            view.showMessage("Something went wrong!");
        }
        // Each view call reads the presenter's view again and is skipped when it is null, so the
        // message, the re-enabled save and the log each happen on their own.
        view = this.$presenter.getView();
        if (view != null) {
            view.setSaveEnabled(true);
        }
        view = this.$presenter.getView();
        if (view != null) {
            StringHelpers.logError(StringHelpers.appendAndPrintStack("updateSchedule Exception: ", th), kotlin.Unit.INSTANCE, view, "ShipmentScheduleRequestPresenter");
        }
    }
}
