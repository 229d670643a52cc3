/*
 * Handles a loaded shipment record for an audit. A missing record, or one whose code is not 200,
 * ends the flow with a message and the schedule-created state. A record with code 200 goes to the
 * presenter, and the view then shows the audit that was stored at construction.
 */
package app.shipment.schedule;

import com.valbelix.qinspect.model.Audit;
import com.valbelix.qinspect.model.ShipmentDto;
import com.valbelix.qinspect.ui.scheduleRequest.shipment.ShipmentScheduleRequestPresenter;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class AuditLoadedConsumer<T> implements Consumer {

    public final ShipmentScheduleRequestPresenter presenter;
    /**
     * The audit shown on success; it is held here because accept only receives the shipment
     * record.
     */
    public final Audit audit;

    public AuditLoadedConsumer(ShipmentScheduleRequestPresenter presenter, Audit audit) {
        this.presenter = presenter;
        this.audit = audit;
    }

    @Override
    public void accept(Object t) {
        ShipmentDto shipmentDto = (ShipmentDto) t;
        // A null record gets a fixed not-found message first, then the schedule-created call.
        if (shipmentDto == null) {
            ShipmentScheduleView view = presenter.getView();
            if (view != null) {
                view.showMessage("Shipment data not found");
            }
            view = presenter.getView();
            if (view != null) {
                view.showScheduleCreated();
            }
            return;
        }
        Integer code = shipmentDto.getCode();
        // The null test runs first, so unboxing never meets null; e.g. code 404 takes this branch.
        // The server message must be non-null or checkNotNull throws.
        if (code == null || code != 200) {
            ShipmentScheduleView view = presenter.getView();
            if (view != null) {
                view.showScheduleCreated();
            }
            view = presenter.getView();
            if (view != null) {
                String message = shipmentDto.getMessage();
                Intrinsics.checkNotNull(message);
                view.showMessage(message);
            }
            return;
        }
        // The presenter receives the record before the view is asked to show the audit.
        presenter.prepareShipmentData(shipmentDto);
        ShipmentScheduleView view = presenter.getView();
        if (view != null) {
            view.showAudit(audit);
        }
    }

}
