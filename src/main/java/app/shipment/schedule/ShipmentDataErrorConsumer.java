package app.shipment.schedule;

import com.valbelix.qinspect.ui.scheduleRequest.shipment.ShipmentScheduleRequestPresenter;

import app.util2.StringHelpers;
import io.reactivex.functions.Consumer;

/**
 * Error handler for the shipment data request that shows a fixed message and logs the throwable's
 * stack, labelled getShipmentData and tagged with the presenter's name.
 */
public final class ShipmentDataErrorConsumer<T> implements Consumer {

    public final ShipmentScheduleRequestPresenter presenter;

    public ShipmentDataErrorConsumer(ShipmentScheduleRequestPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object t) {
        Throwable it = (Throwable) t;
        ShipmentScheduleView view = presenter.getView();
        if (view != null) {
            view.showMessage("Problem occurred while handling request");
        }
        // The view is re-read and passed to logError, so the log entry is skipped when the
        // presenter has no view.
        view = presenter.getView();
        if (view != null) {
            StringHelpers.logError(
                    StringHelpers.appendAndPrintStack("getShipmentData Exception: ", it),
                    kotlin.Unit.INSTANCE,
                    view,
                    "ShipmentScheduleRequestPresenter"
            );
        }
    }
}
