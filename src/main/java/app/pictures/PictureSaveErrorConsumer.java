/*
 * Handles a failed picture save by showing "Failed to save" on the presenter's view when one is
 * attached; the error itself is not inspected or passed on.
 */
package app.pictures;

import com.valbelix.qinspect.ui.inspection.checkpoint.pictures.CheckpointPicturePresenter;

import io.reactivex.functions.Consumer;

public final class PictureSaveErrorConsumer<T> implements Consumer<Throwable> {
    public final CheckpointPicturePresenter presenter;

    @Override
    public final void accept(Throwable err) {
        PictureView view = presenter.getView();
        if (view != null) {
            view.showMessage("Failed to save");
        }

    }

    public PictureSaveErrorConsumer(CheckpointPicturePresenter presenter) {
        this.presenter = presenter;
    }
}
