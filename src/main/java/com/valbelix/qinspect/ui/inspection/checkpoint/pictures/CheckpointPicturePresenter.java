/*
 * Presenter for a checkpoint's pictures. It forwards picture taps from an adapter to the attached
 * view and calls the view's showLoading when stopped. It also moves a picture file to the location
 * the view picks for an audit. The checkpoint, response, audit id and picture names are held in
 * public fields.
 */
package com.valbelix.qinspect.ui.inspection.checkpoint.pictures;

import androidx.annotation.NonNull;

import app.defect.usecase.CheckpointResponseUseCase;
import app.pictures.PictureAdapterListener;
import app.pictures.PictureView;

import com.valbelix.qinspect.model.latestconfig.Checkpoint;
import com.valbelix.qinspect.model.latestconfig.CheckpointResponse;
import com.valbelix.qinspect.ui.base.BasePresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import javax.inject.Inject;

public final class CheckpointPicturePresenter extends BasePresenter<PictureView>
        implements PictureAdapterListener {

    public final CheckpointResponseUseCase checkpointResponseUseCase;

    /**
     * Starts as an empty list from the constructor; the other fields start null.
     */
    public ArrayList<String> pictures;
    public Checkpoint checkpoint;
    public CheckpointResponse checkpointResponse;
    public String auditUid;

    @Inject
    public CheckpointPicturePresenter(@NonNull CheckpointResponseUseCase checkpointResponseUseCase) {
        this.checkpointResponseUseCase = checkpointResponseUseCase;
        this.pictures = new ArrayList<>();
    }

    @Override public void onPictureClicked(@NonNull String pictureName, int position) {
        // An empty name never reaches showPicture, so such taps do nothing.
        if (pictureName.length() > 0) {
            PictureView view = getView();
            if (view != null) view.showPicture(pictureName, position);
        }
    }

    @Override public void onStop() {
        PictureView view = getView();
        if (view != null) view.showLoading();
    }

    /**
     * Moves the picture at picturePath to the view's picture file for the audit. Throws
     * NullPointerException when no view is attached. False when the picture could not be moved.
     */
    public final boolean renamePicture(@NonNull String auditId, @NonNull String picturePath, @NonNull String pictureName){
        File sourceFile = new File(picturePath);

        PictureView view = getView();

        File destinationFile = null;
        if (view != null) destinationFile = view.getPictureFile(auditId, pictureName);

        // A failed move returns false rather than throwing; with no view attached, requireNonNull
        // throws NullPointerException before any move is tried.
        return sourceFile.renameTo(Objects.requireNonNull(destinationFile));
    }
}
