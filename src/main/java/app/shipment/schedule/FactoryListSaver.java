/*
 * Takes a downloaded factory list and, when it has entries, stores it in the static
 * AppCache.factories, shows it on the view and saves it through the presenter's factoryUseCase.
 */
package app.shipment.schedule;

import app.util3.AppCache;
import util.ViewUtils;
import com.valbelix.qinspect.ui.scheduleRequest.shipment.ShipmentScheduleRequestPresenter;

import java.util.List;

public final class FactoryListSaver<T> implements io.reactivex.functions.Consumer {
    public final ShipmentScheduleRequestPresenter $presenter;

    public FactoryListSaver(ShipmentScheduleRequestPresenter shipmentScheduleRequestPresenter) {
        this.$presenter = shipmentScheduleRequestPresenter;
    }

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;
        // A null or empty list changes nothing, so the cached list stays as it was and nothing is
        // saved.
        if (!(list == null || list.isEmpty())) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it");
            // Cache, show and persist the received factories
            AppCache.factories = list;
            // The cache is set before the view check, so it is updated even when no screen is
            // attached.
            ShipmentScheduleView view = this.$presenter.getView();
            if (view != null) {
                view.showFactories(list);
            }
            this.$presenter.factoryUseCase.saveAll(list);
            ViewUtils.applySchedulers(new io.reactivex.internal.operators.single.SingleJust(kotlin.Unit.INSTANCE)).subscribe();
        }
    }
}
