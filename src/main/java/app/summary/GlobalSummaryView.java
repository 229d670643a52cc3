/*
 * Lists the screen operations that a global summary presenter and its adapters call. These cover
 * showing an audit, a summary, checkpoints and defect categories, showing loading and error
 * states, and reacting to option, comment, camera and picture clicks. The adapters here call
 * onOptionSelected and onCommentClick, and the audit consumer calls showAudit and then
 * dismissDialog.
 */
package app.summary;

import com.valbelix.qinspect.model.Audit;
import com.valbelix.qinspect.model.DefectTypeCategoryResponse;
import com.valbelix.qinspect.model.SummaryResponse;
import com.valbelix.qinspect.model.latestconfig.Checkpoint;
import com.valbelix.qinspect.model.latestconfig.CheckpointOptionTypeOption;
import com.valbelix.qinspect.model.latestconfig.CheckpointResponse;
import com.valbelix.qinspect.model.latestconfig.DefectTypeCategory;

import app.mvp.BaseView;

import java.io.File;
import java.util.List;

public interface GlobalSummaryView extends BaseView {
    /**
     * Called by AuditLoadConsumer right after showAudit.
     */
    void dismissDialog();

    File createImageFile(String str, String str2);

    void finishView();

    void hideLoading();

    void onCameraClick(Object obj, int i, String str);

    /**
     * DefectTypeClickListener passes a DefectTypeCategory as obj, together with the row position.
     */
    void onCommentClick(Object obj, int i);

    /**
     * Called by OptionChipClickListener after it recolours the tapped chip.
     */
    void onOptionSelected(Checkpoint checkpoint, CheckpointOptionTypeOption checkpointOptionTypeOption, int i);

    void onPictureClick(Checkpoint checkpoint, int i, String str);

    void onSaveSuccess();

    void saveResponse(DefectTypeCategoryResponse defectTypeCategoryResponse, int i);

    void showAudit(Audit audit);

    void showCheckpointResponse(CheckpointResponse checkpointResponse, int i);

    void showCheckpoints(List<Checkpoint> list);

    void showDefectTypeCategories(List<DefectTypeCategory> list);

    void showError(String str);

    void showImageDialog(Object obj, int i, String str, String str2, boolean z);

    void showLoading();

    void showPicture(Object obj, int i);

    void showSummary(SummaryResponse summaryResponse, boolean z);
}
