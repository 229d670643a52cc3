package com.valbelix.qinspect.ui.dialogs.option;

import com.valbelix.qinspect.ui.base.BasePresenter;

import javax.inject.Inject;

import app.mvp.PresenterContract;

public final class OptionPresenter extends BasePresenter<Object> implements PresenterContract
{
    @Inject
    public OptionPresenter ()
    {
    }
}
