/*
 * Screen contract used by the picture adapter and presenter: list pictures, open one, resolve its
 * file, report errors, end loading.
 */
package app.zalvitec;

import app.mvp.BaseView;

import com.valbelix.qinspect.model.ZalviTec;

import java.io.File;
import java.util.List;

public interface ZalviTecContractView extends BaseView {
    void showPictures(List<ZalviTec> pictures);

    File getPictureFile(String directoryName, String fileName);

    void openPicture(ZalviTec zalviTec, int position);

    void showError(String message);

    void hideLoading();
}
