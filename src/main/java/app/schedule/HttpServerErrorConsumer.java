/*
 * Error handler that clears presenter.pending for every failure, then shows a server error only
 * for HttpException. Any other exception, such as an IOException, clears pending but shows
 * nothing.
 */
package app.schedule;

import com.valbelix.qinspect.ui.scheduleRequest.ScheduleRequestPresenter;

import retrofit2.HttpException;

public final class HttpServerErrorConsumer<T> implements io.reactivex.functions.Consumer<Throwable> {
    public final ScheduleRequestPresenter presenter;
    @Override
    public void accept(Throwable exception) {
        presenter.pending = false;
        if (exception instanceof HttpException) {
            ScheduleRequestView view = presenter.getView();
            if (view != null) {
                view.showError("Server error. Please try later.");
            }
        }
    }

    public HttpServerErrorConsumer(ScheduleRequestPresenter presenter) {
        this.presenter = presenter;
    }

}
