/*
 * Shows a loaded certificate's image: without an image URL the view gets the no-image error,
 * otherwise the presenter builds a file from the audit id and URL for the view to show.
 */
package app.cert.add;

import com.valbelix.qinspect.model.Certificate;
import com.valbelix.qinspect.ui.inspection.cert.add.AddCertificatePresenter;

public final class CertificateLoadConsumer<T> implements io.reactivex.functions.Consumer {
  public final AddCertificatePresenter presenter;

  public CertificateLoadConsumer(AddCertificatePresenter addCertificatePresenter) {
    super();
    this.presenter = addCertificatePresenter;
  }

  @Override
  public void accept(Object value) {
    Certificate certificate = (Certificate) value;
    AddCertificatePresenter addCertificatePresenter = this.presenter;
    String auditId = null;
    String imageUrl = certificate != null ? certificate.getImageUrl() : null;
    // A null certificate and an empty URL are both treated as missing.
    if (imageUrl == null || imageUrl.length() == 0) {
      AddCertificateView view = addCertificatePresenter.getView();
      if (view != null) {
        view.showNoImageError();
        return;
      }
      return;
    }
    // Without a view, no audit id is read and no file is built.
    AddCertificateView view2 = addCertificatePresenter.getView();
    if (view2 != null) {
      if (certificate != null) {
        auditId = certificate.getAuditId();
      }
      // checkNotNull throws if a certificate with an image URL has no audit id.
      kotlin.jvm.internal.Intrinsics.checkNotNull(auditId);
      String imageUrl2 = certificate.getImageUrl();
      kotlin.jvm.internal.Intrinsics.checkNotNull(imageUrl2);
      view2.showCertificateImage(addCertificatePresenter.getImageFile(auditId, imageUrl2));
    }
  }
}
