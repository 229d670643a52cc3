/*
 * Declares inserting a Factory list, deleteAll, and a single-String lookup returning an RxJava
 * Single list.
 */
package app.dao;

import com.valbelix.qinspect.model.Factory;

import java.util.List;

public interface FactoryDao {
    void insertAll(List<Factory> acceptDefectTypes);

    void deleteAll();

    io.reactivex.Single<List<Factory>> observeByTenant(String tenantUIDs);
}
