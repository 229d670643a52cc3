/*
 * Receives the audit loaded by CommentFragment.loadAudit, stores it on the view, then asks the
 * view to set up its editor. The order matters because setupEditor reads the stored audit's id.
 */
package app.comment;

import com.valbelix.qinspect.model.Audit;
import com.valbelix.qinspect.ui.inspection.comment.CommentPresenter;

public final class AuditLoadConsumer<T> implements io.reactivex.functions.Consumer<Audit> {
    public final CommentPresenter presenter;
    @Override
    public void accept(Audit audit) {
        CommentView view = presenter.getView();
        if (view != null )
            view.setAudit(audit);

        CommentView view1 = presenter.getView();
        if (view1 != null)
            view1.setupEditor();
    }

    public AuditLoadConsumer(CommentPresenter presenter) {
        this.presenter = presenter;
    }
}
