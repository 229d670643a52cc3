/*
 * RxJava consumer that asks the presenter's current view to refresh on each emitted DefectType;
 * the emitted item itself is not used.
 */
package app.defect2;

import com.valbelix.qinspect.model.DefectType;
import com.valbelix.qinspect.ui.inspection.tormeZaInspection.TormeZaInspectionPresenter;

import io.reactivex.functions.Consumer;

public final class DefectTypeConsumer<T> implements Consumer {
    public final TormeZaInspectionPresenter presenter;


    @Override
    public void accept(Object object) {
        DefectType type= (DefectType) object;
        TormeZaView view = this.presenter.getView();
        // The presenter may have no view, and then the emission is dropped.
        if (view != null) {
            view.refresh();
        }
    }

    public DefectTypeConsumer(TormeZaInspectionPresenter presenter) {
        this.presenter = presenter;
    }
}
