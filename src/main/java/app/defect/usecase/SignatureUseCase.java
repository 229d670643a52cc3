/*
 * Reads and saves signature responses for an audit, scoping each local query to the tenant uid
 * read from the local data source at call time. execute returns all of an audit's signatures, and
 * getSignatures and getSignatureResponses simply delegate to it. getSignature selects one
 * signature by audit id and signature uid. Saving goes through the repository's saveSignature.
 */
package app.defect.usecase;

import kotlin.jvm.internal.Intrinsics;
import com.valbelix.qinspect.model.SignatureResponse;
import inspection.data.AuditRepository;
import java.util.List;
import javax.inject.Inject;
import local.LocalDataSource;
import org.jetbrains.annotations.NotNull;
import io.reactivex.Single;

/**
 * @class SignatureUseCase
 *
 * This is a use case class to hold all signature use cases e.g. saveSignature....
 */
public class SignatureUseCase extends UseCase<String, Single<List<SignatureResponse>>> {

    public final AuditRepository dataRepository;

    @Inject
    public SignatureUseCase(AuditRepository dataRepository) {
        this.dataRepository = dataRepository;
    }

    /**
     * The parameter is the audit id. The DAO's Single is returned without any scheduling, so
     * subscribers choose the thread it runs on.
     */
    @Override
    public Single<List<SignatureResponse>> execute(String parameters) {
        LocalDataSource localDataSource = dataRepository.localDataSource;
        return localDataSource.getDatabase().signatureResponseDao().findAllByAuditAndTenant(parameters, localDataSource.getTenantUid());
    }

    /** The same query as execute: every signature of the audit for the current tenant. */
    public final Single<List<SignatureResponse>> getSignatures(String auditId) {
        return execute(auditId);
    }

    /** The same query as execute. */
    public final Single<List<SignatureResponse>> getSignatureResponses(String auditId) {
        return execute(auditId);
    }

    /**
     * Arguments reach findOneByUid in the order audit id, signature uid, tenant uid.
     */
    @NotNull
    public final Single<SignatureResponse> getSignature(@NotNull String auditId, @NotNull String signUid) {
        Intrinsics.checkNotNullParameter(auditId, "auditId");
        Intrinsics.checkNotNullParameter(signUid, "signUid");
        LocalDataSource localDataSource = dataRepository.localDataSource;
        return localDataSource.getDatabase().signatureResponseDao().findOneByUid(auditId, signUid, localDataSource.getTenantUid());
    }

    /**
     * A null signature is rejected here. Tenant handling for the saved row is left to
     * AuditRepository.saveSignature.
     */
    public final void saveSignature(@NotNull SignatureResponse signatureResponse) {
        Intrinsics.checkNotNullParameter(signatureResponse, "signatureResponse");
        dataRepository.saveSignature(signatureResponse);
    }

}
