package app.shipment.schedule;

import com.valbelix.qinspect.ui.scheduleRequest.shipment.ShipmentScheduleRequestPresenter;

import x9.g;

/**
 * The emitted value is cast but not used; the only effect is hideProgress.
 */
public final class PendingResponseConsumer<T> implements g {

    public final ShipmentScheduleRequestPresenter presenter;

    public PendingResponseConsumer(ShipmentScheduleRequestPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object t) {
        v9.b disposable = (v9.b) t;

        ShipmentScheduleView view = presenter.getView();
        if (view != null) {
            view.hideProgress();
        }

    }
}
