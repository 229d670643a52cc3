package app.dao;

import com.valbelix.qinspect.model.ProductPicture;

import java.util.List;

public interface ProductPictureDao {

    long insert(ProductPicture episode);

    t9.e<List<ProductPicture>> observeByAuditIdAndTenantUid(String auditId, String tenantUid ,String cartonId);

    List<ProductPicture> findByAuditIdAndTenantUid(String auditId, String tenantUid );

    void deleteByIdAndTenantUid(Long id,String tenantUid);


    /**
     * Takes id as a String, while deleteByIdAndTenantUid takes a Long id.
     */
    t9.r<ProductPicture> findOne(String auditId, String tenantUid ,String id);
}
