/*
 * Records a loaded audit on the presenter, then has the view display it and stop loading.
 */
package app.audit.submit;

import com.valbelix.qinspect.model.Audit;
import com.valbelix.qinspect.ui.inspection.submit.SubmitPresenter;

public final class AuditStoredConsumer<T> implements io.reactivex.functions.Consumer {
  public final SubmitPresenter presenter;

  public AuditStoredConsumer(SubmitPresenter submitPresenter) {
    super();
    this.presenter = submitPresenter;
  }

  @Override
  public void accept(Object value) {
    Audit audit = (Audit) value;
    // Set before the view checks, so the presenter keeps the audit even when no view is attached.
    this.presenter.audit = audit;
    SubmitView view = this.presenter.getView();
    if (view != null) {
      view.displayAudit(audit);
    }
    SubmitView view2 = this.presenter.getView();
    if (view2 != null) {
      view2.hideLoading();
    }
  }
}
