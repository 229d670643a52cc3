/*
 * Error handler for sending the log file. It records the failure with the exception message at
 * info level and shows a fixed failure text, each only when a view is attached.
 */
package schedule;

import com.valbelix.qinspect.ui.schedules.SchedulePresenter;
import app.util2.StringHelpers;

public final class LogFileSentErrorConsumer<T> implements io.reactivex.functions.Consumer {
    public final SchedulePresenter presenter;

    @Override
    public void accept(Object o) {
        Throwable it = (Throwable) o;
        ScheduleView view = this.presenter.getView();
        if (view != null) {
            view.logInfo("SchedulePresenter", StringHelpers.newBuilder("Log file sent failed ").append(it.getMessage()).toString());
        }
        ScheduleView view2 = this.presenter.getView();
        if (view2 != null) {
            view2.showError("Log file sent failed");
        }
    }

    public LogFileSentErrorConsumer(SchedulePresenter presenter) {
        this.presenter = presenter;
    }
}
