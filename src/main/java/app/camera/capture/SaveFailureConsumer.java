/*
 * Rx error consumer that tells the presenter's camera view the defect could not be saved; the
 * error itself is not read, and with no view attached nothing happens.
 */
package app.camera.capture;

import com.valbelix.qinspect.ui.common.customCamera.CustomCameraPresenter;

import io.reactivex.functions.Consumer;

public final class SaveFailureConsumer<T> implements Consumer {
  public SaveFailureConsumer(CustomCameraPresenter presenter) {
    this.presenter = presenter;
  }

  public final CustomCameraPresenter presenter ;

  @Override public void accept(Object obj) {
    CameraCaptureView view = presenter.getView();
    if (view != null) {
      view.showMessage("Unable to save the Defect");
    }
  }
}
