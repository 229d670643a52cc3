/*
 * Contract between the defect-type screen's presenter and its UI, built on BaseView. It covers
 * showing, clearing and refreshing the defect-type list, showing errors, detail and comments, and
 * reporting count, comment and defect edits by row position. Its two default methods only forward
 * to onCountChanged and onCommentChanged.
 */
package app.inspection.defecttypedefect;

import app.mvp.BaseView;

import com.valbelix.qinspect.model.Defect;
import com.valbelix.qinspect.model.DefectType;

import java.util.List;

public interface DefectTypeDefectView extends BaseView {
   void showDefectTypes(List<DefectType> defectTypes);

   void clearList();

   void refreshList();

   void showError(String errorMessage);

   void showDefectDetail(DefectType defectType, String defectCount, Defect defect);

   void showComments(Defect defect, String comments);

   void onCommentChanged(DefectType defectType, int position, String comments);

   void onCountChanged(DefectType defectType, int position, String defectCount);

   void onDefectChanged(DefectType defectType, int position, String defectCount, String comments);

   void onDefectSaved(DefectType defectType, int position, String defectCount, String comments, boolean isMinor);

   /** Opens the pictures of a saved defect. */
   void openZalviTec(Defect defect, String auditId);

   /** The comment icon of a severity (DefectSeverityClickListener 0 to 2). */
   default void onSeverityIncrement(DefectType defectType, int position, String severity) {
      // Hands severity on unchanged as the defect count string.
      onCountChanged(defectType, position, severity);
   }

   /** The camera icon of a severity (DefectSeverityClickListener 3 to 5). */
   default void onSeverityDecrement(DefectType defectType, int position, String severity) {
      // Hands severity on unchanged as the comments string.
      onCommentChanged(defectType, position, severity);
   }
}
