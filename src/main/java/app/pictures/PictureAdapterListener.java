/*
 * Presenter contract for the pictures screen that adds a callback for a clicked picture and its
 * position.
 */
package app.pictures;

import app.mvp.PresenterContract;

public interface PictureAdapterListener extends PresenterContract<PictureView> {
    void onPictureClicked(String picture, int position);
}
