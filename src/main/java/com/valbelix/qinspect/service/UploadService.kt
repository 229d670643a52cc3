/*
 * Sends locally queued uploads as background work queued through enqueueWork. onHandleWork fetches
 * the pending uploads and handles them one at a time. For each, it builds an UploadJob from the
 * injected use cases, applies any final status the upload carries to its audit, announces that
 * status on the EventBus, and starts the job. Every failure is written to the file log through
 * reportError. A failure inside one upload ends the whole run, leaving later uploads untouched
 * until another enqueue. onCreate must inject the use cases before onHandleWork reads them.
 */
package com.valbelix.qinspect.service

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.app.JobIntentService
import com.valbelix.qinspect.App
import app.event.UpdateScheduleEvent
import io.reactivex.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus
import app.upload.UploadJob
import app.defect.usecase.AuditUseCase
import app.defect.usecase.CertificateUseCase
import app.defect.usecase.CheckpointResponseUseCase
import app.defect.usecase.ConfigurationUseCase
import app.defect.usecase.DefectTypeCategoryResponseUseCase
import usecase.DefectUseCase
import app.defect.usecase.MiscellaneousUseCase
import app.defect.usecase.ProductPictureUseCase
import app.defect.usecase.ReportStatusUseCase
import app.defect.usecase.SignatureUseCase
import app.defect.usecase.SizecodeUseCase
import app.defect.usecase.SummaryUseCase
import app.defect.usecase.UploadUseCase
import app.util3.FileLogger
import javax.inject.Inject

class UploadService : JobIntentService() {

    private var disposables: CompositeDisposable? = null

    @Inject
    lateinit var uploadUseCase: UploadUseCase

    @Inject
    lateinit var auditsListUseCase: AuditUseCase

    @Inject
    lateinit var defectUseCase: DefectUseCase

    @Inject
    lateinit var reportUseCase: ReportStatusUseCase

    @Inject
    lateinit var summaryResponseUseCase: SummaryUseCase

    @Inject
    lateinit var miscellaneousUseCase: MiscellaneousUseCase

    @Inject
    lateinit var certificateUseCase: CertificateUseCase

    @Inject
    lateinit var checkpointResponseUseCase: CheckpointResponseUseCase

    @Inject
    lateinit var configurationUseCase: ConfigurationUseCase

    @Inject
    lateinit var productPictureUseCase: ProductPictureUseCase

    @Inject
    lateinit var defectTypeResponseUseCase: DefectTypeCategoryResponseUseCase

    @Inject
    lateinit var signatureResponseUseCase: SignatureUseCase

    @Inject
    lateinit var sizecodeResponseUseCase: SizecodeUseCase

    override fun onHandleWork(intent: Intent) {
        try {
            val pendingUploads = uploadUseCase.getPendingUploads()
            // An empty list ends the run with no event or log entry.
            if (pendingUploads.isEmpty()) {
                return
            }

            for (upload in pendingUploads) {

                try {
                    // A fresh UploadJob is built for every upload, so no job state carries over
                    // from one upload to the next.
                    val uploadJob = UploadJob(
                        uploadUseCase,
                        auditsListUseCase,
                        defectUseCase,
                        checkpointResponseUseCase,
                        configurationUseCase,
                        miscellaneousUseCase,
                        certificateUseCase,
                        reportUseCase,
                        productPictureUseCase,
                        defectTypeResponseUseCase,
                        signatureResponseUseCase,
                        summaryResponseUseCase,
                        sizecodeResponseUseCase
                    )


                    val audit = auditsListUseCase.findAudit(upload.auditId)
                    // check if need to update status
                    val finalStatus = upload.finalStatus
                    // The status is saved and broadcast before the job starts, so it stays applied
                    // even if uploadJob.start then throws.
                    if (finalStatus != null) {
                        audit.status = finalStatus
                        auditsListUseCase.updateAudit(audit)
                        // audit.status was just set from the non-null finalStatus, so the !!
                        // cannot fail here.
                        post(audit.auditId, audit.status!!)
                    }

                    uploadJob.start(applicationContext, upload)
                } catch (e: Exception) {
                    reportError(e)
                    // Stops at the first failing upload instead of moving on, so the uploads after
                    // it wait for another run.
                    break
                }

            }

        } catch (e: Exception) {
            // Catches failures outside the per-upload handling, such as getPendingUploads
            // throwing.
            reportError(e)
        }
    }

    /**
     * Tells listeners that the audit's status changed; the third event field is always passed
     * empty from here.
     */
    private fun post(
        auditId: String,
        status: Int
    ) {

        EventBus.getDefault().post(
            UpdateScheduleEvent(
                auditId,
                status,
                ""
            )
        )
    }

    /**
     * Logs the message, when there is one, and then the full stack trace as two separate entries,
     * each through a new FileLogger.
     */
    private fun reportError(e: Exception) {
        e.printStackTrace()
        e.message?.let { FileLogger(applicationContext).logError("UploadService", " $it") }
        FileLogger(applicationContext).logError("UploadService", Log.getStackTraceString(e))
    }

    override fun onCreate() {
        super.onCreate()
        (application as App).appComponent.injectUploadService(this)
        disposables = CompositeDisposable()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables?.dispose()
        disposables = null
    }

    companion object {

        fun enqueueWork(context: Context, work: Intent) {
            // JobIntentService needs the same job id for every enqueue of this service class; 2 is
            // the id SignatureDialogFragment also uses for it.
            JobIntentService.enqueueWork(context, UploadService::class.java, 2, work)
        }
    }
}
