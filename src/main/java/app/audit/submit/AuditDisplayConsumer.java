/*
 * Success callback for the Unit single that AuditSaveConsumer schedules after storing an audit;
 * the emitted value is ignored and only the captured audit matters.
 */
package app.audit.submit;

import com.valbelix.qinspect.model.Audit;
import com.valbelix.qinspect.ui.inspection.submit.SubmitPresenter;

public final class AuditDisplayConsumer<T> implements io.reactivex.functions.Consumer {
  public final SubmitPresenter presenter;
  public final Audit audit;

  public AuditDisplayConsumer(SubmitPresenter submitPresenter, Audit audit) {
    super();
    this.presenter = submitPresenter;
    this.audit = audit;
  }

  @Override
  public void accept(Object unit) {
    SubmitView view = this.presenter.getView();
    // With no view attached the confirmation is dropped.
    if (view != null) {
      view.showAuditSubmitted(this.audit);
    }
  }
}
