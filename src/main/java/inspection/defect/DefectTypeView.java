/*
 * View contract for the defect type and summary screen. Presenter callbacks use it to show the
 * audit, the category list and per-row category responses, and to show or hide loading. Row click
 * handlers call its category-clicked and result-selected methods with the category and the row
 * position.
 */
package inspection.defect;

import app.mvp.BaseView;

import com.valbelix.qinspect.model.Audit;
import com.valbelix.qinspect.model.DefectTypeCategoryResponse;
import com.valbelix.qinspect.model.latestconfig.DefectTypeCategory;

import java.util.List;

public interface DefectTypeView extends BaseView {
    void applyDefectSelection(DefectTypeCategory defectTypeCategory, int i, String str, String str2, boolean z);

    int findResultIndex(String str, List<Integer> list);

    void hideLoading();

    void onCategoryClicked(DefectTypeCategory defectTypeCategory, int i);

    void onResultSelected(DefectTypeCategory defectTypeCategory, String str, int i);

    void showAudit(Audit audit);

    void showCategories(List<DefectTypeCategory> list);

    void showCategoryResponse(DefectTypeCategoryResponse defectTypeCategoryResponse, int i);

    void showLoading();

    void updateCategoryCount(int i, int i2, DefectTypeCategory defectTypeCategory);
}
