/*
 * Looks up and stores size code responses in the local database. execute, and getSizecodeResponse,
 * which delegates to it, find one response by three keys plus the current tenant uid. saveSizecode
 * stamps the tenant uid on a response before inserting it, so saved rows match the tenant filter
 * that later lookups apply.
 */
package app.defect.usecase;

import kotlin.jvm.internal.Intrinsics;
import com.valbelix.qinspect.model.SizecodeResponse;
import inspection.data.AuditRepository;
import javax.inject.Inject;
import kotlin.Triple;
import local.LocalDataSource;
import org.jetbrains.annotations.NotNull;
import io.reactivex.Single;

/**
 * @class SizecodeUseCase
 *
 * This is a use case class to hold all size code use cases e.g. saveSizecode (sizeCodeResponse)....
 */
public class SizecodeUseCase extends UseCase<Triple<String,String,String>, Single<SizecodeResponse>> {

    public final AuditRepository dataRepository;

    @Inject
    public SizecodeUseCase(AuditRepository dataRepository) {
        this.dataRepository = dataRepository;
    }

    /**
     * The Triple's elements are passed to findBySizecode in first, second, third order, followed
     * by the tenant uid.
     */
    @Override
    public Single<SizecodeResponse> execute(Triple<String,String,String> parameters) {
        LocalDataSource localDataSource = dataRepository.localDataSource;
        return localDataSource.getDatabase().sizecodeDao().findBySizecode(parameters.getFirst(), parameters.getSecond(), parameters.getThird(), localDataSource.getTenantUid());
    }

    /** The same query as execute: (audit id, design code, size code). */
    public final Single<SizecodeResponse> getSizecodeResponse(Triple<String,String,String> parameters) {
        return execute(parameters);
    }

    public final void saveSizecode(@NotNull SizecodeResponse sizecodeResponse) {
        Intrinsics.checkNotNullParameter(sizecodeResponse, "sizecodeResponse");
        LocalDataSource localDataSource = dataRepository.localDataSource;
        // This mutates the caller's object: any tenant uid it already holds is overwritten with
        // the current one before the insert.
        sizecodeResponse.setTenantUid(localDataSource.getTenantUid());
        localDataSource.getDatabase().sizecodeDao().insert(sizecodeResponse);
    }

}
