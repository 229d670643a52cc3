/*
 * Declares saving a SummaryResponse and fetching one for an audit and tenant as a Single.
 */
package app.dao;

import com.valbelix.qinspect.model.SummaryResponse;

public interface SummaryDao {

    void insert(SummaryResponse summaryResponse);

    io.reactivex.Single<SummaryResponse> findByAuditAndTenant(String auditId, String tenantUid);
}
