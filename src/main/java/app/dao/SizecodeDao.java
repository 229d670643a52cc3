/*
 * Declares storage of size-code rows and one lookup by audit, design code, size code and tenant.
 */
package app.dao;

import com.valbelix.qinspect.model.SizecodeResponse;

public interface SizecodeDao {
    void insert(SizecodeResponse sizecodeResponse);

    io.reactivex.Single<SizecodeResponse> findBySizecode(String auditUid, String designcode, String sizecode, String tenantUid);

}
