/*
 * Mode-switched listener for the miscellaneous-defect dialog: modes 0-2 store a severity string on
 * the AddMiscDefectDialogActivity, and mode 3 starts CameraActivity for a result. Unlike the
 * add-defect listener, it has no defect-type list mode.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.desmond.squarecamera.CameraActivity;
import com.valbelix.qinspect.ui.inspection.defect.addMiscDefect.AddMiscDefectDialogActivity;

public final class AddMiscDefectClickListener implements View.OnClickListener {
    // 0-2 pick a severity, 3 opens the camera
    public final int mode;
    public final Object activity;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ((AddMiscDefectDialogActivity)this.activity).defectSeverity = "CRITICAL";
                return;
            case 1:
                ((AddMiscDefectDialogActivity)this.activity).defectSeverity = "MAJOR";
                return;
            case 2:
                ((AddMiscDefectDialogActivity)this.activity).defectSeverity = "MINOR";
                return;
            case 3:
                AddMiscDefectDialogActivity activity = (AddMiscDefectDialogActivity)this.activity;
                Intent intent = new Intent((AddMiscDefectDialogActivity)this.activity, CameraActivity.class);
                // The result reaches the activity's onActivityResult under photoRequestCode, which
                // ties this launch to its handler.
                activity.startActivityForResult(intent, activity.photoRequestCode);
                return;
            default:
                // Modes other than 0-3 throw NullPointerException.
                throw null;
        }
    }

    public AddMiscDefectClickListener(int mode, Object activity) {
        this.mode = mode;
        this.activity = activity;
    }
}
