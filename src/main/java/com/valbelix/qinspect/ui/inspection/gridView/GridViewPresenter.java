/*
 * Backs a checkpoint's photo grid, where photoNames holds one name per grid position. A click
 * either opens the image at that position or goes to showImageAt. savePhoto moves a new photo into
 * the audit's storage and records its name at that position. saveResponse comma-joins all the
 * names into the response's picture field and saves it. checkpointResponse must be set before
 * saveResponse runs, because it is asserted non-null there.
 */
package com.valbelix.qinspect.ui.inspection.gridView;

import kotlin.jvm.internal.Intrinsics;

import com.valbelix.qinspect.model.latestconfig.Checkpoint;
import com.valbelix.qinspect.model.latestconfig.CheckpointResponse;
import com.valbelix.qinspect.ui.base.BasePresenter;

import kotlin.text.StringsKt;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

import app.defect.usecase.CheckpointResponseUseCase;

import kotlin.collections.CollectionsKt;

import app.grid.GridItemListener;
import app.grid.GridView2;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.functions.Consumer;

import util.ViewUtils;

public final class GridViewPresenter extends BasePresenter<GridView2> implements GridItemListener {
    public final CheckpointResponseUseCase checkpointResponseUseCase;
    /**
     * savePhoto replaces entries by index, so the list must already hold an entry for every
     * position it is given.
     */
    public ArrayList<String> photoNames;
    /**
     * Response whose picture field saveResponse overwrites with the joined photo names.
     */
    public CheckpointResponse checkpointResponse;
    public Checkpoint checkpoint;
    public String currentImage;
    /** Turned off by the checkpoint consumer while the grid holds only empty slots. */
    public boolean editable = true;

    /**
     * Success handler for saveResponse. With showResult false it leaves the view untouched; with
     * true it shows the text "Saved" through showError and hides progress.
     */
    public final class SaveSuccessConsumer implements Consumer<CheckpointResponse> {
        final boolean showResult;

        SaveSuccessConsumer(boolean showResult) {
            this.showResult = showResult;
        }

        @Override
        public void accept(CheckpointResponse checkpointResponse) {
            if (this.showResult) {
                GridView2 view = GridViewPresenter.this.getView();
                if (view != null) {
                    view.showError("Saved");
                }
                GridView2 view2 = GridViewPresenter.this.getView();
                if (view2 != null) {
                    view2.hideProgress();
                }
            }
        }
    }

    /**
     * Every save failure shows one fixed message; the throwable's own text is not shown.
     */
    public final class SaveErrorConsumer implements Consumer<Throwable> {
        SaveErrorConsumer() {
        }

        @Override
        public void accept(Throwable th) {
            GridView2 view = GridViewPresenter.this.getView();
            if (view != null) {
                view.showError("Failed to save response");
            }
        }
    }

    @Inject
    public GridViewPresenter(CheckpointResponseUseCase checkpointResponseUseCase) {
        Intrinsics.checkNotNullParameter(checkpointResponseUseCase, "checkpointResponseUseCase");
        this.checkpointResponseUseCase = checkpointResponseUseCase;
        this.photoNames = new ArrayList<>();
    }

    @Override
    public void onItemClick(String gridImage, int position) {
        Intrinsics.checkNotNullParameter(gridImage, "gridImage");
        int length = gridImage.length();
        // A non-empty name containing a dot, such as "a.jpg", is opened as an image. "" or a name
        // without a dot goes to showImageAt. With no view attached, the click is dropped.
        if (length > 0 && StringsKt.contains(gridImage, ".", false)) {
            GridView2 view = getView();
            if (view != null) {
                view.openImage(gridImage, position);
                return;
            }
            return;
        }
        GridView2 view2 = getView();
        if (view2 != null) {
            view2.showImageAt(gridImage, position);
        }
    }

    public final void savePhoto(String auditId, String photoPath, String fileName, int position) {
        Intrinsics.checkNotNullParameter(auditId, "auditId");
        Intrinsics.checkNotNullParameter(photoPath, "photoPath");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        // The position is updated before the move so it can be restored. If renameTo fails, the
        // previous name is put back and the view is not told. ArrayList.set throws for a position
        // outside the list.
        String previousName = this.photoNames.set(position, fileName);
        File file = new File(photoPath);
        GridView2 view = getView();
        // Needs an attached view; without one, file1 is null and checkNotNull throws.
        File file1 = view != null ? view.getImageFile(auditId, fileName) : null;
        Intrinsics.checkNotNull(file1);
        if (!file.renameTo(file1)) {
            this.photoNames.set(position, previousName);
            return;
        }
        GridView2 view2 = getView();
        if (view2 != null) {
            view2.removeImage(fileName, position);
        }
    }

    @Override
    public void onStop() {
        GridView2 view = getView();
        if (view != null) {
            view.showProgress();
        }
    }

    public final void saveResponse(final boolean showResult) {
        // Joins every entry with commas and no limit (-1), so "..." is never added. For example,
        // ["a.jpg", "", "b.jpg"] becomes "a.jpg,,b.jpg", and empty entries stay as empty fields.
        String str = CollectionsKt.joinToString(this.photoNames, ",", "", "", -1, "...", null);
        CheckpointResponse checkpointResponse = this.checkpointResponse;
        Intrinsics.checkNotNull(checkpointResponse);
        checkpointResponse.setPicture(str);
        final CompositeDisposable compositeDisposable = this.compositeDisposable;
        // Without a disposable container, the picture is still set on the response but nothing is
        // saved.
        if (compositeDisposable != null) {
            CheckpointResponseUseCase checkpointResponseUseCase = this.checkpointResponseUseCase;
            CheckpointResponse checkpointResponse2 = this.checkpointResponse;
            Intrinsics.checkNotNull(checkpointResponse2);
            compositeDisposable.add(ViewUtils.applySchedulers(checkpointResponseUseCase.updateCheckpointResponse(checkpointResponse2)).subscribe(new SaveSuccessConsumer(showResult), new SaveErrorConsumer()));
        }
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    /** The checkpoint response use case under the name the grid screen uses. */
    public CheckpointResponseUseCase getCheckpointUseCase() {
        return checkpointResponseUseCase;
    }
}
