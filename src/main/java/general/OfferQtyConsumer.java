/*
 * When a stored sizecode response arrives, it overwrites the offer quantity with the captured
 * value and saves the response through the presenter's use case.
 */
package general;

import io.reactivex.functions.Consumer;

import com.valbelix.qinspect.model.SizecodeResponse;
import com.valbelix.qinspect.ui.inspection.general.GeneralPresenter;

public final class OfferQtyConsumer<T> implements Consumer<SizecodeResponse> {

    public final GeneralPresenter presenter;
    public final String offerQty;

    public OfferQtyConsumer(GeneralPresenter presenter, String offerQty) {
        this.presenter = presenter;
        this.offerQty = offerQty;
    }

    @Override
    public void accept(SizecodeResponse response) {
        // A null response saves nothing.
        if (response != null) {
            response.setOfferQty(offerQty);
            presenter.sizecodeResponseUseCase.saveSizecode(response);
        }
    }
}
