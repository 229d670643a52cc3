package app.audit.submit;

import com.valbelix.qinspect.model.Audit;
import com.valbelix.qinspect.ui.inspection.submit.SubmitPresenter;

import y2.s;

public final class AuditSaveConsumer<T> implements io.reactivex.functions.Consumer {
  public final SubmitPresenter presenter;

  public AuditSaveConsumer(SubmitPresenter submitPresenter) {
    super();
    this.presenter = submitPresenter;
  }

  @Override
  public void accept(Object value) {
    Audit audit = (Audit) value;
    SubmitPresenter submitPresenter = this.presenter;
    v9.a compositeDisposable = submitPresenter.compositeDisposable;
    // Nothing is stored when the presenter has no disposable container.
    if (compositeDisposable != null) {
      submitPresenter.auditsListUseCase.storeAudit(audit);
      ra.m unit = ra.m.a;
      ga.c single = new ga.c<>(unit);
      // Storing has already run; the unit value then routes success to AuditDisplayConsumer and
      // errors to FetchErrorConsumer.
      compositeDisposable.c(s.m(single).i(new AuditDisplayConsumer<>(submitPresenter, audit), FetchErrorConsumer.INSTANCE));
    }
  }
}
