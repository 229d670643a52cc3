/*
 * An Action that takes no input and, when run, calls showRefreshing on the presenter's view, doing
 * nothing when the presenter has no view attached.
 */
package app.shipment.schedule;

import com.valbelix.qinspect.ui.scheduleRequest.shipment.ShipmentScheduleRequestPresenter;

public final class HideLoadingTask implements io.reactivex.functions.Action {
    public final ShipmentScheduleRequestPresenter $presenter;

    public HideLoadingTask(ShipmentScheduleRequestPresenter shipmentScheduleRequestPresenter) {
        this.$presenter = shipmentScheduleRequestPresenter;
    }

    @Override
    public final void run() {
        ShipmentScheduleView view = this.$presenter.getView();
        if (view != null) {
            view.showRefreshing();
        }
    }
}
