/*
 * Reads and writes an audit's inspection records in the local database. Every read is filtered by
 * the current tenant uid, and that uid is stamped onto every record before it is inserted. Each
 * method asks LocalDataSource for the database and tenant at call time, so whatever uid it reports
 * at that moment is the one used. The remote ApiRepository is held for callers, and no method here
 * uses it. Single-record lookups may return null, while list lookups return RxJava Singles
 * straight from the DAOs.
 */
package inspection.data;

import app.api.ApiRepository;

import kotlin.jvm.internal.Intrinsics;

import com.valbelix.qinspect.model.Audit;
import com.valbelix.qinspect.model.Certificate;
import com.valbelix.qinspect.model.Defect;
import com.valbelix.qinspect.model.ZalviTec;
import com.valbelix.qinspect.model.DefectTypeCategoryResponse;
import com.valbelix.qinspect.model.Miscellaneous;
import com.valbelix.qinspect.model.ProductPicture;
import com.valbelix.qinspect.model.SignatureResponse;
import com.valbelix.qinspect.model.SummaryResponse;
import com.valbelix.qinspect.model.latestconfig.CheckpointResponse;

import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import io.reactivex.Single;

import local.LocalDataSource;

public final class AuditRepository {

    /**
     * Public so that other code can reach the remote API through this repository.
     */
    public final ApiRepository remoteDataSource;
    /**
     * Supplies both the database and the tenant uid that scopes every query and insert below.
     */
    public final LocalDataSource localDataSource;
    /** The same object as remoteDataSource; callers reach the remote source under this name too. */
    public final ApiRepository apiRepository;

    /**
     * Built through javax.inject; both sources must be non-null, and the checks below throw
     * otherwise.
     */
    @Inject
    public AuditRepository(ApiRepository remoteDataSource, LocalDataSource localDataSource) {
        Intrinsics.checkNotNullParameter(remoteDataSource, "remoteDataSource");
        Intrinsics.checkNotNullParameter(localDataSource, "localDataSource");
        this.remoteDataSource = remoteDataSource;
        this.localDataSource = localDataSource;
        this.apiRepository = remoteDataSource;
    }

    @Nullable
    public final Audit getAudit(@NotNull String auditId) {
        Intrinsics.checkNotNullParameter(auditId, "auditId");
        return localDataSource.getDatabase().auditDao().getByUidAndTenant(auditId, localDataSource.getTenantUid());
    }

    @Nullable
    public final CheckpointResponse getCheckPointResponse(
            @NotNull String auditId,
            @NotNull String checkpointUid,
            @NotNull String categoryUid
    ) {
        Intrinsics.checkNotNullParameter(auditId, "auditId");
        Intrinsics.checkNotNullParameter(checkpointUid, "checkpointUid");
        Intrinsics.checkNotNullParameter(categoryUid, "categoryUid");
        return localDataSource.getDatabase().checkpointResponseDao()
                .findOne(auditId, checkpointUid, categoryUid, localDataSource.getTenantUid());
    }

    @NotNull
    public final Single<List<CheckpointResponse>> getCheckpoints(
            @NotNull String auditId,
            @NotNull String categoryUid
    ) {
        Intrinsics.checkNotNullParameter(auditId, "auditId");
        Intrinsics.checkNotNullParameter(categoryUid, "categoryUid");
        return localDataSource.getDatabase().checkpointResponseDao()
                .observeAll(auditId, categoryUid, localDataSource.getTenantUid());
    }

    /**
     * The stored response of one defect type category of an audit, for the current tenant; null
     * when none is stored.
     */
    @Nullable
    public final DefectTypeCategoryResponse getDefectTypeCategoryResponse(
            @NotNull String auditId,
            @NotNull String defectTypeCategoryUid
    ) {
        Intrinsics.checkNotNullParameter(auditId, "auditId");
        Intrinsics.checkNotNullParameter(defectTypeCategoryUid, "defectTypeCategoryUid");
        return localDataSource.getDatabase().defectTypeCategoryDao()
                .findDefectTypeCategory(auditId, defectTypeCategoryUid, localDataSource.getTenantUid());
    }

    @NotNull
    public final Single<List<DefectTypeCategoryResponse>> getDefectTypeCategories(@NotNull String auditId) {
        Intrinsics.checkNotNullParameter(auditId, "auditId");
        return localDataSource.getDatabase().defectTypeCategoryDao()
                .observeDefectTypeCategories(auditId, localDataSource.getTenantUid());
    }

    /**
     * The tenant is set on the caller's own object before the insert, so the stored row matches
     * what the tenant-filtered reads look for.
     */
    public final void saveCertificate(@NotNull Certificate certificate) {
        Intrinsics.checkNotNullParameter(certificate, "certificate");
        certificate.setTenantUid(localDataSource.getTenantUid());
        localDataSource.getDatabase().certificateDao().insert(certificate);
    }

    public final void saveCheckPointResponse(@NotNull CheckpointResponse checkpointResponse) {
        Intrinsics.checkNotNullParameter(checkpointResponse, "checkpointResponse");
        checkpointResponse.setTenantUid(localDataSource.getTenantUid());
        localDataSource.getDatabase().checkpointResponseDao().insert(checkpointResponse);
    }

    /**
     * Defects are stamped and inserted one at a time; their pictures go through saveDefectPictures
     * instead.
     */
    public final void saveDefect(@NotNull Defect defect) {
        Intrinsics.checkNotNullParameter(defect, "defect");
        defect.setTenantUid(localDataSource.getTenantUid());
        localDataSource.getDatabase().defectDao().insert(defect);
    }

    /**
     * Every picture is stamped first, and then the whole list goes to one insertAll call. An empty
     * list skips the loop and still reaches insertAll.
     */
    public final void saveDefectPictures(@NotNull List<ZalviTec> defectPictures) {
        Intrinsics.checkNotNullParameter(defectPictures, "defectPictures");
        Iterator<ZalviTec> iterator = defectPictures.iterator();
        while (iterator.hasNext()) {
            iterator.next().setTenantUid(localDataSource.getTenantUid());
        }
        localDataSource.getDatabase().zalviTecDao().insertAll(defectPictures);
    }

    /**
     * The tenant must be set before insertion for getDefectTypeCategoryResponse to find this row
     * again.
     */
    public final void saveDefectTypeCategory(@NotNull DefectTypeCategoryResponse defectTypeCategoryResponse) {
        Intrinsics.checkNotNullParameter(defectTypeCategoryResponse, "defectTypeCategoryResponse");
        defectTypeCategoryResponse.setTenantUid(localDataSource.getTenantUid());
        localDataSource.getDatabase().defectTypeCategoryDao().insertDefectTypeCategory(defectTypeCategoryResponse);
    }

    public final void saveMiscellaneous(@NotNull Miscellaneous miscellaneous) {
        Intrinsics.checkNotNullParameter(miscellaneous, "miscellaneous");
        miscellaneous.setTenantUid(localDataSource.getTenantUid());
        localDataSource.getDatabase().miscellaneousDao().insertMiscellaneous(miscellaneous);
    }

    /**
     * The insert sees the tenant uid set just before it.
     */
    public final void saveProductPicture(@NotNull ProductPicture productPicture) {
        Intrinsics.checkNotNullParameter(productPicture, "productPicture");
        productPicture.setTenantUid(localDataSource.getTenantUid());
        localDataSource.getDatabase().productPictureDao().insert(productPicture);
        productPicture.setTenantUid(localDataSource.getTenantUid());
    }

    /**
     * The summary is stamped and inserted in a single call with no other processing.
     */
    public final void saveSummary(@NotNull SummaryResponse summaryResponse) {
        Intrinsics.checkNotNullParameter(summaryResponse, "summaryResponse");
        summaryResponse.setTenantUid(localDataSource.getTenantUid());
        localDataSource.getDatabase().summaryDao().insert(summaryResponse);
    }

    /**
     * Like every save here, it returns nothing and adds no scheduler of its own, so any threading
     * is left to the caller.
     */
    public final void saveSignature(@NotNull SignatureResponse signatureResponse) {
        Intrinsics.checkNotNullParameter(signatureResponse, "signatureResponse");
        signatureResponse.setTenantUid(localDataSource.getTenantUid());
        localDataSource.getDatabase().signatureResponseDao().insert(signatureResponse);
    }
}
