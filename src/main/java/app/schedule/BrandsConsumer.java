/*
 * For a non-null, non-empty list, replaces AppCache.brands and then shows the brands if a view is
 * attached. The cache is updated regardless of the view; a null or empty list is ignored.
 */
package app.schedule;

import app.util3.AppCache;

import com.valbelix.qinspect.model.Brand;
import com.valbelix.qinspect.ui.scheduleRequest.ScheduleRequestPresenter;

import java.util.List;

public final class BrandsConsumer<T> implements io.reactivex.functions.Consumer<List<Brand>> {
    public final ScheduleRequestPresenter presenter;
    @Override
    public void accept(List<Brand> list) {
        if (list != null && !list.isEmpty()) {
            AppCache.brands = list;
            ScheduleRequestView view = presenter.getView();
            if (view != null) {
                view.showBrands(list);
            }
        }
    }

    public BrandsConsumer(ScheduleRequestPresenter presenter) {
        this.presenter = presenter;
    }

}
