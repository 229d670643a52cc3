/*
 * Handles a successful picture save: shows "Saved", then tells the view the pictures were saved.
 * The response it receives is not read.
 */
package app.pictures;

import com.valbelix.qinspect.model.latestconfig.CheckpointResponse;
import com.valbelix.qinspect.ui.inspection.checkpoint.pictures.CheckpointPicturePresenter;

import io.reactivex.functions.Consumer;

public final class PictureSaveSuccessConsumer<T> implements Consumer<CheckpointResponse> {
    public final CheckpointPicturePresenter presenter;

    @Override
    public final void accept(CheckpointResponse it) {
        PictureView view = presenter.getView();
        if (view != null) {
            view.showMessage("Saved");
        }

        // Each call fetches the view again and skips it when null, so without a view both messages
        // are dropped quietly.
        view = presenter.getView();
        if (view != null) {
            view.onPicturesSaved();
        }

    }

    public PictureSaveSuccessConsumer(CheckpointPicturePresenter presenter) {
        this.presenter = presenter;
    }
}
