/*
 * An Action that, when run, calls showRefreshing on the presenter's view if one is attached and
 * otherwise does nothing; it takes no value, so it fits hooks such as doFinally.
 */
package app.shipment.schedule;

import com.valbelix.qinspect.ui.scheduleRequest.shipment.ShipmentScheduleRequestPresenter;

public final class HideLoadingAction implements io.reactivex.functions.Action {
    public final ShipmentScheduleRequestPresenter $presenter;

    public HideLoadingAction(ShipmentScheduleRequestPresenter shipmentScheduleRequestPresenter) {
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
