package app.defect.usecase;

import com.valbelix.qinspect.model.Certificate;

import inspection.data.AuditRepository;

import io.reactivex.Maybe;

import local.LocalDataSource;

import java.util.List;

import javax.inject.Inject;

public class CertificateUseCase extends UseCase<String, Maybe<List<? extends Certificate>>> {
    public final AuditRepository dataRepository;

    @Inject
    public CertificateUseCase(AuditRepository dataRepository) {
        super();
        this.dataRepository = dataRepository;
    }

    /**
     * Get the certificates for specific audit.
     *
     * @param auditId the ID of audit.
     * @return the certificates of the audit.
     */
    public final List<Certificate> getCertificates(String auditId) {
        LocalDataSource localDataSource = dataRepository.localDataSource;
        // This returns a plain list read synchronously, filtered by audit ID and owner UID, rather
        // than the Maybe named in the class's type arguments.
        return localDataSource.getDatabase().certificateDao()
                .listByAuditAndTenant(auditId, localDataSource.getTenantUid());
    }
}
