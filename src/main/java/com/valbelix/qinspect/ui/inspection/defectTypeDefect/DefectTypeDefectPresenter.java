/*
 * Presenter for the defect type defect screen. It holds the category save, defect and audit use
 * cases for the view to use, and when it stops it clears the view's list.
 */
package com.valbelix.qinspect.ui.inspection.defectTypeDefect;

import app.defect.usecase.AuditUseCase;
import app.defect.usecase.DefectTypeCategorySaveUseCase;
import usecase.DefectUseCase;
import app.inspection.defecttypedefect.DefectTypeDefectView;
import app.mvp.PresenterContract;

import com.valbelix.qinspect.ui.base.BasePresenter;

import javax.inject.Inject;

public final class DefectTypeDefectPresenter extends BasePresenter<DefectTypeDefectView> implements PresenterContract<DefectTypeDefectView> {
  public final DefectTypeCategorySaveUseCase defectTypeDefectUseCase;
  public final DefectUseCase defectUseCase;
  public final AuditUseCase auditsListUseCase;

  @Inject public DefectTypeDefectPresenter(DefectTypeCategorySaveUseCase defectTypeDefectUseCase,
      DefectUseCase defectUseCase, AuditUseCase auditsListUseCase) {
    super();
    this.defectTypeDefectUseCase = defectTypeDefectUseCase;
    this.defectUseCase = defectUseCase;
    this.auditsListUseCase = auditsListUseCase;
  }

  /**
   * The list is cleared only while a view is attached; with no view, stopping does nothing.
   */
  @Override
  public void onStop() {
    DefectTypeDefectView defectTypeDefectView = this.getView();
    if(defectTypeDefectView != null) {
      defectTypeDefectView.clearList();
    }

  }
}
