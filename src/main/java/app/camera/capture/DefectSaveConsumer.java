/*
 * Rx consumer that stores each emitted value, cast to Defect, in the presenter's defect field; a
 * value of another type throws ClassCastException.
 */
package app.camera.capture;

import com.valbelix.qinspect.model.Defect;
import com.valbelix.qinspect.ui.common.customCamera.CustomCameraPresenter;

import io.reactivex.functions.Consumer;

public final class DefectSaveConsumer<T> implements Consumer {
  public DefectSaveConsumer(CustomCameraPresenter presenter) {
    this.presenter = presenter;
  }

  public final CustomCameraPresenter  presenter;

  @Override public void accept(Object obj) {
    presenter.defect = (Defect) obj;
  }
}
