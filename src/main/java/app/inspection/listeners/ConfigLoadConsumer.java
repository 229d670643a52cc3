/*
 * Handles the configuration found for an audit. A non-null configuration has its uuid written onto
 * the stored audit and is then shown in the view, together with the audit the mapper saved on the
 * presenter. A null configuration stops loading, asks the user to contact an admin and shows the
 * empty state. Each view call first checks that a view is attached.
 */
package app.inspection.listeners;

import app.defect.usecase.AuditUseCase;
import util.ViewUtils;

import com.valbelix.qinspect.model.Audit;
import com.valbelix.qinspect.model.latestconfig.Configuration;
import com.valbelix.qinspect.ui.inspection.InspectionPresenter;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigLoadConsumer<T> implements io.reactivex.functions.Consumer<Configuration> {
    public final InspectionPresenter presenter;
    public final String auditId;

    public ConfigLoadConsumer(InspectionPresenter inspectionPresenter, String auditId) {
        this.presenter = inspectionPresenter;
        this.auditId = auditId;
    }

    public final void accept(Configuration configuration) {
        if (configuration != null) {
            InspectionPresenter inspectionPresenter = this.presenter;
            String auditId = this.auditId;
            String uuid = configuration.getUuid();
            Intrinsics.checkNotNull(uuid);
            // Store the configuration uid on the audit
            io.reactivex.disposables.CompositeDisposable disposables = inspectionPresenter.compositeDisposable;
            // With no disposable container the audit update is skipped entirely, but the view is
            // still updated below.
            if (disposables != null) {
                AuditUseCase auditUseCase = inspectionPresenter.auditsListUseCase;
                // Re-reads the audit by id and blocks, so the uid is written onto the persisted
                // copy rather than presenter.audit.
                Audit audit = (Audit) auditUseCase.getAudit(auditId).blockingGet();
                audit.setConfigurationUid(uuid);
                auditUseCase.updateAudit(audit);
                // The single only re-emits the already updated audit; it is subscribed without
                // callbacks and tracked by the container.
                io.reactivex.internal.operators.single.SingleJust<Audit> single = new io.reactivex.internal.operators.single.SingleJust<>(audit);
                disposables.add(ViewUtils.applySchedulers(single).subscribe());
            }
            InspectionView view = this.presenter.getView();
            if (view != null) {
                view.showConfiguration(configuration);
            }
            InspectionView view2 = this.presenter.getView();
            if (view2 != null) {
                Audit currentAudit = this.presenter.audit;
                // presenter.audit is expected to have been set by the mapper earlier in the chain;
                // if it was not, an uninitialized-property error is thrown here.
                if (currentAudit == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("audit");
                    throw null;
                }
                view2.showAudit(currentAudit);
            }
        } else {
            InspectionView view3 = this.presenter.getView();
            if (view3 != null) {
                view3.setLoading(false);
            }
            InspectionView view4 = this.presenter.getView();
            if (view4 != null) {
                view4.showMessage("Contact admin for configuration");
            }
            InspectionView view5 = this.presenter.getView();
            if (view5 != null) {
                view5.showEmptyState();
            }
        }
    }
}
