package usecase;

import com.valbelix.qinspect.model.DefectType;
import app.defect.usecase.UseCase;
import inspection.data.AuditRepository;
import java.util.List;
import javax.inject.Inject;
import local.LocalDataSource;
import io.reactivex.Single;

/**
 * @class DefectTypeUseCase
 *
 * This is a defect type use case class to look up defect types e.g. getDefectTypeByCode....
 */
public class DefectTypeUseCase extends UseCase<Long, Single<List<DefectType>>> {

    public final AuditRepository dataRepository;

    @Inject
    public DefectTypeUseCase(AuditRepository dataRepository) {
        this.dataRepository = dataRepository;
    }

    /**
     * The code is looked up together with the current tenant uid, so the result depends on which
     * tenant the local source holds.
     */
    public final DefectType getDefectTypeByCode(String code) {
        LocalDataSource localDataSource = dataRepository.localDataSource;
        return localDataSource.getDatabase().defectTypeDao().getDefectTypeByUid(code, localDataSource.getTenantUid());
    }

    /** Stores the defect types as given, replacing rows with the same id. */
    public final void saveDefectTypes(List<DefectType> defectTypes) {
        dataRepository.localDataSource.getDatabase().defectTypeDao().insertAll(defectTypes);
    }

    /** Stores one defect type as given, replacing the row with the same id. */
    public final void saveDefectType(DefectType defectType) {
        dataRepository.localDataSource.getDatabase().defectTypeDao().insert(defectType);
    }
    
}
