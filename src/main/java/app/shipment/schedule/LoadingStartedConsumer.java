/*
 * A Consumer that ignores the value it receives and calls hideProgress on the presenter's view,
 * skipping the call when no view is attached; the argument is never cast or read.
 */
package app.shipment.schedule;

import com.valbelix.qinspect.ui.scheduleRequest.shipment.ShipmentScheduleRequestPresenter;

public final class LoadingStartedConsumer<T> implements io.reactivex.functions.Consumer {
    public final ShipmentScheduleRequestPresenter $presenter;

    public LoadingStartedConsumer(ShipmentScheduleRequestPresenter shipmentScheduleRequestPresenter) {
        this.$presenter = shipmentScheduleRequestPresenter;
    }

    @Override
    public final void accept(Object obj) {
        ShipmentScheduleView view = this.$presenter.getView();
        if (view != null) {
            view.hideProgress();
        }
    }
}
