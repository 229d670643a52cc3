/*
 * Handles the audits returned by a fetch. Each audit is stored locally with its auditor and
 * in-charge uids copied from the nested user objects, then the schedule list is reloaded from
 * local storage. When the view reports online and the presenter holds a disposable container, it
 * reads all local audits and picks the follow-up audits that still lack downloaded responses. It
 * passes them to an AuditResponsesMapper run, routes errors to FollowUpErrorConsumer and ignores
 * the success value.
 */
package schedule;

import com.valbelix.qinspect.model.Audit;
import com.valbelix.qinspect.model.AuditType;
import com.valbelix.qinspect.model.User;
import com.valbelix.qinspect.ui.schedules.SchedulePresenter;
import kotlin.jvm.internal.Intrinsics;
import util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public final class AuditsFetchedConsumer<T> implements io.reactivex.functions.Consumer {
    public final SchedulePresenter presenter;

    @Override
    public void accept(Object o) {
        List audits = (List) o;
        if (audits != null) {
            for (Audit audit : (List<Audit>) audits) {
                User auditor = audit.getAuditor();
                // A missing auditor or in-charge user sets the stored uid to null.
                audit.setAuditorUid(auditor != null ? auditor.getUuid() : null);
                User auditorIncharge = audit.getAuditorIncharge();
                audit.setInchargeUid(auditorIncharge != null ? auditorIncharge.getUuid() : null);
                this.presenter.auditsListUseCase.updateAudit(audit);
            }
        }
        this.presenter.loadSchedulesFromLocal();
        ScheduleView view = this.presenter.getView();
        // A null view counts as offline, so no follow-up download starts.
        if (Intrinsics.areEqual(view != null ? Boolean.valueOf(view.isOnline()) : null, Boolean.TRUE)) {
            io.reactivex.disposables.CompositeDisposable compositeDisposable = this.presenter.compositeDisposable;
            if (compositeDisposable != null) {
                // Every local audit is read, not only the ones just fetched, so earlier follow-ups
                // whose responses are still missing are picked up again.
                Iterable allAudits = (List) this.presenter.auditsListUseCase.load().blockingGet();
                ArrayList followUpAuditIds = new ArrayList<>();
                // Collect follow-up audits whose responses have not been downloaded yet
                for (Audit audit : (Iterable<Audit>) allAudits) {
                    AuditType auditType = audit.getAuditType();
                    Integer followUp;
                    if (auditType != null) {
                        followUp = auditType.getFollowUp();
                    } else {
                        followUp = null;
                    }
                    // An audit qualifies only if its type's follow-up flag is 1, it has a parent
                    // schedule uid and its responses flag is 0. For example, a follow-up audit
                    // already marked 1 by the mapper is skipped.
                    if (followUp == null || followUp.intValue() != 1 || audit.getParentScheduleUid() == null
                            || audit.getResponsesDownloaded() != 0) {
                        continue;
                    }
                    followUpAuditIds.add(audit.getAuditId());
                }
                // An empty id list still goes through the mapper, which then returns Unit at once.
                io.reactivex.Single r1 = new io.reactivex.internal.operators.single.SingleJust<>(followUpAuditIds).map(new AuditResponsesMapper<>(this.presenter));
                compositeDisposable.add(ViewUtils.applySchedulers(r1).subscribe(NoOpConsumer.INSTANCE, new FollowUpErrorConsumer<>(this.presenter)));
            }
        }
    }

    public AuditsFetchedConsumer(SchedulePresenter presenter) {
        this.presenter = presenter;
    }
}
