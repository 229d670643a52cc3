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
public final class SignaturePresenter extends BasePresenter<SignatureView> implements PresenterContract {

    public final AuditUseCase auditUseCase;
    public final UploadUseCase uploadUseCase;
    public final SignatureUseCase signatureResponseUseCase;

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
        this.signatureResponseUseCase = signatureResponseUseCase;
    }

}
