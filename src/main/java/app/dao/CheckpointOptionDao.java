/*
 * Declares storage for checkpoint option types: a bulk list insert and a Single lookup by uid.
 */
package app.dao;

import com.valbelix.qinspect.model.latestconfig.CheckpointOptionType;

import java.util.List;

public interface CheckpointOptionDao {

    void insertAll(List<CheckpointOptionType> checkpointOptionTypes);

    io.reactivex.Single<List<CheckpointOptionType>> findOptionTypes(String uid);
}
