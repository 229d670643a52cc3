package app.defect.usecase;

import com.valbelix.qinspect.model.Audit;
import com.valbelix.qinspect.model.Factory;
import com.valbelix.qinspect.model.Status;
import com.valbelix.qinspect.model.User;

import inspection.data.AuditRepository;

import io.reactivex.Single;

import local.LocalDataSource;

import java.util.List;

import javax.inject.Inject;

public class AuditUseCase extends UseCase<Long, Single<List<? extends Audit>>> {
    public final AuditRepository dataRepository;
    /** The same repository as dataRepository, under the two other names its callers use. */
    public final AuditRepository auditRepository;
    public final AuditRepository repository;

    @Inject
    public AuditUseCase(AuditRepository dataRepository) {
        super();
        this.dataRepository = dataRepository;
        this.auditRepository = dataRepository;
        this.repository = dataRepository;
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
        localDataSource.getDatabase().auditDao().deleteAll();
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
        return localDataSource.getDatabase().auditDao().observeByUidAndTenant(auditId, localDataSource.getTenantUid());
    }

    /**
     * Gets the specified audit from the local database.
     *
     * @param auditId the audit ID.
     * @return the audit with the specified audit ID.
     */
    public final Single<Audit> getAudit(String auditId) {
        LocalDataSource localDataSource = dataRepository.localDataSource;
        return localDataSource.getDatabase().auditDao().observeLatestByUid(auditId, localDataSource.getTenantUid());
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

    /** The same call as createAudit: the audit goes to the server only. */
    public final Single<Status> saveAudit(Audit audit) {
        return createAudit(audit);
    }

    /** The same local write as updateAudit. */
    public final void storeAudit(Audit audit) {
        updateAudit(audit);
    }

    /** The local audits the current user's role may see, as LocalDataSource.getAudits picks them. */
    public final Single<List<Audit>> load() {
        return dataRepository.localDataSource.getAudits();
    }

    /**
     * The local audits whose audit date lies in [startTime, endTime], for the current tenant, picked
     * by the logged-in role as LocalDataSource.getAudits picks them: every audit for ADMIN, the
     * user's own and in-charge audits for AUDITORINCHARGE, otherwise the audits of auditorId.
     */
    public final Single<List<Audit>> getAuditsByDateRange(String auditorId, long startTime, long endTime) {
        LocalDataSource localDataSource = dataRepository.localDataSource;
        User user = localDataSource.getCurrentUser();
        String role = user != null && user.getRole() != null ? user.getRole().toUpperCase(java.util.Locale.ENGLISH) : "";
        if (role.equals("ADMIN")) {
            return localDataSource.getDatabase().auditDao()
                    .observeByTimeRange(startTime, endTime, localDataSource.getTenantUid());
        }
        if (role.equals("AUDITORINCHARGE") || role.equals("AUDITORINCHARGE,AUDITOR")) {
            return localDataSource.getDatabase().auditDao()
                    .observeAllInRange(auditorId, startTime, endTime, localDataSource.getTenantUid());
        }
        return localDataSource.getDatabase().auditDao()
                .observeAllInRangeByUid(auditorId, startTime, endTime, localDataSource.getTenantUid());
    }

    /** The same remote list as getFactories. */
    public final Single<List<Factory>> getFactoryList() {
        return getFactories();
    }

    /** The same remote list as getAuditors. */
    public final Single<List<User>> getUsers() {
        return getAuditors();
    }

    public final void updateAudit(Audit audit) {
        LocalDataSource localDataSource = dataRepository.localDataSource;
        // This is a local update only; nothing is sent to the remote API.
        localDataSource.getDatabase().auditDao().insert(audit);
    }
}
