/*
 * Handles the status returned after sending the log file. A code equal to the string "200" is
 * logged as a success. Any other code, including null, is logged as a failure and shown to the
 * user.
 */
package schedule;

import com.valbelix.qinspect.model.Status;
import com.valbelix.qinspect.ui.schedules.SchedulePresenter;
import kotlin.jvm.internal.Intrinsics;

public final class LogFileSentConsumer<T> implements io.reactivex.functions.Consumer {
    public final SchedulePresenter presenter;

    @Override
    public void accept(Object o) {
        Status status = (Status) o;
        // The success branch returns early, so the failure logging below runs only for other
        // codes.
        if (Intrinsics.areEqual(status.getCode(), "200")) {
            ScheduleView view = this.presenter.getView();
            if (view != null) {
                view.logInfo("SchedulePresenter", "Log file sent success");
                return;
            }
            return;
        }
        ScheduleView view2 = this.presenter.getView();
        if (view2 != null) {
            view2.logInfo("SchedulePresenter", "Log file sent failed");
        }
        ScheduleView view3 = this.presenter.getView();
        if (view3 != null) {
            view3.showError("Log file sent failed");
        }
    }

    public LogFileSentConsumer(SchedulePresenter presenter) {
        this.presenter = presenter;
    }
}
