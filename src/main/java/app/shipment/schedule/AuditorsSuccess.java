/*
 * Second stage of the chained shipment load: shows the received auditors when a view is attached,
 * stores them on the shared ShipmentData, then starts the factories request with FactoriesSuccess
 * and FactoriesError, which receive the same shipment.
 */
package app.shipment.schedule;

import util.ViewUtils;
import com.valbelix.qinspect.model.ShipmentData;
import com.valbelix.qinspect.ui.scheduleRequest.shipment.ShipmentScheduleRequestPresenter;

import java.util.List;

public final class AuditorsSuccess<T> implements io.reactivex.functions.Consumer {
    public final ShipmentScheduleRequestPresenter $presenter;
    public final ShipmentData $shipment;

    public AuditorsSuccess(ShipmentScheduleRequestPresenter shipmentScheduleRequestPresenter, ShipmentData shipmentData) {
        this.$presenter = shipmentScheduleRequestPresenter;
        this.$shipment = shipmentData;
    }

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;
        ShipmentScheduleView view = this.$presenter.getView();
        // The list's null check runs only when a view exists; with no view the list is still
        // stored on the shipment, even if it is null.
        if (view != null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "it");
            view.showUsers(list);
        }
        this.$shipment.setAuditors(list);
        io.reactivex.disposables.CompositeDisposable compositeDisposable = this.$presenter.compositeDisposable;
        if (compositeDisposable != null) {
            // Next step: load the factories
            compositeDisposable.add(ViewUtils.applySchedulers(this.$presenter.auditsListUseCase.getFactories()).subscribe(new FactoriesSuccess(this.$presenter, this.$shipment), new FactoriesError(this.$presenter)));
        }
    }
}
