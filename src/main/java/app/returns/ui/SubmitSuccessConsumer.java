/*
 * RxJava success callback for a returns submit that tells the view it was submitted, ignoring the
 * emitted value and skipping a null view.
 */
package app.returns.ui;

import com.valbelix.qinspect.ui.returns.ReturnsPresenter;

public final class SubmitSuccessConsumer<T> implements io.reactivex.functions.Consumer {

    public final ReturnsPresenter presenter;

    public SubmitSuccessConsumer(ReturnsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object it) {
        ReturnsView view = this.presenter.getView();
        if (view != null) {
            view.onSubmitted();
        }
    }
}
