package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.valbelix.qinspect.model.DefectType;

import java.util.List;

/**
 * Reads and writes rows of the DefectType table, mapping each of its nineteen columns to a
 * DefectType property in both directions.
 */
public final class DefectTypeDaoImpl implements DefectTypeDao {
  public final RoomDatabase database;

  /**
   * Shared by insert and insertAll, so both write the same column list with the same conflict
   * rule.
   */
  public final r2.e<DefectType> insertionAdapter;

  public DefectTypeDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new r2.e<DefectType>(database) {
      @Override
      public String c() {
        // INSERT OR REPLACE means a row that clashes on a unique or primary key is replaced rather
        // than rejected, so writing it again overwrites it instead of failing. The column order
        // here fixes the parameter numbers used in e, with id at 1 and numStrips at 19.
        return "INSERT OR REPLACE INTO `DefectType` (`id`,`code`,`name`,`description`,`uuid`,`status`,`deleted`,`tenantId`,`tenantUid`,`parentTenantUid`,`categoryCode`,`category`,`featureFlags`,`ordinal`,`weightage`,`featureCode`,`minTolerance`,`maxTolerance`,`numStrips`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void e(v2.f stmt, DefectType value) {
        // Every property is nullable, so each one gets a null branch, and a null value never
        // reaches the typed call in the else branch.
        if (value.getId() == null) {
          stmt.t(1);
        } else {
          stmt.R(1, value.getId());
        }
        if (value.getCode() == null) {
          stmt.t(2);
        } else {
          stmt.n(2, value.getCode());
        }
        if (value.getName() == null) {
          stmt.t(3);
        } else {
          stmt.n(3, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.t(4);
        } else {
          stmt.n(4, value.getDescription());
        }
        if (value.getUuid() == null) {
          stmt.t(5);
        } else {
          stmt.n(5, value.getUuid());
        }
        if (value.getStatus() == null) {
          stmt.t(6);
        } else {
          stmt.R(6, value.getStatus());
        }
        if (value.getDeleted() == null) {
          stmt.t(7);
        } else {
          stmt.R(7, value.getDeleted());
        }
        if (value.getTenantId() == null) {
          stmt.t(8);
        } else {
          stmt.R(8, value.getTenantId());
        }
        if (value.getTenantUid() == null) {
          stmt.t(9);
        } else {
          stmt.n(9, value.getTenantUid());
        }
        if (value.getParentTenantUid() == null) {
          stmt.t(10);
        } else {
          stmt.n(10, value.getParentTenantUid());
        }
        if (value.getCategoryCode() == null) {
          stmt.t(11);
        } else {
          stmt.n(11, value.getCategoryCode());
        }
        if (value.getCategory() == null) {
          stmt.t(12);
        } else {
          stmt.n(12, value.getCategory());
        }
        if (value.getFeatureFlags() == null) {
          stmt.t(13);
        } else {
          stmt.R(13, value.getFeatureFlags());
        }
        if (value.getOrdinal() == null) {
          stmt.t(14);
        } else {
          stmt.R(14, value.getOrdinal());
        }
        if (value.getWeightage() == null) {
          stmt.t(15);
        } else {
          stmt.R(15, value.getWeightage());
        }
        if (value.getFeatureCode() == null) {
          stmt.t(16);
        } else {
          stmt.n(16, value.getFeatureCode());
        }
        // The two tolerances are the only Float properties and the only ones written with w. The
        // read side uses getFloat for the same two columns.
        if (value.getMinTolerance() == null) {
          stmt.t(17);
        } else {
          stmt.w(17, value.getMinTolerance());
        }
        if (value.getMaxTolerance() == null) {
          stmt.t(18);
        } else {
          stmt.w(18, value.getMaxTolerance());
        }
        if (value.getNumStrips() == null) {
          stmt.t(19);
        } else {
          stmt.R(19, value.getNumStrips());
        }
      }
    };
  }

  @Override
  public void insertAll(List<DefectType> defectTypes) {
    database.b();
    database.a();
    database.g();
    // k is reached only if the adapter call returns normally, while h runs on every path,
    // including when a row fails to write.
    try {
      insertionAdapter.f(defectTypes);
      database.k();
    } finally {
      database.h();
    }
  }

  /**
   * This is the single-row counterpart of insertAll. The same call sequence runs around g instead
   * of f.
   */
  @Override
  public void insert(DefectType defectType) {
    database.b();
    database.a();
    database.g();
    try {
      insertionAdapter.g(defectType);
      database.k();
    } finally {
      database.h();
    }
  }

  @Override
  public DefectType getDefectType(String uid, String tenantUId) {
    final String _sql = "SELECT * FROM DefectType WHERE uuid = ? and tenantUid=?";
    final r2.j _statement = r2.j.e(_sql, 2);
    int _argIndex = 1;
    // uid has no null branch, unlike tenantUId below, so it is passed through as given.
    _statement.n(_argIndex, uid);
    _argIndex = 2;
    if (tenantUId == null) {
      _statement.t(_argIndex);
    } else {
      _statement.n(_argIndex, tenantUId);
    }
    database.b();
    final Cursor _cursor = t2.b.a(database, _statement, false, null);
    try {
      // All nineteen lookups use the column names from the insert statement and run before
      // moveToFirst. A renamed column must change here, in getDefectTypeByUid and in the insert
      // statement.
      final int _cursorIndexOfId = r0.h_2.C(_cursor, "id");
      final int _cursorIndexOfCode = r0.h_2.C(_cursor, "code");
      final int _cursorIndexOfName = r0.h_2.C(_cursor, "name");
      final int _cursorIndexOfDescription = r0.h_2.C(_cursor, "description");
      final int _cursorIndexOfUuid = r0.h_2.C(_cursor, "uuid");
      final int _cursorIndexOfStatus = r0.h_2.C(_cursor, "status");
      final int _cursorIndexOfDeleted = r0.h_2.C(_cursor, "deleted");
      final int _cursorIndexOfTenantId = r0.h_2.C(_cursor, "tenantId");
      final int _cursorIndexOfTenantUid = r0.h_2.C(_cursor, "tenantUid");
      final int _cursorIndexOfParentTenantUid = r0.h_2.C(_cursor, "parentTenantUid");
      final int _cursorIndexOfCategoryCode = r0.h_2.C(_cursor, "categoryCode");
      final int _cursorIndexOfCategory = r0.h_2.C(_cursor, "category");
      final int _cursorIndexOfFeatureFlags = r0.h_2.C(_cursor, "featureFlags");
      final int _cursorIndexOfOrdinal = r0.h_2.C(_cursor, "ordinal");
      final int _cursorIndexOfWeightage = r0.h_2.C(_cursor, "weightage");
      final int _cursorIndexOfFeatureCode = r0.h_2.C(_cursor, "featureCode");
      final int _cursorIndexOfMinTolerance = r0.h_2.C(_cursor, "minTolerance");
      final int _cursorIndexOfMaxTolerance = r0.h_2.C(_cursor, "maxTolerance");
      final int _cursorIndexOfNumStrips = r0.h_2.C(_cursor, "numStrips");
      final DefectType _result;
      // Only the first row is read, and further matches on the same uuid and tenantUid are
      // ignored. An empty result gives null rather than an exception.
      if (_cursor.moveToFirst()) {
        _result = new DefectType();
        final Long _tmpId;
        // Checking isNull first keeps a SQL NULL as a Java null. The primitive getters cannot
        // return null, so without this check a NULL column could not be told apart from a stored
        // value.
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
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DefectType getDefectTypeByUid(String code, String tenantUId) {
    final String _sql = "SELECT * FROM DefectType WHERE code = ? and tenantUid=?";
    final r2.j _statement = r2.j.e(_sql, 2);
    int _argIndex = 1;
    _statement.n(_argIndex, code);
    _argIndex = 2;
    if (tenantUId == null) {
      _statement.t(_argIndex);
    } else {
      _statement.n(_argIndex, tenantUId);
    }
    database.b();
    final Cursor _cursor = t2.b.a(database, _statement, false, null);
    try {
      // This mapping repeats the one in getDefectType line for line. Both readers and the binder
      // in the insertion adapter must change together when a column is added.
      final int _cursorIndexOfId = r0.h_2.C(_cursor, "id");
      final int _cursorIndexOfCode = r0.h_2.C(_cursor, "code");
      final int _cursorIndexOfName = r0.h_2.C(_cursor, "name");
      final int _cursorIndexOfDescription = r0.h_2.C(_cursor, "description");
      final int _cursorIndexOfUuid = r0.h_2.C(_cursor, "uuid");
      final int _cursorIndexOfStatus = r0.h_2.C(_cursor, "status");
      final int _cursorIndexOfDeleted = r0.h_2.C(_cursor, "deleted");
      final int _cursorIndexOfTenantId = r0.h_2.C(_cursor, "tenantId");
      final int _cursorIndexOfTenantUid = r0.h_2.C(_cursor, "tenantUid");
      final int _cursorIndexOfParentTenantUid = r0.h_2.C(_cursor, "parentTenantUid");
      final int _cursorIndexOfCategoryCode = r0.h_2.C(_cursor, "categoryCode");
      final int _cursorIndexOfCategory = r0.h_2.C(_cursor, "category");
      final int _cursorIndexOfFeatureFlags = r0.h_2.C(_cursor, "featureFlags");
      final int _cursorIndexOfOrdinal = r0.h_2.C(_cursor, "ordinal");
      final int _cursorIndexOfWeightage = r0.h_2.C(_cursor, "weightage");
      final int _cursorIndexOfFeatureCode = r0.h_2.C(_cursor, "featureCode");
      final int _cursorIndexOfMinTolerance = r0.h_2.C(_cursor, "minTolerance");
      final int _cursorIndexOfMaxTolerance = r0.h_2.C(_cursor, "maxTolerance");
      final int _cursorIndexOfNumStrips = r0.h_2.C(_cursor, "numStrips");
      final DefectType _result;
      // As in getDefectType, only the first matching row is read, and no match gives null.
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
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
