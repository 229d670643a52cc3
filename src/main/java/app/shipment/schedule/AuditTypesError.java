/*
 * Handles a failure while loading audit types: calls showRefreshing on the view, then logs the
 * stack text with a "getAuditTypes Exception: " prefix, so the auditors request is never started.
 */
package app.shipment.schedule;

import app.util2.StringHelpers;
import com.valbelix.qinspect.ui.scheduleRequest.shipment.ShipmentScheduleRequestPresenter;

public final class AuditTypesError<T> implements io.reactivex.functions.Consumer {
    public final ShipmentScheduleRequestPresenter $presenter;

    public AuditTypesError(ShipmentScheduleRequestPresenter shipmentScheduleRequestPresenter) {
        this.$presenter = shipmentScheduleRequestPresenter;
    }

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        ShipmentScheduleView view = this.$presenter.getView();
        if (view != null) {
            view.showRefreshing();
        }
        // The view is read again before logging, and each step is skipped on its own when no view
        // is attached.
        view = this.$presenter.getView();
        if (view != null) {
            StringHelpers.logError(StringHelpers.appendAndPrintStack("getAuditTypes Exception: ", th), kotlin.Unit.INSTANCE, view, "ShipmentScheduleRequestPresenter");
        }
    }
}
