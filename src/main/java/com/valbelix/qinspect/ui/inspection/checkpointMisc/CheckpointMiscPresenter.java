package com.valbelix.qinspect.ui.inspection.checkpointMisc;

import androidx.annotation.NonNull;

import app.defect.usecase.AuditUseCase;
import app.defect.usecase.CheckpointResponseUseCase;
import app.mvp.PresenterContract;

import com.valbelix.qinspect.ui.base.BasePresenter;

import javax.inject.Inject;

import ui.checkpoint.misc.CheckpointMiscContractView;
import ui.checkpoint.misc.AuditConsumer;
import ui.checkpoint.misc.CheckpointListConsumer;
import ui.checkpoint.misc.EmptyResultConsumer;
import com.valbelix.qinspect.model.latestconfig.CheckpointCategory;
import util.ViewUtils;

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

    /**
     * Loads the audit; AuditConsumer shows it, which then asks for the checkpoints. When it cannot be
     * loaded, the empty state is shown.
     */
    public final void getAudit(String auditId) {
        if (compositeDisposable != null) {
            compositeDisposable.add(ViewUtils.applySchedulers(auditsListUseCase.getAudit(auditId))
                    .subscribe(new AuditConsumer<>(this), error -> {
                        CheckpointMiscContractView view = getView();
                        if (view != null) view.showEmpty();
                    }));
        }
    }

    /**
     * Loads the responses stored for this audit under the category (newest first) and shows them,
     * or the empty state when there are none.
     */
    public final void fetchCheckpoints(String auditId, CheckpointCategory checkpointCategory) {
        if (compositeDisposable != null) {
            compositeDisposable.add(ViewUtils.applySchedulers(checkpointResponseUseCase.dataRepository
                    .getCheckpoints(auditId, checkpointCategory.getUuid()))
                    .subscribe(new CheckpointListConsumer<>(this), new EmptyResultConsumer<>(this)));
        }
    }
}
