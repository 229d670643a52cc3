/*
 * Stores the downloaded list of factories through the presenter's factory use case. It then
 * subscribes, with no handlers, to a Single of Unit passed through the shared scheduler helper.
 */
package schedule;

import com.valbelix.qinspect.ui.schedules.SchedulePresenter;
import kotlin.Unit;
import util.ViewUtils;

import java.util.List;

public final class FactoriesSavedConsumer<T> implements io.reactivex.functions.Consumer {
    public final SchedulePresenter presenter;

    @Override
    public void accept(Object o) {
        List list = (List) o;
        this.presenter.factoryUseCase.saveAll(list);
        ViewUtils.applySchedulers(new io.reactivex.internal.operators.single.SingleJust<>(Unit.INSTANCE)).subscribe();
    }

    public FactoriesSavedConsumer(SchedulePresenter presenter) {
        this.presenter = presenter;
    }
}
