/*
 * Handles the audit for a schedule request. It stores the audit on the presenter, hides progress
 * and loads its schedule config. Then, when a purchase order number is present, it looks up the
 * shipment for that number, with loading shown on subscribe and hidden when the lookup finishes.
 * The lookup's outcome sets presenter.pending through ShipmentCodeConsumer or
 * PurchaseOrderErrorConsumer.
 */
package app.schedule;

import util.ViewUtils;

import com.valbelix.qinspect.model.Audit;
import com.valbelix.qinspect.ui.scheduleRequest.ScheduleRequestPresenter;

public final class AuditReceivedConsumer<T> implements io.reactivex.functions.Consumer<Audit> {
    public final ScheduleRequestPresenter presenter;
    @Override
    public void accept(Audit audit) {
        // A null audit is ignored; nothing on the presenter or view changes.
        if (audit != null) {
            presenter.audit = audit;
            ScheduleRequestView view = presenter.getView();
            if (view != null) {
                view.setProgressVisible(false);
            }
            presenter.loadScheduleConfig(audit);
            // A null or empty order number on presenter.audit skips the rest, leaving pending as
            // it was.
            String currentOrderNo = presenter.audit != null ? presenter.audit.getPurchaseOrderNo() : null;
            if (!(currentOrderNo == null || currentOrderNo.length() == 0)) {
                String purchaseOrderNo = audit.getPurchaseOrderNo();
                boolean missing = purchaseOrderNo == null || purchaseOrderNo.length() == 0;
                // No number on the received audit clears pending and starts no lookup.
                if (missing)
                    presenter.pending = false;
                else {
                    io.reactivex.disposables.CompositeDisposable compositeDisposable =  presenter.compositeDisposable;
                    if (compositeDisposable != null)
                        compositeDisposable.add(
                                ViewUtils.applySchedulers( presenter.shipmentUseCase.getShipmentByPoNumber(purchaseOrderNo))
                                        .doOnSubscribe(new ProgressEventConsumer<>(presenter))
                                        .doFinally(new HideLoadingOnCompleteAction( presenter))
                                        .subscribe(
                                                new ShipmentCodeConsumer<>( presenter),
                                                new PurchaseOrderErrorConsumer<>( presenter)
                                        )
                        );
                }
            }
        }
    }

    public AuditReceivedConsumer(ScheduleRequestPresenter presenter) {
        this.presenter = presenter;
    }
}
