/*
 * Contract through which the inspection presenter and its RxJava consumers drive the inspection
 * screen: a loading flag, messages, an empty state, and several ways to present an audit with its
 * configuration, checkpoints and defect types. Consumers get it from the presenter's getView and
 * skip the call when that returns null.
 */
package app.inspection.listeners;

import app.mvp.BaseView;

import com.valbelix.qinspect.model.Audit;
import com.valbelix.qinspect.model.latestconfig.CheckpointCategory;
import com.valbelix.qinspect.model.latestconfig.Configuration;
import com.valbelix.qinspect.model.latestconfig.ConfigurationParams;
import com.valbelix.qinspect.model.latestconfig.DefectTypeCategory;

public interface InspectionView extends BaseView {

    /**
     * Consumers pass true when a subscription starts and false on an error or a missing
     * configuration.
     */
    void setLoading(boolean loadingStatus);

    void showAudit(Audit audit);

    void showCheckpointDetail(Audit audit, CheckpointCategory checkpointCategory);

    void showCheckpoint(Audit audit, CheckpointCategory checkpointCategory, boolean enabled);

    void showCheckpointStatus(Audit audit, CheckpointCategory checkpointCategory, boolean enabled);

    void showDefectType(Audit audit, DefectTypeCategory defectTypeCategory);

    void showDefectTypeDetail(Audit audit, DefectTypeCategory defectTypeCategory);

    void showDefectTypeList(Audit audit, DefectTypeCategory defectTypeCategory);

    void showEmptyState();

    /**
     * Called with the configuration found for the current audit, just before showAudit.
     */
    void showConfiguration(Configuration configuration);

    void showConfiguration(Audit audit, Configuration configuration);

    void showAuditConfig(Audit audit, Configuration configuration);

    void showAuditConfiguration(Audit audit, Configuration configuration);

    void showConfigurationReady(Audit audit, Configuration configuration);

    void showConfigurationUpdate(Audit audit, Configuration configuration);

    void showDefectConfig(Audit audit, Configuration configuration);

    void showConfigurationParams(Audit audit, ConfigurationParams configurationParams);

    void showConfigurationSaved(Audit audit, Configuration configuration);

    void showProgress();

    /**
     * Receives user-facing text, such as the contact-admin notice shown when configuration loading
     * fails.
     */
    void showMessage(String message);
}
