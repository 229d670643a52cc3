/*
 * Action that hides the schedule screen's loading indicator if a view is attached.
 * AuditReceivedConsumer uses it in doFinally, so it runs after both success and error.
 */
package app.schedule;

import com.valbelix.qinspect.ui.scheduleRequest.ScheduleRequestPresenter;

public final class HideLoadingOnCompleteAction implements io.reactivex.functions.Action {
    public final ScheduleRequestPresenter presenter;
    @Override
    public final void run() {
        ScheduleRequestView view = presenter.getView();
        if (view != null) {
            view.hideLoading();
        }
    }

    public HideLoadingOnCompleteAction(ScheduleRequestPresenter presenter) {
        this.presenter = presenter;
    }

}
