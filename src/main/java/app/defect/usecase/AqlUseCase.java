package app.defect.usecase;

import com.valbelix.qinspect.model.Aql;

import inspection.data.AuditRepository;

import io.reactivex.Single;

import local.LocalDataSource;

import java.util.List;

import javax.inject.Inject;

public class AqlUseCase extends UseCase<Long, Single<List<? extends Aql>>> {
    public final AuditRepository dataRepository;

    @Inject
    public AqlUseCase(AuditRepository dataRepository) {
        super();
        this.dataRepository = dataRepository;
    }

    /**
     * Returns the AQL for the specified type and sample size.
     *
     * @param sampleSize the sample size.
     * @param aqlType    the AQL type.
     * @return the AQL for the specified type and sample size, or {@code null} if there is none.
     */
    public final Aql getAql(int sampleSize, String aqlType) {
        // Gets AQL from local database.
        LocalDataSource localDataSource = dataRepository.localDataSource;
        // The query is filtered by sample size, AQL type and the owner UID of the local data
        // source.
        List<Aql> aqls = localDataSource.getDatabase().aqlDao()
                .findByLotSize(sampleSize, aqlType, localDataSource.getTenantUid());
        // Only the first matching row is used. An empty result gives null, so callers must handle
        // a missing AQL.
        return !aqls.isEmpty() ? aqls.get(0) : null;
    }

    /** Stores the AQL rows as given, replacing rows with the same id. */
    public final void save(List<Aql> aqls) {
        dataRepository.localDataSource.getDatabase().aqlDao().insertAll(aqls);
    }
}
