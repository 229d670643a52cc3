/*
 * RxJava error consumer for loading defect types: it ignores the throwable's details and shows a
 * fixed message on the presenter's view, doing nothing when no view is attached.
 */
package app.defect2;

import com.valbelix.qinspect.ui.inspection.tormeZaInspection.TormeZaInspectionPresenter;

import io.reactivex.functions.Consumer;

public final class LoadErrorConsumer<T> implements Consumer {
    public final TormeZaInspectionPresenter presenter;

    @Override
    public void accept(Object object) {
        Throwable throwable = (Throwable) object;
        TormeZaView view = presenter.getView();
        if (view != null) {
            view.showMessage("Unable to load defect types");
        }

    }

    public LoadErrorConsumer(TormeZaInspectionPresenter presenter) {
        this.presenter = presenter;
    }
}
