package app.defect.usecase;

import inspection.data.AuditRepository;

import io.reactivex.Single;

import javax.inject.Inject;

import kotlin.Unit;

/**
 * This class holds only the repository and declares no methods of its own.
 */
public final class QueryUseCase extends UseCase<String, Single<Unit>> {
    public final AuditRepository dataRepository;

    @Inject
    public QueryUseCase(AuditRepository dataRepository) {
        super();
        this.dataRepository = dataRepository;
    }
}
