/*
 * Runs when a subscription starts: it receives the Disposable and turns on the attached inspection
 * view's loading indicator, or does nothing if no view is attached.
 */
package app.inspection.listeners;

import com.valbelix.qinspect.ui.inspection.InspectionPresenter;

public final class LoadingStateConsumer<T> implements io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable> {
    public final InspectionPresenter presenter;

    public LoadingStateConsumer(InspectionPresenter inspectionPresenter) {
        this.presenter = inspectionPresenter;
    }

    public final void accept(io.reactivex.disposables.Disposable disposable) {
        InspectionView view = this.presenter.getView();
        if (view != null) {
            view.setLoading(true);
        }
    }
}
