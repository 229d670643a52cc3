package app.defect.usecase;

import com.valbelix.qinspect.model.User;
import inspection.data.AuditRepository;
import javax.inject.Inject;
import io.reactivex.Single;

/**
 * @class UserUseCase
 *
 * This is a use case class for user data.
 */
public class UserUseCase extends UseCase<String, Single<User>> {


    /**
     * Only holds the repository. This class adds no operations of its own.
     */
    public final AuditRepository dataRepository;

    @Inject
    public UserUseCase(AuditRepository dataRepository) {
        this.dataRepository = dataRepository;
    }



}
