package app.dao;

import com.valbelix.qinspect.model.SignatureResponse;

import java.util.List;

/**
 * SignatureResponse entity Dao
 */
public interface SignatureResponseDao {
    /**
     * Single save one signatureResponse
     * @param signatureResponse: signatureResponse
     */
    void insert(SignatureResponse signatureResponse);

    /**
     * Observe one signatureResponse by uid
     * @param signatureUid: signature uid
     * @param tenantUid: tenant uid
     * @return Single of signatureResponse
     */
    io.reactivex.Single<SignatureResponse> findOneByUid(String signatureUid, String signatureUid1, String tenantUid);

    /**
     * Observe all signatureResponse by tenant uid and audit uid
     * @param auditUid: audit uid
     * @param tenantUid: tenant uid
     * @return Single of signatureResponses list
     */
    io.reactivex.Single<List<SignatureResponse>> findAllByAuditAndTenant(String auditUid, String tenantUid);
}
