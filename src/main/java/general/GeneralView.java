/*
 * Contract between the general inspection presenter and its screen. Rx consumers call it with
 * loaded audits, attributes, sizecodes and factories, plus progress, messages, errors and
 * completion, always after checking that a view is attached.
 */
package general;

import app.mvp.BaseView;

import com.valbelix.qinspect.model.Audit;
import com.valbelix.qinspect.model.Factory;
import com.valbelix.qinspect.model.SizecodeData;
import com.valbelix.qinspect.model.latestconfig.Attribute;

import java.util.List;

public interface GeneralView extends BaseView {
    void showProgress();
    void hideProgress();
    void showMessage(String msg);
    void showSizecodes(List<SizecodeData> sizecodes);
    void showErrorWithCode(String message, int code);
    void showAttributes(List<Attribute> attributes);
    void showAudit(Audit audit);
    void showSizeLabels(List<String> labels);
    void showSizecodeSaved(SizecodeData dataForSender, String dataForReceiver);
    void showFactories(List<Factory> factories);
    void onComplete();
    void refresh();
}
