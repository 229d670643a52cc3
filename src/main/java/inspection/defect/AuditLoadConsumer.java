package inspection.defect;

import app.util.o_2;

import com.valbelix.qinspect.model.Audit;
import com.valbelix.qinspect.ui.inspection.summary.SummaryPresenter;

import x9.g;

public final class AuditLoadConsumer<T> implements g {
    public final SummaryPresenter receiver;

    public AuditLoadConsumer(SummaryPresenter receiver) {
        this.receiver = receiver;
    }

    /**
     * Shows the loaded audit, then hides loading. The view is fetched again for each step, and a
     * null view skips that step.
     */
    @Override
    public final void accept(Object o) {
        Audit audit = (Audit) o;
        DefectTypeView contractView = this.receiver.getView();
        if (contractView != null) {
            o_2.d(audit, "audit");
            contractView.showAudit(audit);
        }
        contractView = this.receiver.getView();
        if (contractView != null) {
            contractView.hideLoading();
        }
    }
}
