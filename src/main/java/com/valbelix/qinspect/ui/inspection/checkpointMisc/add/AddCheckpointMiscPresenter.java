/*
 * Presenter for the add-misc dialog: on onStop it asks the attached view to run its setup through
 * showLoading. It also resolves picture files by delegating to the view's createImageFile. The
 * activity reads its use case to save responses.
 */
package com.valbelix.qinspect.ui.inspection.checkpointMisc.add;

import kotlin.jvm.internal.Intrinsics;

import app.checkpoint.addmisc.AddMiscView;

import app.defect.usecase.CheckpointResponseUseCase;

import app.mvp.PresenterContract;

import com.valbelix.qinspect.ui.base.BasePresenter;

import java.io.File;

import javax.inject.Inject;

/** Presenter for adding misc comment*/
public final class AddCheckpointMiscPresenter extends BasePresenter<AddMiscView> implements PresenterContract<AddMiscView> {
    /**
     * Used by the activity's Done handler to save the response.
     */
    public final CheckpointResponseUseCase checkpointResponseUseCase;

    @Inject
    public AddCheckpointMiscPresenter(CheckpointResponseUseCase checkpointResponseUseCase) {
        Intrinsics.checkNotNullParameter(checkpointResponseUseCase, "checkpointResponseUseCase");
        this.checkpointResponseUseCase = checkpointResponseUseCase;
    }
    
    @Override
    public void onStop() {
        AddMiscView addMiscView = getView();
        if (addMiscView != null) {
            addMiscView.showLoading();
        }
    }

    /**
     * Needs an attached view: without one the file stays null and checkNotNull throws, so callers
     * must only call this while the view is attached.
     */
    public File getPictureFile(String auditId, String fileName) {
        Intrinsics.checkNotNullParameter(auditId, "auditId");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        AddMiscView addMiscView = getView();
        File file = null;
        if (addMiscView != null) {
            file = addMiscView.createImageFile(auditId, fileName);
        }
        Intrinsics.checkNotNull(file);
        return file;
    }

}
