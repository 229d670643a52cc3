/*
 * Presenter for a TextCallback view; it adds nothing to BasePresenter and is created by injection
 * through its empty constructor.
 */
package com.valbelix.qinspect.ui.dialogs.comment;

import com.valbelix.qinspect.ui.base.BasePresenter;

import javax.inject.Inject;

import callback.TextCallback;

import app.mvp.PresenterContract;

public final class CommentPresenter extends BasePresenter<TextCallback> implements PresenterContract<TextCallback>
{
    @Inject
    public CommentPresenter ()
    {
    }
}
