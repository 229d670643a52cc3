/*
 * Third stage of the chained shipment load: takes the first factory in the received list as the
 * shipment's factory, then asks the API service for the vendor, with VendorsLoadedConsumer and
 * VendorsErrorConsumer receiving the same shipment.
 */
package app.shipment.schedule;

import util.ViewUtils;
import com.valbelix.qinspect.model.Factory;
import com.valbelix.qinspect.model.ShipmentData;
import com.valbelix.qinspect.ui.scheduleRequest.shipment.ShipmentScheduleRequestPresenter;

import java.util.List;

public final class FactoriesSuccess<T> implements io.reactivex.functions.Consumer {
    public final ShipmentScheduleRequestPresenter $presenter;
    public final ShipmentData $shipment;

    public FactoriesSuccess(ShipmentScheduleRequestPresenter shipmentScheduleRequestPresenter, ShipmentData shipmentData) {
        this.$presenter = shipmentScheduleRequestPresenter;
        this.$shipment = shipmentData;
    }

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "it");
        // Only the first entry is used: for a list of three factories, the shipment gets the one
        // at index 0; for an empty list, its factory is left as it was and the vendor request
        // still starts.
        if (!list.isEmpty()) {
            this.$shipment.setFactory((Factory) kotlin.collections.CollectionsKt.first(list));
        }
        io.reactivex.disposables.CompositeDisposable compositeDisposable = this.$presenter.compositeDisposable;
        if (compositeDisposable != null) {
            // Next step: load the vendor
            compositeDisposable.add(ViewUtils.applySchedulers(this.$presenter.auditsListUseCase.repository.remoteDataSource.apiService.getVendor()).subscribe(new VendorsLoadedConsumer(this.$presenter, this.$shipment), new VendorsErrorConsumer(this.$presenter)));
        }
    }
}
