/*
 * View contract driven by the certificate presenter: show a list or the empty state, show one
 * certificate at a page, hide loading, and resolve a certificate file.
 */
package app.certificate;

import com.valbelix.qinspect.model.Certificate;

import app.mvp.BaseView;

import java.io.File;
import java.util.List;

public interface CertificateView extends BaseView {

    void showCertificates(List<Certificate> certificates);

    void showEmptyState();

    void showCertificate(Certificate certificate, int page);

    File getCertificateFile(String auditId, String imagePath);

    void hideLoading();
}
