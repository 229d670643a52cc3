/*
 * Presenter for a plain BaseView, created by injection; it adds no behaviour beyond BasePresenter.
 */
package com.valbelix.qinspect.ui.dialogs.option;

import com.valbelix.qinspect.ui.base.BasePresenter;

import javax.inject.Inject;

import app.mvp.PresenterContract;
import app.mvp.BaseView;

public final class OptionPresenter extends BasePresenter<BaseView> implements PresenterContract<BaseView>
{
    @Inject
    public OptionPresenter ()
    {
    }
}
