/*
 * Turns a failed request into an error message after printing the stack trace. HTTP 500 shows a
 * processing failure, HTTP 401 shows invalid credentials, and any other status or non-HTTP error
 * shows that the server is unreachable. Loading is not hidden here.
 */
package app.schedule;

import com.valbelix.qinspect.ui.scheduleRequest.ScheduleRequestPresenter;

import retrofit2.HttpException;

public final class RequestErrorConsumer<T> implements io.reactivex.functions.Consumer<Throwable> {
    public final ScheduleRequestPresenter presenter;
    @Override
    public void accept(Throwable throwable) {
        throwable.printStackTrace();
        boolean isHttpError = throwable instanceof HttpException;
        if (isHttpError && ((HttpException) throwable).code() == 500) {
            ScheduleRequestView view = presenter.getView();
            if (view != null) {
                view.showError("Unable to process request");
            }
        } else if (isHttpError && ((HttpException) throwable).code() == 401) {
            ScheduleRequestView view2 = presenter.getView();
            if (view2 != null) {
                view2.showError("Invalid credentials");
            }
        } else {
            ScheduleRequestView view3 = presenter.getView();
            if (view3 != null) {
                view3.showError("Server not reachable");
            }
        }
    }

    public RequestErrorConsumer(ScheduleRequestPresenter presenter) {
        this.presenter = presenter;
    }

}
