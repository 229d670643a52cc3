package com.valbelix.qinspect.ui.inspection.sign;

import app.mvp.PresenterContract;
import app.signature.SignatureView;
import app.defect.usecase.AuditUseCase;
import app.defect.usecase.SignatureUseCase;
import app.defect.usecase.UploadUseCase;

import com.valbelix.qinspect.ui.base.BasePresenter;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the three use cases given at construction. Each is checked for null before any field is
 * assigned, so a missing dependency fails here rather than on first use.
 */
public final class SignaturePresenter extends BasePresenter<SignatureView> implements PresenterContract<SignatureView> {

    public final AuditUseCase auditUseCase;
    public final UploadUseCase uploadUseCase;
    public final SignatureUseCase signatureUseCase;

    @Inject
    public SignaturePresenter(
            AuditUseCase auditUseCase,
            UploadUseCase uploadUseCase,
            SignatureUseCase signatureResponseUseCase
    )
    {
        Intrinsics.checkNotNullParameter(auditUseCase, "auditUseCase");
        Intrinsics.checkNotNullParameter(uploadUseCase, "uploadUseCase");
        Intrinsics.checkNotNullParameter(signatureResponseUseCase, "signatureResponseUseCase");
        this.auditUseCase = auditUseCase;
        this.uploadUseCase = uploadUseCase;
        this.signatureUseCase = signatureResponseUseCase;
    }


    /** The subscriptions of this screen; the same composite as compositeDisposable. */
    public io.reactivex.disposables.CompositeDisposable disposables;

    @Override
    public void onResume() {
        super.onResume();
        disposables = compositeDisposable;
    }

    @Override
    public void detachView() {
        super.detachView();
        disposables = null;
    }

    /**
     * Stores the draft e-mails on the audit, then shows the configured signatures merged with the
     * stored ones (DraftEmailConsumer, SignaturesMergeConsumer).
     */
    public final void getDraftEmailList(com.valbelix.qinspect.model.Audit audit,
                                        com.valbelix.qinspect.model.latestconfig.Configuration configuration) {
        if (disposables != null) {
            disposables.add(util.ViewUtils.applySchedulers(auditUseCase.getAudit(audit.getAuditId()))
                    .subscribe(new app.signature.DraftEmailConsumer<>(this, audit, configuration), app.signature.NoOpErrorConsumer.INSTANCE));
        }
    }

    /**
     * Writes the drawn signature as a JPEG into the audit folder (file from the view) and saves its
     * SignatureResponse row (file name, label, signature uid).
     */
    public final void saveSignature(com.valbelix.qinspect.model.Signature signature,
                                    com.valbelix.qinspect.model.Audit audit,
                                    android.graphics.Bitmap bitmap) {
        SignatureView view = getView();
        if (view == null || bitmap == null) return;
        java.io.File file = view.getSignatureFile(audit.getAuditId());
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 100, out);
        } catch (java.io.IOException e) {
            view.showError("Failed to save " + signature.getLabel() + " signature");
            return;
        }
        com.valbelix.qinspect.model.SignatureResponse response = signature.getSignatureResponse();
        if (response == null) {
            response = new com.valbelix.qinspect.model.SignatureResponse();
            response.setUuid(java.util.UUID.randomUUID().toString());
        }
        response.setAuditId(audit.getAuditId());
        response.setSignatureUid(signature.getUuid());
        response.setLabel(signature.getLabel());
        response.setName(signature.getName());
        response.setImageName(file.getName());
        response.setCreatedTime(System.currentTimeMillis());
        signatureUseCase.saveSignature(response);
        // The stored row, with its id, so that a later save of this pad updates it.
        signature.setSignatureResponse(signatureUseCase.getSignature(audit.getAuditId(), signature.getUuid()).blockingGet());
    }

    /**
     * All pads are signed: sets the audit's status, final status and end time and saves its
     * Upload row (AuditSignedConsumer), then lets the view queue the upload (SignatureFinishAction).
     */
    public final void setAuditSignature(com.valbelix.qinspect.model.Audit audit, int status) {
        if (disposables != null) {
            disposables.add(util.ViewUtils.applySchedulers(auditUseCase.getAudit(audit.getAuditId())
                            .doOnSuccess(new app.signature.AuditSignedConsumer<>(this, status, audit)).ignoreElement())
                    .doOnSubscribe(new app.signature.SignatureViewRefreshConsumer<>(this))
                    .subscribe(new app.signature.SignatureFinishAction(this), app.signature.NoOpFailureConsumer.INSTANCE));
        }
    }
}
