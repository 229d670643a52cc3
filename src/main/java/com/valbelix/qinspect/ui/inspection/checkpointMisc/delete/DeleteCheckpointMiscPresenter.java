package com.valbelix.qinspect.ui.inspection.checkpointMisc.delete;

import app.mvp.BaseView;
import kotlin.jvm.internal.Intrinsics;

import app.defect.usecase.CheckpointResponseUseCase;

import app.mvp.PresenterContract;

import com.valbelix.qinspect.ui.base.BasePresenter;

import javax.inject.Inject;

/**
 * Declares only the injected use case; it has no methods beyond the constructor.
 */
public final class DeleteCheckpointMiscPresenter extends BasePresenter<BaseView> implements PresenterContract<BaseView> {

    public final CheckpointResponseUseCase checkpointResponseUseCase;

    @Inject
    public DeleteCheckpointMiscPresenter(CheckpointResponseUseCase checkpointResponseUseCase) {
        Intrinsics.checkNotNullParameter(checkpointResponseUseCase, "checkpointResponseUseCase");
        this.checkpointResponseUseCase = checkpointResponseUseCase;
    }

}
