package com.valbelix.qinspect.ui.inspection.comment;

import kotlin.jvm.internal.Intrinsics;

import app.comment.CommentView;

import app.defect.usecase.AuditUseCase;

import app.mvp.PresenterContract;

import com.valbelix.qinspect.ui.base.BasePresenter;

import javax.inject.Inject;

/** Presenter class for adding comment for checkpoint*/

public final class CommentPresenter extends BasePresenter<CommentView> implements PresenterContract {
    public final AuditUseCase auditsListUseCase;

    @Inject
    public CommentPresenter(AuditUseCase auditsListUseCase) {
        Intrinsics.checkNotNullParameter(auditsListUseCase, "auditsListUseCase");
        this.auditsListUseCase = auditsListUseCase;
    }

    /**
     * Screen setup is handed to the view through setUpViews; this does nothing while no view is
     * attached.
     */
    @Override
    public void onStop() {
        CommentView commentView = (CommentView) getView();
        if (commentView != null) {
            commentView.setUpViews();
        }
    }

}
