package com.valbelix.qinspect.ui.inspection.tormeZaInspection;

import androidx.annotation.NonNull;

import com.valbelix.qinspect.model.Defect;
import com.valbelix.qinspect.model.DefectType;

import app.defect2.TormeZaView;

/**
 * The visual inspection tab's view (TormeZaInspectionFragment). The defect type list
 * (app.defect2.DefectTypeAdapter) reports the camera and result buttons as openDefectCamera and
 * openResult; the tab handles them as uploadDefectPictures (send the pictures for processing) and
 * onResultClicked (open the result screen). Detail and save of a single defect are not part of
 * this tab.
 */
public interface TormeZaInspectionView extends TormeZaView {

    void showLoading(boolean show);

    void uploadDefectPictures(@NonNull DefectType defectType);

    void onResultClicked(@NonNull DefectType defectType);

    void openTormeZaActivity(@NonNull DefectType defectType, @NonNull String auditId, Defect defect);

    void showCommentDialog(@NonNull DefectType defectType, int position, @NonNull String auditId, String comments, boolean highlight);

    /** The tab is ready; its list is loaded on resume. */
    @Override
    default void showLoading() {
    }

    @Override
    default void openDefectCamera(@NonNull DefectType defectType) {
        uploadDefectPictures(defectType);
    }

    @Override
    default void openResult(@NonNull DefectType defectType) {
        onResultClicked(defectType);
    }

    @Override
    default void setInteractionEnabled(boolean interactionEnabled) {
    }

    @Override
    default void showDefectDetail(@NonNull DefectType defectType, String projectName, Defect defect) {
    }

    @Override
    default void saveDefect(@NonNull DefectType defectType, int index, String projectID, String blockName, boolean canEdit) {
    }
}
