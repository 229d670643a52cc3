/*
 * Action that hides the schedule screen's loading indicator when the presenter has a view. Without
 * a view it returns without doing anything.
 */
package app.schedule;

import com.valbelix.qinspect.ui.scheduleRequest.ScheduleRequestPresenter;

public final class HideLoadingOnTerminateAction implements io.reactivex.functions.Action {

    public final ScheduleRequestPresenter presenter;
    @Override
    public final void run() {
        ScheduleRequestView view = presenter.getView();
        if (view != null) {
            view.hideLoading();
        }
    }

    public HideLoadingOnTerminateAction(ScheduleRequestPresenter presenter) {
        this.presenter = presenter;
    }
}
