package com.valbelix.qinspect.ui.inspection.checkpointMisc.delete;

import com.valbelix.qinspect.model.latestconfig.CheckpointResponse;

import app.mvp.BaseView;
import kotlin.jvm.internal.Intrinsics;

import app.defect.usecase.CheckpointResponseUseCase;

import app.mvp.PresenterContract;

import com.valbelix.qinspect.ui.base.BasePresenter;

import javax.inject.Inject;

/**
 * Deletes a checkpoint misc entry (its stored checkpoint response) through the injected use case.
 */
public final class DeleteCheckpointMiscPresenter extends BasePresenter<BaseView> implements PresenterContract<BaseView> {

    public final CheckpointResponseUseCase checkpointResponseUseCase;

    @Inject
    public DeleteCheckpointMiscPresenter(CheckpointResponseUseCase checkpointResponseUseCase) {
        Intrinsics.checkNotNullParameter(checkpointResponseUseCase, "checkpointResponseUseCase");
        this.checkpointResponseUseCase = checkpointResponseUseCase;
    }

    /** Removes the stored response of this misc entry for the current tenant. */
    public final void deleteCheckpoint(CheckpointResponse checkpointResponse) {
        Long id = checkpointResponse.getId();
        if (id != null) {
            local.LocalDataSource localDataSource = checkpointResponseUseCase.dataRepository.localDataSource;
            localDataSource.getDatabase().checkpointResponseDao().updateStatus(id, localDataSource.getTenantUid());
        }
    }

}
