package app.defect.usecase;

import com.valbelix.qinspect.model.latestconfig.Configuration;

import data.AuditRepository;

import io.reactivex.Single;

import java.util.Map;

import javax.inject.Inject;

/**
 * This class holds only the repository; it adds no configuration queries here.
 */
public class ConfigurationUseCase extends UseCase<String, Single<Map<String, ? extends Configuration>>> {
    public final AuditRepository dataRepository;

    @Inject
    public ConfigurationUseCase(AuditRepository dataRepository) {
        super();
        this.dataRepository = dataRepository;
    }
}
