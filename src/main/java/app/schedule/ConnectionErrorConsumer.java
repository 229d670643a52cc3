/*
 * Error consumer that prints the stack trace, hides loading and shows "Server not reachable" for
 * any Throwable. The view is fetched again before each call, and each call is skipped when no view
 * is attached.
 */
package app.schedule;

import com.valbelix.qinspect.ui.scheduleRequest.ScheduleRequestPresenter;

public final class ConnectionErrorConsumer<T> implements io.reactivex.functions.Consumer<Throwable> {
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

    public ConnectionErrorConsumer(ScheduleRequestPresenter presenter) {
        this.presenter = presenter;
    }
}
