package app.defect;

import app.mvp.BaseView;

import com.valbelix.qinspect.model.Audit;
import com.valbelix.qinspect.model.Defect;
import com.valbelix.qinspect.model.latestconfig.DefectTypeCategory;

import java.util.List;

/**
 * View of a defect list tab (DefectListFragment), driven by DefectPresenter and by the rows of
 * DefectAdapter. Kotlin callers also know it as DefectListView and DefectContractView.
 */
public interface DefectView extends BaseView {

    /** Start hook: builds the list and the add button. */
    void setupViews2();

    /** Shows the empty state when the category has no defects. */
    void isEmpty();

    /** Loads the audit, then its defects. */
    void loadDefects();

    void onAuditLoaded(Audit audit);

    void showDefects(List<Defect> defects, boolean showMessages);

    void startAddDefectDialog(Defect defect, DefectTypeCategory defectTypeCategory);

    void startAddDefectForSample(DefectTypeCategory defectTypeCategory, Defect defect);

    void startAddMiscDefectForSample(DefectTypeCategory defectTypeCategory, Defect defect);

    void startEditMiscDefect(Defect defect, DefectTypeCategory defectTypeCategory);

    void startAddDefectWithoutSample(DefectTypeCategory defectTypeCategory);

    void startAddMiscDefect(DefectTypeCategory defectTypeCategory);

    void showDeleteDialog(Defect defect);

    void dispatchDefectSelected(Defect defect);

    void dispatchDefectEdit(Defect defect);

    void showReplyMessages(Defect defect);
}
