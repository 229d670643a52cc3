/*
 * Stores upload records in a Room table named Upload through one insert, two deletes and two
 * reads. The constructor prepares a ten-column INSERT OR REPLACE adapter and two shared DELETE
 * statements, all tied to the given database. The write methods wrap their statement in a
 * transaction of their own and hand shared statements back afterwards. findByUuid and
 * listByAuditId acquire pooled queries, map cursor rows into new Upload objects field by field,
 * and close the cursor and release the query in finally. auditDate, progress and total are
 * primitive longs, so they are bound and read without null checks.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.valbelix.qinspect.model.Upload;

import java.util.ArrayList;
import java.util.List;

public final class UploadDaoImpl implements UploadDao {
  /**
   * Every statement below is compiled against this database, and the write methods use it for
   * their transactions.
   */
  public final RoomDatabase database;

  /**
   * Built once and reused by every insert call; bind() fills it from one Upload at a time.
   */
  public final androidx.room.EntityInsertionAdapter<Upload> insertionAdapter;

  /**
   * Compiled once and lent out by acquire(); each caller must release it afterwards so the next
   * call can take it again.
   */
  public final androidx.room.SharedSQLiteStatement deleteByAuditIdAndTenantUidStatement;

  public final androidx.room.SharedSQLiteStatement deleteAllStatement;

  public UploadDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new androidx.room.EntityInsertionAdapter<Upload>(database) {
      @Override
      public String createQuery() {
        // A row whose key conflicts is replaced rather than rejected, so inserting an Upload that
        // already exists overwrites it; the column order here fixes bind indexes 1 to 10, and the
        // two must change together.
        return "INSERT OR REPLACE INTO `Upload` (`auditId`,`finalStatus`,`configUid`,`factoryName`,`auditDate`,`progress`,`total`,`stateResult`,`error`,`tenantUid`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement f, Upload value) {
        // Each nullable field takes the NULL branch when null, so the column stores SQL NULL,
        // which findByUuid and listByAuditId turn back into null.
        if (value.getAuditId() == null) {
          f.bindNull(1);
        } else {
          f.bindString(1, value.getAuditId());
        }
        if (value.getFinalStatus() == null) {
          f.bindNull(2);
        } else {
          f.bindLong(2, value.getFinalStatus());
        }
        if (value.getConfigUid() == null) {
          f.bindNull(3);
        } else {
          f.bindString(3, value.getConfigUid());
        }
        if (value.getFactoryName() == null) {
          f.bindNull(4);
        } else {
          f.bindString(4, value.getFactoryName());
        }
        // auditDate, progress and total come from primitive getters, so they cannot be null and
        // are bound directly as longs into columns 5, 6 and 7.
        f.bindLong(5, value.getAuditDate());
        f.bindLong(6, value.getProgress());
        f.bindLong(7, value.getTotal());
        if (value.getStateResult() == null) {
          f.bindNull(8);
        } else {
          f.bindString(8, value.getStateResult());
        }
        if (value.getError() == null) {
          f.bindNull(9);
        } else {
          f.bindString(9, value.getError());
        }
        if (value.getTenantUid() == null) {
          f.bindNull(10);
        } else {
          f.bindString(10, value.getTenantUid());
        }
      }
    };
    this.deleteByAuditIdAndTenantUidStatement = new androidx.room.SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Both conditions must hold; if tenantUid is bound as NULL, `tenantUid=?` is never true in
        // SQL, so no row is deleted.
        final String _query = "DELETE  FROM Upload WHERE auditId = ? and tenantUid=?";
        return _query;
      }
    };
    this.deleteAllStatement = new androidx.room.SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of the Upload table is removed.
        final String _query = "DELETE FROM Upload";
        return _query;
      }
    };
  }

  @Override
  public void deleteByAuditAndTenant(String auditUid, String tenantUid) {
    database.assertNotSuspendingTransaction();
    // What acquire() returns is passed to release in finally, after endTransaction, on every path, even when executeUpdateDelete() throws.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = deleteByAuditIdAndTenantUidStatement.acquire();
    // Both arguments are bound before the transaction opens: auditUid fills the first placeholder
    // (auditId) and tenantUid the second.
    int _argIndex = 1;
    _stmt.bindString(_argIndex, auditUid);
    _argIndex = 2;
    if (tenantUid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, tenantUid);
    }
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      // The returned count of deleted rows is discarded, and deleting zero rows is not treated as
      // an error.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      // endTransaction commits only when setTransactionSuccessful ran; otherwise the delete is
      // rolled back.
      database.endTransaction();
      deleteByAuditIdAndTenantUidStatement.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    // If executeUpdateDelete() throws, setTransactionSuccessful is skipped while endTransaction and release still run.
    database.assertNotSuspendingTransaction();
    // Takes the shared compiled DELETE, which the finally block hands back after the transaction
    // ends.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      // Clears the table in one statement; on an empty table nothing changes and the transaction
      // still commits.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public Upload findByUuid(String auditId) {
    final String _sql = "SELECT * FROM Upload WHERE auditId = ?";
    // Pooled query with one argument slot; the finally block returns it to the pool after the
    // cursor is closed.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, auditId);
    database.assertNotSuspendingTransaction();
    // The read runs on the calling thread and opens no transaction of its own.
    final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfAuditId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "auditId");
      final int _cursorIndexOfFinalStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "finalStatus");
      final int _cursorIndexOfConfigUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "configUid");
      final int _cursorIndexOfFactoryName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "factoryName");
      final int _cursorIndexOfAuditDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "auditDate");
      final int _cursorIndexOfProgress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfTotal = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfStateResult = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stateResult");
      final int _cursorIndexOfError = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "error");
      final int _cursorIndexOfTenantUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tenantUid");
      final Upload _result;
      // Only the first matching row is mapped and any further matches are ignored; when nothing
      // matches the method returns null, so callers must handle a null Upload.
      if (_cursor.moveToFirst()) {
        _result = new Upload();
        final String _tmpAuditId;
        if (_cursor.isNull(_cursorIndexOfAuditId)) {
          _tmpAuditId = null;
        } else {
          _tmpAuditId = _cursor.getString(_cursorIndexOfAuditId);
        }
        _result.setAuditId(_tmpAuditId);
        final Integer _tmpFinalStatus;
        if (_cursor.isNull(_cursorIndexOfFinalStatus)) {
          _tmpFinalStatus = null;
        } else {
          _tmpFinalStatus = _cursor.getInt(_cursorIndexOfFinalStatus);
        }
        _result.setFinalStatus(_tmpFinalStatus);
        final String _tmpConfigUid;
        if (_cursor.isNull(_cursorIndexOfConfigUid)) {
          _tmpConfigUid = null;
        } else {
          _tmpConfigUid = _cursor.getString(_cursorIndexOfConfigUid);
        }
        _result.setConfigUid(_tmpConfigUid);
        final String _tmpFactoryName;
        if (_cursor.isNull(_cursorIndexOfFactoryName)) {
          _tmpFactoryName = null;
        } else {
          _tmpFactoryName = _cursor.getString(_cursorIndexOfFactoryName);
        }
        _result.setFactoryName(_tmpFactoryName);
        // The primitive columns are read with getLong and no isNull check, matching bind(), which
        // writes them unconditionally.
        final long _tmpAuditDate;
        _tmpAuditDate = _cursor.getLong(_cursorIndexOfAuditDate);
        _result.setAuditDate(_tmpAuditDate);
        final long _tmpProgress;
        _tmpProgress = _cursor.getLong(_cursorIndexOfProgress);
        _result.setProgress(_tmpProgress);
        final long _tmpTotal;
        _tmpTotal = _cursor.getLong(_cursorIndexOfTotal);
        _result.setTotal(_tmpTotal);
        final String _tmpStateResult;
        if (_cursor.isNull(_cursorIndexOfStateResult)) {
          _tmpStateResult = null;
        } else {
          _tmpStateResult = _cursor.getString(_cursorIndexOfStateResult);
        }
        _result.setStateResult(_tmpStateResult);
        final String _tmpError;
        if (_cursor.isNull(_cursorIndexOfError)) {
          _tmpError = null;
        } else {
          _tmpError = _cursor.getString(_cursorIndexOfError);
        }
        _result.setError(_tmpError);
        final String _tmpTenantUid;
        if (_cursor.isNull(_cursorIndexOfTenantUid)) {
          _tmpTenantUid = null;
        } else {
          _tmpTenantUid = _cursor.getString(_cursorIndexOfTenantUid);
        }
        _result.setTenantUid(_tmpTenantUid);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on the found path, the not-found path and when mapping throws, closing the cursor
      // before the query is released.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(Upload upload) {
    database.assertNotSuspendingTransaction();
    database.assertNotMainThread();
    // If beginTransaction throws, setTransactionSuccessful is skipped while endTransaction still runs through finally.
    database.beginTransaction();
    try {
      // Binds the one upload through bind() and runs the INSERT OR REPLACE inside the transaction
      // opened above.
      insertionAdapter.insert(upload);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<Upload> listByAuditId(String tenantUid) {
    // Filters on tenantUid only; a null argument is bound as NULL, and since `=` against NULL is
    // never true, that call returns an empty list.
    final String _sql = "SELECT * FROM Upload WHERE tenantUid=?";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tenantUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tenantUid);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfAuditId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "auditId");
      final int _cursorIndexOfFinalStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "finalStatus");
      final int _cursorIndexOfConfigUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "configUid");
      final int _cursorIndexOfFactoryName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "factoryName");
      final int _cursorIndexOfAuditDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "auditDate");
      final int _cursorIndexOfProgress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfTotal = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfStateResult = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stateResult");
      final int _cursorIndexOfError = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "error");
      final int _cursorIndexOfTenantUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tenantUid");
      final List<Upload> _result = new ArrayList<Upload>(_cursor.getCount());
      // Each row becomes a new Upload mapped by the same rules as findByUuid; the query has no
      // ORDER BY, so it does not fix the order of the list.
      while(_cursor.moveToNext()) {
        final Upload _item;
        _item = new Upload();
        final String _tmpAuditId;
        if (_cursor.isNull(_cursorIndexOfAuditId)) {
          _tmpAuditId = null;
        } else {
          _tmpAuditId = _cursor.getString(_cursorIndexOfAuditId);
        }
        _item.setAuditId(_tmpAuditId);
        final Integer _tmpFinalStatus;
        if (_cursor.isNull(_cursorIndexOfFinalStatus)) {
          _tmpFinalStatus = null;
        } else {
          _tmpFinalStatus = _cursor.getInt(_cursorIndexOfFinalStatus);
        }
        _item.setFinalStatus(_tmpFinalStatus);
        final String _tmpConfigUid;
        if (_cursor.isNull(_cursorIndexOfConfigUid)) {
          _tmpConfigUid = null;
        } else {
          _tmpConfigUid = _cursor.getString(_cursorIndexOfConfigUid);
        }
        _item.setConfigUid(_tmpConfigUid);
        final String _tmpFactoryName;
        if (_cursor.isNull(_cursorIndexOfFactoryName)) {
          _tmpFactoryName = null;
        } else {
          _tmpFactoryName = _cursor.getString(_cursorIndexOfFactoryName);
        }
        _item.setFactoryName(_tmpFactoryName);
        final long _tmpAuditDate;
        _tmpAuditDate = _cursor.getLong(_cursorIndexOfAuditDate);
        _item.setAuditDate(_tmpAuditDate);
        final long _tmpProgress;
        _tmpProgress = _cursor.getLong(_cursorIndexOfProgress);
        _item.setProgress(_tmpProgress);
        final long _tmpTotal;
        _tmpTotal = _cursor.getLong(_cursorIndexOfTotal);
        _item.setTotal(_tmpTotal);
        final String _tmpStateResult;
        if (_cursor.isNull(_cursorIndexOfStateResult)) {
          _tmpStateResult = null;
        } else {
          _tmpStateResult = _cursor.getString(_cursorIndexOfStateResult);
        }
        _item.setStateResult(_tmpStateResult);
        final String _tmpError;
        if (_cursor.isNull(_cursorIndexOfError)) {
          _tmpError = null;
        } else {
          _tmpError = _cursor.getString(_cursorIndexOfError);
        }
        _item.setError(_tmpError);
        final String _tmpTenantUid;
        if (_cursor.isNull(_cursorIndexOfTenantUid)) {
          _tmpTenantUid = null;
        } else {
          _tmpTenantUid = _cursor.getString(_cursorIndexOfTenantUid);
        }
        _item.setTenantUid(_tmpTenantUid);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
