/*
 * Declares the storage operations for ProductPicture rows, each scoped by tenantUid: an insert
 * that returns a long, reactive and blocking lookups by audit, a delete by id, and a single-row
 * lookup.
 */
package app.dao;

import com.valbelix.qinspect.model.ProductPicture;

import java.util.List;

public interface ProductPictureDao {

    long insert(ProductPicture episode);

    io.reactivex.Flowable<List<ProductPicture>> observeByAuditIdAndTenantUid(String auditId, String tenantUid ,String cartonId);

    List<ProductPicture> findByAuditIdAndTenantUid(String auditId, String tenantUid );

    void deleteByIdAndTenantUid(Long id,String tenantUid);


    io.reactivex.Single<ProductPicture> findOne(String auditId, String tenantUid ,String id);
}
