/*
 * Handles a click on a defect category's comment icon by passing the category and its bound
 * position to the view held by the owning adapter.
 */
package app.summary;

import android.view.View;

import com.valbelix.qinspect.model.latestconfig.DefectTypeCategory;

public final class DefectTypeClickListener implements View.OnClickListener {
    public final DefectTypeCategory $defectTypeCategory;
    public final DefectTypeCategoryAdapter.CategoryViewHolder this$0;
    public final int $position;

    public DefectTypeClickListener(DefectTypeCategoryAdapter.CategoryViewHolder categoryViewHolder, DefectTypeCategory defectTypeCategory, int i) {
        this.this$0 = categoryViewHolder;
        this.$defectTypeCategory = defectTypeCategory;
        this.$position = i;
    }

    @Override
    public final void onClick(View view) {
        // Goes from the holder to its adapter to reach the view that was given to the adapter's
        // constructor.
        this.this$0.this$0.contractView.onCommentClick(this.$defectTypeCategory, this.$position);
    }
}
