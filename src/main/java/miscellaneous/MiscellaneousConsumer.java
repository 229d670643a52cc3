/*
 * Delivers a loaded Miscellaneous record to the presenter's view.
 */
package miscellaneous;

import com.valbelix.qinspect.model.Miscellaneous;
import com.valbelix.qinspect.ui.inspection.misc.add.AddMiscellaneousPresenter;

import io.reactivex.functions.Consumer;

public final class MiscellaneousConsumer<T> implements Consumer<Miscellaneous> {
   public MiscellaneousConsumer(AddMiscellaneousPresenter presenter) {
       this.presenter = presenter;
   }

    @Override
    public void accept(Miscellaneous miscellaneous) {
        AddMiscellaneousView view = presenter.getView();
        // With no view attached, the record is dropped rather than queued.
        if (view != null) {
            view.showMiscellaneous(miscellaneous);
        }
    }

    public final AddMiscellaneousPresenter presenter;
}
