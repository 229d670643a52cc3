/*
 * View callback with one confirm hook, extending the app's BaseView contract.
 */
package app.ui.alertdialog;

import app.mvp.BaseView;

public interface AlertDialogCallback extends BaseView {

    void onConfirm();
}
