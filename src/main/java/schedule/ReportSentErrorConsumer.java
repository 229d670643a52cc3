/*
 * Error handler for sending a report. It appends the exception to the view's log under the
 * presenter's tag, then shows the same failure text used for a status other than "200". Both steps
 * are skipped when no view is attached.
 */
package schedule;

import com.valbelix.qinspect.ui.schedules.SchedulePresenter;
import app.util2.StringHelpers;

public final class ReportSentErrorConsumer<T> implements io.reactivex.functions.Consumer {
    public final SchedulePresenter presenter;

    @Override
    public void accept(Object o) {
        Throwable it = (Throwable) o;
        ScheduleView view = this.presenter.getView();
        if (view != null) {
            ScheduleView scheduleView = view;
            StringHelpers.appendExceptionToLog(it, StringHelpers.newBuilder("report sent failed "), scheduleView, "SchedulePresenter");
        }
        ScheduleView view2 = this.presenter.getView();
        if (view2 != null) {
            view2.showError("report sent failed");
        }
    }

    public ReportSentErrorConsumer(SchedulePresenter presenter) {
        this.presenter = presenter;
    }
}
