/*
 * Declares user storage calls: a batch insert, a delete taking a uuid, and three tenant-scoped
 * queries returning RxJava Singles.
 */
package app.dao;

import com.valbelix.qinspect.model.User;

import java.util.List;

public interface UserDao {
  void insertAll(List<User> users);

  io.reactivex.Single<List<User>> getByTenant(String tenantUid);

  void deleteAllExceptUuid(String uuid);

  io.reactivex.Single<List<User>> getByTenantAndUuid(String tenantUid, String uuid);

  io.reactivex.Single<List<User>> getByTenantAndIncharge(String tenantUid, String inchargeUid);
}
