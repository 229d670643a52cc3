/*
 * Presenter for the picture-comment screen with no dependencies of its own. When it stops, it asks
 * the attached view to run setupViews again, which re-reads the intent extras and reapplies the
 * title, image and comments.
 */
package com.valbelix.qinspect.ui.inspection.productPicture.picComment;

import piccomment.AddPicCommentView;

import app.mvp.PresenterContract;

import com.valbelix.qinspect.ui.base.BasePresenter;

import javax.inject.Inject;

public final class AddPicCommentPresenter extends BasePresenter<AddPicCommentView> implements PresenterContract<AddPicCommentView> {
    
    @Inject
    public AddPicCommentPresenter() {
    }
    
    @Override
    public void onStop() {
        AddPicCommentView view = getView();
        if (view != null) {
            view.setupViews();
        }
    }
}
