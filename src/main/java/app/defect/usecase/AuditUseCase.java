package app.defect.usecase;

import com.valbelix.qinspect.model.Audit;
import com.valbelix.qinspect.model.Factory;
import com.valbelix.qinspect.model.Status;
import com.valbelix.qinspect.model.User;

import data.AuditRepository;

import io.reactivex.Single;

import local.LocalDataSource;

import java.util.List;

import javax.inject.Inject;

public class AuditUseCase extends UseCase<Long, Single<List<? extends Audit>>> {
    public final AuditRepository dataRepository;

    @Inject
    public AuditUseCase(AuditRepository dataRepository) {
        super();
        this.dataRepository = dataRepository;
    }

    /**
     * Creates a new audit.
     *
     * @param audit the audit to create.
     * @return the status of the creation.
     */
    public final Single<Status> createAudit(Audit audit) {
        // This goes straight to the remote API. Nothing is written to the local database, so the
        // created audit is not stored locally by this call.
        return dataRepository.remoteDataSource.apiService.createAudit(audit);
    }

    /** Removes all locally stored audits and audit module statuses. */
    public final void syncAudits() {
        LocalDataSource localDataSource = dataRepository.localDataSource;
        // Only local rows are cleared: audits first, then audit module statuses. Nothing is
        // fetched from the server here.
        localDataSource.getDatabase().auditDAO().delete();
        localDataSource.getDatabase().auditModuleStatusDAO().delete();
    }

    /**
     * Gets the audit with the specified audit ID from the local database.
     *
     * @param auditId the audit ID.
     * @return the audit with the specified audit ID.
     */
    public final Single<Audit> loadAudit(String auditId) {
        LocalDataSource localDataSource = dataRepository.localDataSource;
        // The query is scoped by audit ID and the owner UID. It uses a different DAO method from
        // fetchAudit.
        return localDataSource.getDatabase().auditDAO().loadAudit(auditId, localDataSource.getOwnerUid());
    }

    /**
     * Gets the specified audit from the local database.
     *
     * @param auditId the audit ID.
     * @return the audit with the specified audit ID.
     */
    public final Single<Audit> fetchAudit(String auditId) {
        LocalDataSource localDataSource = dataRepository.localDataSource;
        return localDataSource.getDatabase().auditDAO().fetchAudit(auditId, localDataSource.getOwnerUid());
    }

    /**
     * This is read from the remote API, not the local user table. replaceAuditors stores such a
     * list locally.
     */
    public final Single<List<User>> getAuditors() {
        return dataRepository.remoteDataSource.apiService.getAuditors();
    }

    /**
     * Gets the audit with the specified audit ID.
     *
     * @param auditId the audit ID.
     * @return the audit with the specified audit ID.
     */
    public final Audit findAudit(String auditId) {
        // This delegates synchronously to the repository and returns the audit directly, unlike
        // loadAudit and fetchAudit, which return a Single.
        return dataRepository.getAudit(auditId);
    }

    public final Single<List<Factory>> getFactories() {
        return dataRepository.remoteDataSource.apiService.getFactory();
    }

    public final void updateAudit(Audit audit) {
        LocalDataSource localDataSource = dataRepository.localDataSource;
        // This is a local update only; nothing is sent to the remote API.
        localDataSource.getDatabase().auditDAO().update(audit);
    }
}
