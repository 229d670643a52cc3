/*
 * Contract that the schedule screen implements for its presenter. The presenter and its stream
 * handlers call these methods to show audit lists, progress, errors and sync state, and to write
 * log entries. They also use it to check connectivity and to get the device details, the search
 * text and file locations.
 */
package schedule;

import android.content.pm.PackageManager;

import com.valbelix.qinspect.model.Audit;
import com.valbelix.qinspect.model.DeviceDetails;
import app.mvp.BaseView;

import java.io.File;
import java.util.List;

public interface ScheduleView extends BaseView {
    void showLoading();

    void hideError();

    void hideKeyboard();

    void logError(String tag, String message);

    void showAudit(Audit audit);

    void onAuditStarted();

    void showProgress();

    void showAuditDetails(Audit audit);

    void showAuditProgress(Audit audit, int position);

    /**
     * Showing the version may throw NameNotFoundException, which AppVersionConsumer declares and
     * passes on to the stream.
     */
    void showAppVersion(String version) throws PackageManager.NameNotFoundException;

    void hideProgress();

    void setRefreshing(boolean refreshing);

    void showAuditsLoading();

    void refreshList();

    void showError(String message);

    void clearSearch();

    File getFile(String name);

    void hideLoading();

    void showAuditStatus(Audit audit, int position);

    void showSyncSuccess();

    void showAuditOptions(Audit audit, int position);

    /**
     * AuditsFetchedConsumer starts the follow-up response download only when this returns true.
     */
    boolean isOnline();

    void startAudit(Audit audit);

    void logInfo(String tag, String message);

    void showLogoutDialog();

    void showNoData();

    void showAuditSummary(Audit audit);

    void showSettings();

    String getSearchQuery();

    /**
     * The search listener passes a mutable copy of either the filtered list or the full list.
     */
    void showAudits(List<Audit> audits);

    DeviceDetails getDeviceDetails();

    void showSyncStatus();

    void showEmptyState();

    void showNoConnection();

    void showMessage(String message);

    void showAuditDialog(Audit audit, int position);

    void showAuditSaved(Audit audit);

    void showSyncingAudits();

    void showRetry();

    File getReportFile(String auditId);

    void showSuccess();

    void clearAuditList();

    void showAuditSubmitError(Audit audit);

    /** Opens the inspection of the audit. */
    void navigateToAudit(Audit audit);
}
