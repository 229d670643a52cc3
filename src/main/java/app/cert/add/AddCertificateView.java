/*
 * Certificate screen contract: loading state, a file for an audit's image URL, and the image or a
 * no-image error.
 */
package app.cert.add;

import java.io.File;

import app.mvp.BaseView;

/**
 * AddCertificate活动View接口定义。
 */
public interface AddCertificateView extends BaseView {
    void showLoading();

    void hideLoading();

    File createImageFile(String auditId, String imageUrl);

    void showNoImageError();

    void showCertificateImage(File imageFile);
}
