/*
 * Handles a failed configuration load: if a view is attached, it stops the loading indicator and
 * tells the user to contact an admin, then logs the error under the presenter's tag.
 */
package app.inspection.listeners;

import app.util2.StringHelpers;

import com.valbelix.qinspect.ui.inspection.InspectionPresenter;

public final class ConfigErrorConsumer<T> implements io.reactivex.functions.Consumer<Throwable> {
    public final InspectionPresenter presenter;

    public ConfigErrorConsumer(InspectionPresenter inspectionPresenter) {
        this.presenter = inspectionPresenter;
    }

    /**
     * The view is fetched again before each call because it can be null once detached. Logging
     * runs either way.
     */
    public final void accept(Throwable error) {
        InspectionView view = this.presenter.getView();
        if (view != null) {
            view.setLoading(false);
        }
        InspectionView view2 = this.presenter.getView();
        if (view2 != null) {
            view2.showMessage("Contact admin for configuration");
        }
        StringHelpers.logException(error, StringHelpers.builderOf("getConfigAndLoadUI"), "InspectionPresenter", "tag", "message", "InspectionPresenter");
    }
}
