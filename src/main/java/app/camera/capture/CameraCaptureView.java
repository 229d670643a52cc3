/*
 * View contract for the camera screen: shows messages and reports that the camera closed.
 */
package app.camera.capture;

import app.mvp.BaseView;

public interface CameraCaptureView extends BaseView {
  void showMessage(String message);

  void onCameraClosed();
}
