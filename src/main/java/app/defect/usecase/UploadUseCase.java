/*
 * Keeps per-audit upload records in the local database and pushes files to the remote API,
 * reaching both sources through the injected AuditRepository. Records are stamped with the current
 * tenant uid on save, read back by audit id, listed by the current tenant uid, and deleted by
 * audit id together with that tenant uid. uploadFile wraps a file as a multipart part named "file"
 * and returns the API service's Single<Status>.
 */
package app.defect.usecase;

import okhttp3.RequestBody;

import com.valbelix.qinspect.model.Status;
import com.valbelix.qinspect.model.Upload;

import java.io.File;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import app.api.ApiRepository;
import inspection.data.AuditRepository;
import local.LocalDataSource;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

public class UploadUseCase extends UseCase<String, Single<List<? extends Upload>>> {
    public final AuditRepository dataRepository;

    @Inject
    public UploadUseCase(AuditRepository dataRepository) {
        this.dataRepository = dataRepository;
    }

    public final void saveUpload(Upload upload) {
        Intrinsics.checkNotNullParameter(upload, "upload");
        AuditRepository dataRepo = dataRepository;
        Objects.requireNonNull(dataRepo);
        Intrinsics.checkNotNullParameter(upload, "upload");
        LocalDataSource localRepo = dataRepo.localDataSource;
        Objects.requireNonNull(localRepo);
        Intrinsics.checkNotNullParameter(upload, "upload");
        // This overwrites the tenant uid on the caller's Upload object with the current one before
        // insert, so any value the caller set is lost.
        upload.setTenantUid(localRepo.getTenantUid());
        localRepo.getDatabase().uploadDao().insert(upload);
    }

    public final Single<Status> uploadFile(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        AuditRepository dataRepo = dataRepository;
        Objects.requireNonNull(dataRepo);
        Intrinsics.checkNotNullParameter(file, "file");
        ApiRepository apiRepo = dataRepo.remoteDataSource;
        String requestBody = file.getName();
        MediaType mediaType = MediaType.parse("multipart/form-data");
        MultipartBody.Part part = ((MultipartBody.Part) null)
                .createFormData("file", requestBody, RequestBody.create(mediaType, file));
        Intrinsics.checkNotNullExpressionValue(part, "MultipartBody.Part.creat\u2026e\n            )\n        )");
        Objects.requireNonNull(apiRepo);
        Intrinsics.checkNotNullParameter(part, "file");
        // Returns the service's Single as is; nothing in this method subscribes to it.
        return apiRepo.apiService.upload(part);
    }

    public final Upload getUpload(String auditId) {
        Intrinsics.checkNotNullParameter(auditId, "auditId");
        AuditRepository dataRepo = dataRepository;
        Objects.requireNonNull(dataRepo);
        Intrinsics.checkNotNullParameter(auditId, "auditId");
        LocalDataSource localRepo = dataRepo.localDataSource;
        Objects.requireNonNull(localRepo);
        Intrinsics.checkNotNullParameter(auditId, "auditId");
        // This lookup passes only the audit id to findByUuid, not the tenant uid that the list and
        // delete calls pass.
        return localRepo.getDatabase().uploadDao().findByUuid(auditId);
    }

    /** The same lookup as getUpload. */
    public final Upload findUpload(String auditId) {
        return getUpload(auditId);
    }

    /**
     * Every upload record stored for the current tenant; a record stays until deleteAudit removes
     * it, so these are the uploads still to be sent.
     */
    public final List<Upload> getPendingUploads() {
        // Unlike the methods above, there are no explicit null checks on the repository or local
        // source here.
        LocalDataSource localRepo = dataRepository.localDataSource;
        // The current tenant uid is the argument passed to listByAuditId.
        return localRepo.getDatabase().uploadDao().listByAuditId(localRepo.getTenantUid());
    }

    /** Removes the upload record of one audit of the current tenant; the audit itself stays. */
    public final void deleteAudit(String auditId) {
        Intrinsics.checkNotNullParameter(auditId, "auditId");
        LocalDataSource localRepo = dataRepository.localDataSource;
        // The audit id and the current tenant uid go to the DAO's delete together.
        localRepo.getDatabase().uploadDao().deleteByAuditAndTenant(auditId, localRepo.getTenantUid());
    }
}
