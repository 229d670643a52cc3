/*
 * Turns a transport scheduling result into a Task outcome. When the transport reports that a crash
 * report has been scheduled, the callback completes the waiting TaskCompletionSource with either
 * the failure or the report. The source and the report are fixed at construction, so one instance
 * serves exactly one report.
 */
package app.crashreport;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;

public final class ReportScheduleCallback implements TransportScheduleCallback {
    public final TaskCompletionSource taskCompletionSource;
    public final CrashlyticsReportWithSessionId reportWithSessionId;

    public ReportScheduleCallback(TaskCompletionSource taskCompletionSource, CrashlyticsReportWithSessionId crashlyticsReportWithSessionId) {
        this.taskCompletionSource = taskCompletionSource;
        this.reportWithSessionId = crashlyticsReportWithSessionId;
    }

    @Override // com.google.android.datatransport.TransportScheduleCallback
    public final void onSchedule(Exception exc) {
        TaskCompletionSource taskCompletionSource = this.taskCompletionSource;
        CrashlyticsReportWithSessionId crashlyticsReportWithSessionId = this.reportWithSessionId;
        int i = DataTransportCrashlyticsReportSender.a;
        // The try-variants return without effect if the task was already completed, so a repeated
        // callback does not throw.
        if (exc != null) {
            taskCompletionSource.trySetException(exc);
        } else {
            taskCompletionSource.trySetResult(crashlyticsReportWithSessionId);
        }
    }
}
