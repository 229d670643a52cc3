/*
 * Builds one instance of each data service at construction; the IndicatorConfig is created first
 * because the repository and sync manager both receive that same instance.
 */
package app.services;

import config.IndicatorConfig;
import data.Repository;
import data.Session;
import data.SyncManager;

public class Services {

    public IndicatorConfig dataStore;
    public Repository repository;
    public Session session;
    public SyncManager syncManager;

    public Services() {
        dataStore = new IndicatorConfig();
        repository = new Repository(dataStore);
        session = new Session();
        syncManager = new SyncManager(dataStore);
    }
}
