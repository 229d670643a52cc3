package app.dao;

import com.valbelix.qinspect.model.Audit;

import java.util.List;

/**
 * Audit entity Dao
 */
public interface AuditDao {
    /**
     * Save one audit
     * @param audit: audit entity
     */
    void insert(Audit audit);

    /**
     * Observe latest audit by tenant uid and uid
     * @param uid: audit uid
     * @param tenantUid: tenant uid
     * @return Single of audit entity
     */
    io.reactivex.Single<Audit> observeLatestByUid(String uid, String tenantUid);

    /**
     * This returns a plain long rather than a Single, so the count is worked out on the calling
     * thread before the method returns.
     */
    long countByAuditAndTenant(String uid, String tenantUid);

    /**
     * This returns the Audit itself, not wrapped in a Single, so this lookup also runs on the
     * calling thread. What comes back when no row matches depends on the implementation.
     */
    Audit getByUidAndTenant(String uid, String tenantUid);

    /**
     * Total rows number of audits by tenant uid and uid
     * @param uid: audit uid
     * @param tenantUid: tenant uid
     * @return: total rows number
     */
    long countByUidAndTenant(String uid, String tenantUid);

    /**
     * Total rows number of audits by tenant uid
     * @param tenantUid: tenant uid
     * @return: total rows number
     */
    long countByTenant(String tenantUid);

    /**
     * Observe audits by time range, tenant uid
     * @param from: beginning timestamp
     * @param to: ending timestamp
     * @param tenantUid: tenant uid
     * @return: Single of audit entities
     */
    io.reactivex.Single<List<Audit>> observeByTimeRange(long from, long to, String tenantUid);

    /**
     * Observe all latest audits by uid and time range and tenant uid
     * @param auditUid: audit uid
     * @param from: beginning timestamp
     * @param to: ending timestamp
     * @param tenantUid: tenant uid
     * @return: Single of audit entities
     */
    io.reactivex.Single<List<Audit>> observeAllInRange(String auditUid,long from, long to, String tenantUid);

    /**
     * Observe audits by time range and audit uid and tenant uid
     * @param auditUid: audit uid
     * @param from: beginning timestamp
     * @param to: ending timestamp
     * @param tenantUid: tenant uid
     * @return: Single of audit entities
     */
    io.reactivex.Single<List<Audit>> observeAllInRangeByUid(String auditUid,long from, long to, String tenantUid);

    /**
     * Observe all audits by tenant uid
     * @param tenantUid: tenant uid
     * @return: Single of audit entities
     */
    io.reactivex.Single<List<Audit>> observeAllByTenant(String tenantUid);

    /**
     * Observe all audits by tenant uid and audit uid
     * @param tenantUid: tenant uid
     * @param auditUid: audit uid
     * @return: Single of audit entities
     */
    io.reactivex.Single<List<Audit>> observeAllByAuditAndTenant(String auditUid, String tenantUid);

    /**
     * Observe one audit by tenant uid and audit uid
     * @param tenantUid: tenant uid
     * @param auditUid: audit uid
     * @return: Single of audit entity
     */
    io.reactivex.Single<Audit> observeByUidAndTenant(String auditUid, String tenantUid);

    /**
     * Observe witness audit with specific filter
     * @param witnessFrom: witness from
     * @param tenantUid: tenant uid
     * @return: Single audits
     */
    io.reactivex.Single<List<Audit>> observeAllByUidAndTenant(String witnessFrom, String tenantUid);

    /**
     * Delete all the local audits
     */
    void deleteAll();
}
