/*
 * Screen contract for the signing step, used by the presenter's consumers to toggle save progress,
 * show the signature list and finish signing.
 */
package app.signature;

import app.mvp.BaseView;

import com.valbelix.qinspect.model.Signature;

import java.io.File;
import java.util.List;

public interface SignatureView extends BaseView {

    void finishSigning();

    void hideSaveProgress();

    void setSelectedPosition(int position);

    void showError(String message);

    void showSaveProgress();

    void showSignatures(List<Signature> signatures);

    File getSignatureFile(String defectAUuid);
}
