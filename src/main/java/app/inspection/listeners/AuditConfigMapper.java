/*
 * Maps an emitted Audit to its stored Configuration inside an RxJava chain. As a side effect it
 * records the audit on the presenter, where the later configuration-load consumer reads it back.
 * It then resolves the audit type's uuid and queries the local configuration store for that uuid
 * and the current tenant, blocking until the result arrives.
 */
package app.inspection.listeners;

import app.defect.usecase.ConfigurationUseCase;

import com.valbelix.qinspect.model.Audit;
import com.valbelix.qinspect.model.AuditType;
import com.valbelix.qinspect.model.latestconfig.Configuration;
import com.valbelix.qinspect.ui.inspection.InspectionPresenter;

import inspection.data.AuditRepository;
import local.LocalDataSource;

import kotlin.jvm.internal.Intrinsics;

public final class AuditConfigMapper<T, R> implements io.reactivex.functions.Function<Audit, Configuration> {
    public final InspectionPresenter presenter;

    public AuditConfigMapper(InspectionPresenter inspectionPresenter) {
        this.presenter = inspectionPresenter;
    }

    public final Configuration apply(Audit audit) {
        Intrinsics.checkNotNullParameter(audit, "audit");
        // Must be set before the result moves downstream, because ConfigLoadConsumer reads
        // presenter.audit and throws if it is missing.
        this.presenter.audit = audit;
        ConfigurationUseCase configurationUseCase = this.presenter.configurationUseCase;
        AuditType auditType = audit.getAuditType();
        // A missing audit type or uuid throws a NullPointerException here, which RxJava passes on
        // as a stream error instead of running a query with null.
        Intrinsics.checkNotNull(auditType);
        String uuid = auditType.getUuid();
        Intrinsics.checkNotNull(uuid);
        AuditRepository auditRepository = configurationUseCase.dataRepository;
        LocalDataSource localDataSource = auditRepository.localDataSource;
        // Blocking lookup of the stored configuration for this audit type
        return (Configuration) localDataSource.getDatabase().configurationStore().getConfiguration(uuid, localDataSource.getTenantUid()).blockingGet();
    }
}
