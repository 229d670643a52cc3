/*
 * Reacts to each emitted DefectType by ignoring the value and asking the presenter's current view
 * to refresh its list, and does nothing when the presenter has no view.
 */
package app.inspection.defecttypedefect;

import com.valbelix.qinspect.model.DefectType;
import com.valbelix.qinspect.ui.inspection.defectTypeDefect.DefectTypeDefectPresenter;

import io.reactivex.functions.Consumer;

public final class DefectTypeLoadConsumer<T> implements Consumer<DefectType> {
   public final DefectTypeDefectPresenter presenter;

   @Override
   public final void accept(DefectType it) {
      DefectTypeDefectView view = this.presenter.getView();
      if (view != null) {
         view.refreshList();
      }

   }

   public DefectTypeLoadConsumer(DefectTypeDefectPresenter presenter) {
      this.presenter = presenter;
   }
}
