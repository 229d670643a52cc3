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
        implements PresenterContract<CertificateView> {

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
     * NullPointerException when no view is attached, because the destination stays null. False when
     * the photo could not be moved.
     */
    public boolean storePhoto(@NonNull String auditId, @NonNull String photoPath, @NonNull String photoName){
        File sourceFile = new File(photoPath);

            CertificateView view = getView();

            File destinationFile = null;
            if (view != null) destinationFile = view.getCertificateFile(auditId, photoName);
            return sourceFile.renameTo(Objects.requireNonNull(destinationFile));
	}

    /** Saves the certificate (new or with its new picture); the observed list then refreshes. */
    public void saveCertificate(@NonNull com.valbelix.qinspect.model.Certificate certificate) {
        certificateUseCase.dataRepository.saveCertificate(certificate);
    }

    /** Removes the certificate's row; the observed list then refreshes. */
    public void removeCertificate(@NonNull com.valbelix.qinspect.model.Certificate certificate) {
        local.LocalDataSource localDataSource = certificateUseCase.dataRepository.localDataSource;
        localDataSource.getDatabase().certificateDao().deleteByIdAndTenant(certificate.getId(), localDataSource.getTenantUid());
    }

    /** Observes the audit's certificates; CertificateListConsumer shows them (or the empty state). */
    public void loadCertificates(@NonNull String auditId) {
        if (compositeDisposable == null) return;
        local.LocalDataSource localDataSource = certificateUseCase.dataRepository.localDataSource;
        compositeDisposable.add(util.ViewUtils.applySchedulers(localDataSource.getDatabase().certificateDao()
                        .observeByAuditAndTenant(auditId, localDataSource.getTenantUid()))
                .doOnSubscribe(app.certificate.EmptyConsumer.INSTANCE)
                .doFinally(app.certificate.EmptyRunnable.INSTANCE)
                .subscribe(new app.certificate.CertificateListConsumer<>(this), app.certificate.ErrorConsumer.INSTANCE));
    }
}
