package app.audit.submit;

import com.valbelix.qinspect.model.Audit;
import com.valbelix.qinspect.ui.inspection.submit.SubmitPresenter;

import app.defect.usecase.AuditUseCase;
import y2.s;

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
    // The result is shown before any storing, even when storing is skipped below.
    SubmitView view = this.presenter.getView();
    if (view != null) {
      view.showFinalResult(result);
    }
    SubmitPresenter submitPresenter = this.presenter;
    String auditId = this.audit.getAuditId();
    v9.a compositeDisposable = submitPresenter.compositeDisposable;
    // With no disposable container, the result is shown but never saved.
    if (compositeDisposable != null) {
      // Store the final result on the saved audit, then subscribe to the resulting single
      AuditUseCase auditsListUseCase = submitPresenter.auditsListUseCase;
      Audit storedAudit = (Audit) auditsListUseCase.getAudit(auditId).b();
      // The result goes on the audit just loaded by id, not on this.audit.
      storedAudit.setFinalResult(result);
      auditsListUseCase.storeAudit(storedAudit);
      ga.c auditSingle = new ga.c<>(storedAudit);
      ga.c resultSingle = new ga.c<>(auditSingle);
      compositeDisposable.c(s.m(resultSingle).h());
    }
  }
}
