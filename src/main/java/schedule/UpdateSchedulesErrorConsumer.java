/*
 * Error handler for updating schedules. When a view is attached, it appends the exception to the
 * view's log under the presenter's tag; otherwise it does nothing. No message is shown to the
 * user.
 */
package schedule;

import com.valbelix.qinspect.ui.schedules.SchedulePresenter;
import app.util2.StringHelpers;

public final class UpdateSchedulesErrorConsumer<T> implements io.reactivex.functions.Consumer {
    public final SchedulePresenter presenter;

    @Override
    public void accept(Object o) {
        Throwable it = (Throwable) o;
        ScheduleView view = this.presenter.getView();
        if (view != null) {
            StringHelpers.appendExceptionToLog(it, StringHelpers.newBuilder("updateSchedules "), view, "SchedulePresenter");
        }
    }

    public UpdateSchedulesErrorConsumer(SchedulePresenter presenter) {
        this.presenter = presenter;
    }
}
