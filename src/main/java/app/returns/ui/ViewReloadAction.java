package app.returns.ui;

import com.valbelix.qinspect.ui.returns.ReturnsPresenter;

/**
 * RxJava completion action that hides the returns view's loading indicator. It does nothing when
 * the presenter's view is null.
 */
public final class ViewReloadAction implements io.reactivex.functions.Action {

    public final ReturnsPresenter presenter;

    public ViewReloadAction(ReturnsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        ReturnsView view = this.presenter.getView();
        if (view != null) {
            view.hideLoading();
        }
    }
}
