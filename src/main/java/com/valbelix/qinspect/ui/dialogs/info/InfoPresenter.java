package com.valbelix.qinspect.ui.dialogs.info;

import com.valbelix.qinspect.ui.base.BasePresenter;

import javax.inject.Inject;

import app.mvp.PresenterContract;

public final class InfoPresenter extends BasePresenter<Object> implements PresenterContract
{
    @Inject
    public InfoPresenter ()
    {
    }
}
