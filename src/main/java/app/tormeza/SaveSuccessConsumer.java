/*
 * Rx success callback after a save. For an attached view it hides progress, shows a confirmation
 * and then signals that the save is complete, in that order.
 */
package app.tormeza;

import com.valbelix.qinspect.ui.inspection.tormeZaInspection.visualDefects.TormeZaPresenter;

import kotlin.Unit;

public final class SaveSuccessConsumer<T> implements io.reactivex.functions.Consumer {
    public final TormeZaPresenter presenter;

    public SaveSuccessConsumer(TormeZaPresenter presenter2) {
        this.presenter = presenter2;
    }

    @Override
    public void accept(Object obj) {
        Unit unit = (Unit) obj;
        TormeZaView view = this.presenter.getView();
        if (view != null) {
            view.hideProgress();
        }
        TormeZaView view2 = this.presenter.getView();
        if (view2 != null) {
            String str = "Saved successfully";
            view2.showMessage(str);
        }
        TormeZaView view3 = this.presenter.getView();
        if (view3 != null) {
            // Completion is signalled last, after the confirmation message is already showing.
            view3.onSaveComplete();
        }
    }
}
