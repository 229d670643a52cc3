/*
 * View contract for the add-misc checkpoint screen, through which the presenter shows loading and
 * the checkpoint, reports saves and creates image files.
 */
package app.checkpoint.addmisc;

import com.valbelix.qinspect.model.latestconfig.CheckpointResponse;

import java.io.File;

import app.mvp.BaseView;

public interface AddMiscView extends BaseView {

    void showLoading();

    void showCheckpoint(CheckpointResponse response);

    void onSaved();

    File createImageFile(String prefix, String suffix);
}
