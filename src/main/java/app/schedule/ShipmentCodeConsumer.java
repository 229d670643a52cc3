/*
 * Reads a shipment lookup's code. Exactly 200 sets presenter.pending and tells the view its data
 * is loaded; a null or any other code clears pending without showing anything.
 */
package app.schedule;

import com.valbelix.qinspect.model.ShipmentDto;
import com.valbelix.qinspect.ui.scheduleRequest.ScheduleRequestPresenter;

public final class ShipmentCodeConsumer<T> implements io.reactivex.functions.Consumer<ShipmentDto> {
    public final ScheduleRequestPresenter presenter;
    @Override
    public void accept(ShipmentDto shipmentDto) {
             Integer code = shipmentDto.getCode();
             // The Integer is unboxed for the comparison, so the value is compared numerically.
             if (code != null &&  code == 200) {
                 presenter.pending = true;
                 ScheduleRequestView view = presenter.getView();
                   if (view != null)
                      view.onDataLoaded();
            } else {
                 presenter.pending = false;
             }
    }

    public ShipmentCodeConsumer(ScheduleRequestPresenter presenter) {
        this.presenter = presenter;
    }
}
