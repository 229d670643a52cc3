/*
 * Handles a failure while loading factories: calls showRefreshing on the view, then logs the stack
 * text with a "getFactories Exception: " prefix, so the vendor request is never started and the
 * shipment has no factory.
 */
package app.shipment.schedule;

import app.util2.StringHelpers;
import com.valbelix.qinspect.ui.scheduleRequest.shipment.ShipmentScheduleRequestPresenter;

public final class FactoriesError<T> implements io.reactivex.functions.Consumer {
    public final ShipmentScheduleRequestPresenter $presenter;

    public FactoriesError(ShipmentScheduleRequestPresenter shipmentScheduleRequestPresenter) {
        this.$presenter = shipmentScheduleRequestPresenter;
    }

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        ShipmentScheduleView view = this.$presenter.getView();
        if (view != null) {
            view.showRefreshing();
        }
        // The view is read again and null-checked before logging, so a detached view skips that
        // step.
        view = this.$presenter.getView();
        if (view != null) {
            StringHelpers.logError(StringHelpers.appendAndPrintStack("getFactories Exception: ", th), kotlin.Unit.INSTANCE, view, "ShipmentScheduleRequestPresenter");
        }
    }
}
