/*
 * Screen contract for the result presenter. The presenter's consumers drive it through loading
 * state, messages, defect type and bitmaps.
 */
package app.defect3;

import android.graphics.Bitmap;

import app.mvp.BaseView;

import com.valbelix.qinspect.model.DefectType;
import com.valbelix.qinspect.model.visualdefect.VisualInspectionRequest;

import java.util.ArrayList;

public interface TormeZaResultView extends BaseView {

    void dismissProgress();

    void showMessage(String message);

    void setLoading(boolean loading);

    void showVisualInspectionRequests(ArrayList<VisualInspectionRequest> requests);

    void showDefectType(DefectType defectType);

    void showBitmap(Bitmap bitmap);
}
