/*
 * Presenter for deleting a defect. It holds the defect and defect type use cases, and it marks a
 * defect deleted in the local database through the defect use case's repository.
 */
package com.valbelix.qinspect.ui.inspection.defect.deleteDefect;

import app.mvp.BaseView;
import com.valbelix.qinspect.model.Defect;
import local.LocalDataSource;
import usecase.DefectTypeUseCase;
import usecase.DefectUseCase;
import app.mvp.PresenterContract;

import com.valbelix.qinspect.ui.base.BasePresenter;

import javax.inject.Inject;

public final class DeleteDefectPresenter extends BasePresenter<BaseView> implements PresenterContract<BaseView> {
  public final DefectUseCase defectUseCase;
  public final DefectTypeUseCase defectTypeUseCase;

  @Inject public DeleteDefectPresenter(DefectUseCase defectUseCase,
      DefectTypeUseCase defectTypeUseCase) {
    super();
    this.defectUseCase = defectUseCase;
    this.defectTypeUseCase = defectTypeUseCase;
  }

  /** Deletes the defect from the local table (by id, for the current tenant). */
  public final void markForDeletion(Defect defect) {
    // This reaches the local database directly through the use case's repository rather than
    // through a use case method.
    LocalDataSource localDataSource = defectUseCase.dataRepository.localDataSource;
    Long id = defect.getId();
    // A defect with a null id is skipped, so nothing is written; otherwise the row is marked for
    // the current tenant uid.
    if (id != null) {
      localDataSource.getDatabase().defectDao().markDeleted(id, localDataSource.getTenantUid());
    }
  }
}
