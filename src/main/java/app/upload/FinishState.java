/*
 * Final step of the upload job. For the job's audit id it calls uploadUseCase.deleteAudit and then
 * reloads the audit. It posts an UpdateScheduleEvent carrying that audit's status and an empty
 * message on the default EventBus, and writes an info log line.
 */
package app.upload;

import android.content.Context;

import app.util3.FileLogger;

import com.valbelix.qinspect.exceptions.UploadStateException;
import com.valbelix.qinspect.model.Audit;
import com.valbelix.qinspect.model.Upload;

import app.event.UpdateScheduleEvent;
import app.defect.usecase.AuditUseCase;
import app.defect.usecase.UploadUseCase;

import java.util.Objects;

public final class FinishState extends UploadState {
    public final UploadJob job;
    public final UploadUseCase uploadUseCase;
    public final AuditUseCase auditsListUseCase;

    @Override
    public void onFinish(Context context) throws UploadStateException {
        Upload upload = this.job.upload;
        // A job without an upload stops here with NullPointerException, before anything is deleted
        // or posted.
        Objects.requireNonNull(upload);
        String auditId = upload.getAuditId();

        this.uploadUseCase.deleteAudit(auditId);


        // The lookup runs after deleteAudit, so the event carries whatever status findAudit
        // returns once that call has finished.
        Audit audit = this.auditsListUseCase.findAudit(auditId);

        org.greenrobot.eventbus.EventBus.getDefault().post(new UpdateScheduleEvent(auditId, audit.getStatus(), ""));

        // Log
        FileLogger fileLogger = new FileLogger(context);
        fileLogger.logInfo("FinishState", "Upload Finished for " + auditId);
    }

    public FinishState(UploadJob job, UploadUseCase uploadUseCase, AuditUseCase auditsListUseCase) {
        super();
        this.job = job;
        this.uploadUseCase = uploadUseCase;
        this.auditsListUseCase = auditsListUseCase;
    }
}
