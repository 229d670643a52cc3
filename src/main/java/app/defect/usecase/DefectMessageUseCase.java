package app.defect.usecase;

import com.valbelix.qinspect.model.MessengerRequestResponseMap;
import com.valbelix.qinspect.model.Status;

import inspection.data.AuditRepository;

import io.reactivex.Single;

import javax.inject.Inject;

public final class DefectMessageUseCase extends UseCase<MessengerRequestResponseMap, Single<Status>> {
    public final AuditRepository dataRepository;

    @Inject
    public DefectMessageUseCase(AuditRepository dataRepository) {
        super();
        this.dataRepository = dataRepository;
    }

    /**
     * Sends a new defect message to the network API.
     *
     * @param parameters the message request describing the new message.
     * @return a {@link Status}
     */
    public Single<Status> sendMessage(MessengerRequestResponseMap parameters) {
        // This goes to the remote API only; nothing about the message is written to the local
        // database.
        return dataRepository.remoteDataSource.apiService.sendDefectMessage(parameters);
    }
}
