/*
 * Handles a failure while loading auditors: calls showRefreshing on the view, then logs the stack
 * text with a "getAuditors Exception: " prefix; the shipment keeps its audit types, but the
 * factories request is never started.
 */
package app.shipment.schedule;

import app.util2.StringHelpers;
import com.valbelix.qinspect.ui.scheduleRequest.shipment.ShipmentScheduleRequestPresenter;

public final class AuditorsError<T> implements io.reactivex.functions.Consumer {
    public final ShipmentScheduleRequestPresenter $presenter;

    public AuditorsError(ShipmentScheduleRequestPresenter shipmentScheduleRequestPresenter) {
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
            StringHelpers.logError(StringHelpers.appendAndPrintStack("getAuditors Exception: ", th), kotlin.Unit.INSTANCE, view, "ShipmentScheduleRequestPresenter");
        }
    }
}
