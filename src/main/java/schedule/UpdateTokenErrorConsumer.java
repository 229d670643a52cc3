/*
 * Reports a failed token update by printing its stack trace and logging it to the schedule view.
 */
package schedule;

import com.valbelix.qinspect.ui.schedules.SchedulePresenter;

import app.util2.StringHelpers;
import io.reactivex.functions.Consumer;

public final class UpdateTokenErrorConsumer<T> implements Consumer<Throwable> {
    public final SchedulePresenter presenter;

    public UpdateTokenErrorConsumer(SchedulePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) {
        // The stack trace is printed even when no view is attached to receive the log.
        throwable.printStackTrace();
        ScheduleView view = presenter.getView();
        if (view != null) {
            view.logError("SchedulePresenter", StringHelpers.appendAndPrintStack("updateDeviceToken Exception: ", throwable).toString());
        }

    }
}
