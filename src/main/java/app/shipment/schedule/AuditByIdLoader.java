package app.shipment.schedule;

import app.defect.usecase.ShipmentUseCase;
import app.view.ViewUtils;
import com.valbelix.qinspect.model.Audit;
import com.valbelix.qinspect.ui.scheduleRequest.shipment.ShipmentScheduleRequestPresenter;

/**
 * Loads the shipment for a received audit. A null audit, or a null compositeDisposable, means
 * nothing is requested.
 */
public final class AuditByIdLoader<T> implements io.reactivex.functions.Consumer {
    public final ShipmentScheduleRequestPresenter $presenter;

    public AuditByIdLoader(ShipmentScheduleRequestPresenter shipmentScheduleRequestPresenter) {
        this.$presenter = shipmentScheduleRequestPresenter;
    }

    @Override
    public final void accept(Object obj) {
        Audit audit = (Audit) obj;
        if (audit != null) {
            io.reactivex.disposables.CompositeDisposable compositeDisposable = this.$presenter.compositeDisposable;
            if (compositeDisposable != null) {
                ShipmentUseCase shipmentUseCase = this.$presenter.shipmentUseCase;
                String shipmentNo = audit.getShipmentNo();
                kotlin.jvm.internal.Intrinsics.checkNotNull(shipmentNo);
                // The shipment result reaches AuditByIdSuccess together with this same audit.
                // Failures go to AuditByIdFailure.
                compositeDisposable.add(ViewUtils.applySchedulers(shipmentUseCase.getShipment(shipmentNo)).doOnSubscribe(new AuditByIdMapper(this.$presenter)).doFinally(new AuditByIdRetry(this.$presenter)).subscribe(new AuditByIdSuccess(this.$presenter, audit), new AuditByIdFailure(this.$presenter)));
            }
        }
    }
}
