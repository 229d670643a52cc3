package com.valbelix.qinspect.ui.common.customalertdialog;

import com.valbelix.qinspect.ui.base.BasePresenter;

import javax.inject.Inject;

import app.mvp.PresenterContract;
import app.ui.alertdialog.AlertDialogCallback;

/**
 * Presenter of CustomAlertDialogFragment. The dialog only lists its choices and hands a pick to
 * its listener, so nothing beyond the base lifecycle is needed.
 */
public final class CustomAlertDialogPresenter extends BasePresenter<AlertDialogCallback> implements PresenterContract<AlertDialogCallback> {
    @Inject
    public CustomAlertDialogPresenter() {
    }
}
