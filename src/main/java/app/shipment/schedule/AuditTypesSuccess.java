/*
 * First stage of a chained load that fills one ShipmentData: it shows the received audit types
 * through the presenter and stores them on the shipment, then starts the auditors request, whose
 * handlers carry the same shipment onward.
 */
package app.shipment.schedule;

import util.ViewUtils;
import com.valbelix.qinspect.model.ShipmentData;
import com.valbelix.qinspect.ui.scheduleRequest.shipment.ShipmentScheduleRequestPresenter;

import java.util.List;

public final class AuditTypesSuccess<T> implements io.reactivex.functions.Consumer {
    public final ShipmentScheduleRequestPresenter $presenter;
    public final ShipmentData $shipment;

    public AuditTypesSuccess(ShipmentScheduleRequestPresenter shipmentScheduleRequestPresenter, ShipmentData shipmentData) {
        this.$presenter = shipmentScheduleRequestPresenter;
        this.$shipment = shipmentData;
    }

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;
        // An empty list passes this check and is still shown and stored; only a null list throws.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "it");
        this.$presenter.showAuditTypes(list);
        this.$shipment.setAuditTypes(list);
        io.reactivex.disposables.CompositeDisposable compositeDisposable = this.$presenter.compositeDisposable;
        // With no composite disposable the chain stops here, leaving auditors, factory and later
        // fields unset.
        if (compositeDisposable != null) {
            // Next step: load the auditors
            compositeDisposable.add(ViewUtils.applySchedulers(this.$presenter.auditsListUseCase.getAuditors()).subscribe(new AuditorsSuccess(this.$presenter, this.$shipment), new AuditorsError(this.$presenter)));
        }
    }
}
