/*
 * Click handler that opens the square-camera screen from the add-checkpoint dialog activity and
 * asks for a result back.
 */
package app.checkpoint.addmisc;

import android.content.Intent;
import android.view.View;

import com.desmond.squarecamera.CameraActivity;
import com.valbelix.qinspect.ui.inspection.checkpointMisc.add.AddCheckpointMiscDialogActivity;

public final class CameraClickListener implements View.OnClickListener {

    public final AddCheckpointMiscDialogActivity activity;

    public CameraClickListener(AddCheckpointMiscDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        Intent intent = new Intent(this.activity, CameraActivity.class);
        // The photo comes back through the activity's onActivityResult with request code 10, so
        // the handler there has to check for this same code.
        this.activity.startActivityForResult(intent, 10);
    }
}
