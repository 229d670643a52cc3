/*
 * Sends an audit's image directory as the image phase of the upload job, and on success moves the
 * job to REPORT_UPLOAD. uploadFiles zips the directory and sends it as one zip when it is at most
 * 2 whole megabytes. Otherwise it stages the files in Temp/<auditId> and sends them from
 * Uploads/<auditId> in zips of up to ten. An exception from uploadFiles gets one retry in
 * onUploadImages. A second exception, or a rejected batch, marks the audit FAILED through
 * updateStatus.
 */
package app.upload;

import android.content.Context;

import app.util3.AppFileHelper;
import app.util3.FileLogger;
import util.ViewUtils;

import com.valbelix.qinspect.exceptions.UploadStateException;
import com.valbelix.qinspect.model.Audit;
import com.valbelix.qinspect.model.Status;
import com.valbelix.qinspect.model.Upload;
import com.valbelix.qinspect.ui.inspection.states.State;

import app.event.UpdateScheduleEvent;
import app.defect.usecase.AuditUseCase;
import app.defect.usecase.UploadUseCase;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class ImagesUploadState extends UploadState {
    /**
     * Set after the first failed attempt and checked before retrying, so each instance makes at
     * most two attempts through uploadFiles.
     */
    public boolean retried;

    @Override
    public void onUploadImages(Context context) throws UploadStateException {
        // The outer catch passes every Throwable to sneakyThrow unchanged. This covers the
        // UploadStateException below, an InterruptedException from the sleep, and any Error, which
        // skips the inner catch and its retry.
        try {
            // Not reset here: the retry below comes back through this method, and a second failure
            // marks the audit FAILED (each upload gets a new job and state).
            try {
                uploadFiles();
            } catch (Exception exception) {
                exception.printStackTrace();

                // The message is logged on its own only when it is non-null. The line below logs
                // it again with the audit id, writing "null" when there is no message.
                String e_msg = exception.getMessage();
                if (e_msg != null) {
                    FileLogger fileLogger = new FileLogger(context);
                    StringBuilder s = new StringBuilder(" Exception: ");
                    s.append(e_msg);
                    String msg = s.toString();
                    fileLogger.logError("UploadImagesState", msg);
                }

                Upload upload = job.upload;
                Objects.requireNonNull(upload);
                String auditId = upload.getAuditId();

                FileLogger fileLogger = new FileLogger(context);

                exception.printStackTrace();
                fileLogger.logError("UploadImagesState", auditId + " Exception: " + e_msg);

                // Second failure: the audit is set to FAILED and its status event is posted before
                // the exception is wrapped and thrown to the caller.
                if (retried) {
                    Audit audit = auditsListUseCase.findAudit(auditId);
                    this.updateStatus(audit, Status.Value.FAILED.getValue());

                    throw new UploadStateException(exception);
                }

                // The flag is set before the recursive call, so a failure inside that call takes
                // the FAILED branch instead of retrying again.
                retried = true;
                AppFileHelper fileHelper = AppFileHelper.INSTANCE;
                Context jobContext = job.context;
                Objects.requireNonNull(jobContext);
                File dir = fileHelper.getZipDir(jobContext);
                Upload currentUpload = job.upload;
                Objects.requireNonNull(currentUpload);
                String fn = currentUpload.getAuditId() + ".zip";
                // The zip at <zipDir>/<auditId>.zip is passed to kotlin.io.FilesKt.deleteRecursively before the retry, which
                // uses the same path again.
                kotlin.io.FilesKt.deleteRecursively(new File(dir, fn));
                // This 200 ms pause comes before the next attempt, and uploadFiles sleeps another
                // 200 ms before zipping.
                Thread.sleep(200L);
                // The retry runs through this method again, so its failure is caught above.
                this.onUploadImages(context);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Advances the job only on success. Rejected uploads are reported through the audit status
     * rather than thrown, so only thrown exceptions reach the retry. Checked exceptions from
     * copying, zipping or sleeping leave unwrapped through sneakyThrow.
     */
    public final void uploadFiles() {
        try {
            Audit audit;
            AppFileHelper fileHelper = AppFileHelper.INSTANCE;
            Context jobContext = job.context;
            Objects.requireNonNull(jobContext);
            Upload jobUpload = job.upload;
            Objects.requireNonNull(jobUpload);
            File imageDir = fileHelper.getDirectory(jobContext, jobUpload.getAuditId());

            // File.length() is 0 for a path that does not exist, so an audit without an image
            // directory goes straight to REPORT_UPLOAD with nothing zipped.
            if (imageDir.length() == 0L) {
                job.updateState(State.REPORT_UPLOAD);
            } else {
                jobContext = job.context;
                Objects.requireNonNull(jobContext);
                File dir = fileHelper.getZipDir(jobContext);
                jobUpload = job.upload;
                Objects.requireNonNull(jobUpload);
                String fn = jobUpload.getAuditId() + ".zip";

                // Size test below, worked: a 3,040,870-byte zip gives 3040870/1024/1024 = 2 by
                // integer division, which is not over 2, so it is sent whole. 3,145,728 bytes
                // gives 3 and switches to batching.
                File zipFile = new File(dir, fn);

                Thread.sleep(200L);
                // The whole directory is zipped first, and its size decides between one direct
                // upload and batched uploads.
                ViewUtils.zipPath(imageDir.getAbsolutePath(), zipFile.getAbsolutePath());

                // check if zip file size in MB is more than 2 or not

                if (zipFile.length() / 1024 / 1024 > 2) {

                    // split the audit into requests of 10 files each; every request
                    // is zipped and uploaded separately.

                    File[] auditFiles = imageDir.listFiles();
                    jobContext = job.context;
                    Objects.requireNonNull(jobContext);
                    jobUpload = job.upload;
                    Objects.requireNonNull(jobUpload);
                    File tempDir = fileHelper.getDirectory(jobContext, "Temp/" + jobUpload.getAuditId());
                    jobContext = job.context;
                    Objects.requireNonNull(jobContext);
                    jobUpload = job.upload;
                    Objects.requireNonNull(jobUpload);
                    File uploadDir = fileHelper.getDirectory(jobContext, "Uploads/" + jobUpload.getAuditId());
                    // Both staging directories are emptied first so that files left from an
                    // earlier run do not end up in a batch zip. A directory whose length() reports
                    // 0 is left untouched.
                    if (tempDir.exists() && tempDir.length() > 0L && tempDir.isDirectory()) {
                        File[] fileList = tempDir.listFiles();
                        Objects.requireNonNull(fileList);

                        int fileCount = fileList.length;
                        File f;
                        for (int index = 0; index < fileCount; ++index) {
                            f = fileList[index];

                            // Delete the file.
                            kotlin.io.FilesKt.deleteRecursively(f);
                        }
                    }
                    // end of removing images from temp directory

                    if (uploadDir.exists() && uploadDir.length() > 0L && uploadDir.isDirectory()) {
                        File[] fileList = uploadDir.listFiles();
                        Objects.requireNonNull(fileList);

                        int fileCount = fileList.length;

                        File f;
                        for (int index = 0; index < fileCount; ++index) {
                            f = fileList[index];

                            // Delete the file.
                            kotlin.io.FilesKt.deleteRecursively(f);
                        }
                    }

                    // now copy images in temp directory
                    Objects.requireNonNull(auditFiles);
                    // Every audit file is copied into Temp/<auditId>. A source whose path matches
                    // the target, ignoring case, is skipped, so the same file is not read and
                    // truncated at once.
                    int auditFileCount = auditFiles.length;

                    File tempFile;
                    for (int i = 0; i < auditFileCount; ++i) {
                        File srcFile = auditFiles[i];
                        String fileName = srcFile.getName();
                        tempFile = new File(tempDir, fileName);
                        if (!kotlin.text.StringsKt.equals(srcFile.getAbsolutePath(), tempFile.getAbsolutePath(), true)) {
                            if (!tempFile.exists()) {
                                tempFile.getParentFile().mkdirs();
                                tempFile.createNewFile();
                            }
                            FileInputStream input = null;
                            FileOutputStream output = null;
                            try {
                                input = new FileInputStream(srcFile);
                                output = new FileOutputStream(tempFile);
                                // Copies in 1 MiB chunks until read returns -1. Both streams are
                                // closed in finally, and close errors are ignored.
                                byte[] buffer = new byte[1048576];
                                while (true) {
                                    int read = input.read(buffer);
                                    if (-1 == read) {
                                        break;
                                    }
                                    output.write(buffer, 0, read);
                                }
                            } finally {
                                if (input != null) {
                                    try {
                                        input.close();
                                    } catch (IOException ignored) {
                                    }
                                }
                                if (output != null) {
                                    try {
                                        output.close();
                                    } catch (IOException ignored) {
                                    }
                                }
                            }
                        }
                    }

                    // Stays true until a batch or the final upload is rejected. It chooses between
                    // REPORT_UPLOAD and the cleanup-and-FAILED branch at the end.
                    boolean upload_done = true;
                    File[] tempFiles = tempDir.listFiles();
                    Objects.requireNonNull(tempFiles);

                    int tempFileCount = tempFiles.length;
                    int batchCount = 0;

                    File zip;
                    for (int j = 0; j < tempFileCount; ++j) {

                        File tf = tempFiles[j];

                        // The check runs before the current file is moved, so a batch goes out
                        // once ten files sit in Uploads/<auditId> and another is waiting. With 25
                        // files, batches go at j = 10 and j = 20, and the last five go after the
                        // loop. With exactly 10 files, nothing is sent inside the loop.
                        if (batchCount == 10) {
                            jobContext = job.context;
                            Objects.requireNonNull(jobContext);
                            dir = AppFileHelper.INSTANCE.getZipDir(jobContext);
                            jobUpload = job.upload;
                            Objects.requireNonNull(jobUpload);
                            fn = jobUpload.getAuditId() + ".zip";
                            zip = new File(dir, fn);
                            // Every batch reuses the <auditId>.zip name in the zip directory, and
                            // that zip is deleted after each request whatever the outcome.
                            ViewUtils.zipPath(uploadDir.getAbsolutePath(), zip.getAbsolutePath());

                            // blockingGet waits on the calling thread for the Status. An error
                            // from the request is thrown out of uploadFiles and leads to the retry
                            // in onUploadImages.
                            Status ans = (Status) this.uploadUseCase.uploadFile(zip).blockingGet();

                            // A null Status or any code other than SUCCESS (case ignored) counts
                            // as a rejection. The batch is discarded, the audit is set FAILED and
                            // the loop stops. Files not yet moved stay in Temp/<auditId> until the
                            // cleanup after the loop.
                            if (ans == null || !kotlin.text.StringsKt.equals(ans.getCode(), "SUCCESS", true)) {
                                kotlin.io.FilesKt.deleteRecursively(zip);
                                if (uploadDir.exists() && uploadDir.length() > 0L && uploadDir.isDirectory()) {
                                    File[] fileList = uploadDir.listFiles();
                                    Objects.requireNonNull(fileList);

                                    int fileCount = fileList.length;

                                    for (int index = 0; index < fileCount; ++index) {
                                        kotlin.io.FilesKt.deleteRecursively(fileList[index]);
                                    }
                                }
                                jobUpload = job.upload;
                                Objects.requireNonNull(jobUpload);
                                audit = auditsListUseCase.findAudit(jobUpload.getAuditId());
                                // The cleanup branch after the loop sets FAILED again, so one
                                // rejected batch posts two status events.
                                updateStatus(audit, Status.Value.FAILED.getValue());
                                jobContext = job.context;
                                Objects.requireNonNull(jobContext);
                                new FileLogger(jobContext).logError("UploadImagesState", "Failed to upload files by making temp zip audit " + audit.getAuditId());
                                upload_done = false;
                                break;
                            }

                            // After a success the sent files leave Uploads/<auditId>, so the next
                            // zip holds only the next batch, and the counter restarts.
                            kotlin.io.FilesKt.deleteRecursively(zip);
                            if (uploadDir.exists() && uploadDir.length() > 0L && uploadDir.isDirectory()) {
                                File[] fileList = uploadDir.listFiles();
                                Objects.requireNonNull(fileList);

                                int fileCount = fileList.length;

                                for (int index = 0; index < fileCount; ++index) {
                                    kotlin.io.FilesKt.deleteRecursively(fileList[index]);
                                }
                            }
                            batchCount = 0;
                        }

                        // Each temp file is copied into Uploads/<auditId>. The temp copy is then
                        // passed to kotlin.io.FilesKt.deleteRecursively and counted toward the current batch.
                        fn = tf.getName();
                        File destFile = new File(uploadDir, fn);
                        if (!kotlin.text.StringsKt.equals(tf.getAbsolutePath(), destFile.getAbsolutePath(), true)) {
                            if (!destFile.exists()) {
                                destFile.getParentFile().mkdirs();
                                destFile.createNewFile();
                            }
                            FileInputStream input = null;
                            FileOutputStream output = null;
                            try {
                                input = new FileInputStream(tf);
                                output = new FileOutputStream(destFile);
                                byte[] buffer = new byte[1048576];
                                while (true) {
                                    int read = input.read(buffer);
                                    if (-1 == read) {
                                        break;
                                    }
                                    output.write(buffer, 0, read);
                                }
                            } finally {
                                if (input != null) {
                                    try {
                                        input.close();
                                    } catch (IOException ignored) {
                                    }
                                }
                                if (output != null) {
                                    try {
                                        output.close();
                                    } catch (IOException ignored) {
                                    }
                                }
                            }
                        }

                        // Moving each file rather than copying it shrinks Temp/<auditId> as
                        // batches go out.
                        kotlin.io.FilesKt.deleteRecursively(tf);
                        ++batchCount;
                    }

                    // What remains in Uploads/<auditId> is the last batch of up to ten files. It
                    // is sent only if no earlier batch failed, because a failed batch already
                    // emptied the directory.
                    File[] remainingFiles = uploadDir.listFiles();
                    if (upload_done) {
                        Objects.requireNonNull(remainingFiles);

                        if (!(remainingFiles.length == 0)) {
                            jobContext = job.context;
                            Objects.requireNonNull(jobContext);
                            dir = AppFileHelper.INSTANCE.getZipDir(jobContext);
                            jobUpload = job.upload;
                            Objects.requireNonNull(jobUpload);
                            fn = jobUpload.getAuditId() + ".zip";
                            zip = new File(dir, fn);
                            ViewUtils.zipPath(uploadDir.getAbsolutePath(), zip.getAbsolutePath());

                            Status ans = (Status) this.uploadUseCase.uploadFile(zip).blockingGet();

                            // Both outcomes delete the zip and empty Uploads/<auditId>, and only a
                            // rejection clears upload_done.
                            if (ans != null && kotlin.text.StringsKt.equals(ans.getCode(), "SUCCESS", true)) {
                                kotlin.io.FilesKt.deleteRecursively(zip);
                                File tdir = uploadDir;

                                if (tdir.exists() && tdir.length() > 0L && tdir.isDirectory()) {
                                    File[] fileList = tdir.listFiles();
                                    Objects.requireNonNull(fileList);

                                    int fileCount = fileList.length;

                                    for (int index = 0; index < fileCount; ++index) {
                                        kotlin.io.FilesKt.deleteRecursively(fileList[index]);
                                    }
                                }
                            } else {
                                kotlin.io.FilesKt.deleteRecursively(zip);
                                File tdir = uploadDir;

                                if (tdir.exists() && tdir.length() > 0L && tdir.isDirectory()) {
                                    File[] fileList = tdir.listFiles();
                                    Objects.requireNonNull(fileList);

                                    int fileCount = fileList.length;

                                    for (int index = 0; index < fileCount; ++index) {
                                        kotlin.io.FilesKt.deleteRecursively(fileList[index]);
                                    }
                                }
                                upload_done = false;
                            }
                        }
                    }

                    // On full success the job moves on. Otherwise both staging directories are
                    // emptied, the audit is set FAILED, and the log records upload_done as false.
                    if (upload_done) {
                        job.updateState(State.REPORT_UPLOAD);
                    } else {
                        // Delete images of audit
                        if (tempDir.exists() && tempDir.length() > 0L && tempDir.isDirectory()) {
                            tempFiles = tempDir.listFiles();
                            Objects.requireNonNull(tempFiles);

                            tempFileCount = tempFiles.length;

                            for (int index = 0; index < tempFileCount; ++index) {
                                kotlin.io.FilesKt.deleteRecursively(tempFiles[index]);
                            }
                        }

                        if (uploadDir.exists() && uploadDir.length() > 0L && uploadDir.isDirectory()) {
                            File[] fileList = uploadDir.listFiles();
                            Objects.requireNonNull(fileList);

                            int fileCount = fileList.length;

                            for (int index = 0; index < fileCount; ++index) {
                                kotlin.io.FilesKt.deleteRecursively(fileList[index]);
                            }
                        }
                        jobUpload = job.upload;
                        Objects.requireNonNull(jobUpload);
                        audit = auditsListUseCase.findAudit(jobUpload.getAuditId());
                        updateStatus(audit, Status.Value.FAILED.getValue());

                        // Log
                        jobContext = job.context;
                        Objects.requireNonNull(jobContext);
                        FileLogger logger = new FileLogger(jobContext);
                        logger.logError("UploadImagesState", "Failed to upload files by making temp zip " + upload_done + " audit " + audit.getAuditId());
                    }


                } else {
                    // Small-zip path with a single request. Only a SUCCESS code (case ignored)
                    // advances the job. A null Status or any other code returns without changing
                    // the state or the audit status and without throwing, so no retry follows.
                    Status nn = (Status) uploadUseCase.uploadFile(zipFile).blockingGet();

                    if (nn != null) {
                        if (kotlin.text.StringsKt.equals(nn.getCode(), "SUCCESS", true))
                            job.updateState(State.REPORT_UPLOAD);
                    }
                }

            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Sets the status, saves the audit through auditsListUseCase and posts an UpdateScheduleEvent.
     * The event carries the same failure message for any status, and every caller here passes
     * FAILED.
     */
    public final void updateStatus(Audit audit, int status) {
        audit.setStatus(status);
        this.auditsListUseCase.updateAudit(audit);
        org.greenrobot.eventbus.EventBus.getDefault().post(new UpdateScheduleEvent(audit.getAuditId(), audit.getStatus(), "Failed to submit. Try again!"));
    }

    // Rethrows any throwable without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // T is inferred as RuntimeException at each call site, and the erased cast never fails at
        // run time. The return type only lets callers write throw sneakyThrow(...).
        throw (T) throwable;
    }

    public ImagesUploadState(UploadJob job, UploadUseCase uploadUseCase, AuditUseCase auditsListUseCase) {
        super();
        this.job = job;
        this.uploadUseCase = uploadUseCase;
        this.auditsListUseCase = auditsListUseCase;
    }

    public final UploadJob job;
    public final UploadUseCase uploadUseCase;
    public final AuditUseCase auditsListUseCase;
}
