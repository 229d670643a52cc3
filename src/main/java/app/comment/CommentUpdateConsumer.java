/*
 * Saves edited comment text. The received audit gets the new comments; then the stored audit with
 * the same id is fetched, given those comments and written back through the presenter's use case.
 * Finally the stored audit is emitted to AuditResultHandler, with errors going to
 * AuditUpdateErrorHandler.
 */
package app.comment;

import app.defect.usecase.AuditUseCase;
import util.ViewUtils;

import com.valbelix.qinspect.model.Audit;
import com.valbelix.qinspect.ui.inspection.comment.CommentPresenter;

public final class CommentUpdateConsumer<T> implements io.reactivex.functions.Consumer<Audit> {
    public final CommentPresenter presenter;
    private final String comments;

    @Override
    public void accept(Audit audit) {
        audit.setComments(comments);
        io.reactivex.disposables.CompositeDisposable disposables = presenter.compositeDisposable;
        // With no CompositeDisposable only the in-memory audit changes, and nothing is stored.
        if (disposables != null) {
            AuditUseCase useCase = presenter.auditsListUseCase;
            // blockingGet waits on the calling thread for the stored audit before it is updated.
            Audit dbAudit = (Audit) useCase.getAudit(audit.getAuditId()).blockingGet();
            dbAudit.setComments(audit.getComments());
            useCase.updateAudit(dbAudit);
            // the stored audit is wrapped twice, so the subscriber receives a Single
            io.reactivex.internal.operators.single.SingleJust updated = new io.reactivex.internal.operators.single.SingleJust<>(dbAudit);
            io.reactivex.internal.operators.single.SingleJust wrapped = new io.reactivex.internal.operators.single.SingleJust<>(updated);
            disposables.add(ViewUtils.applySchedulers(wrapped).subscribe(AuditResultHandler.INSTANCE, AuditUpdateErrorHandler.INSTANCE));
        }
    }

    public CommentUpdateConsumer(CommentPresenter presenter, String comments) {
        this.presenter = presenter;
        this.comments = comments;
    }
}
