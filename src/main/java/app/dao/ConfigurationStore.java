/*
 * Saves a Configuration and fetches one by tenant and key as an RxJava Single.
 */
package app.dao;

import com.valbelix.qinspect.model.latestconfig.Configuration;

public interface ConfigurationStore {

    void saveConfiguration(Configuration configuration);

    io.reactivex.Single<Configuration> getConfiguration(final String tenantUid, final String confKey);
}
