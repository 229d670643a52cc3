/*
 * Finishes a shipment load: takes the first product type from the received list for the shipment,
 * stores the shipment as the presenter's current shipmentData, displays it, then calls
 * showRefreshing on the view.
 */
package app.shipment.schedule;

import com.valbelix.qinspect.model.ProductType;
import com.valbelix.qinspect.model.ShipmentData;
import com.valbelix.qinspect.ui.scheduleRequest.shipment.ShipmentScheduleRequestPresenter;

import java.util.List;

public final class ProductTypeSuccess<T> implements io.reactivex.functions.Consumer {
    public final ShipmentScheduleRequestPresenter $presenter;
    public final ShipmentData $shipment;

    public ProductTypeSuccess(ShipmentScheduleRequestPresenter shipmentScheduleRequestPresenter, ShipmentData shipmentData) {
        this.$presenter = shipmentScheduleRequestPresenter;
        this.$shipment = shipmentData;
    }

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "it");
        // For an empty list the shipment's product type is left unchanged, but the shipment is
        // still stored and shown.
        if (!list.isEmpty()) {
            this.$shipment.setProductType((ProductType) kotlin.collections.CollectionsKt.first(list));
        }
        // The presenter's shipmentData is replaced whether or not a view is attached.
        this.$presenter.shipmentData = this.$shipment;
        ShipmentScheduleView view = this.$presenter.getView();
        if (view != null) {
            view.showShipmentData(this.$shipment);
        }
        view = this.$presenter.getView();
        if (view != null) {
            view.showRefreshing();
        }
    }
}
