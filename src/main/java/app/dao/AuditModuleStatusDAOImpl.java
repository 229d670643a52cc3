/*
 * Empties the AuditModuleStatus table through one reusable DELETE statement built on the given
 * RoomDatabase; delete acquires that statement, runs it inside a transaction and then hands it
 * back.
 */
package app.dao;

import androidx.room.RoomDatabase;

/**
 * Holds the one statement of AuditModuleStatusDAO: an unfiltered DELETE on AuditModuleStatus.
 */
public final class AuditModuleStatusDAOImpl implements AuditModuleStatusDAO {
  public final RoomDatabase __db;

  public final androidx.room.SharedSQLiteStatement __preparedStmtOfDelete;

  public AuditModuleStatusDAOImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfDelete = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM AuditModuleStatus";
      }
    };
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction in the finally, so the shared statement is returned even
      // when the delete throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }
}
