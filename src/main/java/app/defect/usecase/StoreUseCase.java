/*
 * Holds only the injected audit repository on top of the UseCase base, which is typed as String in
 * and Single of a Store list out.
 */
package app.defect.usecase;

import com.valbelix.qinspect.model.Store;
import inspection.data.AuditRepository;
import java.util.List;
import javax.inject.Inject;
import io.reactivex.Single;

public final class StoreUseCase extends UseCase<String, Single<List<Store>>> {

    public final AuditRepository dataRepository;

    @Inject
    public StoreUseCase(AuditRepository dataRepository) {
        this.dataRepository = dataRepository;
    }
}
