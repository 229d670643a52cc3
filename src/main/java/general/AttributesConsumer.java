/*
 * Final step after attribute values are resolved: it passes the captured list to the presenter's
 * view, ignoring the Unit signal.
 */
package general;

import kotlin.Unit;
import io.reactivex.functions.Consumer;

import com.valbelix.qinspect.ui.inspection.general.GeneralPresenter;

import java.util.List;

public final class AttributesConsumer<T> implements Consumer<Unit> {

    public final GeneralPresenter presenter;
    public final List items;

    public AttributesConsumer(GeneralPresenter presenter, List items) {
        this.presenter = presenter;
        this.items = items;
    }

    @Override
    public void accept(Unit it) {
        GeneralView v = presenter.getView();
        // If the view is detached, the update is dropped.
        if (v != null) v.showAttributes(items);
    }
}
