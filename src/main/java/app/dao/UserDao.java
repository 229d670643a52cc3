package app.dao;

import com.valbelix.qinspect.model.User;

import java.util.List;

/**
 * Users are read and deleted by tenantUid. insertAll is the only method without a tenant.
 */
public interface UserDao {
  void insertAll(List<User> users);

  t9.r<List<User>> observeByTenant(String tenantUid);

  void deleteByTenant(String tenantUid);

  t9.r<List<User>> observeByLoginAndTenant(String query, String tenantUid);

  t9.r<List<User>> observeByNameAndTenant(String query, String tenantUid);
}
