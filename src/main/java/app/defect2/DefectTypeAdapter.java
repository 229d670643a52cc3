/*
 * Binds a list of defect types to RecyclerView rows, inflating one item layout per row. Each bind
 * reads the type's visual defect to fill in the name, two picture counts and the comment and
 * camera icons. The comment and camera buttons are enabled from the fixed canEdit flag, while the
 * submit and result buttons are enabled only when pictures exist. A fresh DefectTypeClickListener
 * is then attached to each of the four buttons. The defectTypes list is the only data source and
 * starts empty, so getItemCount is 0 until it holds items.
 */
package app.defect2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valbelix.qinspect.R;
import com.valbelix.qinspect.model.Defect;
import com.valbelix.qinspect.model.ZalviTec;
import com.valbelix.qinspect.model.DefectType;

import java.util.ArrayList;
import java.util.List;

import unnamed.DefectTypeClickListener;

public final class DefectTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Not read by the adapter's own methods; the view holder exposes the adapter, so code given a
     * holder can reach it.
     */
    public final TormeZaView contractView;
    /**
     * Fixed at construction, so edit rights can't change without a new adapter; it enables only
     * the comment and camera icons.
     */
    public final boolean canEdit;

    @NonNull
    public List<DefectType> defectTypes;


    // Constructor
    public DefectTypeAdapter(@NonNull TormeZaView tormeZaContractView, boolean canEdit) {
        this.contractView = tormeZaContractView;
        this.canEdit = canEdit;
        this.defectTypes = new ArrayList<>();
    }
    @Override
    public int getItemCount() {
        return this.defectTypes.size(); // Return the size of your defectTypes list
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Always true for holders made by onCreateViewHolder; a holder of any other type is left
        // unbound.
        if (holder instanceof DefectTypeViewHolder) {
            DefectTypeViewHolder viewHolder = (DefectTypeViewHolder) holder;
            DefectType defectType = defectTypes.get(position);

            View itemView = viewHolder.itemView;
            TextView tvDefectType = itemView.findViewById(R.id.tvDefectType);
            tvDefectType.setText(defectType.getName());

            TextView imageCountTV = itemView.findViewById(R.id.imageCountTV);
            Defect imageDefect = defectType.getVisualDefect();
            // A missing visual defect or a null picture list counts as 0 pictures; a list of 3
            // shows "3".
            List<ZalviTec> imagePictures = imageDefect != null ? imageDefect.getDefectPictures() : null;
            imageCountTV.setText(String.valueOf(imagePictures != null ? imagePictures.size() : 0));

            // Filled from the visual defect's picture list in the same way as imageCountTV, so
            // both show the same number.
            TextView defectCountTV = itemView.findViewById(R.id.defectCountTV);
            Defect countDefect = defectType.getVisualDefect();
            List<ZalviTec> countPictures = countDefect != null ? countDefect.getDefectPictures() : null;
            defectCountTV.setText(String.valueOf(countPictures != null ? countPictures.size() : 0));

            Defect pictureDefect = defectType.getVisualDefect();
            List<ZalviTec> pictures = pictureDefect != null ? pictureDefect.getDefectPictures() : null;
            // An empty list counts as no images, the same as null, so submit and result stay
            // disabled and the camera icon stays unfilled.
            boolean hasImages = pictures != null && !pictures.isEmpty();
            Defect commentDefect = defectType.getVisualDefect();
            String comments = commentDefect != null ? commentDefect.getComments() : null;
            // An empty comment string counts as no comment and leaves the unfilled comment icon.
            boolean hasComments = comments != null && !comments.isEmpty();

            ImageView ivComment = itemView.findViewById(R.id.ivComment);
            ivComment.setEnabled(canEdit);
            ImageView ivCamera = itemView.findViewById(R.id.ivCamera);
            ivCamera.setEnabled(canEdit);
            ImageView btnSubmit = itemView.findViewById(R.id.btnSubmit);
            btnSubmit.setEnabled(hasImages);
            ImageView btnResult = itemView.findViewById(R.id.btnResult);
            btnResult.setEnabled(hasImages);

            int commentIconId = hasComments ? R.drawable.comment_fill : R.drawable.comment_no_fill;
            ((ImageView) itemView.findViewById(R.id.ivComment)).setImageResource(commentIconId);

            int cameraIconId = hasImages ? R.drawable.camera_fill : R.drawable.camera_no_fill;
            ((ImageView) itemView.findViewById(R.id.ivCamera)).setImageResource(cameraIconId);

            // Listeners are rebuilt on every bind so they carry the current position and item; the
            // first argument differs per button, from 0 for comment to 3 for result.
            itemView.findViewById(R.id.ivComment).setOnClickListener(new DefectTypeClickListener(0, position, viewHolder, defectType));
            itemView.findViewById(R.id.ivCamera).setOnClickListener(new DefectTypeClickListener(1, position, viewHolder, defectType));
            itemView.findViewById(R.id.btnSubmit).setOnClickListener(new DefectTypeClickListener(2, position, viewHolder, defectType));
            itemView.findViewById(R.id.btnResult).setOnClickListener(new DefectTypeClickListener(3, position, viewHolder, defectType));

        }
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so the parent's layout params apply while RecyclerView
        // adds the view itself; viewType is ignored and every row uses this layout.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_visual_defect_inspection, parent, false);
        return new DefectTypeViewHolder(view);
    }



    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes whenever its place in the list changes.
        return (long) position;
    }
    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, so RecyclerView reuses a holder only for the
        // position it was created for.
        return position;
    }

    public final class DefectTypeViewHolder extends RecyclerView.ViewHolder {
        /**
         * The enclosing adapter, so code holding a row's holder can reach contractView, canEdit
         * and the list.
         */
        public final DefectTypeAdapter adapter = DefectTypeAdapter.this;

        public DefectTypeViewHolder(@NonNull View itemView) {
            super(itemView);
        }

    }
}
