package app.tormeza;

import com.valbelix.qinspect.model.Defect;
import com.valbelix.qinspect.model.ZalviTec;

import java.util.ArrayList;

import app.mvp.BaseView;

/**
 * Contract the presenter drives. The adapter calls only showPictureDetail, passing the picture and
 * its bind-time position.
 */
public interface TormeZaView extends BaseView {
    String getStatusText(int i);

    void hideLoading();

    void hideProgress();

    void navigateBack();

    default void onDeleteComplete() {
    }

    /** The screen is ready: it sets up its views and loads the defect and its pictures. */
    void showLoading();

    void onSaveComplete();

    String resolveFilePath(String str);

    void showDefect(Defect defect);

    void showDefectPictures(ArrayList<ZalviTec> pictures);

    void clearDefectPictures();

    void showEmptyState();

    void showMessage(String message);

    void showPictureDetail(ZalviTec zalviTec, int i);

    void showProgress();

    void showSaveDialog();

    void refreshView();
}
