/*
 * Error consumer that hides loading and then shows "Server not reachable", whatever the Throwable
 * is. The view is re-read before each call, and each call needs an attached view.
 */
package app.schedule;

import com.valbelix.qinspect.ui.scheduleRequest.ScheduleRequestPresenter;

public final class NetworkErrorConsumer<T> implements io.reactivex.functions.Consumer<Throwable> {
    public final ScheduleRequestPresenter presenter;
    @Override
    public void accept(Throwable throwable) {
        ScheduleRequestView view = presenter.getView();
          if (view != null)
              view.hideLoading();

           view = presenter.getView();
         if (view != null)
             view.showError("Server not reachable");

    }

    public NetworkErrorConsumer(ScheduleRequestPresenter presenter) {
        this.presenter = presenter;
    }

}
