/*
 * Contract for the audit submit screen: loading and progress indicators, messages and errors,
 * audit display and confirmations, plus getSelectedResult, the one member that hands a value back.
 */
package app.audit.submit;

import com.valbelix.qinspect.model.Audit;

import app.mvp.BaseView;

public interface SubmitView extends BaseView {
    void showSubmitting();

    void showMessage(String result);

    void showAuditSubmitted(Audit audit);

    void showNoAudits();

    void showFinalResult(String result);

    void hideLoading();

    void showErrorMessage(String message);

    void showAuditUpdated(Audit audit);

    void hideProgress();

    void showProgress();

    void displayAudit(Audit audit);

    void showSubmitDialog();

    String getSelectedResult();

    void finishSubmit();
}
