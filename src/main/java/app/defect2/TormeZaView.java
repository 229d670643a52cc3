/*
 * Contract that the inspection consumers and the defect-type adapter work against. In the code
 * here, consumers call refresh, showMessage and setInteractionEnabled(false), and the adapter
 * keeps an instance for its rows.
 */
package app.defect2;

import androidx.annotation.NonNull;

import app.mvp.BaseView;

import com.valbelix.qinspect.model.Defect;
import com.valbelix.qinspect.model.DefectType;

import java.util.List;

public interface TormeZaView extends BaseView {
    /**
     * Receives the fixed texts "Success", "Failed" and "Unable to load defect types" from the
     * consumers.
     */
    void showMessage(String message);

    void showLoading();

    void refresh();

    void setInteractionEnabled(boolean interactionEnabled);

    void showDefectTypes(@NonNull List<DefectType> defectTypes);

    void openComments(@NonNull DefectType defectType, int position);

    void openDefectPictures(@NonNull DefectType defectType, int position);

    void showDefectDetail(@NonNull DefectType defectType, String projectName, Defect defect);

    void openResult(@NonNull DefectType defectType);

    void openDefectCamera(@NonNull DefectType defectType);

    void saveDefect(@NonNull DefectType defectType, int index, String projectID, String blockName, boolean canEdit);
}
