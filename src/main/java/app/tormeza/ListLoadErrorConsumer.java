/*
 * Rx error callback for loading the picture list. It ignores the throwable, hides progress and
 * hands the view an empty list, so the picture list is shown empty rather than left as it was.
 */
package app.tormeza;

import com.valbelix.qinspect.ui.inspection.tormeZaInspection.visualDefects.TormeZaPresenter;

import java.util.ArrayList;

public final class ListLoadErrorConsumer<T> implements io.reactivex.functions.Consumer {
    public final TormeZaPresenter presenter;

    public ListLoadErrorConsumer(TormeZaPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) {
        Throwable t = (Throwable) obj;
        TormeZaView view = this.presenter.getView();
        if (view != null) {
            view.hideProgress();
        }
        TormeZaView view2 = this.presenter.getView();
        if (view2 != null) {
            // A fresh empty list is passed, not the presenter's own field.
            view2.showDefectPictures(new ArrayList<>());
        }
    }
}
