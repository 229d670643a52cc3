/*
 * Pushes a loaded checkpoint list to the presenter's view: a null or empty list shows the loading
 * state, any other list is shown as checkpoints, and nothing happens while the view is null.
 */
package app.summary;

import com.valbelix.qinspect.ui.inspection.globalSummary.GlobalSummaryPresenter;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class DataListConsumer<T> implements Consumer {
   public final GlobalSummaryPresenter presenter;

   public void accept(Object obj) {
      List list = (List) obj;
      if (list == null || list.isEmpty()) {
         GlobalSummaryView view = this.presenter.getView();
         if (view != null) {
            view.showLoading();
         }
      } else {
         GlobalSummaryView view2 = this.presenter.getView();
         if (view2 != null) {
            view2.showCheckpoints(list);
         }
      }
   }

   public DataListConsumer(GlobalSummaryPresenter globalSummaryPresenter) {
      this.presenter = globalSummaryPresenter;
   }
}
