/*
 * Copies the draft emails of the captured source audit onto the emitted audit and saves it. It
 * then loads the stored signature responses for that audit id. The responses go to
 * SignaturesMergeConsumer, which attaches them to the configuration's signatures and shows them;
 * failures are only logged.
 */
package app.signature;

import util.ViewUtils;

import com.valbelix.qinspect.model.Audit;
import com.valbelix.qinspect.model.latestconfig.Configuration;
import com.valbelix.qinspect.ui.inspection.sign.SignaturePresenter;

public final class DraftEmailConsumer<T> implements io.reactivex.functions.Consumer<Audit> {
    public final Audit sourceAudit;
    public final Configuration configuration;
    public final SignaturePresenter presenter;

    public DraftEmailConsumer(SignaturePresenter signaturePresenter, Audit audit, Configuration configuration) {
        this.presenter = signaturePresenter;
        this.sourceAudit = audit;
        this.configuration = configuration;
    }

    public final void accept(Audit audit) {
        audit.setDraftEmails(this.sourceAudit.getDraftEmails());
        this.presenter.auditUseCase.updateAudit(audit);
        // Load the signature responses and merge them into the configuration's signatures
        SignaturePresenter signaturePresenter = this.presenter;
        io.reactivex.disposables.CompositeDisposable disposables = signaturePresenter.disposables;
        // Without a disposable container the responses are never loaded, so the view never
        // receives its signatures.
        if (disposables != null) {
            disposables.add(ViewUtils.applySchedulers(signaturePresenter.signatureUseCase.getSignatureResponses(this.sourceAudit.getAuditId()))
                    .subscribe(new SignaturesMergeConsumer<>(signaturePresenter, this.configuration), SignatureUpdateErrorLogger.INSTANCE));
        }
    }
}
