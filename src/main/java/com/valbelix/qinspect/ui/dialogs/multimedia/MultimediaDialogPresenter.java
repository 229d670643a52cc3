package com.valbelix.qinspect.ui.dialogs.multimedia;

import com.valbelix.qinspect.ui.base.BasePresenter;

import javax.inject.Inject;

import app.mvp.PresenterContract;

/**
 * No view methods are called, so the view type stays Object.
 */
public final class MultimediaDialogPresenter extends BasePresenter<Object> implements PresenterContract
{
    @Inject
    public MultimediaDialogPresenter ()
    {
    }
}
