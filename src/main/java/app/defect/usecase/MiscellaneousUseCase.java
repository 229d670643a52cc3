/*
 * Reads the miscellaneous records of one audit from the local database, scoped to the tenant uid
 * that the local data source reports at call time, and returns them as a plain list.
 */
package app.defect.usecase;

import kotlin.jvm.internal.Intrinsics;
import com.valbelix.qinspect.model.Miscellaneous;
import inspection.data.AuditRepository;
import java.util.List;
import javax.inject.Inject;
import local.LocalDataSource;
import org.jetbrains.annotations.NotNull;
import io.reactivex.Flowable;

/**
 * @class MiscellaneousUseCase
 *
 * This is a miscellaneous use case class to hold all miscellaneous use cases
 */
public class MiscellaneousUseCase extends UseCase<String, Flowable<List<Miscellaneous>>> {

    public final AuditRepository dataRepository;

    @Inject
    public MiscellaneousUseCase(AuditRepository dataRepository) {
        this.dataRepository = dataRepository;
    }

    /**
     * Runs the query on the calling thread rather than returning a stream. Because the tenant uid
     * is added to the query, records stored under another tenant are not returned.
     */
    @NotNull
    public final List<Miscellaneous> getMiscellaneous(@NotNull String auditId) {
        Intrinsics.checkNotNullParameter(auditId, "auditId");
        LocalDataSource localDataSource = dataRepository.localDataSource;
        return localDataSource.getDatabase().miscellaneousDao().loadMiscellaneous(auditId, localDataSource.getTenantUid());
    }

}
