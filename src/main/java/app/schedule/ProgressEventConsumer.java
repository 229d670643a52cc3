/*
 * Consumer of the subscription's Disposable that shows loading when a view is attached.
 * AuditReceivedConsumer passes it to doOnSubscribe, so the indicator appears as the shipment
 * lookup starts.
 */
package app.schedule;

import com.valbelix.qinspect.ui.scheduleRequest.ScheduleRequestPresenter;

public final class ProgressEventConsumer<T> implements io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable> {
    public final ScheduleRequestPresenter presenter;
    @Override
    public void accept(io.reactivex.disposables.Disposable disposable) {
        ScheduleRequestView view = presenter.getView();
        if (view != null) {
            view.showLoading();
        }
    }

    public ProgressEventConsumer(ScheduleRequestPresenter presenter) {
        this.presenter = presenter;
    }
}
