/*
 * Handles the buttons of the custom camera screen; kind ties each instance to one CameraView
 * action: 0 photo, 1 switch lens, 2 start video, 3 stop video, 4 flash, 5 close. holder is the
 * CustomCameraActivity, and views are fetched through its findViewCached on every click rather
 * than kept in fields. Starting and stopping video share state: kind 2 writes the activity's
 * imageFile and swaps the pause and video-camera icons, and kind 3 swaps them back.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

import util.ViewUtils;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Mode;
import com.valbelix.qinspect.R;
import com.valbelix.qinspect.ui.common.customCamera.CustomCameraActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class CameraControlListener
  implements View.OnClickListener {
  /**
   * Values 0 to 5 pick the action; any other value throws NullPointerException when clicked.
   */
  public final int kind;
  public final Object holder;
  
  @Override
  public final void onClick(View view)
  {
    int i = this.kind;
    int j;
    if (i != 0)
    {
      if (i != 1)
      {
        if (i != 2)
        {
          if (i != 3)
          {
            if (i != 4)
            {
              if (i != 5) {
                throw null;
              }
              ((CustomCameraActivity)this.holder).finish();
              return;
            }
            CustomCameraActivity activity = (CustomCameraActivity)this.holder;
            // Flips the activity's isProcessing flag, which this branch uses as the flash state;
            // the new value picks both the flash mode and the icon.
            boolean bool = !activity.isProcessing;
            activity.isProcessing = bool;
            // When the flag flips to false, the torch turns on and the off icon is shown. When it
            // flips to true, the flash turns off and the on icon is shown.
            if (!bool)
            {
              j = R.drawable.ic_flashlight_off_black_24dp;
              CameraView cameraView = (CameraView)activity.findViewCached(R.id.cameraView);
              cameraView.setFlash(Flash.TORCH);
            }
            else
            {
              j = R.drawable.ic_flashlight_on_black_24dp;
              CameraView cameraView = (CameraView)activity.findViewCached(R.id.cameraView);
              cameraView.setFlash(Flash.OFF);
            }
            ImageView flashView = (ImageView)((CustomCameraActivity)this.holder).findViewCached(R.id.flashIV);
            CustomCameraActivity context = (CustomCameraActivity)this.holder;
            flashView.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, j));
            return;
          }
          // stop the running video recording
          CameraView cameraView = (CameraView)((CustomCameraActivity)this.holder).findViewCached(R.id.cameraView);
          cameraView.stopVideo();
          ImageView pauseView = (ImageView)((CustomCameraActivity)this.holder).findViewCached(R.id.pauseIV);
          // Hides pause and shows the video icon again, undoing the swap made when recording
          // started.
          ViewUtils.setVisible(pauseView, false);
          ImageView videoCamView = (ImageView)((CustomCameraActivity)this.holder).findViewCached(R.id.videoCamIV);
          ViewUtils.setVisible(videoCamView, true);
          return;
        }
        ImageView pauseView = (ImageView)((CustomCameraActivity)this.holder).findViewCached(R.id.pauseIV);
        ViewUtils.setVisible(pauseView, true);
        ImageView videoCamView = (ImageView)((CustomCameraActivity)this.holder).findViewCached(R.id.videoCamIV);
        ViewUtils.setVisible(videoCamView, false);
        CustomCameraActivity activity = (CustomCameraActivity)this.holder;
        CameraView modeView = (CameraView)activity.findViewCached(R.id.cameraView);
        // Recording needs video mode, since an earlier photo click leaves the view in picture
        // mode.
        modeView.setMode(Mode.VIDEO);
        CustomCameraActivity outputActivity = (CustomCameraActivity)this.holder;
        File outputDir = ViewUtils.getOutputDirectory(outputActivity);
        // Names the file from the local time to the second, in the default locale: Video_, then
        // eight date digits, an underscore, six time digits and .mp4 inside the output directory.
        // Two starts within the same second build the same path.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String timeStamp = dateFormat.format(new Date());
        StringBuilder pathBuilder = new StringBuilder();
        pathBuilder.append(outputDir.getPath());
        pathBuilder.append(File.separator);
        pathBuilder.append("Video_");
        pathBuilder.append(timeStamp);
        pathBuilder.append(".mp4");
        outputActivity.imageFile = new File(pathBuilder.toString());
        // start recording into the new file
        CameraView recordView = (CameraView)((CustomCameraActivity)this.holder).findViewCached(R.id.cameraView);
        // The path was stored on the activity just above and is read back from it, so the non-null
        // check passes here.
        File videoFile = ((CustomCameraActivity)this.holder).imageFile;
        Intrinsics.checkNotNull(videoFile);
        recordView.takeVideo(videoFile);
        return;
      }
      CustomCameraActivity activity = (CustomCameraActivity)this.holder;
      CameraView facingView = (CameraView)activity.findViewCached(R.id.cameraView);
      // Toggles the lens: only BACK switches to FRONT, and any other facing switches to BACK.
      if (facingView.getFacing() == Facing.BACK)
      {
        CameraView cameraView = (CameraView)((CustomCameraActivity)this.holder).findViewCached(R.id.cameraView);
        cameraView.setFacing(Facing.FRONT);
      }
      else
      {
        CameraView cameraView = (CameraView)((CustomCameraActivity)this.holder).findViewCached(R.id.cameraView);
        cameraView.setFacing(Facing.BACK);
      }
      return;
    }
    CustomCameraActivity activity = (CustomCameraActivity)this.holder;
    CameraView modeView = (CameraView)activity.findViewCached(R.id.cameraView);
    // Switches to picture mode first, because the same view may still be in video mode from kind
    // 2.
    modeView.setMode(Mode.PICTURE);
    // take a picture
    CameraView pictureView = (CameraView)((CustomCameraActivity)this.holder).findViewCached(R.id.cameraView);
    pictureView.takePicture();
  }
  
  public CameraControlListener(int kind, Object holder)
  {
    this.kind = kind;
    this.holder = holder;
  }
}
