/*
 * Drives the upload of one inspection through a fixed series of states, each handled by its own
 * UploadState object built once in the constructor and sharing this job. start picks the handler
 * that matches the state name saved on the Upload. It then calls the four hooks onStart,
 * onUploadImages, onReportUpload and onFinish in that order, reading currentHandler afresh before
 * each one. A handler advances the job by calling updateState, which saves the new state on the
 * Upload and swaps currentHandler, so the remaining hooks run on the new handler. Any exception
 * ends the run, and its message is stored on the Upload and written to the file log.
 */
package app.upload;

import android.content.Context;

import com.valbelix.qinspect.exceptions.UploadStateException;
import com.valbelix.qinspect.model.Upload;
import com.valbelix.qinspect.model.User;
import com.valbelix.qinspect.ui.inspection.states.State;

import io.paperdb.Paper;

import kotlin.NoWhenBranchMatchedException;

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
import kotlin.jvm.internal.Intrinsics;
import app.util3.FileLogger;

public final class UploadJob {

    /**
     * Persists the Upload both when updateState records a transition and when a run fails, so the
     * stored record carries the latest state name or error message.
     */
    public final UploadUseCase uploadRepository;

    /**
     * The four handlers are created once per job and reused across runs; each one is given this
     * job so it can read upload and call updateState, as UploadReportState does.
     */
    public final StartState startedHandler;
    public final ImagesUploadState imageUploadHandler;
    public final UploadReportState reportUploadHandler;
    public final FinishState finishedHandler;

    /**
     * Null until start runs; replaced by start and by updateState, and read again before every
     * hook so a transition made inside one hook redirects the next.
     */
    public UploadState currentHandler;

    /**
     * Set by start and required by updateState, which throws through checkNotNull if it is called
     * before start has stored an Upload.
     */
    public Upload upload;
    public Context context;

    /**
     * Only uploadUseCase and auditsListUseCase reach more than one handler; every other use case
     * goes only to the report handler. Each parameter is checked first, so a missing dependency
     * fails here with its name rather than later inside a handler.
     */
    public UploadJob(
            UploadUseCase uploadUseCase,
            AuditUseCase auditsListUseCase,
            DefectUseCase defectUseCase,
            CheckpointResponseUseCase checkpointResponseUseCase,
            ConfigurationUseCase configurationUseCase,
            MiscellaneousUseCase miscellaneousUseCase,
            CertificateUseCase certificateUseCase,
            ReportStatusUseCase reportUseCase,
            ProductPictureUseCase productPictureUseCase,
            DefectTypeCategoryResponseUseCase defectTypeResponseUseCase,
            SignatureUseCase signatureResponseUseCase,
            SummaryUseCase summaryResponseUseCase,
            SizecodeUseCase sizecodeResponseUseCase
    ) {
        Intrinsics.checkNotNullParameter(uploadUseCase, "uploadUseCase");
        Intrinsics.checkNotNullParameter(auditsListUseCase, "auditsListUseCase");
        Intrinsics.checkNotNullParameter(defectUseCase, "defectUseCase");
        Intrinsics.checkNotNullParameter(checkpointResponseUseCase, "checkpointResponseUseCase");
        Intrinsics.checkNotNullParameter(configurationUseCase, "configurationUseCase");
        Intrinsics.checkNotNullParameter(miscellaneousUseCase, "miscellaneousUseCase");
        Intrinsics.checkNotNullParameter(certificateUseCase, "certificateUseCase");
        Intrinsics.checkNotNullParameter(reportUseCase, "reportUseCase");
        Intrinsics.checkNotNullParameter(productPictureUseCase, "productPictureUseCase");
        Intrinsics.checkNotNullParameter(defectTypeResponseUseCase, "defectTypeResponseUseCase");
        Intrinsics.checkNotNullParameter(signatureResponseUseCase, "signatureResponseUseCase");
        Intrinsics.checkNotNullParameter(summaryResponseUseCase, "summaryResponseUseCase");
        Intrinsics.checkNotNullParameter(sizecodeResponseUseCase, "sizecodeResponseUseCase");

        this.uploadRepository = uploadUseCase;

        this.startedHandler = new StartState(this);
        this.imageUploadHandler = new ImagesUploadState(this, uploadUseCase, auditsListUseCase);
        this.reportUploadHandler = new UploadReportState(
                this,
                auditsListUseCase,
                defectUseCase,
                miscellaneousUseCase,
                reportUseCase,
                certificateUseCase,
                configurationUseCase,
                checkpointResponseUseCase,
                productPictureUseCase,
                defectTypeResponseUseCase,
                signatureResponseUseCase,
                summaryResponseUseCase,
                sizecodeResponseUseCase,
                uploadUseCase
        );
        this.finishedHandler = new FinishState(this, uploadUseCase, auditsListUseCase);
    }

    /**
     * Resumes from the state name saved on the Upload, so an upload that stopped in REPORT_UPLOAD
     * restarts at the report handler instead of at STARTED.
     */
    public final void start(Context context, Upload upload) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(upload, "upload");

        this.context = context;
        this.upload = upload;

        User user = Paper.book().read("key_user");
        String currentState = upload.getStateResult();
        // A null state name throws here, before the try below, so that failure is not recorded on
        // the Upload.
        Intrinsics.checkNotNull(currentState);

        UploadState currentHandler;
        String stateName = currentState;
        Intrinsics.checkNotNullParameter(stateName, "state");
        // Matching is by exact enum constant name; any other string throws IllegalStateException,
        // which is also outside the try and reaches the caller directly.
        if (Intrinsics.areEqual(stateName, State.STARTED.name())) {
            currentHandler = this.startedHandler;
        } else if (Intrinsics.areEqual(stateName, State.IMAGE_UPLOAD.name())) {
            currentHandler = this.imageUploadHandler;
        } else if (Intrinsics.areEqual(stateName, State.REPORT_UPLOAD.name())) {
            currentHandler = this.reportUploadHandler;
        } else if (Intrinsics.areEqual(stateName, State.FINISHED.name())) {
            currentHandler = this.finishedHandler;
        } else {
            throw new IllegalStateException();
        }
        this.currentHandler = currentHandler;

        // Each hook runs on whatever handler is current at that moment. For example, when the
        // report handler calls updateState(FINISHED) inside onReportUpload, the following onFinish
        // runs on finishedHandler, not on the report handler.
        try {
            UploadState uploadState = this.currentHandler;
            Intrinsics.checkNotNull(uploadState);
            uploadState.onStart(context);

            uploadState = this.currentHandler;
            Intrinsics.checkNotNull(uploadState);
            uploadState.onUploadImages(context);

            uploadState = this.currentHandler;
            Intrinsics.checkNotNull(uploadState);
            uploadState.onReportUpload(context);

            uploadState = this.currentHandler;
            Intrinsics.checkNotNull(uploadState);
            uploadState.onFinish(context);

        } catch (UploadStateException e) {
            upload.setError(e.getMessage());
            uploadRepository.saveUpload(upload);
            String message = e.getMessage();
            if (message != null) {
                new FileLogger(context).logError("Upload Job", message);
            }
            FileLogger fileLogger = new FileLogger(context);
            e.printStackTrace();
            fileLogger.logError("Upload Job", android.util.Log.getStackTraceString(e));
        } catch (Exception e) {
            e.printStackTrace();
            upload.setError(e.getMessage());
            uploadRepository.saveUpload(upload);
            String message = e.getMessage();
            if (message != null) {
                new FileLogger(context).logError("Upload Job", message);
            }
            FileLogger fileLogger = new FileLogger(context);
            e.printStackTrace();
            fileLogger.logError("Upload Job", android.util.Log.getStackTraceString(e));
        }
    }

    /**
     * Records a transition both on the Upload and in memory. The enum is stored, and so is its
     * name, which start reads back on the next run. The save happens before currentHandler
     * changes, so if saving throws, the handler stays as it was.
     */
    public final void updateState(State state) {
        Intrinsics.checkNotNullParameter(state, "state");
        Upload currentUpload = this.upload;
        Intrinsics.checkNotNull(currentUpload);
        currentUpload.setState(state);
        currentUpload = this.upload;
        Intrinsics.checkNotNull(currentUpload);

        currentUpload.setStateResult(state.name());
        UploadUseCase repository = this.uploadRepository;
        Upload uploadToSave = this.upload;
        Intrinsics.checkNotNull(uploadToSave);
        repository.saveUpload(uploadToSave);
        UploadState nextState;
        Intrinsics.checkNotNullParameter(state, "state");
        // Each State constant needs a case here; one that reaches the default throws only after
        // the new state has already been saved on the Upload.
        switch (state) {
            case STARTED:
                nextState = startedHandler;
                break;
            case IMAGE_UPLOAD:
                nextState = imageUploadHandler;
                break;
            case REPORT_UPLOAD:
                nextState = reportUploadHandler;
                break;
            case FINISHED:
                nextState = finishedHandler;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        Intrinsics.checkNotNullParameter(nextState, "state");
        this.currentHandler = nextState;
    }
}
