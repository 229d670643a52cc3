/*
 * Callbacks the checkpoint pictures screen offers its presenter and consumers: save and load
 * feedback, the picture list, single-picture display or error, and file lookup by checkpoint and
 * picture name.
 */
package app.pictures;

import app.mvp.BaseView;

import java.io.File;
import java.util.ArrayList;

public interface PictureView extends BaseView {

    void onPicturesSaved();

    void showMessage(String message);

    void showLoading();

    File getPictureFile(String checkpointId, String picture);

    void showPictures(ArrayList<String> pictures);

    void showPicture(String picture, int position);

    void showPictureError(String picture, int position);
}
