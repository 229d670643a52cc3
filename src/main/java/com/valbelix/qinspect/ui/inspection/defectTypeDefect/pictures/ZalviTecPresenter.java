package com.valbelix.qinspect.ui.inspection.defectTypeDefect.pictures;

import usecase.DefectUseCase;
import app.zalvitec.ZalviTecContractView;
import app.mvp.PresenterContract;

import com.valbelix.qinspect.ui.base.BasePresenter;

import java.io.File;
import java.util.Objects;

import javax.inject.Inject;

/**
 * Presenter for ZalviTecActivity. It moves taken photos into the audit folder and exposes the
 * defect use case to the activity.
 */
public final class ZalviTecPresenter extends BasePresenter<ZalviTecContractView> implements PresenterContract<ZalviTecContractView> {
  public final DefectUseCase defectUseCase;

  @Inject
  public ZalviTecPresenter(DefectUseCase defectUseCase) {
    super();
    this.defectUseCase = defectUseCase;
  }

  @Override
  public void onStop() {
    // This calls the view's hideLoading, which in ZalviTecActivity rebuilds the screen.
    ZalviTecContractView view = this.getView();
    if(view != null) {
      view.hideLoading();
    }

  }

  /**
   * With no view attached, toFile stays null and this throws NullPointerException. A failed move
   * leaves the file where it was, shows an error and returns false.
   */
  public boolean moveFileToAuditFolder(String auditId, String path) {

    File file = new File(path);
    ZalviTecContractView view = this.getView();
    File toFile;
    if(view != null) {
      String name = file.getName();
      // Example: a path "/cache/a.jpg" with audit "A1" asks the view for getPictureFile("A1",
      // "a.jpg").
      toFile = view.getPictureFile(auditId, name);
    } else {
      toFile = null;
    }

    Objects.requireNonNull(toFile);

    if(!file.renameTo(toFile)) {
      view.showError("Could not save picture");
      return false;
    }
    return true;
  }
}
