/*
 * Declares tenant-scoped data access for Miscellaneous records: a blocking list load and an RxJava
 * stream by uid, a single-record lookup by id, insert and delete.
 */
package app.dao;

import com.valbelix.qinspect.model.Miscellaneous;

import java.util.List;

public interface MiscellaneousDao {

    List<Miscellaneous> loadMiscellaneous(String uid, String tenantUid);

    io.reactivex.Flowable<List<Miscellaneous>> observeMiscellaneous(String uid, String tenantUid);

    void deleteMiscellaneous(Long id, String tenantUid);

    io.reactivex.Single<Miscellaneous> findMiscellaneousById(long id, String tenantUid);

    void insertMiscellaneous(Miscellaneous miscellaneous);
}
