/*
 * Checks a loaded shipment record before passing it to the presenter. A null record shows a
 * not-found message and the schedule-created state. A null or non-200 code shows the
 * schedule-created state and then the server's message. Only code 200 reaches prepareShipmentData,
 * and no audit is shown afterwards.
 */
package app.shipment.schedule;

import kotlin.jvm.internal.Intrinsics;

import com.valbelix.qinspect.model.ShipmentDto;
import com.valbelix.qinspect.ui.scheduleRequest.shipment.ShipmentScheduleRequestPresenter;

import io.reactivex.functions.Consumer;

public final class ShipmentDataConsumer<T> implements Consumer {

    public final ShipmentScheduleRequestPresenter presenter;

    public ShipmentDataConsumer(ShipmentScheduleRequestPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object t) {
        ShipmentDto auditDto = (ShipmentDto) t;
        if (auditDto == null) {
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
        Integer code = auditDto.getCode();
        // Testing for null before comparing avoids unboxing a null Integer. In this branch the
        // server message must be non-null or checkNotNull throws.
        if (code == null || code != 200) {
            ShipmentScheduleView view = presenter.getView();
            if (view != null) {
                view.showScheduleCreated();
            }
            view = presenter.getView();
            if (view != null) {
                String message = auditDto.getMessage();
                Intrinsics.checkNotNull(message);
                view.showMessage(message);
            }
            return;
        }
        presenter.prepareShipmentData(auditDto);
    }
}
