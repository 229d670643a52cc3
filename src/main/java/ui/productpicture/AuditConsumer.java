/*
 * Rx consumer that passes each received Audit to the presenter's view and then asks that view to
 * show loading. The view is fetched again before each step and skipped when null, so a detached
 * view receives nothing.
 */
package ui.productpicture;

import com.valbelix.qinspect.model.Audit;
import com.valbelix.qinspect.ui.inspection.productPicture.ProductPicturePresenter;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class AuditConsumer<T> implements Consumer {
    public final ProductPicturePresenter presenter;

    @Override
    public final void accept(Object object) {
        Audit audit = (Audit) object;
        ProductPictureContractView view = this.presenter.getView();
        if (view != null) {
            Intrinsics.checkNotNullExpressionValue(audit, "audit");
            view.showAudit(audit);
        }
        ProductPictureContractView view2 = this.presenter.getView();
        if (view2 != null) {
            view2.showLoading();
        }
    }

    public AuditConsumer(ProductPicturePresenter presenter) {
        this.presenter = presenter;
    }
}
