/*
 * When the saved audit arrives, it shows the audit and then signals completion, each only if a
 * view is attached at that moment.
 */
package general;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import com.valbelix.qinspect.model.Audit;
import com.valbelix.qinspect.ui.inspection.general.GeneralPresenter;

public final class AuditSavedConsumer<T> implements Consumer<Audit> {

    public final GeneralPresenter presenter;

    public AuditSavedConsumer(GeneralPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Audit it) {
        GeneralView v = presenter.getView();
        if (v != null) {
            Intrinsics.checkNotNullExpressionValue(it, "audit");
            v.showAudit(it);
        }
        // The view is read again, so onComplete still runs if it was attached after the audit was
        // shown.
        v = presenter.getView();
        if (v != null) v.onComplete();
    }
}
