/*
 * Saves DefectType rows into an SQLite table managed by Room and reads single rows back. Writes
 * share one EntityInsertionAdapter, whose INSERT OR REPLACE statement gets all nineteen properties
 * bound by position. Both insert methods wrap that adapter in a transaction that refuses to start
 * on the main thread. The two lookups each run a two-parameter SELECT: one filters on uuid, the
 * other on code, and both also require a tenantUid match. Each copies the first matching row into
 * a new DefectType column by column, keeping SQL NULL as Java null, then closes its cursor and
 * releases its pooled query.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.valbelix.qinspect.model.DefectType;

import java.util.List;

/**
 * Both fields are final and set once in the constructor. Apart from them the class keeps no state,
 * since every query, cursor and result is local to the call that makes it.
 */
public final class DefectTypeDaoImpl implements DefectTypeDao {
  /**
   * The database every method asserts against, opens transactions on and queries. It is supplied
   * by the caller and never replaced.
   */
  public final RoomDatabase database;

  /**
   * Built once in the constructor and reused by insert and insertAll. It prepares createQuery's
   * SQL and calls bind for each entity it writes.
   */
  public final androidx.room.EntityInsertionAdapter<DefectType> insertionAdapter;

  /**
   * The adapter is created against the same database that is passed in. Its writes therefore run
   * inside the transactions that insert and insertAll open on that database.
   */
  public DefectTypeDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new androidx.room.EntityInsertionAdapter<DefectType>(database) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that clashes on a unique or primary key is replaced rather
        // than rejected, so writing it again overwrites it instead of failing. The column order
        // here fixes the parameter numbers used in bind, with id at 1 and numStrips at 19.
        return "INSERT OR REPLACE INTO `DefectType` (`id`,`code`,`name`,`description`,`uuid`,`status`,`deleted`,`tenantId`,`tenantUid`,`parentTenantUid`,`categoryCode`,`category`,`featureFlags`,`ordinal`,`weightage`,`featureCode`,`minTolerance`,`maxTolerance`,`numStrips`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the nineteen placeholders for one entity, each at the position fixed by
      // createQuery's column list. Every property is a nullable wrapper, so each is tested and
      // sent as SQL NULL when absent rather than unboxed, which would throw a
      // NullPointerException. Reordering these blocks without changing the column list would put
      // values into the wrong columns.
      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, DefectType value) {
        // The Long id is bound as it is. A null id is written as NULL, not as 0.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUuid());
        }
        // status, deleted, featureFlags, ordinal, weightage and numStrips are Integer values
        // widened to long by bindLong, because the statement offers no int binder. The readers
        // narrow them back with getInt, which is exact because each value started within int
        // range.
        if (value.getStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getStatus());
        }
        if (value.getDeleted() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getDeleted());
        }
        // tenantId is the only Long apart from id, and the readers fetch it with getLong rather
        // than getInt.
        if (value.getTenantId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getTenantId());
        }
        if (value.getTenantUid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTenantUid());
        }
        if (value.getParentTenantUid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getParentTenantUid());
        }
        if (value.getCategoryCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCategoryCode());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCategory());
        }
        if (value.getFeatureFlags() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getFeatureFlags());
        }
        if (value.getOrdinal() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getOrdinal());
        }
        if (value.getWeightage() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getWeightage());
        }
        if (value.getFeatureCode() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFeatureCode());
        }
        // The two tolerances are the only Float properties and the only ones written with bindDouble. The
        // read side uses getFloat for the same two columns.
        if (value.getMinTolerance() == null) {
          // Worked example: 0.1f widens to the double 0.10000000149011612, SQLite stores that
          // double, and getFloat narrows it back to exactly 0.1f. A tolerance therefore comes back
          // unchanged.
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getMinTolerance());
        }
        if (value.getMaxTolerance() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindDouble(18, value.getMaxTolerance());
        }
        // numStrips takes the last placeholder, index 19. Adding a column means extending
        // createQuery's column list, this method and both readers together, or positions and names
        // fall out of step.
        if (value.getNumStrips() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getNumStrips());
        }
      }
    };
  }

  /**
   * Writes every element of the list inside one transaction. Either all rows are kept or, if any
   * write throws, none are. An empty list still opens and commits a transaction that writes
   * nothing.
   */
  @Override
  public void insertAll(List<DefectType> defectTypes) {
    // Both assertions run before beginTransaction. A call from the main thread or from a
    // suspending transaction therefore throws before any transaction is opened that would need
    // ending.
    database.assertNotSuspendingTransaction();
    database.assertNotMainThread();
    database.beginTransaction();
    // setTransactionSuccessful is reached only if the adapter call returns normally, while endTransaction runs on every path,
    // including when a row fails to write.
    try {
      // Elements are written in list order. If two elements clash on a key, the later one replaces
      // the earlier, so the last one written wins.
      insertionAdapter.insert(defectTypes);
      database.setTransactionSuccessful();
    } finally {
      // If setTransactionSuccessful never ran, ending the transaction rolls back whatever the
      // adapter had already written. A failure partway through the list leaves the table as it
      // was, and the exception still reaches the caller.
      database.endTransaction();
    }
  }

  /**
   * This is the single-row counterpart of insertAll. The same call sequence runs around insert(T) instead
   * of insert(Iterable).
   */
  @Override
  public void insert(DefectType defectType) {
    // These are the same guards as in insertAll. Calling from the main thread or from a suspending
    // transaction throws before anything is written.
    database.assertNotSuspendingTransaction();
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      insertionAdapter.insert(defectType);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Returns the first row whose uuid equals uid and whose tenantUid equals tenantUId, or null when
   * none match. SQL treats a comparison with NULL as unknown, so a null tenantUId, which is bound
   * as NULL, matches no row, and such a call always returns null.
   */
  @Override
  public DefectType getDefectType(String uid, String tenantUId) {
    final String _sql = "SELECT * FROM DefectType WHERE uuid = ? and tenantUid=?";
    // acquire takes a pooled query sized for two arguments. It has to be handed back with release,
    // which the finally block does even when mapping throws.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 2);
    // Arguments are bound by position, 1 for uuid and 2 for tenantUid, in the order the
    // placeholders appear in _sql.
    int _argIndex = 1;
    _statement.bindString(_argIndex, uid);
    _argIndex = 2;
    if (tenantUId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tenantUId);
    }
    // The check runs after binding but before the query, so if it throws, no cursor has been
    // opened and nothing needs closing.
    database.assertNotSuspendingTransaction();
    // Runs the query with no cancellation signal. The cursor returned here belongs to this call
    // and is closed in the finally block.
    final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read, so the mapping does
      // not depend on the column order that SELECT * returns. A missing column makes
      // getColumnIndexOrThrow throw IllegalArgumentException even when no row matches.
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfUuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfTenantId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
      final int _cursorIndexOfTenantUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tenantUid");
      final int _cursorIndexOfParentTenantUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parentTenantUid");
      final int _cursorIndexOfCategoryCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "categoryCode");
      final int _cursorIndexOfCategory = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfFeatureFlags = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "featureFlags");
      final int _cursorIndexOfOrdinal = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ordinal");
      final int _cursorIndexOfWeightage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "weightage");
      final int _cursorIndexOfFeatureCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "featureCode");
      final int _cursorIndexOfMinTolerance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "minTolerance");
      final int _cursorIndexOfMaxTolerance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "maxTolerance");
      final int _cursorIndexOfNumStrips = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "numStrips");
      final DefectType _result;
      // Only the first row is mapped. If several rows share the same uuid and tenantUid, the rest
      // are ignored, and the query has no ORDER BY to decide which row comes first.
      if (_cursor.moveToFirst()) {
        // A fresh DefectType is built with its no-argument constructor and filled through setters.
        // Every property is set from the cursor, null included.
        _result = new DefectType();
        final Long _tmpId;
        // Each column is checked with isNull first, because the primitive getters cannot express
        // null. Without the check, a NULL column would be stored as a plain number instead of
        // null.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        _result.setCode(_tmpCode);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _result.setUuid(_tmpUuid);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final Integer _tmpDeleted;
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _tmpDeleted = null;
        } else {
          _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
        }
        _result.setDeleted(_tmpDeleted);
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
        final String _tmpParentTenantUid;
        if (_cursor.isNull(_cursorIndexOfParentTenantUid)) {
          _tmpParentTenantUid = null;
        } else {
          _tmpParentTenantUid = _cursor.getString(_cursorIndexOfParentTenantUid);
        }
        _result.setParentTenantUid(_tmpParentTenantUid);
        final String _tmpCategoryCode;
        if (_cursor.isNull(_cursorIndexOfCategoryCode)) {
          _tmpCategoryCode = null;
        } else {
          _tmpCategoryCode = _cursor.getString(_cursorIndexOfCategoryCode);
        }
        _result.setCategoryCode(_tmpCategoryCode);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _result.setCategory(_tmpCategory);
        final Integer _tmpFeatureFlags;
        if (_cursor.isNull(_cursorIndexOfFeatureFlags)) {
          _tmpFeatureFlags = null;
        } else {
          _tmpFeatureFlags = _cursor.getInt(_cursorIndexOfFeatureFlags);
        }
        _result.setFeatureFlags(_tmpFeatureFlags);
        final Integer _tmpOrdinal;
        if (_cursor.isNull(_cursorIndexOfOrdinal)) {
          _tmpOrdinal = null;
        } else {
          _tmpOrdinal = _cursor.getInt(_cursorIndexOfOrdinal);
        }
        _result.setOrdinal(_tmpOrdinal);
        final Integer _tmpWeightage;
        if (_cursor.isNull(_cursorIndexOfWeightage)) {
          _tmpWeightage = null;
        } else {
          _tmpWeightage = _cursor.getInt(_cursorIndexOfWeightage);
        }
        _result.setWeightage(_tmpWeightage);
        final String _tmpFeatureCode;
        if (_cursor.isNull(_cursorIndexOfFeatureCode)) {
          _tmpFeatureCode = null;
        } else {
          _tmpFeatureCode = _cursor.getString(_cursorIndexOfFeatureCode);
        }
        _result.setFeatureCode(_tmpFeatureCode);
        final Float _tmpMinTolerance;
        if (_cursor.isNull(_cursorIndexOfMinTolerance)) {
          _tmpMinTolerance = null;
        } else {
          _tmpMinTolerance = _cursor.getFloat(_cursorIndexOfMinTolerance);
        }
        _result.setMinTolerance(_tmpMinTolerance);
        final Float _tmpMaxTolerance;
        if (_cursor.isNull(_cursorIndexOfMaxTolerance)) {
          _tmpMaxTolerance = null;
        } else {
          _tmpMaxTolerance = _cursor.getFloat(_cursorIndexOfMaxTolerance);
        }
        _result.setMaxTolerance(_tmpMaxTolerance);
        final Integer _tmpNumStrips;
        if (_cursor.isNull(_cursorIndexOfNumStrips)) {
          _tmpNumStrips = null;
        } else {
          _tmpNumStrips = _cursor.getInt(_cursorIndexOfNumStrips);
        }
        _result.setNumStrips(_tmpNumStrips);
      } else {
        // When no row matches, the result is null rather than an empty DefectType, so callers have
        // to check for null before using it.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released. Both steps run whether the method
      // returns a row, returns null or throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Uses the same query shape and row mapping as getDefectType, but the first parameter is matched
   * against the code column instead of uuid. A null tenantUId again matches no row and yields
   * null.
   */
  @Override
  public DefectType getDefectTypeByUid(String code, String tenantUId) {
    final String _sql = "SELECT * FROM DefectType WHERE code = ? and tenantUid=?";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 2);
    // code fills placeholder 1 and tenantUId fills placeholder 2, following their order in _sql.
    int _argIndex = 1;
    _statement.bindString(_argIndex, code);
    _argIndex = 2;
    if (tenantUId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tenantUId);
    }
    database.assertNotSuspendingTransaction();
    // This cursor is owned by the call and closed in the finally block below, after the single row
    // has been copied out.
    final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
    try {
      // Indices are resolved once by name, so a schema without any one of these columns throws
      // here rather than while copying values.
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfUuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfTenantId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
      final int _cursorIndexOfTenantUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tenantUid");
      final int _cursorIndexOfParentTenantUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parentTenantUid");
      final int _cursorIndexOfCategoryCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "categoryCode");
      final int _cursorIndexOfCategory = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfFeatureFlags = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "featureFlags");
      final int _cursorIndexOfOrdinal = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ordinal");
      final int _cursorIndexOfWeightage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "weightage");
      final int _cursorIndexOfFeatureCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "featureCode");
      final int _cursorIndexOfMinTolerance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "minTolerance");
      final int _cursorIndexOfMaxTolerance = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "maxTolerance");
      final int _cursorIndexOfNumStrips = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "numStrips");
      final DefectType _result;
      // As in getDefectType, only the first matching row is copied. When several rows share a code
      // within one tenant, which one comes back is not fixed by the query.
      if (_cursor.moveToFirst()) {
        _result = new DefectType();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        _result.setCode(_tmpCode);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _result.setUuid(_tmpUuid);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final Integer _tmpDeleted;
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _tmpDeleted = null;
        } else {
          _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
        }
        _result.setDeleted(_tmpDeleted);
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
        final String _tmpParentTenantUid;
        if (_cursor.isNull(_cursorIndexOfParentTenantUid)) {
          _tmpParentTenantUid = null;
        } else {
          _tmpParentTenantUid = _cursor.getString(_cursorIndexOfParentTenantUid);
        }
        _result.setParentTenantUid(_tmpParentTenantUid);
        final String _tmpCategoryCode;
        if (_cursor.isNull(_cursorIndexOfCategoryCode)) {
          _tmpCategoryCode = null;
        } else {
          _tmpCategoryCode = _cursor.getString(_cursorIndexOfCategoryCode);
        }
        _result.setCategoryCode(_tmpCategoryCode);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _result.setCategory(_tmpCategory);
        final Integer _tmpFeatureFlags;
        if (_cursor.isNull(_cursorIndexOfFeatureFlags)) {
          _tmpFeatureFlags = null;
        } else {
          _tmpFeatureFlags = _cursor.getInt(_cursorIndexOfFeatureFlags);
        }
        _result.setFeatureFlags(_tmpFeatureFlags);
        final Integer _tmpOrdinal;
        if (_cursor.isNull(_cursorIndexOfOrdinal)) {
          _tmpOrdinal = null;
        } else {
          _tmpOrdinal = _cursor.getInt(_cursorIndexOfOrdinal);
        }
        _result.setOrdinal(_tmpOrdinal);
        final Integer _tmpWeightage;
        if (_cursor.isNull(_cursorIndexOfWeightage)) {
          _tmpWeightage = null;
        } else {
          _tmpWeightage = _cursor.getInt(_cursorIndexOfWeightage);
        }
        _result.setWeightage(_tmpWeightage);
        final String _tmpFeatureCode;
        if (_cursor.isNull(_cursorIndexOfFeatureCode)) {
          _tmpFeatureCode = null;
        } else {
          _tmpFeatureCode = _cursor.getString(_cursorIndexOfFeatureCode);
        }
        _result.setFeatureCode(_tmpFeatureCode);
        // The tolerances come back through getFloat. The worked example in bind shows why the
        // value read matches the Float that was written.
        final Float _tmpMinTolerance;
        if (_cursor.isNull(_cursorIndexOfMinTolerance)) {
          _tmpMinTolerance = null;
        } else {
          _tmpMinTolerance = _cursor.getFloat(_cursorIndexOfMinTolerance);
        }
        _result.setMinTolerance(_tmpMinTolerance);
        final Float _tmpMaxTolerance;
        if (_cursor.isNull(_cursorIndexOfMaxTolerance)) {
          _tmpMaxTolerance = null;
        } else {
          _tmpMaxTolerance = _cursor.getFloat(_cursorIndexOfMaxTolerance);
        }
        _result.setMaxTolerance(_tmpMaxTolerance);
        final Integer _tmpNumStrips;
        if (_cursor.isNull(_cursorIndexOfNumStrips)) {
          _tmpNumStrips = null;
        } else {
          _tmpNumStrips = _cursor.getInt(_cursorIndexOfNumStrips);
        }
        _result.setNumStrips(_tmpNumStrips);
      } else {
        // No match gives null, never a partly filled object.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Once released, the statement must not be used again, because the pool can hand it to
      // another query.
      _statement.release();
    }
  }
}
