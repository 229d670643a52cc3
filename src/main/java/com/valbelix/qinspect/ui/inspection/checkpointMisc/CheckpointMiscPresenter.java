package com.valbelix.qinspect.ui.inspection.checkpointMisc;

import androidx.annotation.NonNull;

import app.defect.usecase.AuditUseCase;
import app.defect.usecase.CheckpointResponseUseCase;
import app.mvp.PresenterContract;

import com.valbelix.qinspect.ui.base.BasePresenter;

import javax.inject.Inject;

import ui.checkpoint.misc.CheckpointMiscContractView;

/**
 * Presenter for the checkpoint misc screen. Its use cases are public fields that callers reach
 * directly.
 */
public final class CheckpointMiscPresenter extends BasePresenter<CheckpointMiscContractView>
        implements PresenterContract<CheckpointMiscContractView> {

    public final CheckpointResponseUseCase checkpointResponseUseCase;
    public final AuditUseCase auditsListUseCase;

    @Inject
    public CheckpointMiscPresenter(@NonNull CheckpointResponseUseCase checkpointResponseUseCase, @NonNull AuditUseCase auditUseCase) {
        this.checkpointResponseUseCase = checkpointResponseUseCase;
        this.auditsListUseCase = auditUseCase;
    }

    /**
     * On stop, shows progress on the attached view. Does nothing once the view is detached.
     */
    @Override public void onStop() {
        CheckpointMiscContractView view = getView();
        if (view != null) view.showProgress();
    }
}
