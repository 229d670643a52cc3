/*
 * Click handler that launches the square camera library's CameraActivity for a result, tagged with
 * the dialog activity's REQUEST_CODE_CAMERA so its onActivityResult can match the reply; the
 * activity given at construction both starts the camera and supplies the code.
 */
package app.cert.add;

import android.content.Intent;
import android.view.View;

import com.desmond.squarecamera.CameraActivity;
import com.valbelix.qinspect.ui.inspection.cert.add.AddCertificateDialogActivity;

public final class OpenCameraClickListener implements View.OnClickListener {
  public final AddCertificateDialogActivity activity;

  @Override
  public final void onClick(View view) {
    Intent intent = new Intent(this.activity, CameraActivity.class);
    AddCertificateDialogActivity addCertificateDialogActivity = this.activity;
    addCertificateDialogActivity.startActivityForResult(intent, addCertificateDialogActivity.REQUEST_CODE_CAMERA);
  }

  public OpenCameraClickListener(AddCertificateDialogActivity addCertificateDialogActivity) {
    super();
    this.activity = addCertificateDialogActivity;
  }
}
