/*
 * Handles a loaded vendor list. It copies the first entry into the ShipmentData given at
 * construction, then starts the product request on the same presenter. The product result goes to
 * ProductTypeSuccess along with that same ShipmentData object, and errors go to ProductTypesError.
 */
package app.shipment.schedule;

import kotlin.jvm.internal.Intrinsics;

import com.valbelix.qinspect.model.ShipmentData;
import com.valbelix.qinspect.model.User;
import com.valbelix.qinspect.ui.scheduleRequest.shipment.ShipmentScheduleRequestPresenter;

import java.util.List;

import util.ViewUtils;
import io.reactivex.functions.Consumer;

public final class VendorsLoadedConsumer<T> implements Consumer {

    public final ShipmentScheduleRequestPresenter presenter;
    public final ShipmentData data;

    public VendorsLoadedConsumer(ShipmentScheduleRequestPresenter presenter, ShipmentData data) {
        this.presenter = presenter;
        this.data = data;
    }

    @Override
    public void accept(Object t) {
        List list = (List) t;
        Intrinsics.checkNotNullExpressionValue(list, "it");
        // An empty list leaves the vendor unchanged, since first throws on an empty list; a null
        // list has already failed the check above.
        if (!list.isEmpty()) {
            data.setVendor((User) kotlin.collections.CollectionsKt.first(list));
        }

        ShipmentScheduleRequestPresenter currentPresenter = presenter;
        ShipmentData shipmentData = data;
        io.reactivex.disposables.CompositeDisposable compositeDisposable = currentPresenter.compositeDisposable;
        // Adding the subscription to the presenter's CompositeDisposable means disposing that
        // composite cancels it. With no composite, the product request is never started.
        if (compositeDisposable != null) {
            compositeDisposable.add(
                    ViewUtils.applySchedulers(
                            currentPresenter.auditsListUseCase.repository.remoteDataSource.apiService.getProduct()
                    ).subscribe(
                            new ProductTypeSuccess(currentPresenter, shipmentData), new ProductTypesError(currentPresenter)
                    )
            );
        }
    }
}
