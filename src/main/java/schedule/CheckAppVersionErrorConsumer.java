/*
 * Error handler for the app version check. It prints the stack trace and, if a view is attached,
 * logs the exception as an error under the presenter's tag.
 */
package schedule;

import com.valbelix.qinspect.ui.schedules.SchedulePresenter;
import app.util2.StringHelpers;

public final class CheckAppVersionErrorConsumer<T> implements io.reactivex.functions.Consumer {
    public final SchedulePresenter presenter;

    @Override
    public void accept(Object o) {
        Throwable e = (Throwable) o;
        // The stack trace is printed even when no view is attached.
        e.printStackTrace();
        ScheduleView view = this.presenter.getView();
        if (view != null) {
            ScheduleView scheduleView = view;
            StringBuilder append = StringHelpers.newBuilderWith("checkAppVersion Exception: ", e);
            scheduleView.logError("SchedulePresenter", append.toString());
        }
    }

    public CheckAppVersionErrorConsumer(SchedulePresenter presenter) {
        this.presenter = presenter;
    }
}
