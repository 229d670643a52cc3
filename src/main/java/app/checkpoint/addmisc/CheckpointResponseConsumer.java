/*
 * RxJava success callback for saving a misc checkpoint: it clears the checkpoint category,
 * response and selected defect held in AppCache, then tells the presenter's view that the save
 * finished.
 */
package app.checkpoint.addmisc;

import com.valbelix.qinspect.ui.inspection.checkpointMisc.add.AddCheckpointMiscPresenter;

import app.util3.AppCache;

public final class CheckpointResponseConsumer<T> implements io.reactivex.functions.Consumer {

    public final AddCheckpointMiscPresenter presenter;

    public CheckpointResponseConsumer(AddCheckpointMiscPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object it) {
        // Reset the cached checkpoint state.
        AppCache.checkpointCategory = null;
        AppCache.checkpointResponse = null;
        AppCache.selectedDefectId = null;

        // The view can be null; the cache is cleared before this check, so it is reset even when
        // no view gets onSaved.
        AddMiscView view = this.presenter.getView();
        if (view != null) {
            view.onSaved();
        }
    }
}
