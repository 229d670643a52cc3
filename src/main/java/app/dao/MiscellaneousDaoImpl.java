/*
 * Stores and reads Miscellaneous rows through Room, always filtered by tenantUid. It can insert or
 * replace one row, delete one row by id, and read an audit's rows in three ways: as a blocking
 * list, as a Flowable that re-queries when the table changes, or as a Single for one row by id.
 * The constructor builds the insertion adapter and the delete statement once, and every later call
 * reuses them. Both writes run inside a RoomDatabase transaction. Each read binds its arguments
 * into a RoomSQLiteQuery and copies every cursor row into a new Miscellaneous by column name.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomDatabase;

import com.valbelix.qinspect.model.Miscellaneous;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class MiscellaneousDaoImpl implements MiscellaneousDao {
  /**
   * Database that every statement and query in this class runs on. Its thread and transaction
   * checks guard both write methods.
   */
  public final RoomDatabase __db;

  /**
   * Insert statement compiled once and reused for every insertMiscellaneous call. Because the SQL
   * is INSERT OR REPLACE, a row that collides with an existing row on a primary or unique key
   * replaces that row instead of failing.
   */
  public final androidx.room.EntityInsertionAdapter<Miscellaneous> __insertionAdapterOfMiscellaneous;

  /**
   * One delete statement shared by all calls to deleteMiscellaneous, which hands it back with
   * release(stmt) in its finally block.
   */
  public final androidx.room.SharedSQLiteStatement __preparedStmtOfDeleteMiscellaneous;

  /**
   * Only creates the two statement holders here and runs no SQL. Room calls each createQuery when
   * a statement is first acquired and compiled.
   */
  public MiscellaneousDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMiscellaneous = new androidx.room.EntityInsertionAdapter<Miscellaneous>(__db) {
      @Override
      public String createQuery() {
        // Bind indices in bind() follow this column order: id=1, auditId=2 … uuid=10, viewStatus=11.
        // Adding a column means changing the column list, the placeholder count and bind() together.
        return "INSERT OR REPLACE INTO `Miscellaneous` (`id`,`auditId`,`comments`,`imageUrl`,`tenantId`,`tenantUid`,`status`,`parentTenantUid`,`createdTime`,`uuid`,`viewStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Miscellaneous value) {
        // Every nullable getter goes through a null branch. Without it, passing a null Long or
        // Integer to bindLong would fail on unboxing; with it, the column stores SQL NULL.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }

        if (value.getAuditId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getAuditId());
        }

        if (value.getComments() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getComments());
        }

        if (value.getImageUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getImageUrl());
        }

        if (value.getTenantId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getTenantId());
        }

        if (value.getTenantUid() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getTenantUid());
        }

        if (value.getStatus() == null) {
          statement.bindNull(7);
        } else {
          // status is an Integer widened to long for binding, and the reads turn it back with
          // getInt. For example, status 2 is stored as 2L and read back as 2.
          statement.bindLong(7, value.getStatus());
        }

        if (value.getParentTenantUid() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getParentTenantUid());
        }

        if (value.getCreatedTime() == null) {
          statement.bindNull(9);
        } else {
          // createdTime is bound as a long and read back with getLong, so its full 64-bit value
          // survives the round trip.
          statement.bindLong(9, value.getCreatedTime());
        }

        if (value.getUuid() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getUuid());
        }

        if (value.getViewStatus() == null) {
          statement.bindNull(11);
        } else {
          // viewStatus is handled like status: it is widened to long here and narrowed back with
          // getInt when read.
          statement.bindLong(11, value.getViewStatus());
        }
      }
    };
    this.__preparedStmtOfDeleteMiscellaneous = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The statement binds id first and tenantUid second. If either is bound as NULL, the
        // comparison with NULL is never true in SQL, so no row is deleted.
        final String _query = "DELETE FROM Miscellaneous WHERE id = ? and tenantUid=?";
        return _query;
      }
    };
  }

  @Override
  public void insertMiscellaneous(Miscellaneous episode) {
    // Both checks run before the transaction opens, so a call from the main thread fails before
    // any write. Room lets main-thread calls through only if the database was built to allow them.
    this.__db.assertNotSuspendingTransaction();
    this.__db.assertNotMainThread();
    this.__db.beginTransaction();
    // endTransaction() runs even if the insert throws, and setTransactionSuccessful() is reached only after the insert returns
    // normally.
    try {
      // The adapter acquires the shared statement, binds the entity, executes the insert and
      // releases the statement. The row id it produces is not returned to the caller.
      this.__insertionAdapterOfMiscellaneous.insert(episode);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void deleteMiscellaneous(Long id, String tenantUid) {
    this.__db.assertNotSuspendingTransaction();
    // Room returns the cached statement when no other call is using it, and otherwise compiles a
    // separate one. Both slots are bound next, so no argument from an earlier call is left on it.
    final androidx.sqlite.db.SupportSQLiteStatement stmt = this.__preparedStmtOfDeleteMiscellaneous.acquire();
    int _argIndex = 1;
    if (id == null) {
      stmt.bindNull(_argIndex);
    } else {
      stmt.bindLong(_argIndex, id);
    }
    _argIndex = 2;
    if (tenantUid == null) {
      stmt.bindNull(_argIndex);
    } else {
      stmt.bindString(_argIndex, tenantUid);
    }
    // The thread check comes after binding but before the transaction starts, so nothing has been
    // written if it throws.
    this.__db.assertNotMainThread();
    this.__db.beginTransaction();
    try {
      // The affected-row count is ignored, so deleting an id that does not exist completes without
      // error.
      stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      // The statement is released inside finally, after the transaction ends. This returns the
      // shared statement even when the delete throws.
      this.__preparedStmtOfDeleteMiscellaneous.release(stmt);
    }
  }

  @Override
  public io.reactivex.Flowable<List<Miscellaneous>> observeMiscellaneous(String auditId, String tenantUid) {
    // Rows come back newest id first. For example, stored ids 3, 7 and 5 arrive in the order 7, 5,
    // 3.
    final String _sql = "SELECT * FROM Miscellaneous WHERE auditId = ? and tenantUid=? order by id DESC";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // auditId is always bound as a string; only tenantUid has a null branch. A null tenantUid
    // matches no rows, because tenantUid = NULL is never true.
    _statement.bindString(_argIndex, auditId);
    _argIndex = 2;
    if (tenantUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tenantUid);
    }
    // The table list makes Room re-run the callable whenever the Miscellaneous table is
    // invalidated, including by the insert and delete in this class. Each run emits a new list.
    // The false flag means the query is not wrapped in a transaction.
    return androidx.room.RxRoom.createFlowable(__db, false, new String[]{"Miscellaneous"}, new Callable<List<Miscellaneous>>() {
      @Override
      public List<Miscellaneous> call() throws Exception {
        // Each re-run executes the same bound statement again. That is why the statement is
        // released only in finalize and not after each run.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on every run, so the mapping does not depend on
          // the order of columns in SELECT *. If any expected column is missing,
          // getColumnIndexOrThrow throws.
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAuditId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "auditId");
          final int _cursorIndexOfComments = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfImageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfTenantId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
          final int _cursorIndexOfTenantUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tenantUid");
          final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfParentTenantUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parentTenantUid");
          final int _cursorIndexOfCreatedTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
          final int _cursorIndexOfUuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfViewStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "viewStatus");
          // The list is sized to the row count. When no rows match, the Flowable emits an empty
          // list, not null.
          final List<Miscellaneous> _result = new ArrayList<Miscellaneous>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Miscellaneous _item;
            final Long _tmpId;
            // The null check comes first because the cursor would return 0 for a NULL column. This
            // keeps a stored NULL as null, distinct from a stored 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            // The entity is built empty and filled through setters, one column at a time, in the
            // same order as the insert's columns.
            _item = new Miscellaneous();
            _item.setId(_tmpId);
            final String _tmpAuditId;
            if (_cursor.isNull(_cursorIndexOfAuditId)) {
              _tmpAuditId = null;
            } else {
              _tmpAuditId = _cursor.getString(_cursorIndexOfAuditId);
            }
            _item.setAuditId(_tmpAuditId);
            final String _tmpComments;
            if (_cursor.isNull(_cursorIndexOfComments)) {
              _tmpComments = null;
            } else {
              _tmpComments = _cursor.getString(_cursorIndexOfComments);
            }
            _item.setComments(_tmpComments);
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            _item.setImageUrl(_tmpImageUrl);
            final Long _tmpTenantId;
            if (_cursor.isNull(_cursorIndexOfTenantId)) {
              _tmpTenantId = null;
            } else {
              _tmpTenantId = _cursor.getLong(_cursorIndexOfTenantId);
            }
            _item.setTenantId(_tmpTenantId);
            final String _tmpTenantUid;
            if (_cursor.isNull(_cursorIndexOfTenantUid)) {
              _tmpTenantUid = null;
            } else {
              _tmpTenantUid = _cursor.getString(_cursorIndexOfTenantUid);
            }
            _item.setTenantUid(_tmpTenantUid);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            final String _tmpParentTenantUid;
            if (_cursor.isNull(_cursorIndexOfParentTenantUid)) {
              _tmpParentTenantUid = null;
            } else {
              _tmpParentTenantUid = _cursor.getString(_cursorIndexOfParentTenantUid);
            }
            _item.setParentTenantUid(_tmpParentTenantUid);
            final Long _tmpCreatedTime;
            if (_cursor.isNull(_cursorIndexOfCreatedTime)) {
              _tmpCreatedTime = null;
            } else {
              _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
            }
            _item.setCreatedTime(_tmpCreatedTime);
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            _item.setUuid(_tmpUuid);
            final Integer _tmpViewStatus;
            if (_cursor.isNull(_cursorIndexOfViewStatus)) {
              _tmpViewStatus = null;
            } else {
              _tmpViewStatus = _cursor.getInt(_cursorIndexOfViewStatus);
            }
            _item.setViewStatus(_tmpViewStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the statement stays acquired for the next
          // emission.
          _cursor.close();
        }
      }

      // The statement is released when the callable is garbage-collected, because the Flowable may
      // re-query for as long as it has subscribers.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public io.reactivex.Single<Miscellaneous> findMiscellaneousById(long id, String tenantUid) {
    // id is a primitive long, so it has no null branch. A null tenantUid still matches nothing.
    final String _sql = "SELECT * FROM Miscellaneous WHERE id = ? and tenantUid=?";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    if (tenantUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tenantUid);
    }
    // The Single runs the query each time it is subscribed, and emits exactly one row or an error.
    return androidx.room.RxRoom.createSingle(new Callable<Miscellaneous>() {
      @Override
      public Miscellaneous call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAuditId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "auditId");
          final int _cursorIndexOfComments = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfImageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfTenantId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
          final int _cursorIndexOfTenantUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tenantUid");
          final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfParentTenantUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parentTenantUid");
          final int _cursorIndexOfCreatedTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
          final int _cursorIndexOfUuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfViewStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "viewStatus");
          final Miscellaneous _result;
          // Only the first row is read. If id and tenantUid matched several rows, the rest are
          // ignored.
          if(_cursor.moveToFirst()) {
            _result = new Miscellaneous();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpAuditId;
            if (_cursor.isNull(_cursorIndexOfAuditId)) {
              _tmpAuditId = null;
            } else {
              _tmpAuditId = _cursor.getString(_cursorIndexOfAuditId);
            }
            _result.setAuditId(_tmpAuditId);
            final String _tmpComments;
            if (_cursor.isNull(_cursorIndexOfComments)) {
              _tmpComments = null;
            } else {
              _tmpComments = _cursor.getString(_cursorIndexOfComments);
            }
            _result.setComments(_tmpComments);
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            _result.setImageUrl(_tmpImageUrl);
            final Long _tmpTenantId;
            if (_cursor.isNull(_cursorIndexOfTenantId)) {
              _tmpTenantId = null;
            } else {
              _tmpTenantId = _cursor.getLong(_cursorIndexOfTenantId);
            }
            _result.setTenantId(_tmpTenantId);
            final String _tmpTenantUid;
            if (_cursor.isNull(_cursorIndexOfTenantUid)) {
              _tmpTenantUid = null;
            } else {
              _tmpTenantUid = _cursor.getString(_cursorIndexOfTenantUid);
            }
            _result.setTenantUid(_tmpTenantUid);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            _result.setStatus(_tmpStatus);
            final String _tmpParentTenantUid;
            if (_cursor.isNull(_cursorIndexOfParentTenantUid)) {
              _tmpParentTenantUid = null;
            } else {
              _tmpParentTenantUid = _cursor.getString(_cursorIndexOfParentTenantUid);
            }
            _result.setParentTenantUid(_tmpParentTenantUid);
            final Long _tmpCreatedTime;
            if (_cursor.isNull(_cursorIndexOfCreatedTime)) {
              _tmpCreatedTime = null;
            } else {
              _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
            }
            _result.setCreatedTime(_tmpCreatedTime);
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            _result.setUuid(_tmpUuid);
            final Integer _tmpViewStatus;
            if (_cursor.isNull(_cursorIndexOfViewStatus)) {
              _tmpViewStatus = null;
            } else {
              _tmpViewStatus = _cursor.getInt(_cursorIndexOfViewStatus);
            }
            _result.setViewStatus(_tmpViewStatus);
          } else {
            _result = null;
          }
          // No matching row ends the Single with EmptyResultSetException, not with a null value.
          // The message includes the SQL text of the query.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released on garbage collection, because every new subscription reuses the
      // same bound query.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Miscellaneous> loadMiscellaneous(String auditId, String tenantUid) {
    // Runs the same query as observeMiscellaneous, once and on the caller's thread, and returns
    // its result directly.
    final String _sql = "SELECT * FROM Miscellaneous WHERE auditId = ? and tenantUid=? order by id DESC";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, auditId);
    _argIndex = 2;
    if (tenantUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tenantUid);
    }
    // Before the query, only the suspending-transaction check is made.
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAuditId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "auditId");
      final int _cursorIndexOfComments = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
      final int _cursorIndexOfImageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfTenantId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
      final int _cursorIndexOfTenantUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tenantUid");
      final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfParentTenantUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parentTenantUid");
      final int _cursorIndexOfCreatedTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
      final int _cursorIndexOfUuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfViewStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "viewStatus");
      final List<Miscellaneous> _result = new ArrayList<Miscellaneous>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Miscellaneous _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item = new Miscellaneous();
        _item.setId(_tmpId);
        final String _tmpAuditId;
        if (_cursor.isNull(_cursorIndexOfAuditId)) {
          _tmpAuditId = null;
        } else {
          _tmpAuditId = _cursor.getString(_cursorIndexOfAuditId);
        }
        _item.setAuditId(_tmpAuditId);
        final String _tmpComments;
        if (_cursor.isNull(_cursorIndexOfComments)) {
          _tmpComments = null;
        } else {
          _tmpComments = _cursor.getString(_cursorIndexOfComments);
        }
        _item.setComments(_tmpComments);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        _item.setImageUrl(_tmpImageUrl);
        final Long _tmpTenantId;
        if (_cursor.isNull(_cursorIndexOfTenantId)) {
          _tmpTenantId = null;
        } else {
          _tmpTenantId = _cursor.getLong(_cursorIndexOfTenantId);
        }
        _item.setTenantId(_tmpTenantId);
        final String _tmpTenantUid;
        if (_cursor.isNull(_cursorIndexOfTenantUid)) {
          _tmpTenantUid = null;
        } else {
          _tmpTenantUid = _cursor.getString(_cursorIndexOfTenantUid);
        }
        _item.setTenantUid(_tmpTenantUid);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpParentTenantUid;
        if (_cursor.isNull(_cursorIndexOfParentTenantUid)) {
          _tmpParentTenantUid = null;
        } else {
          _tmpParentTenantUid = _cursor.getString(_cursorIndexOfParentTenantUid);
        }
        _item.setParentTenantUid(_tmpParentTenantUid);
        final Long _tmpCreatedTime;
        if (_cursor.isNull(_cursorIndexOfCreatedTime)) {
          _tmpCreatedTime = null;
        } else {
          _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
        }
        _item.setCreatedTime(_tmpCreatedTime);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _item.setUuid(_tmpUuid);
        final Integer _tmpViewStatus;
        if (_cursor.isNull(_cursorIndexOfViewStatus)) {
          _tmpViewStatus = null;
        } else {
          _tmpViewStatus = _cursor.getInt(_cursorIndexOfViewStatus);
        }
        _item.setViewStatus(_tmpViewStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released together with the cursor because this method uses it exactly
      // once. The reactive reads keep theirs until finalize.
      _statement.release();
    }
  }
}
