/*
 * Maps ZalviTec rows between Java objects and a Room-managed SQLite table by hand. Writes go
 * through two shared helpers built in the constructor: an insertion adapter that upserts by column
 * position, and a compiled DELETE keyed by id and tenant. Each write runs in its own transaction.
 * Reads build a fresh query per call, bind arguments by position, and turn each cursor row into a
 * ZalviTec with the same null-aware column mapping. findPictures returns the list directly,
 * observePictures a Flowable that re-runs when the table changes, and loadPictures a Single that
 * queries once per subscription.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.valbelix.qinspect.model.ZalviTec;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Data access for the ZalviTec table. Every read and the delete are scoped by tenantUid as
 * well as by the row keys, so an auditId or id held under another tenant is never matched.
 */
@SuppressWarnings("unchecked")
public final class ZalviTecDaoImpl implements ZalviTecDao {
  /**
   * The Room database behind every method here; the constructor also hands it to the adapter and
   * the shared statement, so all reads, writes and transactions in this class run against this one
   * database.
   */
  public final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by insert and insertAll; it holds the INSERT OR
   * REPLACE SQL and the per-row binding defined below.
   */
  public final androidx.room.EntityInsertionAdapter<ZalviTec> __insertionAdapterOfZalviTec;

  /**
   * Compiled DELETE shared between calls of updatePictureStatus; acquire hands out the statement
   * and release returns it, so each acquire must be paired with a release, as the finally block in
   * that method does.
   */
  public final androidx.room.SharedSQLiteStatement __preparedStmtOfUpdatePictureStatus;

  /**
   * Builds only the two write helpers around the given database; the read methods create their own
   * queries per call and need nothing from here beyond __db.
   */
  public ZalviTecDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter takes its SQL from createQuery and calls bind then executes once for each entity
    // passed to insert, so a list of n items is bound n times.
    this.__insertionAdapterOfZalviTec = new androidx.room.EntityInsertionAdapter<ZalviTec>(__db) {
      @Override
      public String createQuery() {
        // The fifteen placeholders are filled by position in bind below. Adding, removing or
        // reordering a column here needs the same change there, or values land in the wrong
        // columns.
        return "INSERT OR REPLACE INTO `ZalviTec` (`id`,`auditId`,`imageUrl`,`severity`,`defectTypeUid`,`defectTypeCategoryUid`,`defectTypeCategoryName`,`defectTypeName`,`tenantId`,`tenantUid`,`uuid`,`parentTenantUid`,`deleted`,`defectId`,`viewStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one entity's fields to the fifteen placeholders in column order, using bindNull for
      // any null field because the getters return boxed types. Example: an entity with id 7,
      // auditId "A1" and every other field null binds 7 at position 1, "A1" at 2 and NULL at 3
      // through 15.
      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, ZalviTec value) {
        // Unboxing a null Long into bindLong would throw, so each field is tested for null before
        // its typed bind call.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getAuditId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAuditId());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImageUrl());
        }
        if (value.getSeverity() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSeverity());
        }
        if (value.getDefectTypeUid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDefectTypeUid());
        }
        if (value.getDefectTypeCategoryUid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDefectTypeCategoryUid());
        }
        if (value.getDefectTypeCategoryName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDefectTypeCategoryName());
        }
        if (value.getDefectTypeName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDefectTypeName());
        }
        // tenantId is the numeric tenant field; the text tenantUid at position 10 is the one every
        // query in this class filters on.
        if (value.getTenantId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getTenantId());
        }
        if (value.getTenantUid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTenantUid());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUuid());
        }
        if (value.getParentTenantUid() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getParentTenantUid());
        }
        // deleted and viewStatus are Integer values widened to long by bindLong; the read methods
        // narrow them back with getInt, while tenantId and defectId are read with getLong.
        if (value.getDeleted() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getDeleted());
        }
        if (value.getDefectId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getDefectId());
        }
        if (value.getViewStatus() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getViewStatus());
        }
      }
    };
    new AtomicBoolean(false);
    // The shared SQL is a DELETE, not an UPDATE, so calling updatePictureStatus removes matching
    // rows outright.
    this.__preparedStmtOfUpdatePictureStatus = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With both id and tenantUid required, at most the rows with that id in that tenant are
        // removed; the count returned by executeUpdateDelete is not passed back to callers.
        final String _query = "DELETE  FROM ZalviTec WHERE id = ? and tenantUid=?";
        return _query;
      }
    };
  }

  /**
   * Writes the whole list inside one try block. setTransactionSuccessful() is reached only if no insert threw, and endTransaction() in
   * finally runs either way. An empty list still goes through the same steps.
   */
  @Override
  public void insertAll(final List<ZalviTec> list) {
    // Both asserts run before the transaction opens, so a call from the main thread or from inside
    // a suspending transaction fails before any row is written.
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // INSERT OR REPLACE means an item that clashes with a stored row on a primary key or unique
      // constraint replaces that row, so inserting the same key again overwrites it rather than
      // failing.
      __insertionAdapterOfZalviTec.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the ZalviTec row whose id and tenantUid both match, inside its own transaction; the
   * shared statement is bound first and is returned for reuse whether or not the delete succeeds.
   */
  @Override
  public void updatePictureStatus(final long id, final String tenantUid) {
    __db.assertNotSuspendingTransaction();
    // acquire can hand back the same compiled statement on later calls, so both arguments are
    // rebound here before every use.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePictureStatus.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    _argIndex = 2;
    // A null tenantUid is bound as SQL NULL, and tenantUid=NULL is never true in SQL, so such a
    // call deletes nothing.
    if (tenantUid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, tenantUid);
    }
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // executeUpdateDelete() runs inside try so that endTransaction() and the flag reset in finally still run when the delete
      // throws.
      _stmt.executeUpdateDelete();
      // If the delete throws, this line is skipped and endTransaction rolls the transaction back
      // instead of committing it.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // hand the shared statement back so it can be reused
      __preparedStmtOfUpdatePictureStatus.release(_stmt);
    }
  }

  /**
   * Single-entity form of insertAll with the same asserts, transaction and INSERT OR REPLACE
   * behaviour; a null id in the entity is bound as NULL by bind above.
   */
  @Override
  public void insert(final ZalviTec zalviTec) {
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapterOfZalviTec.insert(zalviTec);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Binds the arguments once and hands the Callable to RxRoom.createFlowable together with the table name. The
   * bound values are fixed once this method returns, so different arguments need a new call.
   */
  @Override
  public io.reactivex.Flowable<List<ZalviTec>> observePictures(final String auditId, final int defectId,
      final String tenantUid) {
    // Filters on all three keys; a defectId that matches no row, or a null tenantUid, yields an
    // empty list rather than an error.
    final String _sql = "SELECT * FROM ZalviTec WHERE auditId = ? AND defectId = ? and tenantUid=?";
    // acquire takes the placeholder count, which must equal the number of ? marks in _sql; Room
    // pools the query, and it is handed back in finalize below.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, auditId);
    _argIndex = 2;
    // defectId arrives as int and is widened to long for the bind; the stored column is read back
    // as a Long.
    _statement.bindLong(_argIndex, defectId);
    _argIndex = 3;
    if (tenantUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tenantUid);
    }
    // Room's invalidation tracker runs the Callable again after writes to the ZalviTec table, so
    // subscribers receive a fresh full list after each insert or delete, not a diff; the false
    // flag runs each query outside a transaction.
    return androidx.room.RxRoom.createFlowable(__db, false, new String[]{"ZalviTec"}, new Callable<List<ZalviTec>>() {
      @Override
      public List<ZalviTec> call() throws Exception {
        // A new cursor is opened on every run of call, over the same bound _statement.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, before the loop, so the mapping
          // does not depend on the table's column order; getColumnIndexOrThrow throws if any of
          // these fifteen columns is absent from the result.
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAuditId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "auditId");
          final int _cursorIndexOfImageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfSeverity = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "severity");
          final int _cursorIndexOfDefectTypeUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "defectTypeUid");
          final int _cursorIndexOfDefectTypeCategoryUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "defectTypeCategoryUid");
          final int _cursorIndexOfDefectTypeCategoryName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "defectTypeCategoryName");
          final int _cursorIndexOfDefectTypeName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "defectTypeName");
          final int _cursorIndexOfTenantId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
          final int _cursorIndexOfTenantUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tenantUid");
          final int _cursorIndexOfUuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfParentTenantUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parentTenantUid");
          final int _cursorIndexOfDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfDefectId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "defectId");
          final int _cursorIndexOfViewStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "viewStatus");
          // getCount sizes the list to the row count up front, so it does not grow while it fills.
          final List<ZalviTec> _result = new ArrayList<ZalviTec>(_cursor.getCount());
          // Each row gets a fresh ZalviTec filled through its setters; no state carries from one
          // row to the next.
          while (_cursor.moveToNext()) {
            final ZalviTec _item;
            _item = new ZalviTec();
            final Long _tmpId;
            // Every column follows the same pattern: isNull is checked first, so a SQL NULL
            // becomes a Java null instead of the 0 that getLong would return. Example: a row whose
            // defectId is NULL yields getDefectId() == null, not 0L.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpAuditId;
            if (_cursor.isNull(_cursorIndexOfAuditId)) {
              _tmpAuditId = null;
            } else {
              _tmpAuditId = _cursor.getString(_cursorIndexOfAuditId);
            }
            _item.setAuditId(_tmpAuditId);
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            _item.setImageUrl(_tmpImageUrl);
            final String _tmpSeverity;
            if (_cursor.isNull(_cursorIndexOfSeverity)) {
              _tmpSeverity = null;
            } else {
              _tmpSeverity = _cursor.getString(_cursorIndexOfSeverity);
            }
            _item.setSeverity(_tmpSeverity);
            final String _tmpDefectTypeUid;
            if (_cursor.isNull(_cursorIndexOfDefectTypeUid)) {
              _tmpDefectTypeUid = null;
            } else {
              _tmpDefectTypeUid = _cursor.getString(_cursorIndexOfDefectTypeUid);
            }
            _item.setDefectTypeUid(_tmpDefectTypeUid);
            final String _tmpDefectTypeCategoryUid;
            if (_cursor.isNull(_cursorIndexOfDefectTypeCategoryUid)) {
              _tmpDefectTypeCategoryUid = null;
            } else {
              _tmpDefectTypeCategoryUid = _cursor.getString(_cursorIndexOfDefectTypeCategoryUid);
            }
            _item.setDefectTypeCategoryUid(_tmpDefectTypeCategoryUid);
            final String _tmpDefectTypeCategoryName;
            if (_cursor.isNull(_cursorIndexOfDefectTypeCategoryName)) {
              _tmpDefectTypeCategoryName = null;
            } else {
              _tmpDefectTypeCategoryName = _cursor.getString(_cursorIndexOfDefectTypeCategoryName);
            }
            _item.setDefectTypeCategoryName(_tmpDefectTypeCategoryName);
            final String _tmpDefectTypeName;
            if (_cursor.isNull(_cursorIndexOfDefectTypeName)) {
              _tmpDefectTypeName = null;
            } else {
              _tmpDefectTypeName = _cursor.getString(_cursorIndexOfDefectTypeName);
            }
            _item.setDefectTypeName(_tmpDefectTypeName);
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
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            _item.setUuid(_tmpUuid);
            final String _tmpParentTenantUid;
            if (_cursor.isNull(_cursorIndexOfParentTenantUid)) {
              _tmpParentTenantUid = null;
            } else {
              _tmpParentTenantUid = _cursor.getString(_cursorIndexOfParentTenantUid);
            }
            _item.setParentTenantUid(_tmpParentTenantUid);
            // deleted and viewStatus use getInt to match their Integer setters, while id, tenantId
            // and defectId use getLong into Long.
            final Integer _tmpDeleted;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmpDeleted = null;
            } else {
              _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _item.setDeleted(_tmpDeleted);
            final Long _tmpDefectId;
            if (_cursor.isNull(_cursorIndexOfDefectId)) {
              _tmpDefectId = null;
            } else {
              _tmpDefectId = _cursor.getLong(_cursorIndexOfDefectId);
            }
            _item.setDefectId(_tmpDefectId);
            final Integer _tmpViewStatus;
            if (_cursor.isNull(_cursorIndexOfViewStatus)) {
              _tmpViewStatus = null;
            } else {
              _tmpViewStatus = _cursor.getInt(_cursorIndexOfViewStatus);
            }
            _item.setViewStatus(_tmpViewStatus);
            _result.add(_item);
          }
          // An audit with no matching pictures produces an empty list, and the Flowable still
          // emits it.
          return _result;
        } finally {
          // The cursor is closed on every run, even when mapping throws, but _statement stays
          // acquired so the next re-run can reuse its bindings.
          _cursor.close();
        }
      }

      // Releases the pooled query only when the Callable itself is finalized by the garbage
      // collector, after the Flowable and its subscribers have dropped it; releasing it sooner
      // would let the pool hand the statement to another query while re-runs still need it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Synchronous read of every picture for one audit in one tenant, across all defectIds; it blocks
   * the calling thread until the cursor is mapped, and returns an empty list when nothing matches.
   */
  @Override
  public List<ZalviTec> findPictures(final String auditId, final String tenantUid) {
    final String _sql = "SELECT * FROM ZalviTec WHERE auditId = ? and tenantUid=?";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, auditId);
    _argIndex = 2;
    if (tenantUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tenantUid);
    }
    // Checked after binding but before the query runs, so a call inside a suspending transaction
    // fails without touching the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      // The same row mapping appears in the observePictures and loadPictures Callables; a column
      // change made in one copy needs the same change in the other two.
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAuditId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "auditId");
      final int _cursorIndexOfImageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfSeverity = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "severity");
      final int _cursorIndexOfDefectTypeUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "defectTypeUid");
      final int _cursorIndexOfDefectTypeCategoryUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "defectTypeCategoryUid");
      final int _cursorIndexOfDefectTypeCategoryName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "defectTypeCategoryName");
      final int _cursorIndexOfDefectTypeName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "defectTypeName");
      final int _cursorIndexOfTenantId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
      final int _cursorIndexOfTenantUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tenantUid");
      final int _cursorIndexOfUuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfParentTenantUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parentTenantUid");
      final int _cursorIndexOfDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfDefectId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "defectId");
      final int _cursorIndexOfViewStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "viewStatus");
      final List<ZalviTec> _result = new ArrayList<ZalviTec>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ZalviTec _item;
        _item = new ZalviTec();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpAuditId;
        if (_cursor.isNull(_cursorIndexOfAuditId)) {
          _tmpAuditId = null;
        } else {
          _tmpAuditId = _cursor.getString(_cursorIndexOfAuditId);
        }
        _item.setAuditId(_tmpAuditId);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        _item.setImageUrl(_tmpImageUrl);
        final String _tmpSeverity;
        if (_cursor.isNull(_cursorIndexOfSeverity)) {
          _tmpSeverity = null;
        } else {
          _tmpSeverity = _cursor.getString(_cursorIndexOfSeverity);
        }
        _item.setSeverity(_tmpSeverity);
        final String _tmpDefectTypeUid;
        if (_cursor.isNull(_cursorIndexOfDefectTypeUid)) {
          _tmpDefectTypeUid = null;
        } else {
          _tmpDefectTypeUid = _cursor.getString(_cursorIndexOfDefectTypeUid);
        }
        _item.setDefectTypeUid(_tmpDefectTypeUid);
        final String _tmpDefectTypeCategoryUid;
        if (_cursor.isNull(_cursorIndexOfDefectTypeCategoryUid)) {
          _tmpDefectTypeCategoryUid = null;
        } else {
          _tmpDefectTypeCategoryUid = _cursor.getString(_cursorIndexOfDefectTypeCategoryUid);
        }
        _item.setDefectTypeCategoryUid(_tmpDefectTypeCategoryUid);
        final String _tmpDefectTypeCategoryName;
        if (_cursor.isNull(_cursorIndexOfDefectTypeCategoryName)) {
          _tmpDefectTypeCategoryName = null;
        } else {
          _tmpDefectTypeCategoryName = _cursor.getString(_cursorIndexOfDefectTypeCategoryName);
        }
        _item.setDefectTypeCategoryName(_tmpDefectTypeCategoryName);
        final String _tmpDefectTypeName;
        if (_cursor.isNull(_cursorIndexOfDefectTypeName)) {
          _tmpDefectTypeName = null;
        } else {
          _tmpDefectTypeName = _cursor.getString(_cursorIndexOfDefectTypeName);
        }
        _item.setDefectTypeName(_tmpDefectTypeName);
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
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _item.setUuid(_tmpUuid);
        final String _tmpParentTenantUid;
        if (_cursor.isNull(_cursorIndexOfParentTenantUid)) {
          _tmpParentTenantUid = null;
        } else {
          _tmpParentTenantUid = _cursor.getString(_cursorIndexOfParentTenantUid);
        }
        _item.setParentTenantUid(_tmpParentTenantUid);
        final Integer _tmpDeleted;
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _tmpDeleted = null;
        } else {
          _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
        }
        _item.setDeleted(_tmpDeleted);
        final Long _tmpDefectId;
        if (_cursor.isNull(_cursorIndexOfDefectId)) {
          _tmpDefectId = null;
        } else {
          _tmpDefectId = _cursor.getLong(_cursorIndexOfDefectId);
        }
        _item.setDefectId(_tmpDefectId);
        final Integer _tmpViewStatus;
        if (_cursor.isNull(_cursorIndexOfViewStatus)) {
          _tmpViewStatus = null;
        } else {
          _tmpViewStatus = _cursor.getInt(_cursorIndexOfViewStatus);
        }
        _item.setViewStatus(_tmpViewStatus);
        _result.add(_item);
      }
      // The caller owns this list; nothing here keeps a reference to it after the return.
      return _result;
    } finally {
      // Unlike the Rx methods, the query is used only once here, so it goes back to Room's pool
      // right after the cursor closes; doing this in finally means a mapping exception still
      // releases it.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same query, bindings and row mapping as observePictures, but wrapped by RxRoom.createSingle with no table
   * names and returned as a Single.
   */
  @Override
  public io.reactivex.Single<List<ZalviTec>> loadPictures(final String auditId, final int defectId,
      final String tenantUid) {
    // Same SQL and argument order as observePictures; keep the two in step if a filter changes.
    final String _sql = "SELECT * FROM ZalviTec WHERE auditId = ? AND defectId = ? and tenantUid=?";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, auditId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, defectId);
    _argIndex = 3;
    if (tenantUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tenantUid);
    }
    // RxRoom.createSingle runs the Callable on each subscription, so every subscriber sees the
    // table as it is at that moment; because no table list is given, later writes do not trigger a
    // new emission.
    return androidx.room.RxRoom.createSingle(new Callable<List<ZalviTec>>() {
      @Override
      public List<ZalviTec> call() throws Exception {
        // Each subscription opens its own cursor over the shared bound _statement.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAuditId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "auditId");
          final int _cursorIndexOfImageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfSeverity = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "severity");
          final int _cursorIndexOfDefectTypeUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "defectTypeUid");
          final int _cursorIndexOfDefectTypeCategoryUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "defectTypeCategoryUid");
          final int _cursorIndexOfDefectTypeCategoryName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "defectTypeCategoryName");
          final int _cursorIndexOfDefectTypeName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "defectTypeName");
          final int _cursorIndexOfTenantId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
          final int _cursorIndexOfTenantUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tenantUid");
          final int _cursorIndexOfUuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfParentTenantUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parentTenantUid");
          final int _cursorIndexOfDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfDefectId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "defectId");
          final int _cursorIndexOfViewStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "viewStatus");
          final List<ZalviTec> _result = new ArrayList<ZalviTec>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ZalviTec _item;
            _item = new ZalviTec();
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpAuditId;
            if (_cursor.isNull(_cursorIndexOfAuditId)) {
              _tmpAuditId = null;
            } else {
              _tmpAuditId = _cursor.getString(_cursorIndexOfAuditId);
            }
            _item.setAuditId(_tmpAuditId);
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            _item.setImageUrl(_tmpImageUrl);
            final String _tmpSeverity;
            if (_cursor.isNull(_cursorIndexOfSeverity)) {
              _tmpSeverity = null;
            } else {
              _tmpSeverity = _cursor.getString(_cursorIndexOfSeverity);
            }
            _item.setSeverity(_tmpSeverity);
            final String _tmpDefectTypeUid;
            if (_cursor.isNull(_cursorIndexOfDefectTypeUid)) {
              _tmpDefectTypeUid = null;
            } else {
              _tmpDefectTypeUid = _cursor.getString(_cursorIndexOfDefectTypeUid);
            }
            _item.setDefectTypeUid(_tmpDefectTypeUid);
            final String _tmpDefectTypeCategoryUid;
            if (_cursor.isNull(_cursorIndexOfDefectTypeCategoryUid)) {
              _tmpDefectTypeCategoryUid = null;
            } else {
              _tmpDefectTypeCategoryUid = _cursor.getString(_cursorIndexOfDefectTypeCategoryUid);
            }
            _item.setDefectTypeCategoryUid(_tmpDefectTypeCategoryUid);
            final String _tmpDefectTypeCategoryName;
            if (_cursor.isNull(_cursorIndexOfDefectTypeCategoryName)) {
              _tmpDefectTypeCategoryName = null;
            } else {
              _tmpDefectTypeCategoryName = _cursor.getString(_cursorIndexOfDefectTypeCategoryName);
            }
            _item.setDefectTypeCategoryName(_tmpDefectTypeCategoryName);
            final String _tmpDefectTypeName;
            if (_cursor.isNull(_cursorIndexOfDefectTypeName)) {
              _tmpDefectTypeName = null;
            } else {
              _tmpDefectTypeName = _cursor.getString(_cursorIndexOfDefectTypeName);
            }
            _item.setDefectTypeName(_tmpDefectTypeName);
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
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            _item.setUuid(_tmpUuid);
            final String _tmpParentTenantUid;
            if (_cursor.isNull(_cursorIndexOfParentTenantUid)) {
              _tmpParentTenantUid = null;
            } else {
              _tmpParentTenantUid = _cursor.getString(_cursorIndexOfParentTenantUid);
            }
            _item.setParentTenantUid(_tmpParentTenantUid);
            final Integer _tmpDeleted;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmpDeleted = null;
            } else {
              _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _item.setDeleted(_tmpDeleted);
            final Long _tmpDefectId;
            if (_cursor.isNull(_cursorIndexOfDefectId)) {
              _tmpDefectId = null;
            } else {
              _tmpDefectId = _cursor.getLong(_cursorIndexOfDefectId);
            }
            _item.setDefectId(_tmpDefectId);
            final Integer _tmpViewStatus;
            if (_cursor.isNull(_cursorIndexOfViewStatus)) {
              _tmpViewStatus = null;
            } else {
              _tmpViewStatus = _cursor.getInt(_cursorIndexOfViewStatus);
            }
            _item.setViewStatus(_tmpViewStatus);
            _result.add(_item);
          }
          // When nothing matches, the Single emits an empty list rather than an error.
          return _result;
        } finally {
          // Only the cursor is closed here; _statement lives on, so another subscription can run
          // the same bound query again.
          _cursor.close();
        }
      }

      // Same late release as in observePictures: the pooled query goes back only once this
      // Callable is garbage-collected, which lets repeated subscriptions share one set of
      // bindings.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
