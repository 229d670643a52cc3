/*
 * Receives a loaded audit from a reactive stream, shows it on the presenter's current view and
 * then dismisses that view's dialog. Each step is skipped while no view is attached.
 */
package app.summary;

import com.valbelix.qinspect.model.Audit;
import com.valbelix.qinspect.ui.inspection.globalSummary.GlobalSummaryPresenter;

import io.reactivex.functions.Consumer;

public final class AuditLoadConsumer<T> implements Consumer {
    public final GlobalSummaryPresenter presenter;

    public AuditLoadConsumer(GlobalSummaryPresenter globalSummaryPresenter) {
        this.presenter = globalSummaryPresenter;
    }

    @Override
    public void accept(Object o) {
        Audit audit = (Audit) o;
        GlobalSummaryView view = this.presenter.getView();
        if (view != null) {
            view.showAudit(audit);
        }
        // The view is looked up again, so the dismissal goes to whatever view is attached after
        // showAudit returns.
        view = this.presenter.getView();
        if (view != null) {
            view.dismissDialog();
        }
    }
}
