/*
 * Presenter for a ChoiceView that dismisses the view when the presenter stops; it is created by
 * injection through its empty constructor.
 */
package com.valbelix.qinspect.ui.dialogs.multichoice;

import choice.ChoiceView;

import com.valbelix.qinspect.ui.base.BasePresenter;

import javax.inject.Inject;

import app.mvp.PresenterContract;

public final class SingleOrMultiChoicePresenter extends BasePresenter<ChoiceView> implements PresenterContract<ChoiceView>
{
    @Inject
    public SingleOrMultiChoicePresenter ()
    {
    }

    @Override
    public void onStop ()
    {
        ChoiceView view = getView();

        // getView may return null, so dismiss is called only when a view is present.
        if (view != null)
            view.dismiss();
    }
}
