/*
 * Handles a failed picture load by showing a generic "Something went wrong" message on the
 * attached view, if any; the error itself is not examined or passed on.
 */
package app.pictures;

import com.valbelix.qinspect.ui.inspection.checkpoint.pictures.CheckpointPicturePresenter;

import io.reactivex.functions.Consumer;

public final class PicturesLoadErrorConsumer<T> implements Consumer<Throwable> {
    public final CheckpointPicturePresenter presenter;

    @Override
    public final void accept(Throwable err) {
        PictureView view = presenter.getView();

        if (view != null) {
            view.showMessage("Something went wrong");
        }
    }

    public PicturesLoadErrorConsumer(CheckpointPicturePresenter presenter) {
        this.presenter = presenter;
    }
}
