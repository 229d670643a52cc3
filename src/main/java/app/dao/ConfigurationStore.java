package app.dao;

import com.valbelix.qinspect.model.latestconfig.Configuration;

public interface ConfigurationStore {

    void saveConfiguration(Configuration configuration);

    /**
     * The lookup takes both tenantUid and confKey together.
     */
    t9.r<Configuration> getConfiguration(final String tenantUid, final String confKey);
}
