/*
 * Presenter for a DateTimeContract view that closes the view when the presenter stops; it is
 * created by injection through its empty constructor.
 */
package com.valbelix.qinspect.ui.dialogs.date;

import com.valbelix.qinspect.ui.base.BasePresenter;

import javax.inject.Inject;

import app.mvp.PresenterContract;

import ui.datetime.DateTimeContract;

public final class DatePresenter extends BasePresenter<DateTimeContract> implements PresenterContract<DateTimeContract>
{
    @Inject
    public DatePresenter ()
    {
    }

    @Override
    public void onStop ()
    {
        DateTimeContract view = getView();

        // getView may return null, so close is called only when a view is present.
        if (view != null)
            view.close();
    }
}
