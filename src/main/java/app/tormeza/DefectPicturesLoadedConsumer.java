package app.tormeza;

import com.valbelix.qinspect.model.ZalviTec;
import com.valbelix.qinspect.ui.inspection.tormeZaInspection.visualDefects.TormeZaPresenter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * The defect's stored pictures arrived: they become the presenter's list and the view shows them
 * (or its empty state when there are none).
 */
public final class DefectPicturesLoadedConsumer<T> implements Consumer<List<ZalviTec>> {
    public final TormeZaPresenter presenter;

    public DefectPicturesLoadedConsumer(TormeZaPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<ZalviTec> pictures) {
        ArrayList<ZalviTec> list = pictures != null ? new ArrayList<>(pictures) : new ArrayList<>();
        presenter.defectPictures = list;
        TormeZaView view = presenter.getView();
        if (view == null) return;
        if (list.isEmpty()) {
            view.showEmptyState();
        } else {
            view.showDefectPictures(list);
        }
    }
}
