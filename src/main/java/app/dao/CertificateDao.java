/*
 * Declares certificate storage scoped by audit and tenant: a blocking list, a Flowable emitting
 * lists, an insert, a delete, and a Single lookup by id.
 */
package app.dao;

import com.valbelix.qinspect.model.Certificate;

import java.util.List;

public interface CertificateDao {
    List<Certificate> listByAuditAndTenant(String auditId, String tenantUid);

    io.reactivex.Flowable<List<Certificate>> observeByAuditAndTenant(String auditId, String tenantUid);

    void insert(Certificate certificate);

    void deleteByIdAndTenant(Long uid, String tenantId);

    io.reactivex.Single<Certificate> findByIdAndTenant(long uuid, String tenantUid);
}
