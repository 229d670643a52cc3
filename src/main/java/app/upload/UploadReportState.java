/*
 * Handles the report step of an upload. It assembles a Report from everything stored locally for
 * the job's audit, sends it to the server as a draft or as a final submission, and records the
 * outcome on the audit. onReportUpload reads the audit id from the job's Upload, collects
 * responses, defects, pictures, signatures, summary and size code quantities through the use
 * cases, and makes sure a configuration uid is set. The Upload's final status picks the draft or
 * the final endpoint. On a SUCCESS reply the audit gets the matching submitted status and the job
 * moves to FINISHED; otherwise the audit is marked FAILED and the job stays in this state.
 */
package app.upload;

import android.content.Context;

import com.valbelix.qinspect.exceptions.UploadStateException;
import com.valbelix.qinspect.model.Audit;
import com.valbelix.qinspect.model.Designcode;
import com.valbelix.qinspect.model.Factory;
import com.valbelix.qinspect.model.Report;
import com.valbelix.qinspect.model.SizecodeData;
import com.valbelix.qinspect.model.SizecodeResponse;
import com.valbelix.qinspect.model.Status;
import com.valbelix.qinspect.model.SummaryResponse;
import com.valbelix.qinspect.model.Upload;
import com.valbelix.qinspect.model.User;
import com.valbelix.qinspect.model.latestconfig.CheckpointResponse;
import com.valbelix.qinspect.ui.inspection.states.State;

import kotlin.text.StringsKt;

import io.paperdb.Paper;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.Triple;

import app.api.ApiRepository;
import org.greenrobot.eventbus.EventBus;
import app.defect.usecase.AuditUseCase;
import app.defect.usecase.CertificateUseCase;
import app.defect.usecase.CheckpointResponseUseCase;
import app.defect.usecase.ConfigurationUseCase;
import app.defect.usecase.DefectTypeCategoryResponseUseCase;
import usecase.DefectUseCase;
import app.defect.usecase.MiscellaneousUseCase;
import app.defect.usecase.ProductPictureUseCase;
import app.defect.usecase.ReportStatusUseCase;
import app.defect.usecase.SignatureUseCase;
import app.defect.usecase.SizecodeUseCase;
import app.defect.usecase.SummaryUseCase;
import app.defect.usecase.UploadUseCase;
import app.event.UpdateScheduleEvent;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.jvm.internal.Intrinsics;
import app.util3.FileLogger;
import inspection.data.AuditRepository;

public final class UploadReportState extends UploadState {

    public final UploadJob job;
    public final app.defect.usecase.AuditUseCase auditsListUseCase;
    public final DefectUseCase defectUseCase;
    public final MiscellaneousUseCase miscellaneousUseCase;
    public final ReportStatusUseCase reportUseCase;
    public final CertificateUseCase certificateUseCase;
    public final CheckpointResponseUseCase checkpointResponseUseCase;
    public final ProductPictureUseCase productPictureUseCase;
    public final DefectTypeCategoryResponseUseCase defectTypeResponseUseCase;
    public final SignatureUseCase signatureResponseUseCase;
    public final SummaryUseCase summaryResponseUseCase;
    public final SizecodeUseCase sizecodeResponseUseCase;
    public final UploadUseCase uploadUseCase;

    public CompositeDisposable reportCache;
    /**
     * Overwritten with the current upload's audit id at the start of each onReportUpload run and
     * used as the key for every lookup there.
     */
    public String auditId;

    public UploadReportState(UploadJob job, AuditUseCase auditsListUseCase, DefectUseCase defectUseCase,
                             MiscellaneousUseCase miscellaneousUseCase, ReportStatusUseCase reportUseCase,
                             CertificateUseCase certificateUseCase,
                             ConfigurationUseCase configurationUseCase, CheckpointResponseUseCase checkpointResponseUseCase,
                             ProductPictureUseCase productPictureUseCase, DefectTypeCategoryResponseUseCase defectTypeResponseUseCase,
                             SignatureUseCase signatureResponseUseCase, SummaryUseCase summaryResponseUseCase,
                             SizecodeUseCase sizecodeResponseUseCase, UploadUseCase uploadUseCase) {
        Intrinsics.checkNotNullParameter(job, "job");
        Intrinsics.checkNotNullParameter(auditsListUseCase, "auditsListUseCase");
        Intrinsics.checkNotNullParameter(defectUseCase, "defectUseCase");
        Intrinsics.checkNotNullParameter(miscellaneousUseCase, "miscellaneousUseCase");
        Intrinsics.checkNotNullParameter(reportUseCase, "reportUseCase");
        Intrinsics.checkNotNullParameter(certificateUseCase, "certificateUseCase");
        Intrinsics.checkNotNullParameter(configurationUseCase, "configurationUseCase");
        Intrinsics.checkNotNullParameter(checkpointResponseUseCase, "checkpointResponseUseCase");
        Intrinsics.checkNotNullParameter(productPictureUseCase, "productPictureUseCase");
        Intrinsics.checkNotNullParameter(defectTypeResponseUseCase, "defectTypeResponseUseCase");
        Intrinsics.checkNotNullParameter(signatureResponseUseCase, "signatureResponseUseCase");
        Intrinsics.checkNotNullParameter(summaryResponseUseCase, "summaryResponseUseCase");
        Intrinsics.checkNotNullParameter(sizecodeResponseUseCase, "sizecodeResponseUseCase");
        Intrinsics.checkNotNullParameter(uploadUseCase, "uploadUseCase");

        this.job = job;
        this.auditsListUseCase = auditsListUseCase;
        this.defectUseCase = defectUseCase;
        this.miscellaneousUseCase = miscellaneousUseCase;
        this.reportUseCase = reportUseCase;
        this.certificateUseCase = certificateUseCase;
        this.checkpointResponseUseCase = checkpointResponseUseCase;
        this.productPictureUseCase = productPictureUseCase;
        this.defectTypeResponseUseCase = defectTypeResponseUseCase;
        this.signatureResponseUseCase = signatureResponseUseCase;
        this.summaryResponseUseCase = summaryResponseUseCase;
        this.sizecodeResponseUseCase = sizecodeResponseUseCase;
        this.uploadUseCase = uploadUseCase;
    }

    /**
     * Several lookups and both submissions use blockingGet, so this method blocks its calling
     * thread until each reply arrives. Exceptions raised while the report is being gathered,
     * before the try further down, propagate unchanged and leave the audit status untouched.
     * Exceptions inside that try mark the audit FAILED and are rethrown as UploadStateException.
     */
    @Override
    public void onReportUpload(Context context) throws UploadStateException {
        Intrinsics.checkNotNullParameter(context, "context");

        if (this.reportCache == null) {
            this.reportCache = new CompositeDisposable();
        }
        Report report = new Report();

        User user = Paper.book().read("key_user");
        // job.upload must already have been set by UploadJob.start; requireNonNull throws
        // otherwise.
        report.setAuditId(this.auditId = Objects.requireNonNull(job.upload).getAuditId());
        List picturesResponses = productPictureUseCase.getProductPictures(this.auditId);
        report.setProductPictureResponses(picturesResponses);
        List<CheckpointResponse> checkpointResponses = checkpointResponseUseCase.getCheckpointResponses(this.auditId);
        // The audit is dereferenced below without a null check, so it must exist locally for this
        // id.
        Audit audit = auditsListUseCase.findAudit(this.auditId);
        report.setCheckpointResponses(checkpointResponses);
        report.setDefects(defectUseCase.getDefects(this.auditId));
        report.setDefectPictures(defectUseCase.getDefectPictures(this.auditId));
        report.setMiscellaneousList(miscellaneousUseCase.getMiscellaneous(this.auditId));
        report.setCertificates(certificateUseCase.getCertificates(this.auditId));
        List defectTypeCategoryResponses = defectTypeResponseUseCase.getDefectTypeCategoryResponses(this.auditId);
        report.setDefectTypeCategoryResponses(defectTypeCategoryResponses);
        // Signatures come back asynchronously and are waited for here before the report continues.
        report.setSignaturesResponses((List) signatureResponseUseCase.getSignatures(this.auditId).blockingGet());
        SummaryResponse summaryResponse = summaryResponseUseCase.getSummaryResponse(this.auditId);
        List<Designcode> designcodes = audit.getDesigncodes();
        Intrinsics.checkNotNull(designcodes);
        report.setDesigncodes(designcodes);
        // Size is sent in its string form by concatenation, for example a size of 120 becomes
        // "120".
        report.setSize(audit.getSize() + "");
        report.setAuditStartTime(audit.getAuditStartTime());
        report.setAuditEndTime(audit.getAuditEndTime());
        report.setAuditSubmittedAddress(audit.getAuditSubmittedAddress());
        report.setLatitude(audit.getLatitude());
        report.setLongitude(audit.getLongitude());
        report.setFinalResult(audit.getFinalResult());

        Upload upload = Objects.requireNonNull(job.upload);
        // Taken from the Upload first; an empty or null value is replaced further down from the
        // upload stored for the audit's id.
        report.setConfigurationUid(upload.getConfigUid());
        report.setComments(audit.getComments());

        Factory actualFactory = audit.getActualFactory();
        // The actual factory is optional; without one the report carries a null factory uid.
        report.setActualFactoryUid(actualFactory != null ? actualFactory.getUuid() : null);
        report.setSummaryResponse(summaryResponse);

        // Fill in the offered quantity of every size code of every design code
        Collection reportDesigncodes = report.getDesigncodes();
        // Design codes without size codes are skipped. For every size code, the saved response is
        // looked up by the key (audit id, design code, size code).
        if (reportDesigncodes != null && !reportDesigncodes.isEmpty()) {
            Iterable designcodeList = report.getDesigncodes();
            Intrinsics.checkNotNull(designcodeList);
            for (Designcode designcode : (Iterable<Designcode>) designcodeList) {
                Collection sizecodes = designcode.getSizecodes();
                if (sizecodes != null && !sizecodes.isEmpty()) {
                    Iterable sizecodeList = designcode.getSizecodes();
                    if (sizecodeList != null) {
                        for (SizecodeData sizecodeData : (Iterable<SizecodeData>) sizecodeList) {
                            // All three key parts must be non-null. These checks sit outside the
                            // inner try, so a missing part aborts the whole method instead of
                            // skipping just that entry.
                            String dataAuditId = sizecodeData.getAuditId();
                            Intrinsics.checkNotNull(dataAuditId);
                            String dataDesigncode = sizecodeData.getDesigncode();
                            Intrinsics.checkNotNull(dataDesigncode);
                            String sizeCode = sizecodeData.getSizeCode();
                            Intrinsics.checkNotNull(sizeCode);
                            Triple sizecodeKey = new Triple(dataAuditId, dataDesigncode, sizeCode);
                            // A failed or empty lookup only skips that entry and leaves its offer
                            // quantity as it was, so the report can still be sent with partial
                            // quantities.
                            try {
                                SizecodeResponse response = (SizecodeResponse) sizecodeResponseUseCase.getSizecodeResponse(sizecodeKey).blockingGet();
                                if (response != null) {
                                    sizecodeData.setOfferQty(response.getOfferQty());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        }

        // From here on, any exception marks the audit FAILED and is rethrown wrapped, so that
        // UploadJob.start can store its message on the Upload.
        try {
            // Fall back to the configuration uid stored with the audit's upload
            try {
                String configurationUid = report.getConfigurationUid();
                if (configurationUid == null || configurationUid.length() == 0) {
                    Upload auditUpload = uploadUseCase.getUpload(audit.getAuditId());
                    report.setConfigurationUid(auditUpload != null ? auditUpload.getConfigUid() : null);
                }
            } catch (Exception e) {
                FileLogger fileLogger = new FileLogger(context);
                e.printStackTrace();
                fileLogger.logError("UploadReportState", "Error at configurationUid: " + e.getMessage());
            }

            String configurationUid = report.getConfigurationUid();
            // Without a configuration uid the report is not sent. The audit is marked FAILED and
            // the method returns without calling updateState, so the job stays in REPORT_UPLOAD.
            if (configurationUid == null || configurationUid.length() == 0) {
                updateAuditStatus(audit, "Failed to submit. Try again!", Status.Value.FAILED.getValue());
                (new FileLogger(context)).logError("UploadReportState", "Configuration uid is null");
                return;
            }

            // The submitter must be stored in Paper under key_user; the report records the user's
            // code and full name joined by one space, code first.
            User submitter = Paper.book().read("key_user");
            report.setSubmittedBy(submitter.getCode() + " " + submitter.getFullName());
            // finalStatus chooses the path. DRAFT_UPLOADING sends a draft with the audit's draft
            // emails attached, UPLOADING sends the final report, and any other value, including
            // null, sends nothing and marks the audit FAILED.
            Integer finalStatus = upload.getFinalStatus();
            if (finalStatus != null && finalStatus == Status.Value.DRAFT_UPLOADING.getValue()) {
                report.setEmails(audit.getDraftEmails());
                ReportStatusUseCase draftUseCase = this.reportUseCase;
                Intrinsics.checkNotNullParameter(report, "parameters");
                AuditRepository draftRepository = draftUseCase.dataRepository;
                Intrinsics.checkNotNullParameter(report, "report");
                ApiRepository draftApiRepository = draftRepository.remoteDataSource;
                Intrinsics.checkNotNullParameter(report, "report");
                // The draft is sent through the use case's repository straight to the API service,
                // and the call blocks until the server replies.
                Status status = (Status) draftApiRepository.apiService.submitReportDraft(report).blockingGet();

                // Success means a non-null Status whose code equals SUCCESS ignoring case, so
                // "success" also counts; a null Status or any other code is treated as failure.
                if (status != null && StringsKt.equals(status.getCode(), "SUCCESS", true)) {
                    updateAuditStatus(audit, "Successfully submitted report", Status.Value.DRAFT_SUBMITTED.getValue());
                    // The job moves to FINISHED only after the audit status is saved, and this is
                    // what makes UploadJob.start run onFinish on the finished handler.
                    job.updateState(State.FINISHED);
                } else {
                    // On failure the job state is left unchanged, so the saved state name still
                    // points at this step for the next run.
                    updateAuditStatus(audit, "Failed to submit. Try again!", Status.Value.FAILED.getValue());
                }
            } else if (finalStatus != null && finalStatus == Status.Value.UPLOADING.getValue()) {
                ReportStatusUseCase submitUseCase = this.reportUseCase;
                Intrinsics.checkNotNullParameter(report, "parameters");
                AuditRepository dataRepository = submitUseCase.dataRepository;
                Intrinsics.checkNotNullParameter(report, "report");
                ApiRepository apiRepository = dataRepository.remoteDataSource;
                Intrinsics.checkNotNullParameter(report, "report");
                Status status = (Status) apiRepository.apiService.submitReport(report).blockingGet();
                if (status != null && StringsKt.equals(status.getCode(), "SUCCESS", true)) {
                    // A final submission sets SUBMITTED, where the draft path sets
                    // DRAFT_SUBMITTED; both then move the job to FINISHED.
                    updateAuditStatus(audit, "Successfully submitted report", Status.Value.SUBMITTED.getValue());
                    job.updateState(State.FINISHED);
                } else {
                    updateAuditStatus(audit, "Failed to submit. Try again!", Status.Value.FAILED.getValue());
                }
            } else {
                FileLogger fileLogger = new FileLogger(context);
                // The log line reports the audit's status, not the Upload's finalStatus that
                // failed the checks above; the event goes out with an empty message.
                fileLogger.logError("UploadReportState", "Got the different status" + audit.getStatus());
                updateAuditStatus(audit, "", Status.Value.FAILED.getValue());
            }
            return;
        } catch (Exception e) {
            e.printStackTrace();
            String message = e.getMessage();
            if (message != null) {
                new FileLogger(context).logError("UploadReportState", message);
            }
            FileLogger fileLogger = new FileLogger(context);
            e.printStackTrace();
            fileLogger.logError("UploadReportState", android.util.Log.getStackTraceString(e));
            // The audit is marked FAILED before rethrowing, so both the stored status and the
            // posted event reflect the failure, while the caller only records the message.
            updateAuditStatus(audit, "Failed to submit. Try again!", Status.Value.FAILED.getValue());
            throw new UploadStateException(e);
        }
    }

    /**
     * The status is set on the audit before the event is built, so the event carries the new value
     * together with the audit id and message. The audit is saved through auditsListUseCase first
     * and then posted on the default EventBus for any registered subscriber.
     */
    public final void updateAuditStatus(Audit audit, String message, int status) {
        audit.setStatus(status);
        this.auditsListUseCase.updateAudit(audit);
        UpdateScheduleEvent schedule = new UpdateScheduleEvent(audit.getAuditId(), audit.getStatus(), message);
        EventBus.getDefault().post(schedule);
    }
}
