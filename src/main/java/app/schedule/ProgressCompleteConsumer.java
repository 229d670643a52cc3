/*
 * Consumer of the Disposable handed over on subscription, suited to doOnSubscribe. It shows the
 * schedule screen's loading indicator when a view is attached.
 */
package app.schedule;

import com.valbelix.qinspect.ui.scheduleRequest.ScheduleRequestPresenter;

public final class ProgressCompleteConsumer<T> implements io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable> {
    public final ScheduleRequestPresenter presenter;
    @Override
    public void accept(io.reactivex.disposables.Disposable disposable) {
        ScheduleRequestView view = presenter.getView();
        if (view != null)
            view.showLoading();
    }

    public ProgressCompleteConsumer(ScheduleRequestPresenter presenter) {
        this.presenter = presenter;
    }
}
