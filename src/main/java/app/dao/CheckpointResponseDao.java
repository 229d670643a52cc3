/*
 * Declares lookups of checkpoint responses by audit and tenant identifiers, one returning an
 * RxJava Single, plus an insert and a status update by checkpoint id.
 */
package app.dao;

import com.valbelix.qinspect.model.latestconfig.CheckpointResponse;

import java.util.List;

public interface CheckpointResponseDao {
  List<CheckpointResponse> findAll(String auditId, String tenantUid);

  CheckpointResponse findOne(String auditId, String configUid, String checkpointUuid,
      String tenantUid);

  io.reactivex.Single<List<CheckpointResponse>> observeAll(String auditId, String configUid, String tenantUid);

  void insert(CheckpointResponse response);

  void updateStatus(long checkpointId, String source);
}
