/*
 * Replaces the locally stored factories through the audit repository's database. saveAll clears
 * the factory table and then inserts the given list, so the stored rows come only from the latest
 * list passed in.
 */
package app.defect.usecase;

import kotlin.jvm.internal.Intrinsics;
import com.valbelix.qinspect.model.Factory;
import inspection.data.AuditRepository;
import java.util.List;
import javax.inject.Inject;
import org.jetbrains.annotations.NotNull;
import io.reactivex.Single;

/**
 * @class FactoryUseCase
 *
 * This is a factory use case class to hold all factory use cases e.g. saveFactories....
 */
public class FactoryUseCase extends UseCase<Long, Single<List<Factory>>> {

    public final AuditRepository dataRepository;

    @Inject
    public FactoryUseCase(AuditRepository dataRepository) {
        this.dataRepository = dataRepository;
    }

    public final void saveAll(@NotNull List<Factory> factories) {
        Intrinsics.checkNotNullParameter(factories, "factories");
        // The delete must run before the insert; an empty list therefore leaves the table empty.
        dataRepository.localDataSource.getDatabase().factoryDao().deleteAll();
        dataRepository.localDataSource.getDatabase().factoryDao().insertAll(factories);
    }

}
