/*
 * Replaces the locally stored auditor list with a given one, keeping only the current user's row
 * from before.
 */
package app.defect.usecase;

import com.valbelix.qinspect.model.User;

import inspection.data.AuditRepository;

import io.reactivex.Single;

import local.LocalDataSource;

import java.util.List;

import javax.inject.Inject;

public class AuditorsUseCase extends UseCase<Long, Single<List<? extends User>>> {
    public final AuditRepository dataRepository;

    @Inject
    public AuditorsUseCase(AuditRepository dataRepository) {
        super();
        this.dataRepository = dataRepository;
    }

    public final void saveAll(List<User> auditors) {
        LocalDataSource localDataSource = dataRepository.localDataSource;
        // This runs before insertAll, so the delete removes only older rows and leaves the new
        // list untouched.
        localDataSource.getDatabase().userDao().deleteAllExceptUuid(localDataSource.getCurrentUserUuid());
        localDataSource.getDatabase().userDao().insertAll(auditors);
    }
}
