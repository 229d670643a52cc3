/*
 * Writes checkpoint option types into the repository's local database. The class does not override
 * execute, so it keeps UseCase's default, which refuses the call; saveAll is its only working
 * entry point.
 */
package app.defect.usecase;

import com.valbelix.qinspect.model.latestconfig.CheckpointOptionType;

import inspection.data.AuditRepository;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class CheckpointOptionTypeUseCase extends UseCase<String, Single<List<? extends CheckpointOptionType>>> {
    public final AuditRepository dataRepository;

    @Inject
    public CheckpointOptionTypeUseCase(AuditRepository dataRepository) {
        super();
        this.dataRepository = dataRepository;
    }

    /** Stores the option types as given, replacing rows with the same id. */
    public final void saveAll(List<CheckpointOptionType> options) {
        // Nothing wraps this call, so any exception from the insert goes straight to the caller.
        dataRepository.localDataSource.getDatabase().checkpointOptionDao().insertAll(options);
    }
}
