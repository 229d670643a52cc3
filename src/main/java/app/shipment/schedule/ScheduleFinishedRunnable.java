/*
 * An RxJava Action whose run asks the presenter's view to show its refreshing state; when getView
 * returns null the call is skipped.
 */
package app.shipment.schedule;

import com.valbelix.qinspect.ui.scheduleRequest.shipment.ShipmentScheduleRequestPresenter;

public final class ScheduleFinishedRunnable implements io.reactivex.functions.Action {

    public final ShipmentScheduleRequestPresenter presenter;

    public ScheduleFinishedRunnable(ShipmentScheduleRequestPresenter presenter) {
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
