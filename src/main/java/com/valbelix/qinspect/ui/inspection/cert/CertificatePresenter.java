package com.valbelix.qinspect.ui.inspection.cert;

import androidx.annotation.NonNull;

import app.certificate.CertificateView;
import app.mvp.PresenterContract;
import app.defect.usecase.CertificateUseCase;

import com.valbelix.qinspect.ui.base.BasePresenter;

import java.io.File;
import java.util.Objects;

import javax.inject.Inject;

/**
 * Presenter for the certificate screen. Its view supplies the destination files for certificate
 * photos.
 */
public final class CertificatePresenter extends BasePresenter<CertificateView>
        implements PresenterContract {

    public final CertificateUseCase certificateUseCase;

    @Inject
    public CertificatePresenter(@NonNull CertificateUseCase certificateUseCase) {
        this.certificateUseCase = certificateUseCase;
    }

    /**
     * On stop, tells an attached view to hide loading. Does nothing once the view is detached.
     */
    @Override
    public void onStop() {
        CertificateView certificateView = getView();
        if (certificateView != null) {
            certificateView.hideLoading();
        }
    }

    /**
     * Moves the photo at photoPath to the view's certificate file for this audit. Throws
     * NullPointerException when no view is attached, because the destination stays null.
     */
    public void renamePhoto(@NonNull String auditId, @NonNull String photoPath, @NonNull String photoName){
        File sourceFile = new File(photoPath);

            CertificateView view = getView();

            File destinationFile = null;
            if (view != null) destinationFile = view.getCertificateFile(auditId, photoName);
            sourceFile.renameTo(Objects.requireNonNull(destinationFile));
	}
}
