package com.valbelix.qinspect.ui.inspection.comment;

import kotlin.jvm.internal.Intrinsics;

import app.comment.CommentView;
import app.comment.CommentFetchErrorHandler;
import app.comment.CommentUpdateConsumer;
import com.valbelix.qinspect.model.Audit;
import util.ViewUtils;

import app.defect.usecase.AuditUseCase;

import app.mvp.PresenterContract;

import com.valbelix.qinspect.ui.base.BasePresenter;

import javax.inject.Inject;

/** Presenter class for adding comment for checkpoint*/

public final class CommentPresenter extends BasePresenter<CommentView> implements PresenterContract<CommentView> {
    public final AuditUseCase auditsListUseCase;

    @Inject
    public CommentPresenter(AuditUseCase auditsListUseCase) {
        Intrinsics.checkNotNullParameter(auditsListUseCase, "auditsListUseCase");
        this.auditsListUseCase = auditsListUseCase;
    }

    /**
     * Screen setup is handed to the view through loadAudit, whose consumer sets up the editor;
     * this does nothing while no view is attached.
     */
    @Override
    public void onStop() {
        CommentView commentView = getView();
        if (commentView != null) {
            commentView.loadAudit();
        }
    }


    /**
     * Saves the typed comments on the stored copy of the audit: the audit is fetched again and
     * CommentUpdateConsumer writes the text into it and updates it. Skipped while no subscriptions
     * can be held.
     */
    public final void getAudit(Audit audit, String comments) {
        if (compositeDisposable != null) {
            compositeDisposable.add(ViewUtils.applySchedulers(auditsListUseCase.getAudit(audit.getAuditId()))
                    .subscribe(new CommentUpdateConsumer<>(this, comments), CommentFetchErrorHandler.INSTANCE));
        }
    }
}
