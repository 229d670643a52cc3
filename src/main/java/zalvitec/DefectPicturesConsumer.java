/*
 * Passes each list of defect pictures from an Rx stream to the view of the presenter it was built
 * with, so that the screen shows them.
 */
package zalvitec;

import com.valbelix.qinspect.model.ZalviTec;
import com.valbelix.qinspect.ui.inspection.defectTypeDefect.pictures.ZalviTecPresenter;

import java.util.List;

import app.zalvitec.ZalviTecContractView;
import io.reactivex.functions.Consumer;

/** Shows the pictures of the defect on the defect pictures screen. */
public final class DefectPicturesConsumer<T> implements Consumer<List<ZalviTec>> {
    public final ZalviTecPresenter presenter;

    public DefectPicturesConsumer(ZalviTecPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<ZalviTec> pictures) {
        ZalviTecContractView view = presenter.getView();
        // getView() can return null here, and then the pictures are dropped instead of throwing
        // inside the Rx consumer.
        if (view != null) {
            view.showPictures(pictures);
        }
    }
}
