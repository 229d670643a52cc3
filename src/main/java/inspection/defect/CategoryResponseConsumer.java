/*
 * Success callback for one defect type category, bound to a list position. It passes the
 * category's response and the position to the view for display. Nothing happens for a negative
 * position or when the presenter has no view.
 */
package inspection.defect;

import kotlin.jvm.internal.Intrinsics;

import com.valbelix.qinspect.model.DefectTypeCategoryResponse;
import com.valbelix.qinspect.model.latestconfig.DefectTypeCategory;
import com.valbelix.qinspect.ui.inspection.summary.SummaryPresenter;

import io.reactivex.functions.Consumer;

public final class CategoryResponseConsumer<T> implements Consumer {
    public final SummaryPresenter receiver;
    public final int $position;

    public CategoryResponseConsumer(SummaryPresenter receiver, int position) {
        this.receiver = receiver;
        this.$position = position;
    }

    @Override
    public final void accept(Object o) {
        DefectTypeCategory it = (DefectTypeCategory) o;
        // A negative position means no row to update, so the result is dropped.
        if (this.$position >= 0) {
            DefectTypeView contractView = this.receiver.getView();
            if (contractView != null) {
                DefectTypeCategoryResponse defectTypeCategoryResponse = it.getDefectTypeCategoryResponse();
                // Kotlin's checkNotNull throws a NullPointerException here if the category has no
                // response attached.
                Intrinsics.checkNotNull(defectTypeCategoryResponse);
                contractView.showCategoryResponse(defectTypeCategoryResponse, this.$position);
            }
        }
    }
}
