/*
 * Handles a failed factories request by showing "Server not reachable", then logging the stack
 * text with a "getFactories Exception: " prefix; each step runs only when the presenter has a
 * view.
 */
package app.shipment.schedule;

import app.util2.StringHelpers;
import com.valbelix.qinspect.ui.scheduleRequest.shipment.ShipmentScheduleRequestPresenter;

public final class FactoriesUnreachableError<T> implements io.reactivex.functions.Consumer {
    public final ShipmentScheduleRequestPresenter $presenter;

    public FactoriesUnreachableError(ShipmentScheduleRequestPresenter shipmentScheduleRequestPresenter) {
        this.$presenter = shipmentScheduleRequestPresenter;
    }

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        ShipmentScheduleView view = this.$presenter.getView();
        if (view != null) {
            view.showMessage("Server not reachable");
        }
        // Unlike FactoriesError, this handler shows a message to the user and does not call
        // showRefreshing.
        view = this.$presenter.getView();
        if (view != null) {
            StringHelpers.logError(StringHelpers.appendAndPrintStack("getFactories Exception: ", th), kotlin.Unit.INSTANCE, view, "ShipmentScheduleRequestPresenter");
        }
    }
}
