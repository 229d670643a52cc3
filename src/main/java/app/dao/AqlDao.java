package app.dao;

import com.valbelix.qinspect.model.Aql;

import java.util.List;

/**
 * Aql entity Dao
 */
public interface AqlDao {
    /**
     * Batch insert aqls
     * @param list: aql list
     */
    void insertAll(List<Aql> list);

    /**
     * Find aql by lot size, aql type and tenant uid
     * @param lotSize: size of the lot
     * @param aqlType: aql type
     * @param tenantUid: tenant uid
     * @return list of aqls
     */
    List<Aql> findByLotSize(int lotSize, String aqlType, String tenantUid);

    /**
     * Find all aql types for a tenant
     * @param tenantUid: tenant uid
     * @return: Single of aql types list
     */
    io.reactivex.Single<List<String>> getAqlTypes(String tenantUid);
}
