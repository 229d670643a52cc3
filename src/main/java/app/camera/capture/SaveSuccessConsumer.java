/*
 * Rx success consumer that shows a saved message on the presenter's camera view, ignoring the
 * emitted value; nothing happens if no view is attached.
 */
package app.camera.capture;

import com.valbelix.qinspect.ui.common.customCamera.CustomCameraPresenter;

import io.reactivex.functions.Consumer;

public final class SaveSuccessConsumer<T> implements Consumer {
  public final CustomCameraPresenter presenter;

  public SaveSuccessConsumer(CustomCameraPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void accept(Object obj) {
    CameraCaptureView view = presenter.getView();
    if (view != null) {
      view.showMessage("Saved successfully");
    }
  }
}
