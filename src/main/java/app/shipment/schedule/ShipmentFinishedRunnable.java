/*
 * An RxJava Action that, when run, tells the presenter's view to show its refreshing state, or
 * does nothing if no view is present.
 */
package app.shipment.schedule;

import com.valbelix.qinspect.ui.scheduleRequest.shipment.ShipmentScheduleRequestPresenter;

public final class ShipmentFinishedRunnable implements io.reactivex.functions.Action {

    public final ShipmentScheduleRequestPresenter presenter;

    public ShipmentFinishedRunnable(ShipmentScheduleRequestPresenter presenter) {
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
