/*
 * Error handler for the follow-up response download started by AuditsFetchedConsumer. It hides the
 * loading indicator, shows the error and logs the exception under the presenter's tag, skipping
 * each step when no view is attached.
 */
package schedule;

import com.valbelix.qinspect.ui.schedules.SchedulePresenter;
import app.util2.StringHelpers;

public final class FollowUpErrorConsumer<T> implements io.reactivex.functions.Consumer {
    public final SchedulePresenter presenter;

    @Override
    public void accept(Object o) {
        Throwable it = (Throwable) o;
        ScheduleView view = this.presenter.getView();
        if (view != null) {
            view.hideLoading();
        }
        ScheduleView view2 = this.presenter.getView();
        if (view2 != null) {
            String message = it.getMessage();
            // When the exception has no message, a fixed fallback text is shown instead.
            view2.showError(message == null ? "Failed to get audit responses" : message);
        }
        ScheduleView view3 = this.presenter.getView();
        if (view3 != null) {
            ScheduleView scheduleView = view3;
            StringHelpers.appendExceptionToLog(it, StringHelpers.newBuilder("getFollowUpAuditResponses "), scheduleView, "SchedulePresenter");
        }
    }

    public FollowUpErrorConsumer(SchedulePresenter presenter) {
        this.presenter = presenter;
    }
}
