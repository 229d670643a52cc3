/*
 * An RxJava Action that, when run, asks the presenter's current view to show its refreshing state,
 * and does nothing if the presenter has no view at that moment.
 */
package app.shipment.schedule;

import com.valbelix.qinspect.ui.scheduleRequest.shipment.ShipmentScheduleRequestPresenter;

public final class AuditFinishedRunnable implements io.reactivex.functions.Action {

    public final ShipmentScheduleRequestPresenter presenter;

    public AuditFinishedRunnable(ShipmentScheduleRequestPresenter presenter) {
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
