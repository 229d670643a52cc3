/*
 * RxJava Consumer that hands a loaded certificate list to the presenter's view. A null or empty
 * list is still passed to showCertificates, and showEmptyState is then called after it.
 */
package app.certificate;

import com.valbelix.qinspect.ui.inspection.cert.CertificatePresenter;

import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class CertificateListConsumer<T> implements io.reactivex.functions.Consumer {
    @Override
    public final void accept(Object value) {
        List list = (List) value;
        if (list != null && !list.isEmpty()) {
            CertificateView view = this.presenter.getView();
            if (view != null) {
                view.showCertificates(list);
            }
        } else {
            CertificateView view2 = this.presenter.getView();
            if (view2 != null) {
                view2.showCertificates(list);
            }
            // The view is fetched again before each call, and each call is skipped when getView
            // returns null at that moment.
            view2 = this.presenter.getView();
            if (view2 != null) {
                view2.showEmptyState();
            }
        }
    }

    public CertificateListConsumer(CertificatePresenter presenter) {
        this.presenter = presenter;
    }


    public final CertificatePresenter presenter;
}
