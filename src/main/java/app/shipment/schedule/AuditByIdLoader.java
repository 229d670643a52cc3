/*
 * Receives the audit found by id and starts the shipment lookup for that audit's shipment number,
 * adding the subscription to the presenter's composite disposable so it is disposed along with the
 * presenter's other requests.
 */
package app.shipment.schedule;

import app.defect.usecase.ShipmentUseCase;
import util.ViewUtils;
import com.valbelix.qinspect.model.Audit;
import com.valbelix.qinspect.ui.scheduleRequest.shipment.ShipmentScheduleRequestPresenter;

public final class AuditByIdLoader<T> implements io.reactivex.functions.Consumer {
    public final ShipmentScheduleRequestPresenter $presenter;

    public AuditByIdLoader(ShipmentScheduleRequestPresenter shipmentScheduleRequestPresenter) {
        this.$presenter = shipmentScheduleRequestPresenter;
    }

    @Override
    public final void accept(Object obj) {
        Audit audit = (Audit) obj;
        // A null audit or a missing composite disposable ends the call without starting any
        // request.
        if (audit != null) {
            io.reactivex.disposables.CompositeDisposable compositeDisposable = this.$presenter.compositeDisposable;
            if (compositeDisposable != null) {
                ShipmentUseCase shipmentUseCase = this.$presenter.shipmentUseCase;
                String shipmentNo = audit.getShipmentNo();
                // The shipment number must be non-null; a null value makes this check throw before
                // any request is built.
                kotlin.jvm.internal.Intrinsics.checkNotNull(shipmentNo);
                // The shipment result reaches AuditLoadedConsumer together with this same audit.
                // Failures go to ProcessAuditErrorConsumer.
                compositeDisposable.add(ViewUtils.applySchedulers(shipmentUseCase.execute(shipmentNo)).doOnSubscribe(new ProductResponseConsumer(this.$presenter)).doFinally(new VendorsFinishedRunnable(this.$presenter)).subscribe(new AuditLoadedConsumer(this.$presenter, audit), new ProcessAuditErrorConsumer(this.$presenter)));
            }
        }
    }
}
