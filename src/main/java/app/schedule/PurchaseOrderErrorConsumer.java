/*
 * Error consumer for the purchase order lookup. It shows "Unable to process request" when a view
 * is attached and always clears pending. Hiding loading is left to the lookup's doFinally action.
 */
package app.schedule;

import com.valbelix.qinspect.ui.scheduleRequest.ScheduleRequestPresenter;

public final class PurchaseOrderErrorConsumer<T> implements io.reactivex.functions.Consumer<Throwable> {
    public final ScheduleRequestPresenter  presenter;
    @Override
    public void accept(Throwable throwable) {
        ScheduleRequestView view = presenter.getView();
        if (view != null) {
            view.showError("Unable to process request");
        }
         presenter.pending = false;
    }

    public PurchaseOrderErrorConsumer(ScheduleRequestPresenter presenter) {
        this.presenter = presenter;
    }
}
