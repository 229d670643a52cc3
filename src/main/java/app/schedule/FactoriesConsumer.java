/*
 * For a non-null, non-empty factory list, replaces AppCache.factories, shows the list if a view is
 * attached and saves it through the presenter's factory use case. A null or empty list changes
 * nothing.
 */
package app.schedule;

import util.ViewUtils;
import app.util3.AppCache;

import com.valbelix.qinspect.model.Factory;
import com.valbelix.qinspect.ui.scheduleRequest.ScheduleRequestPresenter;

import java.util.List;

public final class FactoriesConsumer<T> implements io.reactivex.functions.Consumer<List<Factory>> {
    public final ScheduleRequestPresenter presenter;
    @Override
    public void accept(List<Factory> list) {
           if (!(list == null || list.isEmpty())) {
               AppCache.factories = list;
               ScheduleRequestView view = presenter.getView();
                  if (view != null)
                     view.showFactories(list);

              // Saving happens whether or not a view is attached.
              presenter.factoryUseCase.saveAll(list);
              ViewUtils.applySchedulers(new io.reactivex.internal.operators.single.SingleJust<>(kotlin.Unit.INSTANCE)).subscribe();
            }
    }

    public FactoriesConsumer(ScheduleRequestPresenter presenter) {
        this.presenter = presenter;
    }
}
