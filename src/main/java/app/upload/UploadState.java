/*
 * Base for the upload job's phase states. Each of the four hooks does nothing by default, so a
 * state reacts only to the hooks it overrides.
 */
package app.upload;

import android.content.Context;

import com.valbelix.qinspect.exceptions.UploadStateException;

public abstract class UploadState {
    public void onStart(Context context) throws UploadStateException {
    }

    public void onUploadImages(Context context) throws UploadStateException {
    }

    public void onReportUpload(Context context) throws UploadStateException {
    }

    public void onFinish(Context context) throws UploadStateException {
    }
}
