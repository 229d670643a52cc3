/*
 * Presenter for the defect inspection screen. It holds the category save, defect and defect
 * picture use cases, and when it stops it puts the attached view into its loading state.
 */
package com.valbelix.qinspect.ui.inspection.tormeZaInspection;

import usecase.DefectPictureUseCase;
import app.defect.usecase.DefectTypeCategorySaveUseCase;
import usecase.DefectUseCase;
import app.defect2.TormeZaView;
import app.mvp.PresenterContract;

import com.valbelix.qinspect.ui.base.BasePresenter;

import javax.inject.Inject;

public final class TormeZaInspectionPresenter extends BasePresenter<TormeZaInspectionView> implements PresenterContract<TormeZaInspectionView> {
  public final DefectTypeCategorySaveUseCase defectTypeDefectUseCase;
  public final DefectUseCase defectUseCase;
  public final DefectPictureUseCase visualDefectUseCase;

  @Inject public TormeZaInspectionPresenter(DefectTypeCategorySaveUseCase defectTypeDefectUseCase, DefectUseCase defectUseCase, DefectPictureUseCase visualDefectUseCase) {
    super();
    this.defectTypeDefectUseCase = defectTypeDefectUseCase;
    this.defectUseCase = defectUseCase;
    this.visualDefectUseCase = visualDefectUseCase;
  }

  /**
   * With no view attached, stopping does nothing. Showing the view's loading state is the only
   * work this presenter itself does.
   */
  @Override
  public void onStop() {
    TormeZaView defectTypeDefectView = this.getView();
    if(defectTypeDefectView != null) {
      defectTypeDefectView.showLoading();
    }

  }
}
