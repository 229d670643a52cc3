/*
 * Uploads the files for one audit to the server: a copy of the app database, a JSON report, the
 * audit's images and the day's log file. onHandleWork reads the audit id from the Intent, loads
 * the audit and runs the four uploads in that order, each in its own try/catch, so one failure is
 * logged and the rest still run. Every upload waits on an RxJava Single from SubmissionUseCase
 * through blockingGet or blockingSubscribe, which holds the worker thread until the server
 * answers. Both use cases are injected in onCreate and must be set before any work is handled.
 */
package com.valbelix.qinspect.service

import android.content.Intent
import android.util.Log
import androidx.core.app.JobIntentService
import app.defect.usecase.AuditUseCase
import app.defect.usecase.SubmissionUseCase
import files.FileUtils
import app.util3.AppFileHelper
import app.util3.DatabaseCopier
import app.util3.DateFormats
import app.util3.FileLogger
import util.ViewUtils
import com.google.gson.Gson
import com.valbelix.qinspect.App
import com.valbelix.qinspect.model.Audit
import com.valbelix.qinspect.model.Report
import com.valbelix.qinspect.model.Status
import com.valbelix.qinspect.model.User
import io.paperdb.Paper
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.IOException
import java.util.Date
import javax.inject.Inject

/**
 * JobIntentService runs onHandleWork on a background thread, so the blocking network calls and
 * Thread.sleep below do not stall the UI.
 */
class DataUploadService : JobIntentService() {

    /**
     * Set when uploadImagesWithRetry uses its one retry; nothing in this class clears it, so it
     * stays set for every later work item this service instance handles.
     */
    var zipRetried = false

    /**
     * lateinit: reading this before onCreate has run the injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var auditsListUseCase: AuditUseCase
    @Inject
    lateinit var supportUseCase: SubmissionUseCase


    /**
     * Injection happens here because both lateinit use cases are read in onHandleWork, which runs
     * only after onCreate.
     */
    override fun onCreate() {
        super.onCreate()
        (application as App).appComponent.injectDataUploadService(this)
    }

    override fun onHandleWork(intent: Intent) {
        // A missing or empty extra ends the work at once, without logging anything.
        val auditId = intent.getStringExtra("key_audit_id")
        if (auditId.isNullOrEmpty()) return

        val audit = auditsListUseCase.findAudit(auditId)
        // An audit with status 0 causes no uploads at all.
        if (audit.status == 0) return

        // Each step's exception is printed, then written through FileLogger with the audit id and
        // full stack trace. Without separate try blocks, a failed database upload would skip the
        // report, images and logs.
        try {
            uploadDatabase(audit)
        } catch (e: Exception) {
            e.printStackTrace()
            FileLogger(this).logError("DataUploadService", "${audit.auditId} ${Log.getStackTraceString(e)}")
        }
        try {
            uploadReport(audit)
        } catch (e: Exception) {
            e.printStackTrace()
            FileLogger(this).logError("DataUploadService", "${audit.auditId} ${Log.getStackTraceString(e)}")
        }
        try {
            uploadImagesWithRetry(audit)
        } catch (e: Exception) {
            e.printStackTrace()
            FileLogger(this).logError("DataUploadService", "${audit.auditId} ${Log.getStackTraceString(e)}")
        }
        try {
            uploadLogs(audit)
        } catch (e: Exception) {
            e.printStackTrace()
            FileLogger(this).logError("DataUploadService", "${audit.auditId} ${Log.getStackTraceString(e)}")
        }
    }

    /**
     * Zips the audit folder to measure it. Up to 2 whole MB, that zip is uploaded directly and any
     * non-200 answer throws IOException. Larger folders are copied into SupportTemp, then moved
     * ten files at a time into SupportUploads, and each group is zipped and uploaded. The batch
     * path logs failures instead of throwing, but a copy error or a Single error still escapes to
     * the caller.
     */
    fun uploadImages(audit: Audit) {
        val auditDir = AppFileHelper.getDirectory(this, audit.auditId)

        // File.length() is unspecified by the Java API for a directory, so this early return fires
        // only when the platform reports 0.
        if (auditDir.length() == 0L) return

        val compressedImagesDir = AppFileHelper.getZipDir(this)

        val compressedImages = File(compressedImagesDir, "${audit.auditId}.zip")

        Thread.sleep(200L)

        ViewUtils.zipPath(auditDir.absolutePath, compressedImages.absolutePath)

        // Integer division drops the fraction: a 2.9 MB zip (3,040,870 bytes) gives 2 and is sent
        // whole, while batching starts at 3,145,728 bytes, where sizeMB becomes 3.
        val sizeMB = compressedImages.length() / 1024 / 1024

        // Zips larger than 2 MB are uploaded in batches instead of as a whole
        if (sizeMB > 2) {

            val images = auditDir.listFiles()

            // SupportTemp holds copies waiting to be batched, and SupportUploads holds only the
            // batch currently being built.
            val auditDirTemp = AppFileHelper.getDirectory(this, "SupportTemp/${audit.auditId}")
            val auditDirTempSent = AppFileHelper.getDirectory(this, "SupportUploads/${audit.auditId}")

            // Clears leftovers from an earlier run so old files are not mixed into this audit's
            // batches. Only the direct children of each folder are deleted.
            if (auditDirTemp.exists()
                && auditDirTemp.length() > 0
                && auditDirTemp.isDirectory
            ) {
                val list = auditDirTemp.listFiles()
                for (file in list) {
                    FileUtils.delete(file)
                }
            }
            if (auditDirTempSent.exists()
                && auditDirTempSent.length() > 0
                && auditDirTempSent.isDirectory
            ) {
                val list = auditDirTempSent.listFiles()
                for (file in list) {
                    FileUtils.delete(file)
                }
            }

            // Copies every image with a 1 MB buffer. A file whose destination path matches its
            // own, ignoring case, is not copied. Any Throwable is kept until both streams are
            // closed and is then rethrown, so one failed copy aborts uploadImages.
            for (image in images) {
                val fileDest = File(auditDirTemp, image.name)
                if (!image.absolutePath.equals(
                        fileDest.absolutePath,
                        ignoreCase = true
                    )
                ) {
                    if (!fileDest.exists()) {
                        fileDest.parentFile.mkdirs()
                        fileDest.createNewFile()
                    }

                    var input: FileInputStream? = null
                    var output: FileOutputStream? = null
                    var instance: Throwable? = null
                    try {
                        input = FileInputStream(image)
                        output = FileOutputStream(fileDest)
                        val instanceBuffer = ByteArray(1024 * 1024)
                        var bytesReadFromByteChan: Int
                        while (input.read(instanceBuffer).also { bytesReadFromByteChan = it } != -1) {
                            output.write(instanceBuffer, 0, bytesReadFromByteChan);
                        }
                    } catch (t: Throwable) {
                        instance = t
                    } finally {
                        try {
                            input?.close()
                        } catch (ignore: IOException) {
                        }
                        try {
                            output?.close()
                        } catch (ignore: IOException) {
                        }
                        instance?.let {
                            throw it
                        }
                    }
                }
            }

            // Move the copied images over and upload them zipped in batches of 10 files
            val filesToUpload = auditDirTemp.listFiles()
            // Counts the files moved into SupportUploads since the last batch was sent.
            var count = 0
            var isSuccess = true
            for (file in filesToUpload) {

                // The check runs before the current file is moved, so each batch holds exactly 10
                // files. Example: 25 files are sent when the 11th and 21st files come up, and the
                // last 5 go in the upload after the loop.
                if (count == 10) {
                    val compressedImagesDirTemp = AppFileHelper.getZipDir(this)
                    // Batch zips reuse the full zip's name in the same directory and are deleted
                    // after each answer.
                    val compressedImagesTempUpload = File(compressedImagesDirTemp, "${audit.auditId}.zip")

                    ViewUtils.zipPath(auditDirTempSent.absolutePath, compressedImagesTempUpload.absolutePath)

                    // An error from the Single makes blockingGet throw, which leaves uploadImages
                    // with both temp folders as they are. Only a non-null answer whose code is
                    // "200", ignoring case, counts as success.
                    val commitResponseDto = supportUseCase.uploadSupportImages(compressedImagesTempUpload).blockingGet()
                    if (commitResponseDto != null && commitResponseDto.code.equals("200", ignoreCase = true)) {
                        FileUtils.delete(compressedImagesTempUpload)
                        if (auditDirTempSent.exists()
                            && auditDirTempSent.length() > 0
                            && auditDirTempSent.isDirectory
                        ) {
                            val list = auditDirTempSent.listFiles()
                            for (_file in list) {
                                FileUtils.delete(_file)
                            }
                        }
                    } else {
                        // On failure the batch zip and SupportUploads are cleared, and the loop
                        // stops. The files still in SupportTemp are removed in the failure branch
                        // after the loop.
                        FileUtils.delete(compressedImagesTempUpload)
                        if (auditDirTempSent.exists()
                            && auditDirTempSent.length() > 0
                            && auditDirTempSent.isDirectory
                        ) {
                            val list = auditDirTempSent.listFiles()
                            for (_file in list) {
                                FileUtils.delete(_file)
                            }
                        }

                        isSuccess = false
                        FileLogger(this).logError("DataUploadService", "Failed to upload files by making temp zip audit ${audit.auditId}")
                        break
                    }
                    // After the reset, moving the current file below makes count 1, so it starts
                    // the next batch.
                    count = 0
                }

                // Moves the file by copying it into SupportUploads and then deleting the source in
                // SupportTemp. Copy errors are rethrown, as in the first copy loop.
                val fileDest = File(auditDirTempSent, file.name)
                if (!file.absolutePath.equals(
                        fileDest.absolutePath,
                        ignoreCase = true
                    )
                ) {
                    if (!fileDest.exists()) {
                        fileDest.parentFile.mkdirs()
                        fileDest.createNewFile()
                    }

                    var input: FileInputStream? = null
                    var output: FileOutputStream? = null

                    var instance: Throwable? = null
                    try {
                        input = FileInputStream(file)
                        output = FileOutputStream(fileDest)
                        val instanceBuffer = ByteArray(1024 * 1024)
                        var bytesReadFromByteChan: Int
                        while (input.read(instanceBuffer).also { bytesReadFromByteChan = it } != -1) {
                            output.write(instanceBuffer, 0, bytesReadFromByteChan);
                        }
                    } catch (t: Throwable) {
                        instance = t
                    } finally {
                        try {
                            input?.close()
                        } catch (ignore: IOException) {
                        }
                        try {
                            output?.close()
                        } catch (ignore: IOException) {
                        }
                        instance?.let {
                            throw it
                        }
                    }
                }
                FileUtils.delete(file)
                count += 1
            }

            // Holds whatever the loop left unsent. With 20 files that is the second batch of 10,
            // because the in-loop check never fires after the last file.
            val files = auditDirTempSent.listFiles()
            if (isSuccess) {
                if (files.isNotEmpty()) {
                    val compressedImagesDirTemp = AppFileHelper.getZipDir(this)
                    val compressedImagesTempUpload = File(compressedImagesDirTemp, "${audit.auditId}.zip")
                    ViewUtils.zipPath(auditDirTempSent.absolutePath, compressedImagesTempUpload.absolutePath)
                    val commitResponseDto = supportUseCase.uploadSupportImages(compressedImagesTempUpload).blockingGet()
                    if (commitResponseDto != null && commitResponseDto.code.equals("200", ignoreCase = true)) {
                        FileUtils.delete(compressedImagesTempUpload)
                        if (auditDirTempSent.exists()
                            && auditDirTempSent.length() > 0
                            && auditDirTempSent.isDirectory
                        ) {
                            val auditList = auditDirTempSent.listFiles()
                            for (auditFile in auditList) {
                                FileUtils.delete(auditFile)
                            }
                        }
                    } else {
                        FileUtils.delete(compressedImagesTempUpload)
                        if (auditDirTempSent.exists()
                            && auditDirTempSent.length() > 0
                            && auditDirTempSent.isDirectory
                        ) {
                            val auditList = auditDirTempSent.listFiles()
                            for (auditFile in auditList) {
                                FileUtils.delete(auditFile)
                            }
                        }
                        // Sends control to the cleanup branch below, which empties both temp
                        // folders.
                        isSuccess = false
                    }
                }
            }
            // The audit's own image folder is never changed by this method, so a later call can
            // zip it again.
            if (isSuccess) logMessage("DataUploadService", "Images sent success")
            else {
                if (auditDirTemp.exists()
                    && auditDirTemp.length() > 0
                    && auditDirTemp.isDirectory
                ) {
                    val list = auditDirTemp.listFiles()
                    for (file in list) {
                        FileUtils.delete(file)
                    }
                }
                if (auditDirTempSent.exists()
                    && auditDirTempSent.length() > 0
                    && auditDirTempSent.isDirectory
                ) {
                    val list = auditDirTempSent.listFiles()
                    for (file in list) {
                        FileUtils.delete(file)
                    }
                }
                FileLogger(this).logError("DataUploadService", "Failed to upload files by making temp zip $isSuccess audit ${audit.auditId}")
            }
        } else {
            // Throwing here, instead of only logging, is what lets uploadImagesWithRetry retry the
            // small-zip path.
            val commitResponseDto = supportUseCase.uploadSupportImages(compressedImages).blockingGet()

            if (commitResponseDto != null && commitResponseDto.code.equals("200", ignoreCase = true)) {
                logMessage("DataUploadService", "Images sent success")
                return
            }
            throw IOException("Failed to upload images audit ${audit.auditId}")
        }
    }

    /**
     * Creates a new FileLogger for each call and writes a debug entry.
     */
    fun logMessage(TAG: String, debug: String) {
        FileLogger(this).logDebug(TAG, debug)
    }

    /**
     * The paths below expect DatabaseCopier to leave its copy at
     * externalCacheDir/temp/qinspect.db, which is then renamed to <auditId>.db and sent. The
     * result is only logged and never thrown. The renamed file is deleted whenever a Status
     * arrives, whatever its code, but stays in place on an error callback.
     */
    fun uploadDatabase(audit: Audit) {
        DatabaseCopier.copyDatabase(this@DataUploadService)

        val dbPath = externalCacheDir.toString() + File.separator + "temp" + File.separator + "qinspect.db"
        val auditReport = externalCacheDir.toString() + File.separator + "temp" + File.separator + audit.auditId + ".db"

        val fileDb = File(dbPath)
        val auditFile = File(auditReport)
        // The Boolean result of renameTo is not checked.
        fileDb.renameTo(auditFile)


        supportUseCase.sendFile(auditFile).toObservable()
            .blockingSubscribe({ status: Status ->
                FileUtils.delete(auditFile)
                if (status.code == "200") logMessage("DataUploadService", "database sent success")
                else logMessage("DataUploadService", "database sent failed")
            }) { _: Throwable? -> logMessage("DataUploadService", "database sent failed") }
    }

    /**
     * On the first failure it logs the message and stack trace, deletes the stale <auditId>.zip,
     * waits 200 ms and calls uploadImages once more. If that second call fails, the exception
     * reaches onHandleWork's catch. Once zipRetried is set, later failures are only logged.
     */
    fun uploadImagesWithRetry(audit: Audit) {
        try {
           uploadImages(audit)
        } catch (e: Exception) {
            e.printStackTrace()
            e.message?.let { FileLogger(this).logError("DataUploadService", "Exception $it") }
            FileLogger(this).logError("DataUploadService", "Exception ${Log.getStackTraceString(e)}")
            if (!zipRetried) {
                zipRetried = true
                val compressedImages = File(AppFileHelper.getZipDir(this), "${audit.auditId}.zip")
                FileUtils.delete(compressedImages)
                Thread.sleep(200L)
                uploadImages(audit)
            }
        }
    }

    /**
     * Takes today's log file, named by DateFormats.formatDayMonth, renames it to <auditId>.log and
     * sends it. If the day's file is missing, or the rename leaves no non-empty target, nothing is
     * sent. All exceptions here are only printed, so onHandleWork's catch never sees them.
     */
    fun uploadLogs(audit: Audit) {
        try {
            val auditDb = File(externalCacheDir.toString() + File.separator + "logs"
                    + File.separator + DateFormats.formatDayMonth(Date()) + ".log")
            if (!auditDb.exists()) return

            val reportPath = externalCacheDir.toString() +
                    File.separator + "logs" +
                    File.separator + audit.auditId + ".log"

            val auditReport = File(reportPath)
            // After the rename, today's file no longer exists, so a second audit uploaded the same
            // day finds nothing until new entries are written.
            auditDb.renameTo(auditReport)

            if (!auditReport.exists() || auditReport.length() == 0L) return

            supportUseCase.sendFile(auditReport).toObservable()
                .blockingSubscribe({ status: Status ->
                    if (status.code == "200") logMessage("DataUploadService", "Log file sent success")
                    else logMessage("DataUploadService", "Log file sent failed")
                }) { _: Throwable? -> logMessage("DataUploadService", "Log file sent failed") }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds a Report from the use cases and the audit fields, serializes it with Gson to
     * temp/<auditId>.json and uploads it. Certificates, signatures, summary and configuration uid
     * are optional, and their failures are swallowed. Any other failure, such as a null
     * designcodes hitting the !! operator, leads to the fixed 400 status.
     */
    fun uploadReport(audit: Audit) {
        val reportPath = externalCacheDir.toString() +
                File.separator + "temp" +
                File.separator + audit.auditId + ".json"

        val reportObject = File(reportPath)
        // When building the report fails, a 400 status is reported instead of uploading the file
        var reportSingle: io.reactivex.Single<Status>? = null
        try {
            val report = Report()
            report.setAuditId(audit.auditId)
            report.setProductPictureResponses(supportUseCase.productPictureUseCase.getProductPictures(audit.auditId))
            report.setCheckpointResponses(supportUseCase.checkpointResponseUseCase.getCheckpointResponses(audit.auditId))
            report.setDefects(supportUseCase.defectUseCase.getDefects(audit.auditId))
            report.setDefectPictures(supportUseCase.defectUseCase.getDefectPictures(audit.auditId))
            report.setMiscellaneousList(supportUseCase.miscellaneousUseCase.getMiscellaneous(audit.auditId))
            report.setDefectTypeCategoryResponses(supportUseCase.defectTypeResponseUseCase.getDefectTypeCategories(audit.auditId))
            try {
                report.setCertificates(supportUseCase.certificateUseCase.getCertificates(audit.auditId))
            } catch (ignore: Exception) {
            }
            try {
                report.setSignaturesResponses(supportUseCase.signatureResponseUseCase.getSignatures(audit.auditId).blockingGet())
            } catch (ignore: Exception) {
            }
            try {
                report.setSummaryResponse(supportUseCase.summaryResponseUseCase.getSummary(audit.auditId))
            } catch (ignore: Exception) {
            }
            report.setDesigncodes(audit.designcodes!!)
            report.setSize("" + audit.size)
            report.setAuditorDetails(audit.auditor)
            report.setAuditorIncharge(audit.auditorIncharge)
            report.setVendorDetails(audit.vendor)
            report.setFactoryDetails(audit.factory)
            report.setActualFactoryUid(audit.actualFactory?.uuid)
            report.setAuditStartTime(audit.auditStartTime)
            // The end time is the upload time, not a value stored on the audit.
            report.setAuditEndTime(System.currentTimeMillis())
            report.setAuditSubmittedAddress(audit.auditSubmittedAddress)
            report.setLatitude(audit.latitude)
            report.setLongitude(audit.longitude)
            report.setFinalResult(audit.finalResult)
            // If no User is stored under this key, dereferencing it on the next line throws, and
            // the report takes the 400 path.
            val user = Paper.book().read<User>("key_user")
            report.setSubmittedBy("${user.code} ${user.fullName}")
            try {
                val upload = supportUseCase.uploadUseCase.findUpload(audit.auditId)
                report.setConfigurationUid(upload?.configUid)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            report.setComments(audit.comments)
            val gson = Gson()
            val json = gson.toJson(report)

            // Creates missing parent folders first. FileWriter then replaces any earlier content
            // in the file.
            if (!reportObject.exists()) {
                reportObject.parentFile?.mkdirs()
                reportObject.createNewFile()
            }

            val fileWriter = FileWriter(reportObject)
            fileWriter.write(json)
            fileWriter.flush()
            fileWriter.close()
        } catch (e: Exception) {
            e.printStackTrace()
            // SingleJust emits this fixed Status, so the subscriber below reports the failure
            // without calling sendFile.
            reportSingle = io.reactivex.internal.operators.single.SingleJust(Status("400", ""))
        }
        (reportSingle ?: supportUseCase.sendFile(reportObject)).toObservable()
            .blockingSubscribe({ status: Status ->
                if (status.code == "200") logMessage("DataUploadService", "report sent success")
                else {
                    // Failures go both to the file log and to logcat, unlike successes, which go
                    // only to the file log through logMessage.
                    FileLogger(this).logError("DataUploadService", "report sent failed")
                    Log.e("DataUploadService", "report sent failed")
                }
            }) { _: Throwable? ->
                FileLogger(this).logError("DataUploadService", "report sent failed")
                Log.e("DataUploadService", "report sent failed")
            }
    }
}
