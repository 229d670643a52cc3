/*
 * Click handler that opens the square camera screen from the activity with request code 10, so the
 * photo result returns to that activity's onActivityResult under code 10.
 */
package app.zalvitec;

import android.content.Intent;
import android.view.View;

import com.desmond.squarecamera.CameraActivity;
import com.valbelix.qinspect.ui.inspection.defectTypeDefect.pictures.ZalviTecActivity;

public final class AddPictureClickListener implements View.OnClickListener {
    public final ZalviTecActivity activity;

    public AddPictureClickListener(ZalviTecActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent openCameraIntent = new Intent(activity, CameraActivity.class);
        activity.startActivityForResult(openCameraIntent, 10);
    }
}
