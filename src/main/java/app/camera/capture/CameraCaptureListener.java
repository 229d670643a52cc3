/*
 * Handles camera results from the CameraView library for CustomCameraActivity. A taken picture
 * gets a new file from ViewUtils.createImageFile, stored in the activity's imageFile field, and
 * its data goes to CameraUtils.writeToFile with this object as the callback. onFileReady then
 * shows the written file in a MultimediaDialog. A taken video rewrites the activity's existing
 * imageFile, and a video result without a file raises an exception. Exceptions in both capture
 * callbacks are printed and swallowed.
 */
package app.camera.capture;

import android.os.Handler;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraLogger;
import com.otaliastudios.cameraview.CameraUtils;
import com.otaliastudios.cameraview.FileCallback;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.CameraUtils;
import app.multimedia.MultimediaDialog;
import kotlin.jvm.internal.Intrinsics;

import com.valbelix.qinspect.ui.common.customCamera.CustomCameraActivity;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Objects;

import kotlin.io.FilesKt;
import util.ViewUtils;
import com.otaliastudios.cameraview.internal.WorkerHandler;

public final class CameraCaptureListener extends CameraListener implements FileCallback {

  public final CustomCameraActivity activity;

  public CameraCaptureListener(CustomCameraActivity activity) {
    this.activity = activity;
  }

  /**
   * Called once the picture has been written to its file; opens the file in a preview dialog.
   */
  @Override public void onFileReady(File imageFile) {
    CustomCameraActivity activity = this.activity;
    // A null file gives a null path, and then no dialog is shown.
    String path = imageFile != null ? imageFile.getAbsolutePath() : null;
    int i = CustomCameraActivity.DEFAULT_FLAGS;
    Objects.requireNonNull(activity);
    if (path != null) {
      MultimediaDialog multimediaDialog = new MultimediaDialog(activity, path, null, -1);
      // The tag names the dialog in the activity's fragment manager.
      multimediaDialog.show(activity.getSupportFragmentManager(), "MultimediaDialogFragment");
    }
  }

  @Override public void onPictureTaken(PictureResult result) {
    Intrinsics.checkNotNullParameter(result, "result");
    try {
      // Each picture assigns a fresh file to activity.imageFile, so later callbacks see only the
      // newest one.
      activity.imageFile = ViewUtils.createImageFile(activity);
      BufferedOutputStream bos =
          new BufferedOutputStream(new FileOutputStream(activity.imageFile));
      File file = activity.imageFile;
      bos.write(file != null ? FilesKt.readBytes(file) : null);
      bos.flush();
      bos.close();

      File imageFile = activity.imageFile;
      // checkNotNull throws if the field is null; the catch block takes it and writeToFile is
      // never called.
      Intrinsics.checkNotNull(imageFile);
      byte[] resultByteArray = result.getData();
      CameraLogger logger = CameraLogger.create(CameraUtils.class.getSimpleName());
      Handler callbackHandler = new Handler();
      // Writes the picture data on a worker thread; this listener is notified when the file is ready
      CameraUtils.writeToFile(resultByteArray, imageFile, this);
    } catch (Exception e) {
      // A failure before writeToFile means onFileReady never runs, so no dialog appears.
      e.printStackTrace();
    }
  }

  @Override public void onVideoTaken(VideoResult result) {
    Intrinsics.checkNotNullParameter(result, "result");
    try {
      // Without an existing imageFile, a video result is ignored entirely.
      if (activity.imageFile != null) {
        // Read before the stream opens, since opening it empties the file.
        File file = activity.imageFile;
        byte[] bytes = file != null ? FilesKt.readBytes(file) : null;
        BufferedOutputStream bos =
            new BufferedOutputStream(new FileOutputStream(activity.imageFile));
        bos.write(bytes);
        bos.flush();
        bos.close();
        // This throw is caught just below, so it only produces a stack trace.
        if (result.getFile() == null) {
          throw new RuntimeException("File is only available when takeVideo(File) is used.");
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
