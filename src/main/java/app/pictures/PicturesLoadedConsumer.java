/*
 * Fills the presenter's picture list once a checkpoint load emits. It ignores the emitted response
 * and instead takes the response from presenter.checkpoint, storing it on the presenter. Its
 * comma-separated picture field is split into names appended to presenter.pictures, and the list
 * is then handed to the view.
 */
package app.pictures;

import com.valbelix.qinspect.model.latestconfig.CheckpointResponse;
import com.valbelix.qinspect.ui.inspection.checkpoint.pictures.CheckpointPicturePresenter;

import java.util.List;

import io.reactivex.functions.Consumer;

import kotlin.text.StringsKt;

public final class PicturesLoadedConsumer<T> implements Consumer<CheckpointResponse> {
    public final CheckpointPicturePresenter presenter;

    @Override
    public final void accept(CheckpointResponse it) {
        String tmpPlaceHolderArray = null;
        // A null checkpoint leaves checkpointResponse null, so no names are added.
        this.presenter.checkpointResponse =
            presenter.checkpoint != null ? presenter.checkpoint.getCheckpointResponse() : null;
        if (this.presenter.checkpointResponse != null) {
            tmpPlaceHolderArray = this.presenter.checkpointResponse.getPicture();
        }

        String picture = tmpPlaceHolderArray;
        // A null or empty field adds nothing, yet the view still receives the current list below.
        if (picture != null && picture.length() != 0) {

            String[] arrayOfString;
            // E.g. "a.jpg,b.jpg" appends "a.jpg" and "b.jpg"; a trailing comma adds a final empty
            // name, since split with limit 0 keeps empty parts.
            if (StringsKt.contains(picture, ",", false)) {
                arrayOfString = new String[]{","};

                List picturesArray = StringsKt.split(picture, arrayOfString, false, 0);
                // Appends rather than replaces, so entries already in the list stay ahead of the
                // new ones.
                this.presenter.pictures.addAll(picturesArray);
            } else {
                this.presenter.pictures.add(picture);
            }
        }

        PictureView view = presenter.getView();

        if (view != null) {
            view.showPictures(this.presenter.pictures);
        }
    }

    public PicturesLoadedConsumer(CheckpointPicturePresenter presenter) {
        this.presenter = presenter;
    }
}
