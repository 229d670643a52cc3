/*
 * Error handler for the vendors request. It asks the view to show its refreshing state, then logs
 * the throwable's stack under the getVendors label and the presenter's tag. It shows no message,
 * and each step is skipped when the presenter has no view.
 */
package app.shipment.schedule;

import com.valbelix.qinspect.ui.scheduleRequest.shipment.ShipmentScheduleRequestPresenter;

import app.util2.StringHelpers;
import io.reactivex.functions.Consumer;

public final class VendorsErrorConsumer<T> implements Consumer {

    public final ShipmentScheduleRequestPresenter presenter;

    public VendorsErrorConsumer(ShipmentScheduleRequestPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object t) {
        Throwable throwable = (Throwable) t;
        ShipmentScheduleView view = presenter.getView();
        if (view != null) {
            view.showRefreshing();
        }
        view = presenter.getView();
        if (view != null) {
            StringHelpers.logError(
                    StringHelpers.appendAndPrintStack("getVendors Exception: ", throwable),
                    kotlin.Unit.INSTANCE,
                    view,
                    "ShipmentScheduleRequestPresenter"
            );
        }
    }
}
