/*
 * Rx error callback for a failed defect save. The throwable is ignored; an attached view hides its
 * progress and then shows a fixed failure message.
 */
package app.tormeza;

import com.valbelix.qinspect.ui.inspection.tormeZaInspection.visualDefects.TormeZaPresenter;

public final class SaveErrorConsumer<T> implements io.reactivex.functions.Consumer {
    public final TormeZaPresenter presenter;

    public SaveErrorConsumer(TormeZaPresenter presenter2) {
        this.presenter = presenter2;
    }

    @Override
    public void accept(Object obj) {
        Throwable t = (Throwable) obj;
        TormeZaView view = this.presenter.getView();
        if (view != null) {
            view.hideProgress();
        }
        // The view is looked up again for the message, so each step is skipped on its own when no
        // view is attached.
        TormeZaView view2 = this.presenter.getView();
        if (view2 != null) {
            String str = "Unable to save the Defect";
            view2.showMessage(str);
        }
    }
}
