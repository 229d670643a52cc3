/*
 * Finalises an audit after signing. The emitted audit gets the given status code as both its
 * status and final status, plus the source audit's configuration uid and an end time, and is then
 * saved. Next, an Upload record for the same audit is built in the STARTED state with zero
 * progress and total, and the upload use case stores it.
 */
package app.signature;

import app.defect.usecase.AuditUseCase;

import com.valbelix.qinspect.model.Audit;
import com.valbelix.qinspect.model.Factory;
import com.valbelix.qinspect.model.Upload;
import com.valbelix.qinspect.ui.inspection.sign.SignaturePresenter;
import com.valbelix.qinspect.ui.inspection.states.State;

import kotlin.jvm.internal.Intrinsics;

public final class AuditSignedConsumer<T> implements io.reactivex.functions.Consumer<Audit> {
    public final Audit sourceAudit;
    public final int statusCode;
    public final SignaturePresenter presenter;

    public AuditSignedConsumer(SignaturePresenter signaturePresenter, int statusCode, Audit audit) {
        this.presenter = signaturePresenter;
        this.statusCode = statusCode;
        this.sourceAudit = audit;
    }

    public final void accept(Audit audit) {
        audit.setStatus(this.statusCode);
        audit.setFinalStatus(this.statusCode);
        // The configuration uid, audit id, factory and date come from the audit captured at
        // construction, not from the emitted one.
        audit.setConfigurationUid(this.sourceAudit.getConfigurationUid());
        long currentTimeMillis = System.currentTimeMillis();
        audit.setAuditEndTime(currentTimeMillis);
        AuditUseCase auditUseCase = this.presenter.auditUseCase;
        Intrinsics.checkNotNullExpressionValue(audit, "it");
        auditUseCase.updateAudit(audit);
        Upload upload = new Upload();
        upload.setConfigUid(this.sourceAudit.getConfigurationUid());
        upload.setAuditId(this.sourceAudit.getAuditId());
        State state = State.STARTED;
        upload.setState(state);
        upload.setStateResult(state.name());
        Factory factory = this.sourceAudit.getFactory();
        // A source audit with no factory throws here, after the audit has been updated but before
        // the upload is saved.
        Intrinsics.checkNotNull(factory);
        upload.setFactoryName(factory.getName());
        upload.setAuditDate(this.sourceAudit.getAuditDate());
        upload.setProgress(0L);
        upload.setTotal(0L);
        upload.setError("NO_ERROR");
        upload.setFinalStatus(this.statusCode);
        this.presenter.uploadUseCase.saveUpload(upload);
    }
}
