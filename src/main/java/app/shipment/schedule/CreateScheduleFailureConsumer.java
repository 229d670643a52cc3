/*
 * Error handler for schedule creation that shows a generic failure message, then re-enables
 * Create, then logs the throwable's stack. This is the reverse order of
 * CreateScheduleErrorConsumer's first two steps.
 */
package app.shipment.schedule;

import com.valbelix.qinspect.ui.scheduleRequest.shipment.ShipmentScheduleRequestPresenter;

import app.util2.StringHelpers;
import io.reactivex.functions.Consumer;

public final class CreateScheduleFailureConsumer<T> implements Consumer {

    public final ShipmentScheduleRequestPresenter presenter;

    public CreateScheduleFailureConsumer(ShipmentScheduleRequestPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object t) {
        Throwable throwable = (Throwable) t;
        ShipmentScheduleView view = presenter.getView();
        if (view != null) {
            view.showMessage("Something went wrong!");
        }
        view = presenter.getView();
        if (view != null) {
            view.setCreateEnabled(true);
        }
        // The view is fetched again because the presenter may return null here even after earlier
        // steps ran; logging is skipped in that case.
        view = presenter.getView();
        if (view != null) {
            StringHelpers.logError(
                    StringHelpers.appendAndPrintStack("createSchedule Exception: ", throwable),
                    kotlin.Unit.INSTANCE,
                    view,
                    "ShipmentScheduleRequestPresenter"
            );
        }
    }
}
