/*
 * Error handler for a sizecode lookup. Only when Room reports no matching row does it build a new
 * SizecodeResponse. The response takes the audit id, size code, design code and order quantity
 * from the captured data, adds the captured offer quantity, and is saved through the presenter's
 * use case.
 */
package general;

import androidx.room.EmptyResultSetException;

import io.reactivex.functions.Consumer;

import com.valbelix.qinspect.model.SizecodeData;
import com.valbelix.qinspect.model.SizecodeResponse;
import com.valbelix.qinspect.ui.inspection.general.GeneralPresenter;

public final class MissingSizecodeConsumer<T> implements Consumer<Throwable> {

    public final GeneralPresenter presenter;
    public final SizecodeData sizecodeData;
    public final String offerQty;

    public MissingSizecodeConsumer(GeneralPresenter presenter, SizecodeData sizecodeData, String offerQty) {
        this.presenter = presenter;
        this.sizecodeData = sizecodeData;
        this.offerQty = offerQty;
    }

    @Override
    public void accept(Throwable it) {
        // Room throws EmptyResultSetException when a single-result query finds no row. Any other
        // error is ignored here.
        if (it instanceof EmptyResultSetException) {
            SizecodeResponse data = new SizecodeResponse();
            data.setAuditId(this.sizecodeData.getAuditId());
            data.setSizecode(this.sizecodeData.getSizeCode());
            data.setDesigncode(this.sizecodeData.getDesigncode());
            data.setOfferQty(this.offerQty);
            data.setOrderQty(this.sizecodeData.getOrderQty());
            presenter.sizecodeResponseUseCase.saveSizecode(data);
        }
    }
}
