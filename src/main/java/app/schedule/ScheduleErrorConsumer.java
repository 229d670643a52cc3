/*
 * Error consumer that prints the stack trace, hides loading, then shows "Server not reachable"
 * regardless of the error type. Each view call is skipped when the presenter has no view.
 */
package app.schedule;

import com.valbelix.qinspect.ui.scheduleRequest.ScheduleRequestPresenter;

public final class ScheduleErrorConsumer<T> implements io.reactivex.functions.Consumer<Throwable> {
    public final ScheduleRequestPresenter presenter;
    @Override
    public void accept(Throwable throwable) {
        throwable.printStackTrace();
        ScheduleRequestView view = presenter.getView();
        if (view != null)
            view.hideLoading();
        view = presenter.getView();
        if (view != null)
            view.showError("Server not reachable");
    }

    public ScheduleErrorConsumer(ScheduleRequestPresenter presenter) {
        this.presenter = presenter;
    }
}
