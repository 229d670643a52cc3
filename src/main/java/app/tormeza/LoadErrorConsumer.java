/*
 * Rx error callback that discards the throwable and only hides the progress indicator of an
 * attached view, with no message shown.
 */
package app.tormeza;

import com.valbelix.qinspect.ui.inspection.tormeZaInspection.visualDefects.TormeZaPresenter;

public final class LoadErrorConsumer<T> implements io.reactivex.functions.Consumer {
    public final TormeZaPresenter presenter;

    public LoadErrorConsumer(TormeZaPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) {
        Throwable t = (Throwable) obj;
        TormeZaView view = this.presenter.getView();
        if (view != null) {
            view.hideProgress();
        }
    }
}
