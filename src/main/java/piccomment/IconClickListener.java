package piccomment;

import android.content.Intent;
import android.view.View;

import com.desmond.squarecamera.CameraActivity;
import com.valbelix.qinspect.ui.inspection.productPicture.picComment.AddPicCommentDialogActivity;

/**
 * The dialog's picture: a tap takes a new one with the camera; the result (the dialog's
 * requestCode, 562) comes back to the dialog's onActivityResult.
 */
public final class IconClickListener implements View.OnClickListener {
    public final AddPicCommentDialogActivity activity;

    public IconClickListener(AddPicCommentDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivityForResult(new Intent(activity, CameraActivity.class), activity.requestCode);
    }
}
