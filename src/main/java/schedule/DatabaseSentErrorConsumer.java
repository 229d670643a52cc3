/*
 * Error handler for the database upload. It shows a failure message and appends the exception to
 * the view's log under the presenter's tag, skipping each step when no view is attached.
 */
package schedule;

import com.valbelix.qinspect.ui.schedules.SchedulePresenter;
import app.util2.StringHelpers;

public final class DatabaseSentErrorConsumer<T> implements io.reactivex.functions.Consumer {
    public final SchedulePresenter presenter;

    @Override
    public void accept(Object o) {
        Throwable it = (Throwable) o;
        ScheduleView view = this.presenter.getView();
        if (view != null) {
            // The user sees the same text as for a status other than "200".
            view.showError("Database sent failed");
        }
        ScheduleView view2 = this.presenter.getView();
        if (view2 != null) {
            ScheduleView scheduleView = view2;
            StringHelpers.appendExceptionToLog(it, StringHelpers.newBuilder("Database sent failed "), scheduleView, "SchedulePresenter");
        }
    }

    public DatabaseSentErrorConsumer(SchedulePresenter presenter) {
        this.presenter = presenter;
    }
}
