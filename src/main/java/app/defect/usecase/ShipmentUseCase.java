/*
 * Fetches shipment data from the remote API service rather than from the local database.
 * getShipmentByPoNumber looks up a shipment by PO number and execute looks one up by shipment id.
 * Each returns the API service's Single unchanged.
 */
package app.defect.usecase;

import kotlin.jvm.internal.Intrinsics;
import com.valbelix.qinspect.model.ShipmentDto;
import inspection.data.AuditRepository;
import javax.inject.Inject;
import org.jetbrains.annotations.NotNull;
import io.reactivex.Single;

/**
 * @class ShipmentUseCase
 *
 * This class is to create a Shipment use case
 */
public class ShipmentUseCase extends UseCase<String, Single<ShipmentDto>> {


    public final AuditRepository dataRepository;

    @Inject
    public ShipmentUseCase(AuditRepository dataRepository) {
        this.dataRepository = dataRepository;
    }


    public final Single<ShipmentDto> getShipmentByPoNumber(@NotNull String poNumber) {
        Intrinsics.checkNotNullParameter(poNumber, "poNumber");
        return dataRepository.remoteDataSource.apiService.getByPONumber(poNumber);
    }

    /**
     * Unlike getShipmentByPoNumber, this has no null check; the id string goes straight to the API
     * call.
     */
    @Override
    public Single<ShipmentDto> execute(String parameters) {
        return dataRepository.remoteDataSource.apiService.getShipmentById(parameters);
    }

}
