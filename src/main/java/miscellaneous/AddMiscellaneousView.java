/*
 * View contract for the add-miscellaneous screen: loading state, photo file lookup, showing a
 * record or an error, and opening a file.
 */
package miscellaneous;

import com.valbelix.qinspect.model.Miscellaneous;

import java.io.File;

import app.mvp.BaseView;

public interface AddMiscellaneousView extends BaseView {
    void showLoading();
    void hideLoading();
    File getPhotoFile(String defaultPath, String prefix);
    void showMiscellaneous(Miscellaneous miscellaneous);
    void showError();
    void openFile(File file);
}
