/*
 * Shows defect type categories as rows, each with a name, three text fields for the found
 * critical, major and minor values, and a comment icon. Each bind copies values from the
 * category's saved response, if there is one. It also wires the comment icon to report the
 * category and its position to the GlobalSummaryView given at construction. The editable flag is
 * applied only to the comment icon; the text fields are filled but neither enabled nor disabled
 * here.
 */
package app.summary;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valbelix.qinspect.R;
import com.valbelix.qinspect.model.DefectTypeCategoryResponse;
import com.valbelix.qinspect.model.latestconfig.DefectTypeCategory;

import java.util.ArrayList;
import java.util.List;

public final class DefectTypeCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final GlobalSummaryView contractView;
    /**
     * Read by position on every bind; it starts empty.
     */
    public List<DefectTypeCategory> defectTypeCategories = new ArrayList<>();
    public final boolean editable;

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        final DefectTypeCategoryAdapter this$0;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            this$0 = DefectTypeCategoryAdapter.this;
        }
    }

    public DefectTypeCategoryAdapter(GlobalSummaryView globalSummaryView, boolean z) {
        super();
        this.contractView = globalSummaryView;
        this.editable = z;
    }

    @Override
    public int getItemCount() {
        return this.defectTypeCategories.size();
    }

    @Override
    public long getItemId(int i) {
        // The id is the position itself, so row 4 has id 4.
        return (long) i;
    }

    @Override
    public int getItemViewType(int i) {
        // Each position reports its own view type, so a holder is only reused for the same
        // position. The cost is one inflated row per position.
        return i;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast holds because onCreateViewHolder only creates CategoryViewHolder.
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        DefectTypeCategory defectTypeCategory = this.defectTypeCategories.get(i);
        View view = categoryViewHolder.itemView;
        ImageView imageView = view.findViewById(R.id.ivComment);
        imageView.setEnabled(categoryViewHolder.this$0.editable);
        DefectTypeCategoryResponse defectTypeCategoryResponse = defectTypeCategory.getDefectTypeCategoryResponse();
        TextView textView = (TextView) view.findViewById(R.id.tv_defect_type_category);
        textView.setText(defectTypeCategory.getName());
        EditText editText = (EditText) view.findViewById(R.id.et_found_critical);
        // With no saved response, each field is set to null, which a TextView shows as empty text.
        // This clears values left by an earlier bind.
        editText.setText(defectTypeCategoryResponse != null ? defectTypeCategoryResponse.getFoundCriticalValue() : null);
        EditText editText2 = (EditText) view.findViewById(R.id.et_found_major);
        editText2.setText(defectTypeCategoryResponse != null ? defectTypeCategoryResponse.getFoundMajorValue() : null);
        EditText editText3 = (EditText) view.findViewById(R.id.et_found_minor);
        editText3.setText(defectTypeCategoryResponse != null ? defectTypeCategoryResponse.getFoundMinorValue() : null);
        // The comment icon is filled only for a non-empty saved comment; a null response or null
        // comment gives the unfilled image.
        String comment = defectTypeCategoryResponse != null ? defectTypeCategoryResponse.getComment() : null;
        boolean z = false;
        if (comment == null || comment.length() == 0) {
            z = true;
        }
        // After the image is chosen, the click listener is attached; it sends the category and
        // this bind's position to onCommentClick.
        if (!z) {
            ((ImageView) view.findViewById(R.id.ivComment)).setImageResource(R.drawable.comment_fill);
        } else {
            ((ImageView) view.findViewById(R.id.ivComment)).setImageResource(R.drawable.comment_no_fill);
        }
        ((ImageView) view.findViewById(R.id.ivComment)).setOnClickListener(new DefectTypeClickListener(categoryViewHolder, defectTypeCategory, i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every view type inflates the same list_item_gloabl_summary layout, unattached to the
        // parent.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_gloabl_summary, viewGroup, false);
        return new CategoryViewHolder(inflate);
    }
}
