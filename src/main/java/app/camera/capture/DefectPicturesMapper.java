package app.camera.capture;

import kotlin.jvm.internal.Intrinsics;

import com.valbelix.qinspect.ui.common.customCamera.CustomCameraPresenter;

import java.util.List;
import java.util.Objects;

import usecase.DefectUseCase;

import kotlin.Unit;

import io.reactivex.functions.Function;

public final class DefectPicturesMapper<T, R> implements Function {
  public final CustomCameraPresenter presenter;

  public DefectPicturesMapper(CustomCameraPresenter presenter) {
    this.presenter = presenter;
  }

  /**
   * Saves the emitted list of defect pictures through the presenter's use case, then maps it to
   * the shared Unit instance. A null list or a null use case throws before anything is saved.
   */
  @Override public Object apply(Object obj) {
    List list = (List) obj;
    Intrinsics.checkNotNullParameter(list, "it");
    DefectUseCase defectUseCase = presenter.defectUseCase;
    Objects.requireNonNull(defectUseCase);
    Intrinsics.checkNotNullParameter(list, "defectPictures");
    defectUseCase.dataRepository.saveDefectPictures(list);
    return Unit.INSTANCE;
  }
}
