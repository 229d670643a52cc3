package app.dao;

import com.valbelix.qinspect.model.User;

import java.util.List;

/**
 * Users are read and deleted by tenantUid. insertAll is the only method without a tenant.
 */
public interface UserDao {
  void insertAll(List<User> users);

  io.reactivex.Single<List<User>> observeByTenant(String tenantUid);

  void deleteByTenant(String tenantUid);

  io.reactivex.Single<List<User>> observeByLoginAndTenant(String query, String tenantUid);

  io.reactivex.Single<List<User>> observeByNameAndTenant(String query, String tenantUid);
}
