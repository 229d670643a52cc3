/*
 * RxJava error callback for a returns submit that hides loading and reports "Server not
 * reachable", without looking at the error.
 */
package app.returns.ui;

import com.valbelix.qinspect.ui.returns.ReturnsPresenter;

public final class SubmitErrorConsumer<T> implements io.reactivex.functions.Consumer {

    public final ReturnsPresenter presenter;

    public SubmitErrorConsumer(ReturnsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object e) {
        ReturnsView view = this.presenter.getView();
        if (view != null) {
            view.hideLoading();
        }
        // A second lookup means hideLoading and showMessage are null-checked separately.
        ReturnsView view2 = this.presenter.getView();
        if (view2 != null) {
            view2.showMessage("Server not reachable");
        }
    }
}
