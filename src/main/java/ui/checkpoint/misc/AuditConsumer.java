/*
 * Receives an Audit from an RxJava stream and hands it to the presenter's view, then hides the
 * progress indicator. A successful load therefore ends both by showing the audit and by clearing
 * the spinner.
 */
package ui.checkpoint.misc;

import com.valbelix.qinspect.model.Audit;
import com.valbelix.qinspect.ui.inspection.checkpointMisc.CheckpointMiscPresenter;

public final class AuditConsumer<T> implements io.reactivex.functions.Consumer {
    public final CheckpointMiscPresenter presenter;

    public AuditConsumer(CheckpointMiscPresenter checkpointMiscPresenter) {
        this.presenter = checkpointMiscPresenter;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        Audit audit2 = (Audit) obj;
        CheckpointMiscContractView contractView = this.presenter.getView();
        if (contractView != null) {
            contractView.showAudit(audit2);
        }
        // The view is fetched again rather than reused, and each step is skipped when getView()
        // returns null.
        CheckpointMiscContractView contractView2 = this.presenter.getView();
        if (contractView2 != null) {
            contractView2.hideProgress();
        }
    }
}
