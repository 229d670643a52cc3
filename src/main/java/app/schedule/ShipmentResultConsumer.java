/*
 * Applies a shipment lookup result. Code 200 marks the presenter pending and shows the shipment
 * together with the schedule config and its details. Any other code, or none, clears pending and
 * shows the server's message as an error.
 */
package app.schedule;

import com.valbelix.qinspect.model.ShipmentDto;
import com.valbelix.qinspect.ui.scheduleRequest.ScheduleRequestPresenter;

import java.util.Objects;

public final class ShipmentResultConsumer<T> implements io.reactivex.functions.Consumer<ShipmentDto> {
    public final ScheduleRequestPresenter presenter;
    @Override
    public void accept(ShipmentDto shipmentDto) {
           Integer code = shipmentDto.getCode();
           // A null code counts as failure; otherwise the Integer is unboxed, so 404 takes this
           // branch and 200 does not.
           if (code == null || code != 200) {
                presenter.pending = false;
                ScheduleRequestView view = presenter.getView();
                   if (view != null)
                      view.showError(Objects.requireNonNull(shipmentDto.getMessage()));
           } else {
               presenter.pending = true;
                presenter.pending = true;
                ScheduleRequestView view = presenter.getView();
                if (view != null)
                    view.showShipmentResult(shipmentDto);
                  ScheduleRequestView view2 = presenter.getView();
                  if (view2 != null)
                     view2.showScheduleConfig(Objects.requireNonNull(presenter.scheduleConfigField));

                ScheduleRequestView view3 = presenter.getView();
                if (view3 != null)
                    view3.showConfigDetails(Objects.requireNonNull(presenter.scheduleConfigField), presenter.approvedException);

           }
     }

    public ShipmentResultConsumer(ScheduleRequestPresenter presenter) {
        this.presenter = presenter;
    }

}
