/*
 * Click handler for a defect category row. It forwards the captured category and its position to
 * the view held by the holder's adapter.
 */
package inspection.defect;

import android.view.View;

import com.valbelix.qinspect.model.latestconfig.DefectTypeCategory;

public final class DefectTypeClickListener implements View.OnClickListener {
    public final DefectTypeCategory $category;
    public final int $position;
    public final DefectTypeCategoryAdapter.ItemViewHolder holder;

    public DefectTypeClickListener(DefectTypeCategoryAdapter.ItemViewHolder $outer, DefectTypeCategory $captured_local_variable$1, int $captured_local_variable$2) {
        this.holder = $outer;
        this.$category = $captured_local_variable$1;
        this.$position = $captured_local_variable$2;
    }

    @Override
    public final void onClick(View it) {
        // The view is used without a null check, so the adapter must have one set before clicks
        // arrive.
        this.holder.getAdapter().getContractView().onCategoryClicked(this.$category, this.$position);
    }
}
