/*
 * Success callback for the Unit single from AuditStoreConsumer; ignores the value and reports the
 * captured audit to the view as updated.
 */
package app.audit.submit;

import com.valbelix.qinspect.model.Audit;
import com.valbelix.qinspect.ui.inspection.submit.SubmitPresenter;

public final class AuditUpdateConsumer<T> implements io.reactivex.functions.Consumer {
  public final SubmitPresenter presenter;
  public final Audit audit;

  @Override
  public void accept(Object unit) {
    SubmitView view = this.presenter.getView();
    // No attached view means no confirmation.
    if (view != null) {
      view.showAuditUpdated(this.audit);
    }
  }

  public AuditUpdateConsumer(SubmitPresenter submitPresenter, Audit audit) {
    super();
    this.presenter = submitPresenter;
    this.audit = audit;
  }
}
