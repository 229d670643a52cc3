/*
 * RxJava error callback for a returns fetch that hides loading and shows "Server not reachable",
 * whatever the error was.
 */
package app.returns.ui;

import com.valbelix.qinspect.ui.returns.ReturnsPresenter;

public final class FetchErrorConsumer<T> implements io.reactivex.functions.Consumer {

    public final ReturnsPresenter presenter;

    public FetchErrorConsumer(ReturnsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object e) {
        ReturnsView view = this.presenter.getView();
        if (view != null) {
            view.hideLoading();
        }
        // The view is fetched again for the message, so each call has its own null check.
        ReturnsView view2 = this.presenter.getView();
        if (view2 != null) {
            view2.showMessage("Server not reachable");
        }
    }
}
