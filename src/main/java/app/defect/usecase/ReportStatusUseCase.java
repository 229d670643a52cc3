/*
 * Holds only the injected audit repository on top of the UseCase base, which is typed as Report in
 * and Single of Status out. It defines no methods of its own.
 */
package app.defect.usecase;

import com.valbelix.qinspect.model.Report;
import com.valbelix.qinspect.model.Status;
import inspection.data.AuditRepository;
import javax.inject.Inject;
import io.reactivex.Single;

public class ReportStatusUseCase extends UseCase<Report, Single<Status>> {

    public final AuditRepository dataRepository;

    @Inject
    public ReportStatusUseCase(AuditRepository dataRepository) {
        this.dataRepository = dataRepository;
    }
}
