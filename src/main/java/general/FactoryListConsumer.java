/*
 * Caches a non-empty factory list in AppCache and gives the presenter its own mutable copy.
 */
package general;

import kotlin.collections.CollectionsKt;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import app.util3.AppCache;

import com.valbelix.qinspect.model.Factory;
import com.valbelix.qinspect.ui.inspection.general.GeneralPresenter;

import java.util.List;

public final class FactoryListConsumer<T> implements Consumer<List<Factory>> {

    public final GeneralPresenter presenter;

    public FactoryListConsumer(GeneralPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<Factory> it) {
        // A null or empty result is ignored, so both the cache and the presenter keep their
        // previous factories.
        if ((it == null || it.isEmpty() ? 1 : 0) == 0) {
            Intrinsics.checkNotNullParameter(it, "it");
            AppCache.factories = it;
            // toMutableList copies the list, so later changes to the presenter's list, such as
            // selection flags, do not change the cached list object.
            presenter.factories = CollectionsKt.toMutableList(it);
        }
    }
}
