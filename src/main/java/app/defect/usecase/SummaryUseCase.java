/*
 * Builds an audit's summary. It loads the stored summary or starts a new one from the
 * configuration and the audit's design code. It then totals critical, major and minor defects
 * across the configured defect categories and picks an AQL row for the offered quantity. Finally
 * it saves the summary and returns it wrapped in a Single. All of this runs on the calling thread,
 * with blockingGet on DAO results. DefectUseCase supplies the counts, AqlUseCase supplies the AQL
 * lookup and the tenant's AQL type list, and this class's own repository reads and writes the
 * summary.
 */
package app.defect.usecase;

import kotlin.jvm.internal.Intrinsics;
import com.valbelix.qinspect.model.Aql;
import com.valbelix.qinspect.model.Audit;
import com.valbelix.qinspect.model.DefectCountSummary;
import com.valbelix.qinspect.model.Designcode;
import com.valbelix.qinspect.model.SummaryResponse;
import com.valbelix.qinspect.model.latestconfig.Configuration;
import com.valbelix.qinspect.model.latestconfig.DefectTypeCategory;
import com.valbelix.qinspect.model.latestconfig.Summary;
import io.reactivex.internal.operators.single.SingleJust;
import inspection.data.AuditRepository;
import java.util.List;
import java.util.Objects;
import javax.inject.Inject;

import usecase.DefectUseCase;
import local.LocalDataSource;
import org.jetbrains.annotations.NotNull;
import io.reactivex.Single;

/**
 * @class SummaryUseCase
 *
 * This is a summary use case class to hold all summary use cases
 */
public class SummaryUseCase extends UseCase<String, Single<SummaryResponse>> {
    /**
     * Source of the per-category defect counts.
     */
    public final DefectUseCase defectUseCase;
    /**
     * Supplies the AQL lookup and, through its repository, the tenant's list of AQL types.
     */
    public final AqlUseCase aqlUseCase;
    public final AuditUseCase auditsListUseCase;
    /**
     * Reads and saves the summary itself.
     */
    public final AuditRepository dataRepository;

    @Inject
    public SummaryUseCase(DefectUseCase defectUseCase, AqlUseCase aqlUseCase, AuditUseCase auditsListUseCase, AuditRepository dataRepository) {
        Intrinsics.checkNotNullParameter(defectUseCase, "defectUseCase");
        Intrinsics.checkNotNullParameter(aqlUseCase, "aqlUseCase");
        Intrinsics.checkNotNullParameter(auditsListUseCase, "auditsListUseCase");
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        this.defectUseCase = defectUseCase;
        this.aqlUseCase = aqlUseCase;
        this.auditsListUseCase = auditsListUseCase;
        this.dataRepository = dataRepository;
    }

    /**
     * Throws when a new summary is needed but the configuration has no summary or the audit has no
     * design code, or when the offered quantity is null; these cases surface through the
     * checkNotNull calls.
     */
    @NotNull
    public final Single<SummaryResponse> buildSummary(@NotNull Audit audit, @NotNull Configuration configuration) {
        Intrinsics.checkNotNullParameter(audit, "audit");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        // Null stands both for "no stored row" and for a failed read, because getSummaryResponse
        // swallows exceptions.
        SummaryResponse summaryResponse = getSummaryResponse(audit.getAuditId());
        if (summaryResponse == null) {
            // Only a new summary takes its uid from the configuration and its offered quantity
            // from the design code. A stored summary keeps those values, and only its counts and
            // AQL fields are refreshed below.
            summaryResponse = new SummaryResponse();
            Summary summary = configuration.getSummary();
            Intrinsics.checkNotNull(summary);
            summaryResponse.setSummaryUid(summary.getUuid());
            Designcode designCode = audit.get_designcode();
            Intrinsics.checkNotNull(designCode);
            Long offerQuantity = designCode.getOfferQty();
            // The Long is narrowed with a plain int cast, so a quantity above Integer.MAX_VALUE
            // wraps; for example, 3000000000 becomes -1294967296. A null offer quantity stays
            // null, which makes the checkNotNull before the AQL lookup throw.
            summaryResponse.setOfferedQty(offerQuantity != null ? Integer.valueOf((int) offerQuantity.longValue()) : null);
            summaryResponse.setAuditId(audit.getAuditId());
        }
        DefectUseCase defectUseCase = this.defectUseCase;
        String auditId = audit.getAuditId();
        Objects.requireNonNull(defectUseCase);
        Intrinsics.checkNotNullParameter(auditId, "auditId");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        // Totals start at zero, and each category adds its critical, major and minor counts onto
        // them.
        DefectCountSummary defectCountSummary = new DefectCountSummary();
        Iterable defectCategories = configuration.getDefectTypeCategories();
        // With no categories, all three totals stay zero.
        if (defectCategories != null) {
            for (DefectTypeCategory category : (Iterable<DefectTypeCategory>) defectCategories) {
                Integer viewType = category.getViewType();
                // Categories whose view type is 2 are counted with getDefectCount, which passes
                // the severity to a count query. Every other category, including one with a null
                // view type, uses countDefectsBySeverity. For example, two categories with 1 and 3
                // critical defects give a critical total of 4.
                if (viewType == null || 2 != viewType.intValue()) {
                    int critical = defectCountSummary.getCritical();
                    String uuid = category.getUuid();
                    // Each counted category must have a uuid; a null uuid throws here.
                    Intrinsics.checkNotNull(uuid);
                    defectCountSummary.setCritical(defectUseCase.countDefectsBySeverity(auditId, uuid, "CRITICAL") + critical);
                    int major = defectCountSummary.getMajor();
                    String uuid1 = category.getUuid();
                    Intrinsics.checkNotNull(uuid1);
                    defectCountSummary.setMajor(defectUseCase.countDefectsBySeverity(auditId, uuid1, "MAJOR") + major);
                    int minor = defectCountSummary.getMinor();
                    String uuid2 = category.getUuid();
                    Intrinsics.checkNotNull(uuid2);
                    defectCountSummary.setMinor(defectUseCase.countDefectsBySeverity(auditId, uuid2, "MINOR") + minor);
                } else {
                    int critical2 = defectCountSummary.getCritical();
                    String uuid3 = category.getUuid();
                    Intrinsics.checkNotNull(uuid3);
                    defectCountSummary.setCritical(defectUseCase.getDefectCount(auditId, uuid3, "CRITICAL") + critical2);
                    int major2 = defectCountSummary.getMajor();
                    String uuid4 = category.getUuid();
                    Intrinsics.checkNotNull(uuid4);
                    defectCountSummary.setMajor(defectUseCase.getDefectCount(auditId, uuid4, "MAJOR") + major2);
                    int minor2 = defectCountSummary.getMinor();
                    String uuid5 = category.getUuid();
                    Intrinsics.checkNotNull(uuid5);
                    defectCountSummary.setMinor(defectUseCase.getDefectCount(auditId, uuid5, "MINOR") + minor2);
                }
            }
        }
        // Single.just followed by blockingGet returns the same object at once. Its totals are then
        // copied into the summary's found quantities.
        Single<DefectCountSummary> defectCountSingle = new SingleJust<>(defectCountSummary);
        Intrinsics.checkNotNullExpressionValue(defectCountSingle, "Single.just(defectCountSummary)");
        DefectCountSummary defectCountSummary2 = defectCountSingle.blockingGet();
        summaryResponse.setQtyFoundCritical(defectCountSummary2.getCritical());
        summaryResponse.setQtyFoundMajor(defectCountSummary2.getMajor());
        summaryResponse.setQtyFoundMinor(defectCountSummary2.getMinor());
        LocalDataSource aqlDataSource = this.aqlUseCase.dataRepository.localDataSource;
        // The tenant's AQL types are read synchronously through the AQL use case's repository. The
        // whole list is stored on the summary further down.
        List<String> aqlLevels = (List<String>) aqlDataSource.getDatabase().aqlDao().getAqlTypes(aqlDataSource.getTenantUid()).blockingGet();
        Aql aql = null;
        // A summary whose AQL level is null or empty uses the first AQL type, so the type list
        // must not be empty; otherwise the saved level is reused. For example, a new summary with
        // offered quantity 500 and types [X, Y] looks up getAql(500, X).
        if (summaryResponse.getAqlLevel() == null || summaryResponse.getAqlLevel().length() == 0) {
            AqlUseCase aqlUseCase = this.aqlUseCase;
            Integer offeredQty = summaryResponse.getOfferedQty();
            Intrinsics.checkNotNull(offeredQty);
            aql = aqlUseCase.getAql(offeredQty, aqlLevels.get(0));
        } else {
            AqlUseCase aqlUseCase2 = this.aqlUseCase;
            Integer offeredQty2 = summaryResponse.getOfferedQty();
            Intrinsics.checkNotNull(offeredQty2);
            int offeredQuantity2 = offeredQty2;
            String aqlLevel = summaryResponse.getAqlLevel();
            Intrinsics.checkNotNull(aqlLevel);
            aql = aqlUseCase2.getAql(offeredQuantity2, aqlLevel);
        }
        // When a row is found, its type, sample size and allowed major and minor counts overwrite
        // the summary's fields. Allowed critical is always set to 0 rather than read from the row.
        if (aql != null) {
            summaryResponse.setAqlLevel(aql.getAqlType());
            summaryResponse.setSampleSize(aql.getSampleSize());
            summaryResponse.setQtyAllowedCritical(0);
            summaryResponse.setQtyAllowedMajor(aql.getAllowedMajorDefects());
            summaryResponse.setQtyAllowedMinor(aql.getAllowedMinorDefects());
            summaryResponse.setAql(aql);
        } else {
            // With no matching row, only the level is reset to the first AQL type. Sample size and
            // allowed quantities keep whatever they held before, and this branch also needs a
            // non-empty type list.
            summaryResponse.setAqlLevel(aqlLevels.get(0));
        }
        summaryResponse.setAqlLevels(aqlLevels);
        // The summary is saved on every call, whether new or stored, before it is returned.
        saveSummaryResponse(summaryResponse);
        Single<SummaryResponse> summarySingle = new SingleJust<>(summaryResponse);
        Intrinsics.checkNotNullExpressionValue(summarySingle, "Single.just(summaryResponse)");
        return summarySingle;
    }

    /**
     * Blocks on the DAO's Single. Whatever the read throws is printed and turned into null, so
     * callers cannot tell a missing summary from a failed read.
     */
    public final SummaryResponse getSummaryResponse(String auditId) {
        Intrinsics.checkNotNullParameter(auditId, "auditId");
        try {
            LocalDataSource localDataSource = this.dataRepository.localDataSource;
            return (SummaryResponse) localDataSource.getDatabase().summaryDao().findByAuditAndTenant(auditId, localDataSource.getTenantUid()).blockingGet();
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /** The same read as getSummaryResponse. */
    public final SummaryResponse getSummary(String auditId) {
        return getSummaryResponse(auditId);
    }

    /**
     * Tenant handling for the saved summary is left to the repository's saveSummary.
     */
    public final void saveSummaryResponse(@NotNull SummaryResponse summaryResponse) {
        Intrinsics.checkNotNullParameter(summaryResponse, "summaryResponse");
        dataRepository.saveSummary(summaryResponse);
    }

}
