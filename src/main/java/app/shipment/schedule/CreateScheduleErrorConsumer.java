/*
 * Error handler for the schedule creation request. It re-enables the Create control, shows a fixed
 * server-unreachable message, then logs the throwable's stack under the presenter's tag. Each step
 * re-reads the view, so a missing view skips only that step.
 */
package app.shipment.schedule;

import com.valbelix.qinspect.ui.scheduleRequest.shipment.ShipmentScheduleRequestPresenter;

import app.util2.StringHelpers;
import io.reactivex.functions.Consumer;

public final class CreateScheduleErrorConsumer<T> implements Consumer {

    public final ShipmentScheduleRequestPresenter presenter;

    public CreateScheduleErrorConsumer(ShipmentScheduleRequestPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object t) {
        Throwable throwable = (Throwable) t;
        ShipmentScheduleView view = presenter.getView();
        if (view != null) {
            view.setCreateEnabled(true);
        }
        view = presenter.getView();
        if (view != null) {
            view.showMessage("Server not reachable");
        }
        view = presenter.getView();
        if (view != null) {
            // The view is itself an argument to logError, so nothing is logged while the presenter
            // has no view.
            StringHelpers.logError(
                    StringHelpers.appendAndPrintStack("createSchedule Exception: ", throwable),
                    kotlin.Unit.INSTANCE,
                    view,
                    "ShipmentScheduleRequestPresenter"
            );
        }

    }
}
