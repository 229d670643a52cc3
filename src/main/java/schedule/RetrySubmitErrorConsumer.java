/*
 * Error handler for a retried submit. It only appends the exception to the view's log under the
 * presenter's tag and shows nothing to the user. It does nothing when no view is attached.
 */
package schedule;

import com.valbelix.qinspect.ui.schedules.SchedulePresenter;
import app.util2.StringHelpers;

public final class RetrySubmitErrorConsumer<T> implements io.reactivex.functions.Consumer {
    public final SchedulePresenter presenter;

    @Override
    public void accept(Object o) {
        Throwable it = (Throwable) o;
        ScheduleView view = this.presenter.getView();
        if (view != null) {
            ScheduleView scheduleView = view;
            StringHelpers.appendExceptionToLog(it, StringHelpers.newBuilder("Retry submit failed "), scheduleView, "SchedulePresenter");
        }
    }

    public RetrySubmitErrorConsumer(SchedulePresenter presenter) {
        this.presenter = presenter;
    }
}
