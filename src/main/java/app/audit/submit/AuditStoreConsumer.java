package app.audit.submit;

import com.valbelix.qinspect.model.Audit;
import com.valbelix.qinspect.ui.inspection.submit.SubmitPresenter;

import util.ViewUtils;

public final class AuditStoreConsumer<T> implements io.reactivex.functions.Consumer {
  public final SubmitPresenter presenter;

  public AuditStoreConsumer(SubmitPresenter submitPresenter) {
    super();
    this.presenter = submitPresenter;
  }

  @Override
  public void accept(Object value) {
    Audit audit = (Audit) value;
    SubmitPresenter submitPresenter = this.presenter;
    io.reactivex.disposables.CompositeDisposable compositeDisposable = submitPresenter.compositeDisposable;
    // With a null composite nothing is stored or shown.
    if (compositeDisposable != null) {
      // Called before the single is built; only the view callback goes through applySchedulers.
      submitPresenter.auditsListUseCase.storeAudit(audit);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      io.reactivex.internal.operators.single.SingleJust single = new io.reactivex.internal.operators.single.SingleJust<>(unit);
      compositeDisposable.add(ViewUtils.applySchedulers(single).subscribe(new AuditUpdateConsumer<>(submitPresenter, audit), ClearErrorConsumer.INSTANCE));
    }
  }
}
