/*
 * An RxJava Action that asks the presenter's view, when present, to show its refreshing state.
 */
package app.shipment.schedule;

import com.valbelix.qinspect.ui.scheduleRequest.shipment.ShipmentScheduleRequestPresenter;

public final class VendorsFinishedRunnable implements io.reactivex.functions.Action {

    public final ShipmentScheduleRequestPresenter presenter;

    public VendorsFinishedRunnable(ShipmentScheduleRequestPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        ShipmentScheduleView view = presenter.getView();
        if (view != null) {
            view.showRefreshing();
        }
    }
}
