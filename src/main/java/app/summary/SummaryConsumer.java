/*
 * Shows a loaded summary in the presenter's view, first reporting "Quantity not in range" as an
 * error when getAql() is null. A null response is ignored, and each view call is skipped while the
 * view is null.
 */
package app.summary;

import com.valbelix.qinspect.model.SummaryResponse;
import com.valbelix.qinspect.ui.inspection.globalSummary.GlobalSummaryPresenter;

import io.reactivex.functions.Consumer;

public final class SummaryConsumer<T> implements Consumer {
   public final GlobalSummaryPresenter presenter;

   public void accept(Object obj) {
      SummaryResponse summaryResponse = (SummaryResponse) obj;
      if (summaryResponse != null) {
         if (summaryResponse.getAql() == null) {
            GlobalSummaryView view = this.presenter.getView();
            if (view != null) {
               view.showError("Quantity not in range");
            }
         }
         GlobalSummaryView view2 = this.presenter.getView();
         if (view2 != null) {
            // Passes false as the second argument; SummaryRefreshConsumer passes true instead.
            view2.showSummary(summaryResponse, false);
         }
      }
   }

   public SummaryConsumer(GlobalSummaryPresenter globalSummaryPresenter) {
      this.presenter = globalSummaryPresenter;
   }
}
