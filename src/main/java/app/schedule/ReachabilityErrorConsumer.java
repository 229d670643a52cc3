/*
 * Error consumer that prints the stack trace, hides loading and shows "Server not reachable" for
 * any Throwable. Each view call is guarded separately against a detached view.
 */
package app.schedule;

import com.valbelix.qinspect.ui.scheduleRequest.ScheduleRequestPresenter;

public final class ReachabilityErrorConsumer<T> implements io.reactivex.functions.Consumer<Throwable> {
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

    public ReachabilityErrorConsumer(ScheduleRequestPresenter presenter) {
        this.presenter = presenter;
    }
}
