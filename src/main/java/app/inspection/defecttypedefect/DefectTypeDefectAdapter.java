/*
 * A RecyclerView adapter that shows one row per DefectType. Each row has a count field, a comment
 * icon and a camera icon for the critical, major and minor severities. onCreateViewHolder inflates
 * the row layout into a DefectTypeViewHolder, and onBindViewHolder fills it from defectTypes at
 * that position. Binding enables or disables the controls by editable, fills icons when a
 * severity's defect has comments or pictures, and writes counts. It then attaches text and click
 * handlers that carry the row's DefectType and position. The list is public and starts empty, and
 * getItemCount reads its size.
 */
package app.inspection.defecttypedefect;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valbelix.qinspect.R;
import com.valbelix.qinspect.model.Defect;
import com.valbelix.qinspect.model.DefectType;
import com.valbelix.qinspect.ui.inspection.defectTypeDefect.CriticalSeverityLambda;
import com.valbelix.qinspect.ui.inspection.defectTypeDefect.MajorSeverityLambda;
import com.valbelix.qinspect.ui.inspection.defectTypeDefect.MinorSeverityLambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import unnamed.DefectSeverityClickListener;

import util.ViewUtils;

/**
 * Typed on the generic RecyclerView.ViewHolder, so onBindViewHolder has to check the holder's
 * class before it casts.
 */
public final class DefectTypeDefectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Rows in list order, read by index on every bind, so it must hold more elements than any
     * position being bound; it is public and non-final, and the constructor starts it as an empty
     * ArrayList.
     */
    public List<DefectType> defectTypes;
    /**
     * Set once by the constructor, which rejects null; onBindViewHolder does not read it.
     */
    public final DefectTypeDefectView contractView;
    /**
     * Read on every bind to enable or disable the row's six icons and three count fields; it is
     * final, so a different mode needs a new adapter.
     */
    public final boolean editable;

    @Override
    public int getItemCount() {
        // The row count follows the current list size, which is 0 with the empty list the
        // constructor creates.
        return this.defectTypes.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The Kotlin runtime check throws at once on a null holder rather than failing later in
        // the cast.
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Holders of any other class are left untouched; onCreateViewHolder only ever returns
        // DefectTypeViewHolder, so every created holder passes.
        if (holder instanceof DefectTypeDefectAdapter.DefectTypeViewHolder) {
            DefectTypeDefectAdapter.DefectTypeViewHolder viewHolder = (DefectTypeDefectAdapter.DefectTypeViewHolder) holder;
            // The position indexes straight into defectTypes, so a position at or past the list
            // size throws here.
            DefectType defectType = this.defectTypes.get(position);
            Intrinsics.checkNotNullParameter(defectType, "defectType");
            View itemView = viewHolder.itemView;
            TextView tvDefectType = (TextView) itemView.findViewById(R.id.tvDefectType);
            Intrinsics.checkNotNullExpressionValue(tvDefectType, "tvDefectType");
            tvDefectType.setText(defectType.getName());
            ImageView icon = (ImageView) itemView.findViewById(R.id.ivCommentCritical);
            Intrinsics.checkNotNullExpressionValue(icon, "ivCommentCritical");
            // All nine controls follow the same flag, so a read-only adapter still shows names,
            // counts and icon states, but the controls are disabled and do not respond to typing
            // or taps.
            icon.setEnabled(this.editable);
            icon = (ImageView) itemView.findViewById(R.id.ivCommentMajor);
            Intrinsics.checkNotNullExpressionValue(icon, "ivCommentMajor");
            icon.setEnabled(this.editable);
            icon = (ImageView) itemView.findViewById(R.id.ivCommentMinor);
            Intrinsics.checkNotNullExpressionValue(icon, "ivCommentMinor");
            icon.setEnabled(this.editable);
            icon = (ImageView) itemView.findViewById(R.id.ivCameraCritical);
            Intrinsics.checkNotNullExpressionValue(icon, "ivCameraCritical");
            icon.setEnabled(this.editable);
            icon = (ImageView) itemView.findViewById(R.id.ivCameraMajor);
            Intrinsics.checkNotNullExpressionValue(icon, "ivCameraMajor");
            icon.setEnabled(this.editable);
            icon = (ImageView) itemView.findViewById(R.id.ivCameraMinor);
            Intrinsics.checkNotNullExpressionValue(icon, "ivCameraMinor");
            icon.setEnabled(this.editable);
            EditText field = (EditText) itemView.findViewById(R.id.etCritical);
            Intrinsics.checkNotNullExpressionValue(field, "etCritical");
            field.setEnabled(this.editable);
            field = (EditText) itemView.findViewById(R.id.etMajor);
            Intrinsics.checkNotNullExpressionValue(field, "etMajor");
            field.setEnabled(this.editable);
            field = (EditText) itemView.findViewById(R.id.etMinor);
            Intrinsics.checkNotNullExpressionValue(field, "etMinor");
            field.setEnabled(this.editable);
            Defect defect;
            String comments;
            Collection pictures;

            defect = defectType.getCriticalDefect();
            if (defect != null) {
                comments = defect.getComments();
            } else {
                comments = null;
            }

            // A severity with no defect, null comments or an empty string gets comment_no_fill;
            // any other text, even a single space, gets comment_fill.
            if (comments == null || comments.length() == 0) {
                ((ImageView) itemView.findViewById(R.id.ivCommentCritical)).setImageResource(R.drawable.comment_no_fill);
            } else {
                ((ImageView) itemView.findViewById(R.id.ivCommentCritical)).setImageResource(R.drawable.comment_fill);
            }

            defect = defectType.getMajorDefect();
            if (defect != null) {
                comments = defect.getComments();
            } else {
                comments = null;
            }

            if (comments == null || comments.length() == 0) {
                ((ImageView) itemView.findViewById(R.id.ivCommentMajor)).setImageResource(R.drawable.comment_no_fill);
            } else {
                ((ImageView) itemView.findViewById(R.id.ivCommentMajor)).setImageResource(R.drawable.comment_fill);
            }

            defect = defectType.getMinorDefect();
            if (defect != null) {
                comments = defect.getComments();
            } else {
                comments = null;
            }

            if (comments == null || comments.length() == 0) {
                ((ImageView) itemView.findViewById(R.id.ivCommentMinor)).setImageResource(R.drawable.comment_no_fill);
            } else {
                ((ImageView) itemView.findViewById(R.id.ivCommentMinor)).setImageResource(R.drawable.comment_fill);
            }

            defect = defectType.getCriticalDefect();
            if (defect != null) {
                pictures = defect.getDefectPictures();
            } else {
                pictures = null;
            }

            // Camera icons follow the same rule on the defect's picture collection: a missing
            // defect, a null collection or zero elements gives camera_no_fill, and one or more
            // pictures give camera_fill.
            if (pictures == null || pictures.isEmpty()) {
                ((ImageView) itemView.findViewById(R.id.ivCameraCritical)).setImageResource(R.drawable.camera_no_fill);
            } else {
                ((ImageView) itemView.findViewById(R.id.ivCameraCritical)).setImageResource(R.drawable.camera_fill);
            }

            defect = defectType.getMajorDefect();
            if (defect != null) {
                pictures = defect.getDefectPictures();
            } else {
                pictures = null;
            }

            if (pictures == null || pictures.isEmpty()) {
                ((ImageView) itemView.findViewById(R.id.ivCameraMajor)).setImageResource(R.drawable.camera_no_fill);
            } else {
                ((ImageView) itemView.findViewById(R.id.ivCameraMajor)).setImageResource(R.drawable.camera_fill);
            }

            defect = defectType.getMinorDefect();
            if (defect != null) {
                pictures = defect.getDefectPictures();
            } else {
                pictures = null;
            }

            if (pictures == null || pictures.isEmpty()) {
                ((ImageView) itemView.findViewById(R.id.ivCameraMinor)).setImageResource(R.drawable.camera_no_fill);
            } else {
                ((ImageView) itemView.findViewById(R.id.ivCameraMinor)).setImageResource(R.drawable.camera_fill);
            }

            // The previous bind's watchers go first, so the counts written below are not saved
            // under the defect type that bind showed.
            ViewUtils.onTextChanged((EditText) itemView.findViewById(R.id.etCritical), text -> kotlin.Unit.INSTANCE);
            ViewUtils.onTextChanged((EditText) itemView.findViewById(R.id.etMajor), text -> kotlin.Unit.INSTANCE);
            ViewUtils.onTextChanged((EditText) itemView.findViewById(R.id.etMinor), text -> kotlin.Unit.INSTANCE);
            // The count is written only when this severity has a defect; otherwise the field keeps
            // whatever text it already holds.
            if (defectType.getCriticalDefect() != null) {
                EditText countField = (EditText) itemView.findViewById(R.id.etCritical);
                defect = defectType.getCriticalDefect();
                // The defect was just checked, so String.valueOf receives the boxed count; for
                // example, a count of 3 becomes the text "3".
                countField.setText(String.valueOf(defect != null ? Integer.valueOf(defect.getCount()) : null));
                EditText selectionField = (EditText) itemView.findViewById(R.id.etCritical);
                EditText textField = (EditText) itemView.findViewById(R.id.etCritical);
                Intrinsics.checkNotNullExpressionValue(textField, "etCritical");
                // Moves the cursor past the last character, for example to offset 1 for "3", so
                // typing continues after the shown count.
                selectionField.setSelection(textField.getText().length());
            }

            if (defectType.getMajorDefect() != null) {
                EditText countField = (EditText) itemView.findViewById(R.id.etMajor);
                defect = defectType.getMajorDefect();
                countField.setText(String.valueOf(defect != null ? Integer.valueOf(defect.getCount()) : null));
                EditText selectionField = (EditText) itemView.findViewById(R.id.etMajor);
                EditText textField = (EditText) itemView.findViewById(R.id.etMajor);
                Intrinsics.checkNotNullExpressionValue(textField, "etMajor");
                selectionField.setSelection(textField.getText().length());
            }

            if (defectType.getMinorDefect() != null) {
                EditText countField = (EditText) itemView.findViewById(R.id.etMinor);
                defect = defectType.getMinorDefect();
                countField.setText(String.valueOf(defect != null ? Integer.valueOf(defect.getCount()) : null));
                EditText selectionField = (EditText) itemView.findViewById(R.id.etMinor);
                EditText textField = (EditText) itemView.findViewById(R.id.etMinor);
                Intrinsics.checkNotNullExpressionValue(textField, "etMinor");
                selectionField.setSelection(textField.getText().length());
            }

            // The real handlers are attached only after the counts are written, so the setText
            // calls above do not reach them.
            EditText etCritical = (EditText) itemView.findViewById(R.id.etCritical);
            Intrinsics.checkNotNullExpressionValue(etCritical, "etCritical");
            // Each lambda captures the adapter, this row's DefectType and the position as it was
            // at bind time, so it reports edits against that element.
            ViewUtils.onTextChanged(etCritical, new CriticalSeverityLambda(DefectTypeDefectAdapter.this, defectType, position));
            EditText etMajor = (EditText) itemView.findViewById(R.id.etMajor);
            Intrinsics.checkNotNullExpressionValue(etMajor, "etMajor");
            ViewUtils.onTextChanged(etMajor, new MajorSeverityLambda(DefectTypeDefectAdapter.this, defectType, position));
            EditText etMinor = (EditText) itemView.findViewById(R.id.etMinor);
            Intrinsics.checkNotNullExpressionValue(etMinor, "etMinor");
            ViewUtils.onTextChanged(etMinor, new MinorSeverityLambda(DefectTypeDefectAdapter.this, defectType, position));
            // The first argument tells the listener which icon was clicked.
            ((ImageView) itemView.findViewById(R.id.ivCommentCritical)).setOnClickListener(new DefectSeverityClickListener(0, position, viewHolder, defectType));
            ((ImageView) itemView.findViewById(R.id.ivCommentMajor)).setOnClickListener(new DefectSeverityClickListener(1, position, viewHolder, defectType));
            ((ImageView) itemView.findViewById(R.id.ivCommentMinor)).setOnClickListener(new DefectSeverityClickListener(2, position, viewHolder, defectType));
            ((ImageView) itemView.findViewById(R.id.ivCameraCritical)).setOnClickListener(new DefectSeverityClickListener(3, position, viewHolder, defectType));
            ((ImageView) itemView.findViewById(R.id.ivCameraMajor)).setOnClickListener(new DefectSeverityClickListener(4, position, viewHolder, defectType));
            ((ImageView) itemView.findViewById(R.id.ivCameraMinor)).setOnClickListener(new DefectSeverityClickListener(5, position, viewHolder, defectType));
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the layout's root parameters resolve against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_defecttype_defect, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new DefectTypeViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so the same DefectType gets a different id after it moves
        // in the list.
        return (long) position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, and RecyclerView reuses pooled holders only within
        // one view type, so a holder made for position 4 is not picked up to show position 5.
        return position;
    }

    /**
     * Throws on a null view contract; the empty defectTypes list means no rows appear until the
     * list is filled.
     */
    public DefectTypeDefectAdapter(DefectTypeDefectView defectTypeDefectContractView, boolean editable) {
        super();
        Intrinsics.checkNotNullParameter(defectTypeDefectContractView, "defectTypeDefectContractView");
        this.contractView = defectTypeDefectContractView;
        this.editable = editable;
        this.defectTypes = new ArrayList<>();
    }

    /**
     * A plain holder: onBindViewHolder looks up every child view by id on itemView at each bind
     * instead of caching the views here.
     */
    public final class DefectTypeViewHolder extends RecyclerView.ViewHolder {
        /** The adapter of this row, for the row's click listeners. */
        public final DefectTypeDefectAdapter adapter = DefectTypeDefectAdapter.this;

        public DefectTypeViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }
}
