/*
 * Handles the audit emitted by a stream when an audit is started. It copies the final status of
 * the audit given at construction onto the emitted audit and stores it. If the audit has no upload
 * record yet, it creates one. It then reloads the local schedule list and tells the view that the
 * audit started. The new upload record takes its fields from the constructor audit, not from the
 * emitted one.
 */
package schedule;

import com.valbelix.qinspect.model.Audit;
import com.valbelix.qinspect.model.Factory;
import com.valbelix.qinspect.model.Upload;
import com.valbelix.qinspect.ui.inspection.states.State;
import com.valbelix.qinspect.ui.schedules.SchedulePresenter;
import kotlin.jvm.internal.Intrinsics;

public final class AuditSaveUploadAction<T> implements io.reactivex.functions.Consumer {
    public final SchedulePresenter presenter;
    public final Audit audit;

    @Override
    public void accept(Object o) {
        Audit it = (Audit) o;
        Audit audit = this.audit;
        Integer finalStatus = audit.getFinalStatus();
        // A null final status is stored as 0, both here and on the upload record.
        it.setStatus(finalStatus != null ? finalStatus.intValue() : 0);
        this.presenter.auditsListUseCase.updateAudit(it);
        // Create an upload entry for the audit if none exists yet
        if (this.presenter.uploadUseCase.getUpload(it.getAuditId()) == null) {
            Upload upload = new Upload();
            upload.setConfigUid(this.audit.getConfigurationUid());
            upload.setAuditId(this.audit.getAuditId());
            State state = State.STARTED;
            upload.setState(state);
            upload.setStateResult(state.name());
            Factory factory = this.audit.getFactory();
            // The audit must have a factory; a null factory throws before the upload is saved.
            Intrinsics.checkNotNull(factory);
            upload.setFactoryName(factory.getName());
            upload.setAuditDate(this.audit.getAuditDate());
            // A new upload starts in the STARTED state, with progress and total both set to zero.
            upload.setProgress(0L);
            upload.setTotal(0L);
            upload.setError("NO_ERROR");
            Integer finalStatus2 = this.audit.getFinalStatus();
            upload.setFinalStatus(finalStatus2 != null ? finalStatus2.intValue() : 0);
            this.presenter.uploadUseCase.saveUpload(upload);
        }
        this.presenter.loadSchedulesFromLocal();
        ScheduleView view = this.presenter.getView();
        if (view != null) {
            view.onAuditStarted();
        }
    }

    public AuditSaveUploadAction(SchedulePresenter presenter, Audit audit) {
        this.presenter = presenter;
        this.audit = audit;
    }
}
