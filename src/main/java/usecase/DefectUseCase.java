/*
 * Reads and writes an audit's defects and defect pictures (ZalviTec rows) in the local database,
 * adding the tenant uid from the local data source to every query it builds. Defects come back as
 * lists or Singles, picture pages as a Flowable or a Single. The two count methods supply the
 * per-category critical, major and minor totals that SummaryUseCase adds up. Defect writes go
 * through the repository, while picture writes go straight to the DAO after the tenant uid is
 * stamped.
 */
package usecase;

import android.database.Cursor;
import app.dao.ZalviTecDao;
import app.defect.usecase.UseCase;
import kotlin.jvm.internal.Intrinsics;
import com.valbelix.qinspect.model.Defect;
import com.valbelix.qinspect.model.ZalviTec;
import inspection.data.AuditRepository;
import java.util.List;
import javax.inject.Inject;
import local.LocalDataSource;
import org.jetbrains.annotations.NotNull;
import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * @class DefectUseCase
 *
 * This is a defect use case class to hold all defect use cases
 */
public class DefectUseCase extends UseCase<String, Single<List<Defect>>> {

    public final AuditRepository dataRepository;

    @Inject
    public DefectUseCase(AuditRepository dataRepository) {
        this.dataRepository = dataRepository;
    }

    /**
     * Synchronous: the list is read on the calling thread.
     */
    public final List<Defect> getDefects(String auditId){
        LocalDataSource localDataSource = dataRepository.localDataSource;
        return localDataSource.getDatabase().defectDao().findDefects(auditId, localDataSource.getTenantUid());
    }

    /**
     * The int is passed to observeDefects as is. The two-argument getDefect overload sends a
     * defect id through this same parameter.
     */
    public final Single<Defect> getDefectsPage(String auditId, int page) {
        LocalDataSource localDataSource = dataRepository.localDataSource;
        return localDataSource.getDatabase().defectDao().observeDefects(auditId, page, localDataSource.getTenantUid());
    }

    /**
     * Returns the DAO's Flowable rather than a Single, unlike getDefectPictures with a page
     * argument.
     */
    @NotNull
    public final Flowable<List<ZalviTec>> getDefectPicturesPage(@NotNull String auditId, int page) {
        Intrinsics.checkNotNullParameter(auditId, "auditId");
        LocalDataSource localDataSource = dataRepository.localDataSource;
        return localDataSource.getDatabase().zalviTecDao().observePictures(auditId, page, localDataSource.getTenantUid());
    }

    /**
     * Passes the severity text straight to the DAO's count query. SummaryUseCase uses this method
     * for categories whose view type is 2.
     */
    public final int getDefectCount(String auditId, String defectCategoryUid, String severity){
        LocalDataSource localDataSource = dataRepository.localDataSource;
        return localDataSource.getDatabase().defectDao().countDefects(auditId, defectCategoryUid, severity, localDataSource.getTenantUid());
    }

    /**
     * Picks one of three cursor queries by severity, ignoring letter case, and returns that
     * query's row count. Severity only selects the query; it is not passed to the DAO. For
     * example, "major" matches MAJOR and counts the rows of queryDefectsRaw.
     */
    public final int countDefectsBySeverity(String auditId, String defectCategoryUid, String severity) {
        LocalDataSource localDataSource = dataRepository.localDataSource;
        if ("CRITICAL".equalsIgnoreCase(severity)) {
            // try-with-resources closes the cursor after getCount, even when getCount throws.
            try (Cursor cursor = localDataSource.getDatabase().defectDao().queryDefectIdsCursor(auditId, defectCategoryUid, localDataSource.getTenantUid())) {
                return cursor.getCount();
            }
        }
        if ("MAJOR".equalsIgnoreCase(severity)) {
            try (Cursor cursor = localDataSource.getDatabase().defectDao().queryDefectsRaw(auditId, defectCategoryUid, localDataSource.getTenantUid())) {
                return cursor.getCount();
            }
        }
        if ("MINOR".equalsIgnoreCase(severity)) {
            try (Cursor cursor = localDataSource.getDatabase().defectDao().findDefectsCursor(auditId, defectCategoryUid, localDataSource.getTenantUid())) {
                return cursor.getCount();
            }
        }
        // Any other severity counts as 0, including null, because equalsIgnoreCase called on a
        // literal accepts a null argument.
        return 0;
    }

    /**
     * Arguments go to findDefect in the order audit, category, defect type, severity, tenant.
     */
    public final Defect getDefectByType(String auditId, String defecttypeCategoryUid, String defectTypeUid, String severity) {
        LocalDataSource localDataSource = dataRepository.localDataSource;
        return localDataSource.getDatabase().defectDao().findDefect(auditId, defecttypeCategoryUid, defectTypeUid, severity, localDataSource.getTenantUid());
    }

    /** The same lookup as getDefectByType: audit, category, defect type and severity. */
    public final Defect getDefect(String auditId, String defecttypeCategoryUid, String defectTypeUid, String severity) {
        return getDefectByType(auditId, defecttypeCategoryUid, defectTypeUid, severity);
    }

    /** The same query as getDefectsPage: the defect with this id in the audit. */
    public final Single<Defect> getDefect(String auditId, int defectId) {
        return getDefectsPage(auditId, defectId);
    }

    /** Stores the defect for the current tenant, as removeDefect does. */
    public final void saveDefect(@NotNull Defect defect) {
        Intrinsics.checkNotNullParameter(defect, "defect");
        dataRepository.saveDefect(defect);
    }

    /**
     * Writes through the repository's saveDefect; no row is deleted here.
     */
    public final void removeDefect(@NotNull Defect defect) {
        Intrinsics.checkNotNullParameter(defect, "defect");
        dataRepository.saveDefect(defect);
    }

    /**
     * This mutates the given picture: its tenant uid is replaced with the current one before the
     * insert, so later tenant-filtered queries find it.
     */
    public final void saveZalviTec(@NotNull ZalviTec zalviTec) {
        Intrinsics.checkNotNullParameter(zalviTec, "zalviTec");
        LocalDataSource localDataSource = dataRepository.localDataSource;
        zalviTec.setTenantUid(localDataSource.getTenantUid());
        localDataSource.getDatabase().zalviTecDao().insert(zalviTec);
    }

    /** The same insert as saveZalviTec. */
    public final void insertZalviTec(@NotNull ZalviTec zalviTec) {
        saveZalviTec(zalviTec);
    }

    /**
     * Marks the picture rather than removing it. Only its id and the tenant uid are passed to
     * updatePictureStatus, and a null id throws before the DAO is reached.
     */
    public final void deleteZalviTec(@NotNull ZalviTec zalviTec) {
        Intrinsics.checkNotNullParameter(zalviTec, "zalviTec");
        LocalDataSource localDataSource = dataRepository.localDataSource;
        ZalviTecDao zalviTecDao = localDataSource.getDatabase().zalviTecDao();
        Long id = zalviTec.getId();
        Intrinsics.checkNotNull(id);
        zalviTecDao.updatePictureStatus(id, localDataSource.getTenantUid());
    }

    /**
     * Synchronous list of all of the audit's pictures for the current tenant.
     */
    @NotNull
    public final List<ZalviTec> getDefectPictures(@NotNull String auditId) {
        Intrinsics.checkNotNullParameter(auditId, "auditId");
        LocalDataSource localDataSource = dataRepository.localDataSource;
        return localDataSource.getDatabase().zalviTecDao().findPictures(auditId, localDataSource.getTenantUid());
    }

    public final Single<List<ZalviTec>> getDefectPictures(@NotNull String auditId, long page) {
        Intrinsics.checkNotNullParameter(auditId, "auditId");
        LocalDataSource localDataSource = dataRepository.localDataSource;
        // The long page is narrowed with an int cast, so values above Integer.MAX_VALUE wrap; for
        // example, 2147483648 becomes -2147483648.
        return localDataSource.getDatabase().zalviTecDao().loadPictures(auditId, (int) page, localDataSource.getTenantUid());
    }

}
