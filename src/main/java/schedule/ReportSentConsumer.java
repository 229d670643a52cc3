/*
 * Handles the status returned after sending a report. A code of "200" is logged at info level as a
 * success. Any other code is logged as an error and shown to the user as a failure message.
 */
package schedule;

import com.valbelix.qinspect.model.Status;
import com.valbelix.qinspect.ui.schedules.SchedulePresenter;
import kotlin.jvm.internal.Intrinsics;

public final class ReportSentConsumer<T> implements io.reactivex.functions.Consumer {
    public final SchedulePresenter presenter;

    @Override
    public void accept(Object o) {
        Status status = (Status) o;
        if (Intrinsics.areEqual(status.getCode(), "200")) {
            ScheduleView view = this.presenter.getView();
            if (view != null) {
                view.logInfo("SchedulePresenter", "report sent success");
                return;
            }
            return;
        }
        ScheduleView view2 = this.presenter.getView();
        if (view2 != null) {
            // Failures go to the error log here, while the database and log file handlers log
            // failures at info level.
            view2.logError("SchedulePresenter", "report sent failed");
        }
        ScheduleView view3 = this.presenter.getView();
        if (view3 != null) {
            view3.showError("report sent failed");
        }
    }

    public ReportSentConsumer(SchedulePresenter presenter) {
        this.presenter = presenter;
    }
}
