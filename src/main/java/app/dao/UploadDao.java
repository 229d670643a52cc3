/*
 * Declares synchronous storage of Upload records: insert, lookups by audit or uuid, and deletes,
 * all returning plain values.
 */
package app.dao;

import com.valbelix.qinspect.model.Upload;

import java.util.List;

public interface UploadDao {

    void insert(Upload upload);

    List<Upload> listByAuditId(String auditId);

    Upload findByUuid(String uuid);

    void deleteAll();

    void deleteByAuditAndTenant(String auditId, String tenantUid);
}
