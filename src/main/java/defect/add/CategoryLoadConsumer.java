/*
 * When called, shows on the add-defect view the defect types of the category captured at
 * construction; a null or empty list leaves the view unchanged.
 */
package defect.add;

import com.valbelix.qinspect.model.DefectType;
import com.valbelix.qinspect.model.latestconfig.DefectTypeCategory;
import com.valbelix.qinspect.ui.inspection.defect.addDefect.AddDefectPresenter;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class CategoryLoadConsumer<T> implements Consumer {

    public final AddDefectPresenter presenter;
    public final DefectTypeCategory category;

    public CategoryLoadConsumer(AddDefectPresenter presenter, DefectTypeCategory category) {
        this.presenter = presenter;
        this.category = category;
    }

    @Override
    public void accept(Object o) {
        // The received value is cast to DefectTypeCategory, so another type throws here; the types
        // shown come from the captured category.
        DefectTypeCategory categoryDto = (DefectTypeCategory) o;
        List<DefectType> defectTypes = category.getDefectTypes();
        if (defectTypes != null && !defectTypes.isEmpty()) {
            AddDefectView view = presenter.getView();
            if (view != null) {
                view.showDefectTypes(defectTypes);
            }
        }
    }
}
