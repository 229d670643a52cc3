/*
 * Success callback for loading an audit. It passes the audit to the view and then hides the
 * loading indicator; each step is skipped when the presenter has no view.
 */
package inspection.defect;

import kotlin.jvm.internal.Intrinsics;

import com.valbelix.qinspect.model.Audit;
import com.valbelix.qinspect.ui.inspection.summary.SummaryPresenter;

import io.reactivex.functions.Consumer;

public final class AuditLoadConsumer<T> implements Consumer {
    public final SummaryPresenter receiver;

    public AuditLoadConsumer(SummaryPresenter receiver) {
        this.receiver = receiver;
    }

    @Override
    public final void accept(Object o) {
        Audit audit = (Audit) o;
        DefectTypeView contractView = this.receiver.getView();
        if (contractView != null) {
            // Kotlin's check throws if the emitted audit is null, before the view gets it.
            Intrinsics.checkNotNullExpressionValue(audit, "audit");
            contractView.showAudit(audit);
        }
        // The view is fetched again, so loading is hidden even if no view was present for the
        // first step.
        contractView = this.receiver.getView();
        if (contractView != null) {
            contractView.hideLoading();
        }
    }
}
