/*
 * Error handler for the factory download. It prints the stack trace, hides the loading indicator
 * and logs the exception under the presenter's tag, but shows no message to the user.
 */
package schedule;

import com.valbelix.qinspect.ui.schedules.SchedulePresenter;
import app.util2.StringHelpers;

public final class GetFactoriesErrorConsumer<T> implements io.reactivex.functions.Consumer {
    public final SchedulePresenter presenter;

    @Override
    public void accept(Object o) {
        Throwable e = (Throwable) o;
        // Printing happens even when no view is attached.
        e.printStackTrace();
        ScheduleView view = this.presenter.getView();
        if (view != null) {
            view.hideLoading();
        }
        ScheduleView view2 = this.presenter.getView();
        if (view2 != null) {
            ScheduleView scheduleView = view2;
            StringHelpers.appendExceptionToLog(e, StringHelpers.newBuilder("getFactories "), scheduleView, "SchedulePresenter");
        }
    }

    public GetFactoriesErrorConsumer(SchedulePresenter presenter) {
        this.presenter = presenter;
    }
}
