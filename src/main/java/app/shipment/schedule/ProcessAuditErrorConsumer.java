/*
 * Error handler for audit processing that shows a fixed message and logs the throwable's stack,
 * prefixed with the processAuditData label and tagged with the presenter's name. Unlike the
 * schedule-creation handlers, it leaves the Create and Save controls alone.
 */
package app.shipment.schedule;

import com.valbelix.qinspect.ui.scheduleRequest.shipment.ShipmentScheduleRequestPresenter;

import app.util2.StringHelpers;
import io.reactivex.functions.Consumer;

public final class ProcessAuditErrorConsumer<T> implements Consumer {

    public final ShipmentScheduleRequestPresenter presenter;

    public ProcessAuditErrorConsumer(ShipmentScheduleRequestPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object t) {
        Throwable it = (Throwable) t;
        ShipmentScheduleView view = presenter.getView();
        if (view != null) {
            view.showMessage("problem occurred while handling request");
        }
        // logError takes the view as an argument, so logging happens only while a view exists.
        view = presenter.getView();
        if (view != null) {
            StringHelpers.logError(
                    StringHelpers.appendAndPrintStack("processAuditData Exception: ", it),
                    kotlin.Unit.INSTANCE,
                    view,
                    "ShipmentScheduleRequestPresenter"
            );
        }
    }
}
