/*
 * Shows the chosen final result on the view, then reloads the audit by id, sets the result on it
 * and stores it again.
 */
package app.audit.submit;

import com.valbelix.qinspect.model.Audit;
import com.valbelix.qinspect.ui.inspection.submit.SubmitPresenter;

import app.defect.usecase.AuditUseCase;
import util.ViewUtils;

public final class SubmitResultConsumer<T> implements io.reactivex.functions.Consumer {
  public final SubmitPresenter presenter;
  public final Audit audit;

  public SubmitResultConsumer(SubmitPresenter submitPresenter, Audit audit) {
    super();
    this.presenter = submitPresenter;
    this.audit = audit;
  }

  @Override
  public void accept(Object value) {
    String result = (String) value;
    // The view is updated first, so it shows the result even when the composite is null and
    // nothing is stored.
    SubmitView view = this.presenter.getView();
    if (view != null) {
      view.showFinalResult(result);
    }
    SubmitPresenter submitPresenter = this.presenter;
    String auditId = this.audit.getAuditId();
    io.reactivex.disposables.CompositeDisposable compositeDisposable = submitPresenter.compositeDisposable;
    if (compositeDisposable != null) {
      // Store the final result on the saved audit, then subscribe to the resulting single
      AuditUseCase auditsListUseCase = submitPresenter.auditsListUseCase;
      // blockingGet waits on the current thread and rethrows any failure from the use case's
      // single here, before anything is stored.
      Audit storedAudit = (Audit) auditsListUseCase.getAudit(auditId).blockingGet();
      storedAudit.setFinalResult(result);
      auditsListUseCase.storeAudit(storedAudit);
      io.reactivex.internal.operators.single.SingleJust auditSingle = new io.reactivex.internal.operators.single.SingleJust<>(storedAudit);
      io.reactivex.internal.operators.single.SingleJust resultSingle = new io.reactivex.internal.operators.single.SingleJust<>(auditSingle);
      // subscribe() with no callbacks ignores the nested single it emits; errors would go to
      // RxJava's global handler.
      compositeDisposable.add(ViewUtils.applySchedulers(resultSingle).subscribe());
    }
  }
}
