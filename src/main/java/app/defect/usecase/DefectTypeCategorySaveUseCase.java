/*
 * Fills in each defect type of a category with the audit's stored critical, major, minor and
 * visual defects and their pictures. It creates and saves a visual defect when none is stored,
 * then saves the defect type with its category code. saveDefectType updates the comments and
 * highlight of one stored defect and puts it into the matching severity slot of the type. The
 * other public methods pass straight through to these two. Picture reads are resolved with
 * blockingGet, so calls block.
 */
package app.defect.usecase;

import com.valbelix.qinspect.model.Defect;
import com.valbelix.qinspect.model.DefectType;
import com.valbelix.qinspect.model.Designcode;
import com.valbelix.qinspect.model.latestconfig.DefectTypeCategory;

import inspection.data.AuditRepository;
import kotlin.text.StringsKt;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import usecase.DefectPictureUseCase;
import usecase.DefectTypeUseCase;
import usecase.DefectUseCase;

/**
 * Holds only the injected collaborators below. Every method works on the objects passed in.
 */
public class DefectTypeCategorySaveUseCase
        extends UseCase<String, io.reactivex.Single<List<? extends Defect>>> {

    public final DefectUseCase defectUseCase;
    /**
     * Looks up the audit whose first design code labels a newly created visual defect.
     */
    public final AuditUseCase auditsListUseCase;
    public final DefectTypeUseCase defectTypeUseCase;

    @Inject
    public DefectTypeCategorySaveUseCase(AuditRepository dataRepository,
                                         DefectUseCase defectUseCase,
                                         DefectPictureUseCase zalviTecUseCase,
                                         AuditUseCase auditsListUseCase,
                                         DefectTypeUseCase defectTypeUseCase) {
        this.defectUseCase = defectUseCase;
        this.auditsListUseCase = auditsListUseCase;
        this.defectTypeUseCase = defectTypeUseCase;
    }

    /**
     * Changes the passed category's defect types in place and saves each of them during the call.
     * When the type list is null, nothing is read or saved and the category is returned as given.
     */
    public final io.reactivex.Single<DefectTypeCategory> saveDefectTypeCategory(String auditId,
                                                                 DefectTypeCategory defectTypeCategory) {
        String categoryCode = defectTypeCategory.getUuid();
        Iterable<DefectType> defectTypes = defectTypeCategory.getDefectTypes();
        if (defectTypes != null) {
            for (DefectType defectType : defectTypes) {
                String code = defectType.getUuid();
                // The category and type UUIDs are checked for null only here, so the later lookups
                // for the same type never see a null.
                Defect existingCriticalDefect = defectUseCase.getDefect(auditId,
                        Objects.requireNonNull(categoryCode), Objects.requireNonNull(code), "CRITICAL");
                // When no stored defect exists, the type's existing critical slot is left as it
                // was, not cleared. The same holds for major and minor below.
                if (existingCriticalDefect != null) {
                    defectType.setCriticalDefect(existingCriticalDefect);
                    Objects.requireNonNull(defectType.getCriticalDefect())
                            .setDefectPictures(defectUseCase
                                    .getDefectPictures(auditId,
                                            Objects.requireNonNull(existingCriticalDefect.getId())).blockingGet());
                }
                Defect existingMajorDefect = defectUseCase.getDefect(auditId, categoryCode, code, "MAJOR");
                if (existingMajorDefect != null) {
                    defectType.setMajorDefect(existingMajorDefect);
                    Objects.requireNonNull(defectType.getMajorDefect()).setDefectPictures(defectUseCase
                            .getDefectPictures(auditId, Objects.requireNonNull(existingMajorDefect.getId())).blockingGet());
                }
                Defect existingMinorDefect = defectUseCase.getDefect(auditId, categoryCode, code, "MINOR");
                if (existingMinorDefect != null) {
                    defectType.setMinorDefect(existingMinorDefect);
                    Objects.requireNonNull(defectType.getMinorDefect()).setDefectPictures(defectUseCase
                            .getDefectPictures(auditId, Objects.requireNonNull(existingMinorDefect.getId())).blockingGet());
                }
                // Visual is the only severity that is always ensured: each processed type ends
                // with a visual defect attached, stored or new.
                Defect existingVisualDefect = defectUseCase.getDefect(auditId, categoryCode, code, "VISUAL");
                if (existingVisualDefect == null) {
                    Defect visualDefect = new Defect();
                    visualDefect.setAuditId(auditId);
                    visualDefect.setDefectTypeUid(code);
                    visualDefect.setDefectTypeName(defectType.getName());
                    visualDefect.setDefectTypeCategoryName(defectType.getCategory());
                    visualDefect.setDefectTypeCategoryUid(categoryCode);
                    visualDefect.setSeverity("VISUAL");
                    // The audit must be found and must have at least one design code. An empty
                    // list throws at get(0). Nothing here catches that, so the types after this
                    // one are neither completed nor saved.
                    List<Designcode> designcodes = auditsListUseCase.findAudit(auditId)
                            .getDesigncodes();
                    Objects.requireNonNull(designcodes);
                    Designcode audit = designcodes.get(0);
                    visualDefect.setDesigncode(audit.getDesigncode());
                    String uuid = audit.getUuid();
                    Objects.requireNonNull(uuid);
                    visualDefect.setDesigncodeUid(uuid);
                    // Saved before it is attached. A newly created defect gets no picture lookup.
                    defectUseCase.saveDefect(visualDefect);
                    defectType.setVisualDefect(visualDefect);
                } else {
                    defectType.setVisualDefect(existingVisualDefect);
                    Objects.requireNonNull(defectType.getVisualDefect())
                            .setDefectPictures(defectUseCase
                                    .getDefectPictures(auditId,
                                            Objects.requireNonNull(existingVisualDefect.getId())).blockingGet());
                }
                // The category code is set on the type before it is saved.
                defectType.setCategoryCode(categoryCode);
                defectTypeUseCase.saveDefectType(defectType);
            }
        }
        io.reactivex.Single<DefectTypeCategory> defectTypeCategorySingle = new io.reactivex.internal.operators.single.SingleJust<>(defectTypeCategory);
        return defectTypeCategorySingle;
    }

    public final io.reactivex.Single<DefectType> saveDefectType(DefectType defectType,
                                                 String categoryUuid,
                                                 String auditId,
                                                 String severity,
                                                 String comments,
                                                 boolean highlight) {
        // Looks up the defect by audit, category UUID, type UUID and severity exactly as passed.
        // When found, its comments and highlight are overwritten and it is saved.
        String uuid = defectType.getUuid();
        Defect defect = defectUseCase.getDefect(auditId, Objects.requireNonNull(categoryUuid),
                Objects.requireNonNull(uuid), severity);
        if (defect != null) {
            defect.setComments(comments);
            defect.setHighlight(highlight);
            defectUseCase.saveDefect(defect);
        }
        // Slot selection ignores case, unlike the lookup above. Example: "major" is looked up as
        // "major" and lands in the major slot. When no defect was found, the chosen slot is set to
        // null. An unrecognised severity changes no slot.
        if (StringsKt.equals(severity, "CRITICAL", true)) {
            defectType.setCriticalDefect(defect);
        } else if (StringsKt.equals(severity, "MAJOR", true)) {
            defectType.setMajorDefect(defect);
        } else if (StringsKt.equals(severity, "MINOR", true)) {
            defectType.setMinorDefect(defect);
        } else if (StringsKt.equals(severity, "VISUAL", true)) {
            defectType.setVisualDefect(defect);
        }
        // Returns the same type object, already updated.
        io.reactivex.Single<DefectType> defectTypeSingle = new io.reactivex.internal.operators.single.SingleJust<>(defectType);
        return defectTypeSingle;
    }

    /** The same as saveDefectType. */
    public final io.reactivex.Single<DefectType> saveDefectComments(DefectType defectType, String categoryUuid,
            String auditId, String severity, String comments, boolean highlight) {
        return saveDefectType(defectType, categoryUuid, auditId, severity, comments, highlight);
    }

    /** The same as saveDefectTypeCategory: the category's types with their stored defects. */
    public final io.reactivex.Single<DefectTypeCategory> loadDefectTypes(String auditId, DefectTypeCategory defectTypeCategory) {
        return saveDefectTypeCategory(auditId, defectTypeCategory);
    }

    /** The same as saveDefectTypeCategory. */
    public final io.reactivex.Single<DefectTypeCategory> getDefectTypes(String auditId, DefectTypeCategory defectTypeCategory) {
        return saveDefectTypeCategory(auditId, defectTypeCategory);
    }

}
