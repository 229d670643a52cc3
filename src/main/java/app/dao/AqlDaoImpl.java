/*
 * Stores and reads Aql rows in a SQLite database through a RoomDatabase handle shared by every
 * method. insertAll writes a batch inside one transaction using an insertion adapter built once in
 * the constructor, whose bind() maps each getter to a fixed placeholder. findByLotSize queries on
 * the caller's thread and maps each matching row back to an Aql. getAqlTypes binds its argument at
 * once but runs the query only when its Single is subscribed. Each pooled query statement is
 * handed back with release(), either in a finally block or when the wrapping callable is
 * finalized.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.valbelix.qinspect.model.Aql;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class AqlDaoImpl implements AqlDao {
  /**
   * Database handle used by the insertion adapter, by the transaction and thread checks, and by
   * every query below.
   */
  public final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insertAll call; it compiles the INSERT from
   * createQuery() and fills it for each entity through bind().
   */
  public final androidx.room.EntityInsertionAdapter<Aql> __insertionAdapterOfAql;

  public AqlDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAql = new androidx.room.EntityInsertionAdapter<Aql>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means that saving an Aql whose key is already stored overwrites that
        // row. The 14 columns here set the placeholder indices in bind(): id is 1 and uuid is 14.
        return "INSERT OR REPLACE INTO `Aql` (`id`,`minLotSize`,`maxLotSize`,`sampleSize`,`allowedMinorDefects`,`allowedMajorDefects`,`aqlType`,`defectTypeCategoryUid`,`status`,`deleted`,`tenantId`,`tenantUid`,`parentTenantUid`,`uuid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one Aql into the INSERT. Each nullable wrapper field is tested first, because
      // passing a null Long or Integer to bindLong would unbox it and throw a
      // NullPointerException; absent values are stored as SQL NULL instead.
      @Override
      public void bind(final androidx.sqlite.db.SupportSQLiteStatement stmt, final Aql value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getMinLotSize() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMinLotSize());
        }
        if (value.getMaxLotSize() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getMaxLotSize());
        }
        // sampleSize and the two defect limits are bound with no null check, unlike the other
        // columns; findByLotSize likewise reads them straight into int values.
        stmt.bindLong(4, value.getSampleSize());
        stmt.bindLong(5, value.getAllowedMinorDefects());
        stmt.bindLong(6, value.getAllowedMajorDefects());
        if (value.getAqlType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAqlType());
        }
        if (value.getDefectTypeCategoryUid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDefectTypeCategoryUid());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getStatus());
        }
        if (value.getDeleted() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getDeleted());
        }
        if (value.getTenantId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getTenantId());
        }
        if (value.getTenantUid() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTenantUid());
        }
        if (value.getParentTenantUid() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getParentTenantUid());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUuid());
        }
      }
    };
  }

  /**
   * Refuses to run inside a suspending transaction or on the main thread, unless the database
   * allows main-thread queries, before it opens its own transaction. An empty list commits a
   * transaction that writes nothing.
   */
  @Override
  public void insertAll(final List<Aql> aqlList) {
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // The whole list goes through insert() between beginTransaction() and setTransactionSuccessful(). A throw from insert() skips setTransactionSuccessful(), while endTransaction()
      // still runs in finally.
      __insertionAdapterOfAql.insert(aqlList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Aql> findByLotSize(final int lotSize, final String aqlType,
      final String tenantUid) {
    // lotSize fills both the first and the second placeholder, so a row matches when lotSize lies
    // inside its inclusive range. With lotSize 500, a row with minLotSize 281 and maxLotSize 500
    // matches, and one with maxLotSize 499 does not. A row whose minLotSize or maxLotSize is NULL
    // never matches, because a comparison with NULL is not true in SQL.
    final String _sql = "SELECT * FROM Aql  WHERE minLotSize <= ? AND     maxLotSize >= ?  AND aqlType = ? AND tenantUid=? ";
    // Borrows a query object with room for four arguments from Room's pool; the finally block
    // below returns it with release().
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, lotSize);
    _argIndex = 2;
    _statement.bindLong(_argIndex, lotSize);
    _argIndex = 3;
    _statement.bindString(_argIndex, aqlType);
    _argIndex = 4;
    // A null tenantUid is bound as NULL, and tenantUid=NULL is never true, so the call then
    // returns an empty list rather than rows for every tenant.
    if (tenantUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tenantUid);
    }
    __db.assertNotSuspendingTransaction();
    // The query runs here on the calling thread, so the list is complete when the method returns.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once, before the loop; if a column is absent from
      // the result, this throws instead of reading the wrong field.
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMinLotSize = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "minLotSize");
      final int _cursorIndexOfMaxLotSize = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "maxLotSize");
      final int _cursorIndexOfSampleSize = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sampleSize");
      final int _cursorIndexOfAllowedMinorDefects = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "allowedMinorDefects");
      final int _cursorIndexOfAllowedMajorDefects = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "allowedMajorDefects");
      final int _cursorIndexOfAqlType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "aqlType");
      final int _cursorIndexOfDefectTypeCategoryUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "defectTypeCategoryUid");
      final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfTenantId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
      final int _cursorIndexOfTenantUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tenantUid");
      final int _cursorIndexOfParentTenantUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parentTenantUid");
      final int _cursorIndexOfUuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      // getCount() only presizes the list. No matching rows gives an empty list, never null.
      final List<Aql> _result = new ArrayList<Aql>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Aql _item;
        _item = new Aql();
        final Long _tmpId;
        // Nullable columns are checked with isNull first, so an SQL NULL becomes a null wrapper
        // instead of being read as a number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Integer _tmpMinLotSize;
        if (_cursor.isNull(_cursorIndexOfMinLotSize)) {
          _tmpMinLotSize = null;
        } else {
          _tmpMinLotSize = _cursor.getInt(_cursorIndexOfMinLotSize);
        }
        _item.setMinLotSize(_tmpMinLotSize);
        final Integer _tmpMaxLotSize;
        if (_cursor.isNull(_cursorIndexOfMaxLotSize)) {
          _tmpMaxLotSize = null;
        } else {
          _tmpMaxLotSize = _cursor.getInt(_cursorIndexOfMaxLotSize);
        }
        _item.setMaxLotSize(_tmpMaxLotSize);
        // These three are read into int without an isNull check, mirroring how bind() writes them
        // unconditionally.
        final int _tmpSampleSize;
        _tmpSampleSize = _cursor.getInt(_cursorIndexOfSampleSize);
        _item.setSampleSize(_tmpSampleSize);
        final int _tmpAllowedMinorDefects;
        _tmpAllowedMinorDefects = _cursor.getInt(_cursorIndexOfAllowedMinorDefects);
        _item.setAllowedMinorDefects(_tmpAllowedMinorDefects);
        final int _tmpAllowedMajorDefects;
        _tmpAllowedMajorDefects = _cursor.getInt(_cursorIndexOfAllowedMajorDefects);
        _item.setAllowedMajorDefects(_tmpAllowedMajorDefects);
        final String _tmpAqlType;
        if (_cursor.isNull(_cursorIndexOfAqlType)) {
          _tmpAqlType = null;
        } else {
          _tmpAqlType = _cursor.getString(_cursorIndexOfAqlType);
        }
        _item.setAqlType(_tmpAqlType);
        final String _tmpDefectTypeCategoryUid;
        if (_cursor.isNull(_cursorIndexOfDefectTypeCategoryUid)) {
          _tmpDefectTypeCategoryUid = null;
        } else {
          _tmpDefectTypeCategoryUid = _cursor.getString(_cursorIndexOfDefectTypeCategoryUid);
        }
        _item.setDefectTypeCategoryUid(_tmpDefectTypeCategoryUid);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final Integer _tmpDeleted;
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _tmpDeleted = null;
        } else {
          _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
        }
        _item.setDeleted(_tmpDeleted);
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
        final String _tmpParentTenantUid;
        if (_cursor.isNull(_cursorIndexOfParentTenantUid)) {
          _tmpParentTenantUid = null;
        } else {
          _tmpParentTenantUid = _cursor.getString(_cursorIndexOfParentTenantUid);
        }
        _item.setParentTenantUid(_tmpParentTenantUid);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _item.setUuid(_tmpUuid);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released on every exit, including a throw
      // from a column lookup.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public io.reactivex.Single<List<String>> getAqlTypes(final String tenantUid) {
    // DISTINCT collapses repeated types, so three rows sharing one aqlType give one entry; rows
    // with a NULL aqlType contribute a single null element.
    final String _sql = "SELECT distinct aqlType FROM Aql WHERE tenantUid=?";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tenantUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tenantUid);
    }
    // No query runs yet: the argument is bound now, and the callable runs when the Single is
    // subscribed, emitting either the list or an error.
    return androidx.room.RxRoom.createSingle(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // Index 0 is the only column the query selects.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          // With no matching rows this is an empty list, so the Single succeeds rather than
          // signalling an empty result.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released when the callable is finalized rather than at the end of call(),
      // so it stays bound for every run of the query.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
