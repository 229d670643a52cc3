package app.dao;

import com.valbelix.qinspect.model.SummaryResponse;

/**
 * Stores SummaryResponse rows and finds one by audit and tenant.
 */
public interface SummaryDao {

    void insert(SummaryResponse summaryResponse);

    t9.r<SummaryResponse> findByAuditAndTenant(String auditId, String tenantUid);
}
