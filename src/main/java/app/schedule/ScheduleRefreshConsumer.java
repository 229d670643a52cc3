/*
 * Finishes a schedule screen refresh. A non-empty category list replaces AppCache.categories and
 * is shown. The presenter's schedule config is shown with its details when present, and then the
 * loading indicator is hidden.
 */
package app.schedule;

import app.util3.AppCache;

import com.valbelix.qinspect.model.Category;
import com.valbelix.qinspect.ui.scheduleRequest.ScheduleRequestPresenter;

import java.util.List;

public final class ScheduleRefreshConsumer<T> implements io.reactivex.functions.Consumer<List<Category>> {
    public final ScheduleRequestPresenter presenter;
    @Override
    public void accept(List<Category> list) {
           if (!(list == null || list.isEmpty())) {
               AppCache.categories = list;
               ScheduleRequestView view = presenter.getView();
               if (view != null)
                   view.showCategories(list);
           }
           // The config and approvedException come from the presenter, not from the list, so they
           // are shown even when the list is null or empty.
           if (presenter.scheduleConfigField != null) {
               ScheduleRequestView view2 = presenter.getView();
               if (view2 != null)
                  view2.showScheduleConfig(presenter.scheduleConfigField);

               ScheduleRequestView view3 = presenter.getView();
               if (view3 != null) {
                   view3.showConfigDetails(presenter.scheduleConfigField, presenter.approvedException);
               }
           }
           // This runs for each emission, including a null or empty list, so the indicator is
           // hidden after every refresh result.
           ScheduleRequestView view4 = presenter.getView();
           if (view4 != null)
               view4.hideLoading();

     }

    public ScheduleRefreshConsumer(ScheduleRequestPresenter presenter) {
        this.presenter = presenter;
    }
}
