/*
 * Presenter for the add-certificate dialog. When stopped, it calls showLoading on the attached
 * view. It also resolves certificate picture files in an audit's folder by asking that view to
 * create them.
 */
package com.valbelix.qinspect.ui.inspection.cert.add;

import androidx.annotation.NonNull;

import app.cert.add.AddCertificateView;
import app.defect.usecase.CertificateUseCase;
import app.mvp.PresenterContract;

import com.valbelix.qinspect.ui.base.BasePresenter;

import java.io.File;
import java.util.Objects;

import javax.inject.Inject;

public final class AddCertificatePresenter extends BasePresenter<AddCertificateView>
        implements PresenterContract<AddCertificateView> {

    public final CertificateUseCase certificateUseCase;

    @Inject
    public AddCertificatePresenter(@NonNull CertificateUseCase certificateUseCase) {
        this.certificateUseCase = certificateUseCase;
    }

    @Override
    public void onStop() {
        AddCertificateView certificateView = getView();
        if (certificateView != null) {
            // In the dialog activity, showLoading performs the window, toolbar and data setup.
            certificateView.showLoading();
        }
    }

    /**
     * Delegates to the view's createImageFile. With no view attached, the file stays null and
     * requireNonNull throws NullPointerException.
     */
    @NonNull public File getPhotoFile(@NonNull String auditId, @NonNull String imageName) {
        File file = null;
        AddCertificateView view = getView();
        if (view != null) file = view.createImageFile(auditId, imageName);

        return Objects.requireNonNull(file);
    }


    /** The certificate picture's file in the audit folder (same as getPhotoFile). */
    @NonNull public File getImageFile(@NonNull String auditId, @NonNull String imageName) {
        return getPhotoFile(auditId, imageName);
    }
}
