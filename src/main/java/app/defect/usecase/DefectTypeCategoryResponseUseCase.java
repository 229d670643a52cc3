/*
 * Works out and stores one result record per defect type category of an audit.
 * prepareDefectTypeCategories reads the audit's stored responses from the repository and attaches
 * each to the category with the same UUID, or attaches a new empty one. It then fills the quantity
 * from the audit, the found counts (setFoundValues) and, when the auto-result flag is set, a
 * verdict (setResultValue), and writes each record through saveDefectTypeCategoryResponse.
 * Repository reads are resolved with blockingGet, so every method blocks the calling thread. The
 * Singles it returns already hold their values when they are created.
 */
package app.defect.usecase;

import com.valbelix.qinspect.model.Audit;
import com.valbelix.qinspect.model.DefectTypeCategoryResponse;
import com.valbelix.qinspect.model.latestconfig.DefectTypeCategory;

import inspection.data.AuditRepository;
import kotlin.text.StringsKt;
import app.util3.PathResolver;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import usecase.DefectUseCase;

/**
 * Keeps no per-call state in fields: each method works on the objects passed in and on the
 * repository and defect use case injected below.
 */
public class DefectTypeCategoryResponseUseCase
        extends UseCase<String, io.reactivex.Single<List<? extends DefectTypeCategoryResponse>>>{

    /**
     * Reads the audit's response list (getDefectTypeCategories), looks up one response by audit id
     * and category uid (getDefectTypeCategoryResponse), and writes responses
     * (saveDefectTypeCategory).
     */
    public final AuditRepository dataRepository;
    /**
     * Supplies the per-severity defect counts that setFoundValues stores as the found values.
     */
    public final DefectUseCase defectUseCase;

    @Inject
    public DefectTypeCategoryResponseUseCase(AqlUseCase aqlUseCase,
                                             AuditRepository dataRepository,
                                             DefectUseCase defectUseCase) {
        this.dataRepository = dataRepository;
        this.defectUseCase = defectUseCase;
    }

    /**
     * Blocks on the repository's Single. Any exception is swallowed, including an error the Single
     * emits, which blockingGet rethrows. In that case the method returns null, so callers must
     * treat null as a failed read, separate from an empty list.
     */
    public final List<DefectTypeCategoryResponse> getDefectTypeCategoryResponses(String auditId) {
        List<DefectTypeCategoryResponse> foundDefectTypeCategoryResponses = null;
        try {
            foundDefectTypeCategoryResponses = dataRepository
                    .getDefectTypeCategories(auditId).blockingGet();
        } catch (Exception e) {
        }
        // Still null here when the read threw.
        return foundDefectTypeCategoryResponses;
    }

    /** The same read as getDefectTypeCategoryResponses. */
    public final List<DefectTypeCategoryResponse> getDefectTypeCategories(String auditId) {
        return getDefectTypeCategoryResponses(auditId);
    }

    /**
     * Changes every passed category in place and returns the same list wrapped in a Single. All
     * reads and saves happen during this call, not on subscription. The audit must have an id.
     * Unlike getDefectTypeCategoryResponses, a failing read here is not caught and leaves the
     * method.
     */
    public final io.reactivex.Single<List<DefectTypeCategory>> prepareDefectTypeCategories(
            Audit audit,
            List<DefectTypeCategory> defectTypeCategories) {
        String auditId = audit.getAuditId();
        List<DefectTypeCategoryResponse> defectTypeCategoryResponses =
                dataRepository.getDefectTypeCategories(auditId)
                        .blockingGet();
        // With no stored responses (null or empty), the categories keep whatever response they
        // already held, and the second loop only creates one where none is attached.
        if (defectTypeCategoryResponses != null && !defectTypeCategoryResponses.isEmpty()) {
            for (DefectTypeCategory defectTypeCategory : defectTypeCategories) {
                // Clearing first means a category with no stored match drops a response left from
                // an earlier call and gets a fresh one below. Example: category "A" held a
                // response and the stored list only has "B", so "A" is cleared and then given a
                // new empty response.
                defectTypeCategory.setDefectTypeCategoryResponse(null);
                for (DefectTypeCategoryResponse defectTypeCategoryResponse : defectTypeCategoryResponses) {
                    // The comparison is case-sensitive (ignoreCase false), and Kotlin's equals
                    // counts two nulls as equal. The break keeps the first stored response that
                    // matches.
                    if (StringsKt.equals(defectTypeCategory.getUuid(),
                            defectTypeCategoryResponse.getDefectTypeCategoryUid(), false)) {
                        defectTypeCategory.setDefectTypeCategoryResponse(defectTypeCategoryResponse);
                        break;
                    }
                }
            }
        }
        // Each category runs in its own try. A null code, label or flag, or a non-numeric allowed
        // or found count, skips only the remaining steps and the save for that category. It is
        // still returned in the list, possibly partly filled.
        for (DefectTypeCategory defectTypeCategory : defectTypeCategories) {
            try {
                if (defectTypeCategory.getDefectTypeCategoryResponse() == null) {
                    defectTypeCategory.setDefectTypeCategoryResponse(new DefectTypeCategoryResponse());
                }
                // The report summary code is a path into the audit that PathResolver follows to
                // read the quantity. A null code throws here and the category is skipped.
                String reportSummaryCode = defectTypeCategory.getReportSummaryCode();
                Objects.requireNonNull(reportSummaryCode);
                String quantityValue = PathResolver.INSTANCE.getByPath(audit, reportSummaryCode);
                DefectTypeCategoryResponse defectTypeCategoryResponse = defectTypeCategory.getDefectTypeCategoryResponse();
                if (defectTypeCategoryResponse != null) {
                    defectTypeCategoryResponse.setQuantityUid(defectTypeCategory.getQuantityUid());
                }
                DefectTypeCategoryResponse defectTypeCategoryResponse1 = defectTypeCategory.getDefectTypeCategoryResponse();
                if (defectTypeCategoryResponse1 != null) {
                    defectTypeCategoryResponse1.setQuantityValue(quantityValue);
                }
                // Found counts must be filled before the auto-result check, because setResultValue
                // parses them.
                setFoundValues(audit, defectTypeCategory);
                DefectTypeCategoryResponse categoryResponse = defectTypeCategory.getDefectTypeCategoryResponse();
                Objects.requireNonNull(categoryResponse);
                // A null flag throws, and the category is left unsaved. When the flag is false,
                // the result fields stay as they were on the response.
                Boolean autoResult = categoryResponse.getAutoResult();
                Objects.requireNonNull(autoResult);
                if (autoResult) {
                    setResultValue(defectTypeCategory);
                }
                categoryResponse = defectTypeCategory.getDefectTypeCategoryResponse();
                Objects.requireNonNull(categoryResponse);
                // The audit id and category uid are stamped before the save, because
                // saveDefectTypeCategoryResponse requires both and uses them as the lookup key for
                // the stored record.
                categoryResponse.setAuditId(Objects.requireNonNull(audit.getAuditId()));
                categoryResponse = defectTypeCategory.getDefectTypeCategoryResponse();
                Objects.requireNonNull(categoryResponse);
                categoryResponse.setDefectTypeCategoryUid(defectTypeCategory.getUuid());
                defectTypeCategoryResponse1 = defectTypeCategory.getDefectTypeCategoryResponse();
                if (defectTypeCategoryResponse1 != null) {
                    // The category name, report summary label and sample count label must all be
                    // non-null, or the category is abandoned before it is saved.
                    defectTypeCategoryResponse1.setDefectTypeCategoryName(
                            Objects.requireNonNull(defectTypeCategory.getName()));
                }
                defectTypeCategoryResponse1 = defectTypeCategory.getDefectTypeCategoryResponse();
                if (defectTypeCategoryResponse1 != null) {
                    defectTypeCategoryResponse1.setQuantityLabel(
                            Objects.requireNonNull(defectTypeCategory.getReportSummaryLabel()));
                }
                defectTypeCategoryResponse1 = defectTypeCategory.getDefectTypeCategoryResponse();
                if (defectTypeCategoryResponse1 != null) {
                    defectTypeCategoryResponse1.setSampleCountLabel(
                            Objects.requireNonNull(defectTypeCategory.getSampleCountLabel()));
                }
                defectTypeCategoryResponse = defectTypeCategory.getDefectTypeCategoryResponse();
                Objects.requireNonNull(defectTypeCategoryResponse);
                // The save runs synchronously inside this call. The Single it returns is not
                // needed here.
                saveDefectTypeCategoryResponse(defectTypeCategoryResponse);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Wraps the list already changed above, so a subscriber receives it at once.
        io.reactivex.Single<List<DefectTypeCategory>> defectTypeCategoriesSingle = new io.reactivex.internal.operators.single.SingleJust<>(defectTypeCategories);
        return defectTypeCategoriesSingle;
    }

    // Marks the category as failed when any found count exceeds the allowed count.
    public final void setResultValue(DefectTypeCategory defectTypeCategory) {
        // Starts from Pass and the category's result uid. It then checks critical, major and minor
        // in that order, and stops at the first severity whose found count is greater than its
        // allowed count. Equal counts pass. Example: allowed critical "0" and found "1" gives 0 <
        // 1, so Fail, and major and minor are never parsed.
        DefectTypeCategoryResponse defectTypeCategoryResponse = defectTypeCategory.getDefectTypeCategoryResponse();
        if (defectTypeCategoryResponse != null) {
            defectTypeCategoryResponse.setResultValue("Pass");
        }
        DefectTypeCategoryResponse defectTypeCategoryResponse1 = defectTypeCategory.getDefectTypeCategoryResponse();
        if (defectTypeCategoryResponse1 != null) {
            defectTypeCategoryResponse1.setResultUid(defectTypeCategory.getResultUid());
        }
        Integer resForAllowedCritical;
        DefectTypeCategoryResponse defectTypeCategoryResponse2 = defectTypeCategory.getDefectTypeCategoryResponse();
        if (defectTypeCategoryResponse2 != null) {
            String resValueForAllowedCritical = defectTypeCategoryResponse2.getAllowedCriticalValue();
            if (resValueForAllowedCritical != null) {
                // parseInt throws NumberFormatException on non-numeric text such as "". A null
                // value throws at requireNonNull below. Either one ends this method with the
                // result left at Pass in memory, and the caller's catch then skips saving the
                // category.
                Integer resForAllowedCrit = Integer.parseInt(resValueForAllowedCritical);
                resForAllowedCritical = resForAllowedCrit;
            } else {
                resForAllowedCritical = null;
            }
        } else {
            resForAllowedCritical = null;
        }

        Objects.requireNonNull(resForAllowedCritical);
        // Despite its name, this holds the allowed critical count parsed above.
        int resFoundCritical = resForAllowedCritical;
        Integer resForFoundCritical;
        defectTypeCategoryResponse = defectTypeCategory.getDefectTypeCategoryResponse();
        Objects.requireNonNull(defectTypeCategoryResponse);
        String resValForFoundCritical = defectTypeCategoryResponse.getFoundCriticalValue();
        if (resValForFoundCritical != null) {
            Integer resFoundCrit = Integer.parseInt(resValForFoundCritical);
            resForFoundCritical = resFoundCrit;
        } else {
            resForFoundCritical = null;
        }
        Objects.requireNonNull(resForFoundCritical);
        // Strict comparison: allowed 2 with found 2 passes and moves on to the major check.
        // Allowed 2 with found 3 fails.
        if (resFoundCritical < resForFoundCritical) {
            defectTypeCategoryResponse = defectTypeCategory.getDefectTypeCategoryResponse();
            Objects.requireNonNull(defectTypeCategoryResponse);
            defectTypeCategoryResponse.setResultValue("Fail");
        } else {
            defectTypeCategoryResponse = defectTypeCategory.getDefectTypeCategoryResponse();
            Objects.requireNonNull(defectTypeCategoryResponse);
            // Major values are only parsed when critical passed, so a missing allowed major value
            // only throws in that case.
            String allowedMajorValue = defectTypeCategoryResponse.getAllowedMajorValue();
            Integer resForAllowedMajor;
            if (allowedMajorValue != null) {
                Integer result3 = Integer.parseInt(allowedMajorValue);
                resForAllowedMajor = result3;
            } else {
                resForAllowedMajor = null;
            }
            Objects.requireNonNull(resForAllowedMajor);
            // Holds the allowed major count, compared the same way as critical.
            int resFoundMajor = resForAllowedMajor;
            Integer resForFoundMajor;
            defectTypeCategoryResponse = defectTypeCategory.getDefectTypeCategoryResponse();
            Objects.requireNonNull(defectTypeCategoryResponse);
            String foundMajorValue = defectTypeCategoryResponse.getFoundMajorValue();
            if (foundMajorValue != null) {
                Integer result1 = Integer.parseInt(foundMajorValue);
                resForFoundMajor = result1;
            } else {
                resForFoundMajor = null;
            }
            Objects.requireNonNull(resForFoundMajor);
            if (resFoundMajor < resForFoundMajor) {
                defectTypeCategoryResponse = defectTypeCategory.getDefectTypeCategoryResponse();
                Objects.requireNonNull(defectTypeCategoryResponse);
                defectTypeCategoryResponse.setResultValue("Fail");
            } else {
                defectTypeCategoryResponse = defectTypeCategory.getDefectTypeCategoryResponse();
                Objects.requireNonNull(defectTypeCategoryResponse);
                // Reached only when both critical and major passed. Minor has no else branch, so
                // when minor also passes the Pass set at the start stands.
                String allowedMinorValue = defectTypeCategoryResponse.getAllowedMinorValue();
                Integer resForAllowedMinor;
                if (allowedMinorValue != null) {
                    Integer result4 = Integer.parseInt(allowedMinorValue);
                    resForAllowedMinor = result4;
                } else {
                    resForAllowedMinor = null;
                }
                Objects.requireNonNull(resForAllowedMinor);
                int resFoundMinor = resForAllowedMinor;
                Integer resForFoundMinor;
                defectTypeCategoryResponse = defectTypeCategory.getDefectTypeCategoryResponse();
                Objects.requireNonNull(defectTypeCategoryResponse);
                String foundMinorValue = defectTypeCategoryResponse.getFoundMinorValue();
                if (foundMinorValue != null) {
                    Integer result2 = Integer.parseInt(foundMinorValue);
                    resForFoundMinor = result2;
                } else {
                    resForFoundMinor = null;
                }

                Objects.requireNonNull(resForFoundMinor);
                // Example: allowed minor "5" with found "6" gives Fail. Found "5" leaves Pass.
                if (resFoundMinor < resForFoundMinor) {
                    defectTypeCategoryResponse = defectTypeCategory.getDefectTypeCategoryResponse();
                    Objects.requireNonNull(defectTypeCategoryResponse);
                    defectTypeCategoryResponse.setResultValue("Fail");
                }
            }
        }
    }

    /**
     * Copies the found uids from the category and stores each severity's defect count as a decimal
     * string, for example 3 becomes "3", which setResultValue later parses back. View type 2
     * counts with getDefectCount. Any other value, including null, counts with
     * countDefectsBySeverity. Both counts take the audit id, the category UUID and the severity
     * label, and both must be non-null.
     */
    public final void setFoundValues(Audit query, DefectTypeCategory defectTypeCategory) {
        DefectTypeCategoryResponse defectTypeCategoryResponse1;
        Integer viewType = defectTypeCategory.getViewType();
        // The null test comes first so that an absent view type is not unboxed and takes this
        // branch.
        if (viewType == null || viewType != 2) {
            defectTypeCategoryResponse1 = defectTypeCategory.getDefectTypeCategoryResponse();
            if (defectTypeCategoryResponse1 != null) {
                defectTypeCategoryResponse1.setFoundCriticalUid(defectTypeCategory.getFoundCriticalUid());
            }
            defectTypeCategoryResponse1 = defectTypeCategory.getDefectTypeCategoryResponse();
            if (defectTypeCategoryResponse1 != null) {
                String auditId = query.getAuditId();
                Objects.requireNonNull(auditId);
                // Critical count for this audit and category under the severity-based count.
                defectTypeCategoryResponse1.setFoundCriticalValue(String.valueOf(
                        defectUseCase.countDefectsBySeverity(auditId,
                                Objects.requireNonNull(defectTypeCategory.getUuid()), "CRITICAL")));
            }

            defectTypeCategoryResponse1 = defectTypeCategory.getDefectTypeCategoryResponse();
            if (defectTypeCategoryResponse1 != null) {
                defectTypeCategoryResponse1.setFoundMajorUid(defectTypeCategory.getFoundMajorUid());
            }

            defectTypeCategoryResponse1 = defectTypeCategory.getDefectTypeCategoryResponse();
            if (defectTypeCategoryResponse1 != null) {
                defectTypeCategoryResponse1.setFoundMajorValue(
                        String.valueOf(defectUseCase
                                .countDefectsBySeverity(Objects.requireNonNull(query.getAuditId()),
                                        Objects.requireNonNull(defectTypeCategory.getUuid()), "MAJOR")));
            }

            defectTypeCategoryResponse1 = defectTypeCategory.getDefectTypeCategoryResponse();
            if (defectTypeCategoryResponse1 != null) {
                defectTypeCategoryResponse1.setFoundMinorUid(defectTypeCategory.getFoundMinorUid());
            }

            defectTypeCategoryResponse1 = defectTypeCategory.getDefectTypeCategoryResponse();
            if (defectTypeCategoryResponse1 != null) {
                defectTypeCategoryResponse1.setFoundMinorValue(
                        String.valueOf(defectUseCase
                                .countDefectsBySeverity(Objects.requireNonNull(query.getAuditId()),
                                        Objects.requireNonNull(defectTypeCategory.getUuid()), "MINOR")));
            }
        } else {
            // Sets the same six fields as the branch above, but takes the counts from
            // getDefectCount.
            defectTypeCategoryResponse1 = defectTypeCategory.getDefectTypeCategoryResponse();
            if (defectTypeCategoryResponse1 != null) {
                defectTypeCategoryResponse1.setFoundCriticalUid(defectTypeCategory.getFoundCriticalUid());
            }

            defectTypeCategoryResponse1 = defectTypeCategory.getDefectTypeCategoryResponse();
            if (defectTypeCategoryResponse1 != null) {
                defectTypeCategoryResponse1.setFoundCriticalValue(
                        String.valueOf(defectUseCase
                                .getDefectCount(Objects.requireNonNull(query.getAuditId()),
                                        Objects.requireNonNull(defectTypeCategory.getUuid()), "CRITICAL")));
            }

            defectTypeCategoryResponse1 = defectTypeCategory.getDefectTypeCategoryResponse();
            if (defectTypeCategoryResponse1 != null) {
                defectTypeCategoryResponse1.setFoundMajorUid(defectTypeCategory.getFoundMajorUid());
            }

            defectTypeCategoryResponse1 = defectTypeCategory.getDefectTypeCategoryResponse();
            if (defectTypeCategoryResponse1 != null) {
                defectTypeCategoryResponse1.setFoundMajorValue(
                        String.valueOf(defectUseCase
                                .getDefectCount(Objects.requireNonNull(query.getAuditId()),
                                        Objects.requireNonNull(defectTypeCategory.getUuid()), "MAJOR")));
            }

            defectTypeCategoryResponse1 = defectTypeCategory.getDefectTypeCategoryResponse();
            if (defectTypeCategoryResponse1 != null) {
                defectTypeCategoryResponse1.setFoundMinorUid(defectTypeCategory.getFoundMinorUid());
            }

            defectTypeCategoryResponse1 = defectTypeCategory.getDefectTypeCategoryResponse();
            if (defectTypeCategoryResponse1 != null) {
                defectTypeCategoryResponse1.setFoundMinorValue(
                        String.valueOf(defectUseCase
                                .getDefectCount(Objects.requireNonNull(query.getAuditId()),
                                        Objects.requireNonNull(defectTypeCategory.getUuid()), "MINOR")));
            }
        }
    }

    /**
     * Updates or inserts a record keyed by audit id and category uid, and throws if either is
     * null. When a record is stored, the incoming values are copied onto it and it is saved.
     * Otherwise the incoming object itself is saved. The returned Single holds whichever object
     * was written.
     */
    public final io.reactivex.Single<DefectTypeCategoryResponse> saveDefectTypeCategoryResponse(
            DefectTypeCategoryResponse defectTypeCategoryResponse) {
        io.reactivex.Single<DefectTypeCategoryResponse> defectTypeCategoryResponseSingle;
        String auditId = defectTypeCategoryResponse.getAuditId();
        Objects.requireNonNull(auditId);
        String defectTypeCategoryUid = defectTypeCategoryResponse.getDefectTypeCategoryUid();
        Objects.requireNonNull(defectTypeCategoryUid);
        DefectTypeCategoryResponse existingDefectTypeCategoryResponse =
                dataRepository.getDefectTypeCategoryResponse(auditId, defectTypeCategoryUid);
        // The two key fields are not copied since they already matched in the lookup. Fields not
        // listed below keep their stored values.
        if (existingDefectTypeCategoryResponse != null) {
            existingDefectTypeCategoryResponse
                    .setQuantityUid(defectTypeCategoryResponse.getQuantityUid());
            existingDefectTypeCategoryResponse
                    .setQuantityLabel(defectTypeCategoryResponse.getQuantityLabel());
            existingDefectTypeCategoryResponse
                    .setQuantityValue(defectTypeCategoryResponse.getQuantityValue());
            existingDefectTypeCategoryResponse
                    .setComment(defectTypeCategoryResponse.getComment());
            existingDefectTypeCategoryResponse
                    .setSampleCountUid(defectTypeCategoryResponse.getSampleCountUid());
            existingDefectTypeCategoryResponse
                    .setSampleCountValue(defectTypeCategoryResponse.getSampleCountValue());
            existingDefectTypeCategoryResponse
                    .setSampleCountLabel(defectTypeCategoryResponse.getSampleCountLabel());
            existingDefectTypeCategoryResponse
                    .setAllowedCriticalUid(defectTypeCategoryResponse.getAllowedCriticalUid());
            existingDefectTypeCategoryResponse
                    .setAllowedCriticalValue(defectTypeCategoryResponse.getAllowedCriticalValue());
            existingDefectTypeCategoryResponse
                    .setAllowedMajorUid(defectTypeCategoryResponse.getAllowedMajorUid());
            existingDefectTypeCategoryResponse
                    .setAllowedMajorValue(defectTypeCategoryResponse.getAllowedMajorValue());
            existingDefectTypeCategoryResponse
                    .setAllowedMinorUid(defectTypeCategoryResponse.getAllowedMinorUid());
            existingDefectTypeCategoryResponse
                    .setAllowedMinorValue(defectTypeCategoryResponse.getAllowedMinorValue());
            existingDefectTypeCategoryResponse
                    .setFoundCriticalUid(defectTypeCategoryResponse.getFoundCriticalUid());
            existingDefectTypeCategoryResponse
                    .setFoundCriticalValue(defectTypeCategoryResponse.getFoundCriticalValue());
            existingDefectTypeCategoryResponse
                    .setFoundMajorUid(defectTypeCategoryResponse.getFoundMajorUid());
            existingDefectTypeCategoryResponse
                    .setFoundMajorValue(defectTypeCategoryResponse.getFoundMajorValue());
            existingDefectTypeCategoryResponse
                    .setFoundMinorUid(defectTypeCategoryResponse.getFoundMinorUid());
            existingDefectTypeCategoryResponse
                    .setFoundMinorValue(defectTypeCategoryResponse.getFoundMinorValue());
            existingDefectTypeCategoryResponse
                    .setResultUid(defectTypeCategoryResponse.getResultUid());
            existingDefectTypeCategoryResponse
                    .setResultValue(defectTypeCategoryResponse.getResultValue());
            existingDefectTypeCategoryResponse
                    .setHighlight(defectTypeCategoryResponse.getHighlight());
            existingDefectTypeCategoryResponse
                    .setAutoSampleCount(defectTypeCategoryResponse.getAutoSampleCount());
            existingDefectTypeCategoryResponse
                    .setAutoResult(defectTypeCategoryResponse.getAutoResult());
            existingDefectTypeCategoryResponse
                    .setDefectTypeCategoryName(defectTypeCategoryResponse.getDefectTypeCategoryName());
            // The stored instance is the one written and returned, not the argument.
            dataRepository.saveDefectTypeCategory(existingDefectTypeCategoryResponse);
            defectTypeCategoryResponseSingle = new io.reactivex.internal.operators.single.SingleJust<>(existingDefectTypeCategoryResponse);
        } else {
            // No stored record was found, so the passed object is saved as a new record.
            dataRepository.saveDefectTypeCategory(defectTypeCategoryResponse);
            defectTypeCategoryResponseSingle = new io.reactivex.internal.operators.single.SingleJust<>(defectTypeCategoryResponse);
        }
        return defectTypeCategoryResponseSingle;
    }

}
