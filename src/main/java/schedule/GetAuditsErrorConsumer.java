/*
 * Error handler for the audit fetch. It hides the loading indicator and picks a message for the
 * user based on the failure. It then reloads schedules from local storage so the list still shows
 * stored audits, and logs the exception.
 */
package schedule;

import com.valbelix.qinspect.ui.schedules.SchedulePresenter;
import app.util2.StringHelpers;
import retrofit2.HttpException;

public final class GetAuditsErrorConsumer<T> implements io.reactivex.functions.Consumer {
    public final SchedulePresenter presenter;

    @Override
    public void accept(Object o) {
        Throwable it = (Throwable) o;
        ScheduleView view = this.presenter.getView();
        if (view != null) {
            view.hideLoading();
        }
        // HTTP 500 maps to a processing message and 401 to a credentials message. Every other
        // failure shows the unreachable-server text, including HTTP errors with other codes (for
        // example 404) and non-HTTP exceptions such as a timeout.
        if ((it instanceof HttpException) && ((HttpException) it).code() == 500) {
            ScheduleView view2 = this.presenter.getView();
            if (view2 != null) {
                view2.showError("Unable to process request");
            }
        } else if ((it instanceof HttpException) && ((HttpException) it).code() == 401) {
            ScheduleView view3 = this.presenter.getView();
            if (view3 != null) {
                view3.showError("Invalid credentials");
            }
        } else {
            ScheduleView view4 = this.presenter.getView();
            if (view4 != null) {
                view4.showError("Server not reachable");
            }
        }
        this.presenter.loadSchedulesFromLocal();
        ScheduleView view5 = this.presenter.getView();
        if (view5 != null) {
            ScheduleView scheduleView = view5;
            StringHelpers.appendExceptionToLog(it, StringHelpers.newBuilder("getAuditsByLastModified "), scheduleView, "SchedulePresenter");
        }
    }

    public GetAuditsErrorConsumer(SchedulePresenter presenter) {
        this.presenter = presenter;
    }
}
