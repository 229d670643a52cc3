/*
 * Rx callback that stores an emitted defect as the presenter's selected defect and, when a view is
 * attached, has that view display it.
 */
package app.tormeza;

import com.valbelix.qinspect.model.Defect;
import com.valbelix.qinspect.ui.inspection.tormeZaInspection.visualDefects.TormeZaPresenter;

public final class DefectSelectedConsumer<T> implements io.reactivex.functions.Consumer {
    public final TormeZaPresenter presenter;

    public DefectSelectedConsumer(TormeZaPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) {
        Defect defect = (Defect) obj;
        TormeZaPresenter presenter = this.presenter;
        presenter.selectedDefect = defect;
        TormeZaView view = presenter.getView();
        if (view != null) {
            // Reads back the value just stored on the presenter.
            view.showDefect(this.presenter.selectedDefect);
        }
    }
}
