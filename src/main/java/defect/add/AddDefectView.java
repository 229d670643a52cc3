/*
 * The contract of the add-defect screen: progress display, defect type list, error text,
 * dismissal, and resolving a file from a name and path.
 */
package defect.add;

import com.valbelix.qinspect.model.DefectType;

import app.mvp.BaseView;

import java.io.File;
import java.util.List;

public interface AddDefectView extends BaseView {

    void dismiss();

    void showProgress();

    void hideProgress();

    void showDefectTypes(List<DefectType> defectTypes);

    File getZalviTecFile(String fileName, String path);

    void showError(String errorMessage);
}
