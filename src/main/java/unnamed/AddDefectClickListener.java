/*
 * Routes clicks from several controls of the add-defect dialog through one listener type, with the
 * action chosen by the mode fixed at construction. The severity modes only store a string on the
 * activity. The camera mode starts CameraActivity for a result under the activity's
 * photoRequestCode. The list mode resets the defect type adapter to its full list and then opens
 * the autocomplete dropdown.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;

import com.desmond.squarecamera.CameraActivity;
import com.valbelix.qinspect.R;
import com.valbelix.qinspect.model.DefectType;
import com.valbelix.qinspect.ui.inspection.defect.addDefect.AddDefectDialogActivity;

import java.util.List;

public final class AddDefectClickListener implements View.OnClickListener {
    // 0-2 pick a severity, 3 opens the camera, 4 shows all defect types
    public final int mode;
    /**
     * Cast to AddDefectDialogActivity in every branch, so any other type fails with
     * ClassCastException when clicked.
     */
    public final Object activity;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ((AddDefectDialogActivity)this.activity).defectSeverity = "CRITICAL";
                return;
            case 1:
                ((AddDefectDialogActivity)this.activity).defectSeverity = "MAJOR";
                return;
            case 2:
                ((AddDefectDialogActivity)this.activity).defectSeverity = "MINOR";
                return;
            case 3:
                AddDefectDialogActivity activity = (AddDefectDialogActivity)this.activity;
                Intent intent = new Intent((AddDefectDialogActivity)this.activity, CameraActivity.class);
                // The photo comes back to the activity's onActivityResult tagged with
                // photoRequestCode, which links this launch to its result handling.
                activity.startActivityForResult(intent, activity.photoRequestCode);
                return;
            case 4:
                // Passes the adapter's complete allDefectTypes list to updateItems, so the
                // dropdown opened next is built from every defect type.
                List<DefectType> list = AddDefectDialogActivity.getDefectTypeAdapter((AddDefectDialogActivity)this.activity).allDefectTypes;
                AddDefectDialogActivity.getDefectTypeAdapter((AddDefectDialogActivity)this.activity).updateItems(list);
                ((AutoCompleteTextView)((AddDefectDialogActivity)this.activity).getCachedView(R.id.autoComplete)).showDropDown();
                ((AutoCompleteTextView)((AddDefectDialogActivity)this.activity).getCachedView(R.id.autoComplete)).requestFocus();
                return;
            default:
                // Any mode outside 0-4 throws NullPointerException here.
                throw null;
        }
    }

    public AddDefectClickListener(int mode, Object activity) {
        this.mode = mode;
        this.activity = activity;
    }
}
