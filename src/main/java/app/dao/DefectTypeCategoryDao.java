/*
 * Declares the data access contract for DefectTypeCategoryResponse records: an insert, a
 * synchronous lookup by uid with tenant and parent tenant uids, and a tenant-pair query returned
 * as an RxJava Single list.
 */
package app.dao;

import com.valbelix.qinspect.model.DefectTypeCategoryResponse;

import java.util.List;

public interface DefectTypeCategoryDao {

    void insertDefectTypeCategory(DefectTypeCategoryResponse defectTypeCategoryResponse);

    DefectTypeCategoryResponse
    findDefectTypeCategory(String uid, String tenantUid, String parentTenantUid
            );

    io.reactivex.Single<List<DefectTypeCategoryResponse>> observeDefectTypeCategories(String tenantUid, String parentTenantUid
              );
}
