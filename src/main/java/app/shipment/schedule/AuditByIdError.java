/*
 * Handles a failed audit-by-id lookup: when the presenter still has a view, it builds text from
 * the throwable's stack with a "getByAuditId Exception: " prefix and passes it, tagged with the
 * presenter's name, to StringHelpers.logError.
 */
package app.shipment.schedule;

import app.util2.StringHelpers;
import com.valbelix.qinspect.ui.scheduleRequest.shipment.ShipmentScheduleRequestPresenter;

public final class AuditByIdError<T> implements io.reactivex.functions.Consumer {
    public final ShipmentScheduleRequestPresenter $presenter;

    public AuditByIdError(ShipmentScheduleRequestPresenter shipmentScheduleRequestPresenter) {
        this.$presenter = shipmentScheduleRequestPresenter;
    }

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        ShipmentScheduleView view = this.$presenter.getView();
        // With no view attached, the error is dropped and nothing is logged.
        if (view != null) {
            StringHelpers.logError(StringHelpers.appendAndPrintStack("getByAuditId Exception: ", th), kotlin.Unit.INSTANCE, view, "ShipmentScheduleRequestPresenter");
        }
    }
}
