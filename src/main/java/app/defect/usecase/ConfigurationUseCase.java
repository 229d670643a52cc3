package app.defect.usecase;

import com.valbelix.qinspect.model.latestconfig.Configuration;

import inspection.data.AuditRepository;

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

    /**
     * Every configuration from the server, keyed by audit type. The server call takes no
     * parameter, so the given one is not used.
     */
    public final Single<Map<String, Configuration>> getAllConfiguration(String parameters) {
        return dataRepository.remoteDataSource.apiService.getAllConfigs();
    }

    /** Stores one configuration locally; getConfiguration reads the newest per audit type. */
    public final void store(Configuration configuration) {
        dataRepository.localDataSource.getDatabase().configurationStore().saveConfiguration(configuration);
    }
}
