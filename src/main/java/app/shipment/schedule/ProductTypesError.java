/*
 * Handles a failed product types request with three view steps, in order: showRefreshing, the
 * message "Server not reachable", and a log of the stack text with a "getProductTypes Exception: "
 * prefix.
 */
package app.shipment.schedule;

import app.util2.StringHelpers;
import com.valbelix.qinspect.ui.scheduleRequest.shipment.ShipmentScheduleRequestPresenter;

public final class ProductTypesError<T> implements io.reactivex.functions.Consumer {
    public final ShipmentScheduleRequestPresenter $presenter;

    public ProductTypesError(ShipmentScheduleRequestPresenter shipmentScheduleRequestPresenter) {
        this.$presenter = shipmentScheduleRequestPresenter;
    }

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        ShipmentScheduleView view = this.$presenter.getView();
        if (view != null) {
            view.showRefreshing();
        }
        // Each step reads the view anew and skips itself when it is null, so a missing view at one
        // step does not stop a later step that finds one.
        view = this.$presenter.getView();
        if (view != null) {
            view.showMessage("Server not reachable");
        }
        view = this.$presenter.getView();
        if (view != null) {
            StringHelpers.logError(StringHelpers.appendAndPrintStack("getProductTypes Exception: ", th), kotlin.Unit.INSTANCE, view, "ShipmentScheduleRequestPresenter");
        }
    }
}
