/*
 * Opening step of the upload job: onStart moves the job to State.IMAGE_UPLOAD and logs the audit
 * id.
 */
package app.upload;

import android.content.Context;

import app.util3.FileLogger;

import com.valbelix.qinspect.exceptions.UploadStateException;
import com.valbelix.qinspect.model.Upload;
import com.valbelix.qinspect.ui.inspection.states.State;

public final class StartState extends UploadState {
    public final UploadJob job;

    @Override
    public void onStart(Context context) throws UploadStateException {
        // Upload
        Upload upload = this.job.upload;

        // Update state
        this.job.updateState(State.IMAGE_UPLOAD);

        // Log
        FileLogger fileLogger = new FileLogger(context);
        // upload was read before the state change and may be null. The String ternary then appends
        // "null", so the log reads "Upload started for null".
        fileLogger.logInfo("StartState", new StringBuilder("Upload started for ").append(upload != null ? upload.getAuditId() : null).toString());

    }

    public StartState(UploadJob job) {
        super();
        this.job = job;
    }
}
