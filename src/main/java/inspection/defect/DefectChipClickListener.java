/*
 * Click handler for one result chip in a defect category row. On a click it colours the chip with
 * the header background and white text, then reports the category, the chip's result text and the
 * row position to the view held by the holder's adapter.
 */
package inspection.defect;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.chip.Chip;
import com.valbelix.qinspect.R;
import com.valbelix.qinspect.model.latestconfig.DefectTypeCategory;

public final class DefectChipClickListener implements View.OnClickListener {
    public final Chip $chip;
    public final DefectTypeCategory $category;
    public final int $position;
    public final String $result;
    public final View $view;
    public final DefectTypeCategoryAdapter.ItemViewHolder holder;

    /**
     * The constructor parameters arrive as view, chip, result, holder, category and position,
     * which differs from the field order.
     */
    public DefectChipClickListener(View $captured_local_variable$1, Chip $captured_local_variable$2, String $captured_local_variable$3, DefectTypeCategoryAdapter.ItemViewHolder $outer, DefectTypeCategory $captured_local_variable$5, int $captured_local_variable$6) {
        this.$view = $captured_local_variable$1;
        this.$chip = $captured_local_variable$2;
        this.$result = $captured_local_variable$3;
        this.holder = $outer;
        this.$category = $captured_local_variable$5;
        this.$position = $captured_local_variable$6;
    }

    @Override
    public final void onClick(View it) {
        // The chip is restyled before the callback, so the selection shows even if the view's
        // handling throws.
        this.$chip.setChipBackgroundColorResource(R.color.color_header);
        this.$chip.setTextColor(androidx.core.content.ContextCompat.getColor(this.$view.getContext(), R.color.white));
        // The view comes from the adapter and is used without a null check, so the adapter must
        // hold one before any click.
        DefectTypeView access$getContractView$p = this.holder.getAdapter().getContractView();
        DefectTypeCategory defectTypeCategory = this.$category;
        String result = this.$result;
        // A null result text throws here, before the view is called.
        Intrinsics.checkNotNullExpressionValue(result, "result");
        access$getContractView$p.onResultSelected(defectTypeCategory, result, this.$position);
    }
}
