/*
 * Takes a Disposable-typed value and, when the presenter currently has a view, asks it to hide its
 * progress indicator; the cast throws ClassCastException for any other type.
 */
package app.shipment.schedule;

import com.valbelix.qinspect.ui.scheduleRequest.shipment.ShipmentScheduleRequestPresenter;

import io.reactivex.functions.Consumer;

public final class BatchResponseConsumer<T> implements Consumer {

    public final ShipmentScheduleRequestPresenter presenter;

    public BatchResponseConsumer(ShipmentScheduleRequestPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object t) {
        io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) t;

        ShipmentScheduleView view = presenter.getView();
        if (view != null) {
            view.hideProgress();
        }

    }
}
