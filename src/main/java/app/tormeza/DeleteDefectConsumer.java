/*
 * Rx success callback for deleting the picture at a fixed position. It removes that entry from the
 * presenter's picture list, then refreshes the view's list, shows a confirmation and hides
 * progress, in that order.
 */
package app.tormeza;

import com.valbelix.qinspect.ui.inspection.tormeZaInspection.visualDefects.TormeZaPresenter;

import kotlin.Unit;

public final class DeleteDefectConsumer<T> implements io.reactivex.functions.Consumer {
    public final TormeZaPresenter presenter;
    public final int position;

    public DeleteDefectConsumer(TormeZaPresenter presenter2, int position2) {
        this.presenter = presenter2;
        this.position = position2;
    }

    @Override
    public void accept(Object obj) {
        Unit unit = (Unit) obj;
        this.presenter.defectPictures.remove(this.position);
        // The view is fetched again before each of the three calls, and each call is skipped when
        // no view is attached.
        TormeZaView view = this.presenter.getView();
        if (view != null) {
            view.showDefectPictures(this.presenter.defectPictures);
        }
        TormeZaView view2 = this.presenter.getView();
        if (view2 != null) {
            view2.showMessage("Deleted successfully");
        }
        TormeZaView view3 = this.presenter.getView();
        if (view3 != null) {
            view3.hideProgress();
        }
    }
}
