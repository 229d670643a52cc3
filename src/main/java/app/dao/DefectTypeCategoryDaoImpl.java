/*
 * Persists and reads DefectTypeCategoryResponse rows through Room, mapping the entity to the 33
 * same-named columns of the DefectTypeCategoryResponse table. Writes go through one insertion
 * adapter, inside a transaction opened by insertDefectTypeCategory. The adapter's bind step fills
 * the 33 placeholders in the fixed column order of its INSERT OR REPLACE statement. Reads filter
 * by auditId and tenantUid. observeDefectTypeCategories defers its query into an RxJava Single
 * that builds a fresh list on each run, while findDefectTypeCategory queries at once on the
 * calling thread and maps only the first matching row. Both readers turn stored integers back into
 * Boolean flags and keep SQL NULL as Java null.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valbelix.qinspect.model.DefectTypeCategoryResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Single;

/**
 * Implements the DAO over a single RoomDatabase. All three public operations use that database,
 * and the read paths never touch the insertion adapter.
 */
public final class DefectTypeCategoryDaoImpl implements DefectTypeCategoryDao {
  /**
   * Database handle used to open cursors and transactions. Every query and the insertion adapter
   * run against this same instance.
   */
  public final RoomDatabase database;

  /**
   * Built once in the constructor and reused for every insert, so the statement text from
   * createQuery and the binding order in bind stay paired for the object's lifetime.
   */
  public final EntityInsertionAdapter<DefectTypeCategoryResponse> __insertionAdapterOfDefectTypeCategoryResponse;

  /**
   * The database must already hold the DefectTypeCategoryResponse table with all 33 columns named
   * here. The read paths look each column up by name and fail on any that is missing.
   */
  public DefectTypeCategoryDaoImpl(RoomDatabase database) {
    this.database = database;
    // Passing the database lets the adapter prepare its statement from createQuery against the
    // same instance that insertDefectTypeCategory opens its transaction on.
    this.__insertionAdapterOfDefectTypeCategoryResponse = new EntityInsertionAdapter<DefectTypeCategoryResponse>(database) {
      // Fills placeholders 1 to 33 from the entity. Each index must match the column's position in
      // createQuery, so reordering one side without the other writes values into the wrong
      // columns. A null property is bound as SQL NULL rather than skipped, so on replace it
      // overwrites any earlier value.
      @Override
      public void bind(SupportSQLiteStatement stmt, DefectTypeCategoryResponse value) {
        // The Integer id is widened to long for bindLong. For example, id 42 binds 42, and a null
        // id binds NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // Text properties follow one pattern: null becomes NULL, and anything else is bound
        // unchanged, including an empty string.
        if (value.getDefectTypeCategoryUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDefectTypeCategoryUid());
        }
        if (value.getDefectTypeCategoryName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDefectTypeCategoryName());
        }
        // Both queries filter on auditId. A row saved with a null auditId can never be returned by
        // them, because an = comparison with NULL is never true in SQLite.
        if (value.getAuditId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAuditId());
        }
        // Quantity and sample count each take a uid, label and value column (placeholders 5 to 7
        // and 8 to 10). All six are bound as text without any parsing.
        if (value.getQuantityUid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getQuantityUid());
        }
        if (value.getQuantityLabel() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getQuantityLabel());
        }
        if (value.getQuantityValue() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getQuantityValue());
        }
        if (value.getSampleCountUid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSampleCountUid());
        }
        if (value.getSampleCountLabel() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSampleCountLabel());
        }
        if (value.getSampleCountValue() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSampleCountValue());
        }
        if (value.getComment() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getComment());
        }
        // The allowed and found entries for critical, major and minor (placeholders 12 to 23) are
        // also bound as strings exactly as the entity holds them, with no conversion.
        if (value.getAllowedCriticalUid() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAllowedCriticalUid());
        }
        if (value.getAllowedCriticalValue() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAllowedCriticalValue());
        }
        if (value.getAllowedMajorUid() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAllowedMajorUid());
        }
        if (value.getAllowedMajorValue() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAllowedMajorValue());
        }
        if (value.getAllowedMinorUid() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAllowedMinorUid());
        }
        if (value.getAllowedMinorValue() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAllowedMinorValue());
        }
        if (value.getFoundCriticalUid() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getFoundCriticalUid());
        }
        if (value.getFoundCriticalValue() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getFoundCriticalValue());
        }
        if (value.getFoundMajorUid() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getFoundMajorUid());
        }
        if (value.getFoundMajorValue() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getFoundMajorValue());
        }
        if (value.getFoundMinorUid() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getFoundMinorUid());
        }
        if (value.getFoundMinorValue() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getFoundMinorValue());
        }
        if (value.getResultUid() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getResultUid());
        }
        if (value.getResultValue() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getResultValue());
        }
        // Booleans are stored as 0/1 integers
        final Integer _tmp = value.getHighlight() == null ? null : (value.getHighlight() ? 1 : 0);
        // The intermediate Integer keeps three states apart: TRUE becomes 1, FALSE becomes 0, and
        // a null flag binds NULL instead of defaulting to 0.
        if (_tmp == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp);
        }
        // autoResult and autoSampleCount (placeholders 27 and 28) go through the same three-way
        // conversion as highlight.
        final Integer _tmp_1 = value.getAutoResult() == null ? null : (value.getAutoResult() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp_1);
        }
        final Integer _tmp_2 = value.getAutoSampleCount() == null ? null : (value.getAutoSampleCount() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, _tmp_2);
        }
        if (value.getAqlLevel() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getAqlLevel());
        }
        // tenantUid is the second filter of both queries. Since they compare with =, a row stored
        // with a null tenantUid cannot be reached through either of them.
        if (value.getTenantUid() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getTenantUid());
        }
        if (value.getParentTenantUid() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getParentTenantUid());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getUuid());
        }
        // viewStatus fills the last placeholder, 33, as an integer, matching the getInt used when
        // it is read back.
        if (value.getViewStatus() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, value.getViewStatus());
        }
      }

      // Returns the SQL the adapter prepares. It names 33 columns and has 33 placeholders, and
      // bind must fill every one of them.
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row that would break the table's primary key or a unique
        // constraint deletes the existing row and inserts this one. Saving the same key twice
        // therefore leaves one row with the latest values instead of failing.
        return "INSERT OR REPLACE INTO `DefectTypeCategoryResponse` (`id`,`defectTypeCategoryUid`,`defectTypeCategoryName`,`auditId`,`quantityUid`,`quantityLabel`,`quantityValue`,`sampleCountUid`,`sampleCountLabel`,`sampleCountValue`,`comment`,`allowedCriticalUid`,`allowedCriticalValue`,`allowedMajorUid`,`allowedMajorValue`,`allowedMinorUid`,`allowedMinorValue`,`foundCriticalUid`,`foundCriticalValue`,`foundMajorUid`,`foundMajorValue`,`foundMinorUid`,`foundMinorValue`,`resultUid`,`resultValue`,`highlight`,`autoResult`,`autoSampleCount`,`aqlLevel`,`tenantUid`,`parentTenantUid`,`uuid`,`viewStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
  }

  /**
   * Returns a Single that queries rows for one audit and tenant when subscribed and emits them as
   * a new list. Nothing touches the database until subscription. The callable holds the bound
   * statement, so each subscription reruns the same query with the same arguments.
   */
  @Override
  public Single<List<DefectTypeCategoryResponse>> observeDefectTypeCategories(String auditId,
      String tenantUid) {
    // A row must match both auditId and tenantUid. There is no ORDER BY, so list order is whatever
    // SQLite returns.
    final String _sql = "SELECT * FROM DefectTypeCategoryResponse WHERE auditId = ? and tenantUid=?";
    // Acquires a pooled query object with two argument slots. Slots are 1-based and match the two
    // ? marks in order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, auditId);
    _argIndex = 2;
    // A null tenantUid binds NULL. Because tenantUid=NULL is never true in SQL, the query then
    // matches no rows and the Single emits an empty list.
    if (tenantUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tenantUid);
    }
    // The query runs inside the callable at subscription time, on the subscriber's thread or
    // scheduler, not during this method call.
    return RxRoom.createSingle(new Callable<List<DefectTypeCategoryResponse>>() {
      @Override
      public List<DefectTypeCategoryResponse> call() throws Exception {
        // Opens the cursor without a cancellation signal. The finally block closes it whether
        // mapping succeeds or throws.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column positions are resolved by name once, before the loop, so the row loop can read
          // by index. A missing column throws here, before any row is mapped.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDefectTypeCategoryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "defectTypeCategoryUid");
          final int _cursorIndexOfDefectTypeCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "defectTypeCategoryName");
          final int _cursorIndexOfAuditId = CursorUtil.getColumnIndexOrThrow(_cursor, "auditId");
          final int _cursorIndexOfQuantityUid = CursorUtil.getColumnIndexOrThrow(_cursor, "quantityUid");
          final int _cursorIndexOfQuantityLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "quantityLabel");
          final int _cursorIndexOfQuantityValue = CursorUtil.getColumnIndexOrThrow(_cursor, "quantityValue");
          final int _cursorIndexOfSampleCountUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleCountUid");
          final int _cursorIndexOfSampleCountLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleCountLabel");
          final int _cursorIndexOfSampleCountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleCountValue");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfAllowedCriticalUid = CursorUtil.getColumnIndexOrThrow(_cursor, "allowedCriticalUid");
          final int _cursorIndexOfAllowedCriticalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "allowedCriticalValue");
          final int _cursorIndexOfAllowedMajorUid = CursorUtil.getColumnIndexOrThrow(_cursor, "allowedMajorUid");
          final int _cursorIndexOfAllowedMajorValue = CursorUtil.getColumnIndexOrThrow(_cursor, "allowedMajorValue");
          final int _cursorIndexOfAllowedMinorUid = CursorUtil.getColumnIndexOrThrow(_cursor, "allowedMinorUid");
          final int _cursorIndexOfAllowedMinorValue = CursorUtil.getColumnIndexOrThrow(_cursor, "allowedMinorValue");
          final int _cursorIndexOfFoundCriticalUid = CursorUtil.getColumnIndexOrThrow(_cursor, "foundCriticalUid");
          final int _cursorIndexOfFoundCriticalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "foundCriticalValue");
          final int _cursorIndexOfFoundMajorUid = CursorUtil.getColumnIndexOrThrow(_cursor, "foundMajorUid");
          final int _cursorIndexOfFoundMajorValue = CursorUtil.getColumnIndexOrThrow(_cursor, "foundMajorValue");
          final int _cursorIndexOfFoundMinorUid = CursorUtil.getColumnIndexOrThrow(_cursor, "foundMinorUid");
          final int _cursorIndexOfFoundMinorValue = CursorUtil.getColumnIndexOrThrow(_cursor, "foundMinorValue");
          final int _cursorIndexOfResultUid = CursorUtil.getColumnIndexOrThrow(_cursor, "resultUid");
          final int _cursorIndexOfResultValue = CursorUtil.getColumnIndexOrThrow(_cursor, "resultValue");
          final int _cursorIndexOfHighlight = CursorUtil.getColumnIndexOrThrow(_cursor, "highlight");
          final int _cursorIndexOfAutoResult = CursorUtil.getColumnIndexOrThrow(_cursor, "autoResult");
          final int _cursorIndexOfAutoSampleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "autoSampleCount");
          final int _cursorIndexOfAqlLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "aqlLevel");
          final int _cursorIndexOfTenantUid = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantUid");
          final int _cursorIndexOfParentTenantUid = CursorUtil.getColumnIndexOrThrow(_cursor, "parentTenantUid");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfViewStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "viewStatus");
          // Presized to the row count so the list need not grow while rows are added. For 12
          // matching rows it starts with capacity 12.
          final List<DefectTypeCategoryResponse> _result = new ArrayList<DefectTypeCategoryResponse>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once. The loop
          // body never runs when nothing matched.
          while(_cursor.moveToNext()) {
            final DefectTypeCategoryResponse _item;
            // A new entity is built for each row and filled through setters.
            // DefectTypeCategoryResponse therefore needs a no-argument constructor and a setter
            // for every column.
            _item = new DefectTypeCategoryResponse();
            final Integer _tmpId;
            // isNull is checked first so that a NULL id becomes a null Integer. Otherwise the
            // result would depend on what getInt returns for NULL, which the Cursor contract
            // leaves to the implementation.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpDefectTypeCategoryUid;
            // Every text column is read the same way: NULL maps to null, and otherwise getString
            // returns the stored text.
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
            final String _tmpAuditId;
            if (_cursor.isNull(_cursorIndexOfAuditId)) {
              _tmpAuditId = null;
            } else {
              _tmpAuditId = _cursor.getString(_cursorIndexOfAuditId);
            }
            _item.setAuditId(_tmpAuditId);
            final String _tmpQuantityUid;
            if (_cursor.isNull(_cursorIndexOfQuantityUid)) {
              _tmpQuantityUid = null;
            } else {
              _tmpQuantityUid = _cursor.getString(_cursorIndexOfQuantityUid);
            }
            _item.setQuantityUid(_tmpQuantityUid);
            final String _tmpQuantityLabel;
            if (_cursor.isNull(_cursorIndexOfQuantityLabel)) {
              _tmpQuantityLabel = null;
            } else {
              _tmpQuantityLabel = _cursor.getString(_cursorIndexOfQuantityLabel);
            }
            _item.setQuantityLabel(_tmpQuantityLabel);
            final String _tmpQuantityValue;
            if (_cursor.isNull(_cursorIndexOfQuantityValue)) {
              _tmpQuantityValue = null;
            } else {
              _tmpQuantityValue = _cursor.getString(_cursorIndexOfQuantityValue);
            }
            _item.setQuantityValue(_tmpQuantityValue);
            final String _tmpSampleCountUid;
            if (_cursor.isNull(_cursorIndexOfSampleCountUid)) {
              _tmpSampleCountUid = null;
            } else {
              _tmpSampleCountUid = _cursor.getString(_cursorIndexOfSampleCountUid);
            }
            _item.setSampleCountUid(_tmpSampleCountUid);
            final String _tmpSampleCountLabel;
            if (_cursor.isNull(_cursorIndexOfSampleCountLabel)) {
              _tmpSampleCountLabel = null;
            } else {
              _tmpSampleCountLabel = _cursor.getString(_cursorIndexOfSampleCountLabel);
            }
            _item.setSampleCountLabel(_tmpSampleCountLabel);
            final String _tmpSampleCountValue;
            if (_cursor.isNull(_cursorIndexOfSampleCountValue)) {
              _tmpSampleCountValue = null;
            } else {
              _tmpSampleCountValue = _cursor.getString(_cursorIndexOfSampleCountValue);
            }
            _item.setSampleCountValue(_tmpSampleCountValue);
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            _item.setComment(_tmpComment);
            final String _tmpAllowedCriticalUid;
            if (_cursor.isNull(_cursorIndexOfAllowedCriticalUid)) {
              _tmpAllowedCriticalUid = null;
            } else {
              _tmpAllowedCriticalUid = _cursor.getString(_cursorIndexOfAllowedCriticalUid);
            }
            _item.setAllowedCriticalUid(_tmpAllowedCriticalUid);
            final String _tmpAllowedCriticalValue;
            if (_cursor.isNull(_cursorIndexOfAllowedCriticalValue)) {
              _tmpAllowedCriticalValue = null;
            } else {
              _tmpAllowedCriticalValue = _cursor.getString(_cursorIndexOfAllowedCriticalValue);
            }
            _item.setAllowedCriticalValue(_tmpAllowedCriticalValue);
            final String _tmpAllowedMajorUid;
            if (_cursor.isNull(_cursorIndexOfAllowedMajorUid)) {
              _tmpAllowedMajorUid = null;
            } else {
              _tmpAllowedMajorUid = _cursor.getString(_cursorIndexOfAllowedMajorUid);
            }
            _item.setAllowedMajorUid(_tmpAllowedMajorUid);
            final String _tmpAllowedMajorValue;
            if (_cursor.isNull(_cursorIndexOfAllowedMajorValue)) {
              _tmpAllowedMajorValue = null;
            } else {
              _tmpAllowedMajorValue = _cursor.getString(_cursorIndexOfAllowedMajorValue);
            }
            _item.setAllowedMajorValue(_tmpAllowedMajorValue);
            final String _tmpAllowedMinorUid;
            if (_cursor.isNull(_cursorIndexOfAllowedMinorUid)) {
              _tmpAllowedMinorUid = null;
            } else {
              _tmpAllowedMinorUid = _cursor.getString(_cursorIndexOfAllowedMinorUid);
            }
            _item.setAllowedMinorUid(_tmpAllowedMinorUid);
            final String _tmpAllowedMinorValue;
            if (_cursor.isNull(_cursorIndexOfAllowedMinorValue)) {
              _tmpAllowedMinorValue = null;
            } else {
              _tmpAllowedMinorValue = _cursor.getString(_cursorIndexOfAllowedMinorValue);
            }
            _item.setAllowedMinorValue(_tmpAllowedMinorValue);
            final String _tmpFoundCriticalUid;
            if (_cursor.isNull(_cursorIndexOfFoundCriticalUid)) {
              _tmpFoundCriticalUid = null;
            } else {
              _tmpFoundCriticalUid = _cursor.getString(_cursorIndexOfFoundCriticalUid);
            }
            _item.setFoundCriticalUid(_tmpFoundCriticalUid);
            final String _tmpFoundCriticalValue;
            if (_cursor.isNull(_cursorIndexOfFoundCriticalValue)) {
              _tmpFoundCriticalValue = null;
            } else {
              _tmpFoundCriticalValue = _cursor.getString(_cursorIndexOfFoundCriticalValue);
            }
            _item.setFoundCriticalValue(_tmpFoundCriticalValue);
            final String _tmpFoundMajorUid;
            if (_cursor.isNull(_cursorIndexOfFoundMajorUid)) {
              _tmpFoundMajorUid = null;
            } else {
              _tmpFoundMajorUid = _cursor.getString(_cursorIndexOfFoundMajorUid);
            }
            _item.setFoundMajorUid(_tmpFoundMajorUid);
            final String _tmpFoundMajorValue;
            if (_cursor.isNull(_cursorIndexOfFoundMajorValue)) {
              _tmpFoundMajorValue = null;
            } else {
              _tmpFoundMajorValue = _cursor.getString(_cursorIndexOfFoundMajorValue);
            }
            _item.setFoundMajorValue(_tmpFoundMajorValue);
            final String _tmpFoundMinorUid;
            if (_cursor.isNull(_cursorIndexOfFoundMinorUid)) {
              _tmpFoundMinorUid = null;
            } else {
              _tmpFoundMinorUid = _cursor.getString(_cursorIndexOfFoundMinorUid);
            }
            _item.setFoundMinorUid(_tmpFoundMinorUid);
            final String _tmpFoundMinorValue;
            if (_cursor.isNull(_cursorIndexOfFoundMinorValue)) {
              _tmpFoundMinorValue = null;
            } else {
              _tmpFoundMinorValue = _cursor.getString(_cursorIndexOfFoundMinorValue);
            }
            _item.setFoundMinorValue(_tmpFoundMinorValue);
            final String _tmpResultUid;
            if (_cursor.isNull(_cursorIndexOfResultUid)) {
              _tmpResultUid = null;
            } else {
              _tmpResultUid = _cursor.getString(_cursorIndexOfResultUid);
            }
            _item.setResultUid(_tmpResultUid);
            final String _tmpResultValue;
            if (_cursor.isNull(_cursorIndexOfResultValue)) {
              _tmpResultValue = null;
            } else {
              _tmpResultValue = _cursor.getString(_cursorIndexOfResultValue);
            }
            _item.setResultValue(_tmpResultValue);
            // Boolean columns are decoded in two steps, first to a nullable Integer and then to
            // Boolean, so NULL stays null rather than turning into false.
            final Integer _tmpHighlight;
            if (_cursor.isNull(_cursorIndexOfHighlight)) {
              _tmpHighlight = null;
            } else {
              _tmpHighlight = _cursor.getInt(_cursorIndexOfHighlight);
            }
            final Boolean _tmpHighlight1;
            if (_tmpHighlight == null) {
              _tmpHighlight1 = null;
            } else {
              // Any nonzero value counts as true: a stored 1 gives true, 0 gives false, and a
              // stored 2 would also give true.
              _tmpHighlight1 = _tmpHighlight != 0;
            }
            _item.setHighlight(_tmpHighlight1);
            final Integer _tmpAutoResult;
            if (_cursor.isNull(_cursorIndexOfAutoResult)) {
              _tmpAutoResult = null;
            } else {
              _tmpAutoResult = _cursor.getInt(_cursorIndexOfAutoResult);
            }
            final Boolean _tmpAutoResult1;
            if (_tmpAutoResult == null) {
              _tmpAutoResult1 = null;
            } else {
              _tmpAutoResult1 = _tmpAutoResult != 0;
            }
            _item.setAutoResult(_tmpAutoResult1);
            final Integer _tmpAutoSampleCount;
            if (_cursor.isNull(_cursorIndexOfAutoSampleCount)) {
              _tmpAutoSampleCount = null;
            } else {
              _tmpAutoSampleCount = _cursor.getInt(_cursorIndexOfAutoSampleCount);
            }
            final Boolean _tmpAutoSampleCount1;
            if (_tmpAutoSampleCount == null) {
              _tmpAutoSampleCount1 = null;
            } else {
              _tmpAutoSampleCount1 = _tmpAutoSampleCount != 0;
            }
            _item.setAutoSampleCount(_tmpAutoSampleCount1);
            final String _tmpAqlLevel;
            if (_cursor.isNull(_cursorIndexOfAqlLevel)) {
              _tmpAqlLevel = null;
            } else {
              _tmpAqlLevel = _cursor.getString(_cursorIndexOfAqlLevel);
            }
            _item.setAqlLevel(_tmpAqlLevel);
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
            // viewStatus is read with getInt after the same null check, mirroring the bindLong
            // used when it is written.
            final Integer _tmpViewStatus;
            if (_cursor.isNull(_cursorIndexOfViewStatus)) {
              _tmpViewStatus = null;
            } else {
              _tmpViewStatus = _cursor.getInt(_cursorIndexOfViewStatus);
            }
            _item.setViewStatus(_tmpViewStatus);
            // A row is added only after all 33 columns are mapped. An exception while mapping
            // abandons the whole list, and the finally block still closes the cursor.
            _result.add(_item);
          }
          // When no rows match, the result is an empty list, never null.
          return _result;
        } finally {
          // The cursor is closed on every run. The statement is not released here because later
          // subscriptions reuse it.
          _cursor.close();
        }
      }

      // Returns the pooled statement only when the callable itself is garbage-collected, because
      // until then the Single may run the query again for each new subscription.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Looks up one category by audit, category uid and tenant, synchronously on the calling thread.
   * Returns the first matching row as an entity, or null when none matches.
   */
  @Override
  public DefectTypeCategoryResponse findDefectTypeCategory(String auditUid,
      String defectTypeCategoryUid, String tenantUid) {
    // All three equality filters must hold. Without an ORDER BY, if several rows match, which one
    // comes first is not defined.
    final String _sql = "SELECT * FROM DefectTypeCategoryResponse WHERE auditId = ? AND defectTypeCategoryUid = ? and tenantUid=?";
    // Three argument slots, filled in the order of the ? marks: auditUid, defectTypeCategoryUid,
    // then tenantUid.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, auditUid);
    _argIndex = 2;
    _statement.bindString(_argIndex, defectTypeCategoryUid);
    _argIndex = 3;
    // As in the observing query, a null tenantUid binds NULL, so nothing can match and the method
    // returns null.
    if (tenantUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tenantUid);
    }
    // Room throws here if the call is made from within a suspending transaction, because this
    // method blocks the thread while it queries.
    database.assertNotSuspendingTransaction();
    // The query runs immediately, unlike the deferred read in observeDefectTypeCategories.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column indexes are resolved by name exactly as in the list query. A missing column throws
      // before the row check.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDefectTypeCategoryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "defectTypeCategoryUid");
      final int _cursorIndexOfDefectTypeCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "defectTypeCategoryName");
      final int _cursorIndexOfAuditId = CursorUtil.getColumnIndexOrThrow(_cursor, "auditId");
      final int _cursorIndexOfQuantityUid = CursorUtil.getColumnIndexOrThrow(_cursor, "quantityUid");
      final int _cursorIndexOfQuantityLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "quantityLabel");
      final int _cursorIndexOfQuantityValue = CursorUtil.getColumnIndexOrThrow(_cursor, "quantityValue");
      final int _cursorIndexOfSampleCountUid = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleCountUid");
      final int _cursorIndexOfSampleCountLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleCountLabel");
      final int _cursorIndexOfSampleCountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleCountValue");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfAllowedCriticalUid = CursorUtil.getColumnIndexOrThrow(_cursor, "allowedCriticalUid");
      final int _cursorIndexOfAllowedCriticalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "allowedCriticalValue");
      final int _cursorIndexOfAllowedMajorUid = CursorUtil.getColumnIndexOrThrow(_cursor, "allowedMajorUid");
      final int _cursorIndexOfAllowedMajorValue = CursorUtil.getColumnIndexOrThrow(_cursor, "allowedMajorValue");
      final int _cursorIndexOfAllowedMinorUid = CursorUtil.getColumnIndexOrThrow(_cursor, "allowedMinorUid");
      final int _cursorIndexOfAllowedMinorValue = CursorUtil.getColumnIndexOrThrow(_cursor, "allowedMinorValue");
      final int _cursorIndexOfFoundCriticalUid = CursorUtil.getColumnIndexOrThrow(_cursor, "foundCriticalUid");
      final int _cursorIndexOfFoundCriticalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "foundCriticalValue");
      final int _cursorIndexOfFoundMajorUid = CursorUtil.getColumnIndexOrThrow(_cursor, "foundMajorUid");
      final int _cursorIndexOfFoundMajorValue = CursorUtil.getColumnIndexOrThrow(_cursor, "foundMajorValue");
      final int _cursorIndexOfFoundMinorUid = CursorUtil.getColumnIndexOrThrow(_cursor, "foundMinorUid");
      final int _cursorIndexOfFoundMinorValue = CursorUtil.getColumnIndexOrThrow(_cursor, "foundMinorValue");
      final int _cursorIndexOfResultUid = CursorUtil.getColumnIndexOrThrow(_cursor, "resultUid");
      final int _cursorIndexOfResultValue = CursorUtil.getColumnIndexOrThrow(_cursor, "resultValue");
      final int _cursorIndexOfHighlight = CursorUtil.getColumnIndexOrThrow(_cursor, "highlight");
      final int _cursorIndexOfAutoResult = CursorUtil.getColumnIndexOrThrow(_cursor, "autoResult");
      final int _cursorIndexOfAutoSampleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "autoSampleCount");
      final int _cursorIndexOfAqlLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "aqlLevel");
      final int _cursorIndexOfTenantUid = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantUid");
      final int _cursorIndexOfParentTenantUid = CursorUtil.getColumnIndexOrThrow(_cursor, "parentTenantUid");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfViewStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "viewStatus");
      final DefectTypeCategoryResponse _result;
      // moveToFirst is false on an empty result, which takes the null branch. When it is true,
      // only this first row is mapped and any others are ignored.
      if(_cursor.moveToFirst()) {
        _result = new DefectTypeCategoryResponse();
        // Field mapping matches the list query, including the null checks before each getInt and
        // getString.
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpDefectTypeCategoryUid;
        if (_cursor.isNull(_cursorIndexOfDefectTypeCategoryUid)) {
          _tmpDefectTypeCategoryUid = null;
        } else {
          _tmpDefectTypeCategoryUid = _cursor.getString(_cursorIndexOfDefectTypeCategoryUid);
        }
        _result.setDefectTypeCategoryUid(_tmpDefectTypeCategoryUid);
        final String _tmpDefectTypeCategoryName;
        if (_cursor.isNull(_cursorIndexOfDefectTypeCategoryName)) {
          _tmpDefectTypeCategoryName = null;
        } else {
          _tmpDefectTypeCategoryName = _cursor.getString(_cursorIndexOfDefectTypeCategoryName);
        }
        _result.setDefectTypeCategoryName(_tmpDefectTypeCategoryName);
        final String _tmpAuditId;
        if (_cursor.isNull(_cursorIndexOfAuditId)) {
          _tmpAuditId = null;
        } else {
          _tmpAuditId = _cursor.getString(_cursorIndexOfAuditId);
        }
        _result.setAuditId(_tmpAuditId);
        final String _tmpQuantityUid;
        if (_cursor.isNull(_cursorIndexOfQuantityUid)) {
          _tmpQuantityUid = null;
        } else {
          _tmpQuantityUid = _cursor.getString(_cursorIndexOfQuantityUid);
        }
        _result.setQuantityUid(_tmpQuantityUid);
        final String _tmpQuantityLabel;
        if (_cursor.isNull(_cursorIndexOfQuantityLabel)) {
          _tmpQuantityLabel = null;
        } else {
          _tmpQuantityLabel = _cursor.getString(_cursorIndexOfQuantityLabel);
        }
        _result.setQuantityLabel(_tmpQuantityLabel);
        final String _tmpQuantityValue;
        if (_cursor.isNull(_cursorIndexOfQuantityValue)) {
          _tmpQuantityValue = null;
        } else {
          _tmpQuantityValue = _cursor.getString(_cursorIndexOfQuantityValue);
        }
        _result.setQuantityValue(_tmpQuantityValue);
        final String _tmpSampleCountUid;
        if (_cursor.isNull(_cursorIndexOfSampleCountUid)) {
          _tmpSampleCountUid = null;
        } else {
          _tmpSampleCountUid = _cursor.getString(_cursorIndexOfSampleCountUid);
        }
        _result.setSampleCountUid(_tmpSampleCountUid);
        final String _tmpSampleCountLabel;
        if (_cursor.isNull(_cursorIndexOfSampleCountLabel)) {
          _tmpSampleCountLabel = null;
        } else {
          _tmpSampleCountLabel = _cursor.getString(_cursorIndexOfSampleCountLabel);
        }
        _result.setSampleCountLabel(_tmpSampleCountLabel);
        final String _tmpSampleCountValue;
        if (_cursor.isNull(_cursorIndexOfSampleCountValue)) {
          _tmpSampleCountValue = null;
        } else {
          _tmpSampleCountValue = _cursor.getString(_cursorIndexOfSampleCountValue);
        }
        _result.setSampleCountValue(_tmpSampleCountValue);
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        _result.setComment(_tmpComment);
        final String _tmpAllowedCriticalUid;
        if (_cursor.isNull(_cursorIndexOfAllowedCriticalUid)) {
          _tmpAllowedCriticalUid = null;
        } else {
          _tmpAllowedCriticalUid = _cursor.getString(_cursorIndexOfAllowedCriticalUid);
        }
        _result.setAllowedCriticalUid(_tmpAllowedCriticalUid);
        final String _tmpAllowedCriticalValue;
        if (_cursor.isNull(_cursorIndexOfAllowedCriticalValue)) {
          _tmpAllowedCriticalValue = null;
        } else {
          _tmpAllowedCriticalValue = _cursor.getString(_cursorIndexOfAllowedCriticalValue);
        }
        _result.setAllowedCriticalValue(_tmpAllowedCriticalValue);
        final String _tmpAllowedMajorUid;
        if (_cursor.isNull(_cursorIndexOfAllowedMajorUid)) {
          _tmpAllowedMajorUid = null;
        } else {
          _tmpAllowedMajorUid = _cursor.getString(_cursorIndexOfAllowedMajorUid);
        }
        _result.setAllowedMajorUid(_tmpAllowedMajorUid);
        final String _tmpAllowedMajorValue;
        if (_cursor.isNull(_cursorIndexOfAllowedMajorValue)) {
          _tmpAllowedMajorValue = null;
        } else {
          _tmpAllowedMajorValue = _cursor.getString(_cursorIndexOfAllowedMajorValue);
        }
        _result.setAllowedMajorValue(_tmpAllowedMajorValue);
        final String _tmpAllowedMinorUid;
        if (_cursor.isNull(_cursorIndexOfAllowedMinorUid)) {
          _tmpAllowedMinorUid = null;
        } else {
          _tmpAllowedMinorUid = _cursor.getString(_cursorIndexOfAllowedMinorUid);
        }
        _result.setAllowedMinorUid(_tmpAllowedMinorUid);
        final String _tmpAllowedMinorValue;
        if (_cursor.isNull(_cursorIndexOfAllowedMinorValue)) {
          _tmpAllowedMinorValue = null;
        } else {
          _tmpAllowedMinorValue = _cursor.getString(_cursorIndexOfAllowedMinorValue);
        }
        _result.setAllowedMinorValue(_tmpAllowedMinorValue);
        final String _tmpFoundCriticalUid;
        if (_cursor.isNull(_cursorIndexOfFoundCriticalUid)) {
          _tmpFoundCriticalUid = null;
        } else {
          _tmpFoundCriticalUid = _cursor.getString(_cursorIndexOfFoundCriticalUid);
        }
        _result.setFoundCriticalUid(_tmpFoundCriticalUid);
        final String _tmpFoundCriticalValue;
        if (_cursor.isNull(_cursorIndexOfFoundCriticalValue)) {
          _tmpFoundCriticalValue = null;
        } else {
          _tmpFoundCriticalValue = _cursor.getString(_cursorIndexOfFoundCriticalValue);
        }
        _result.setFoundCriticalValue(_tmpFoundCriticalValue);
        final String _tmpFoundMajorUid;
        if (_cursor.isNull(_cursorIndexOfFoundMajorUid)) {
          _tmpFoundMajorUid = null;
        } else {
          _tmpFoundMajorUid = _cursor.getString(_cursorIndexOfFoundMajorUid);
        }
        _result.setFoundMajorUid(_tmpFoundMajorUid);
        final String _tmpFoundMajorValue;
        if (_cursor.isNull(_cursorIndexOfFoundMajorValue)) {
          _tmpFoundMajorValue = null;
        } else {
          _tmpFoundMajorValue = _cursor.getString(_cursorIndexOfFoundMajorValue);
        }
        _result.setFoundMajorValue(_tmpFoundMajorValue);
        final String _tmpFoundMinorUid;
        if (_cursor.isNull(_cursorIndexOfFoundMinorUid)) {
          _tmpFoundMinorUid = null;
        } else {
          _tmpFoundMinorUid = _cursor.getString(_cursorIndexOfFoundMinorUid);
        }
        _result.setFoundMinorUid(_tmpFoundMinorUid);
        final String _tmpFoundMinorValue;
        if (_cursor.isNull(_cursorIndexOfFoundMinorValue)) {
          _tmpFoundMinorValue = null;
        } else {
          _tmpFoundMinorValue = _cursor.getString(_cursorIndexOfFoundMinorValue);
        }
        _result.setFoundMinorValue(_tmpFoundMinorValue);
        final String _tmpResultUid;
        if (_cursor.isNull(_cursorIndexOfResultUid)) {
          _tmpResultUid = null;
        } else {
          _tmpResultUid = _cursor.getString(_cursorIndexOfResultUid);
        }
        _result.setResultUid(_tmpResultUid);
        final String _tmpResultValue;
        if (_cursor.isNull(_cursorIndexOfResultValue)) {
          _tmpResultValue = null;
        } else {
          _tmpResultValue = _cursor.getString(_cursorIndexOfResultValue);
        }
        _result.setResultValue(_tmpResultValue);
        // highlight, autoResult and autoSampleCount decode to Boolean by the same nonzero rule:
        // NULL gives null, 0 gives false and 1 gives true.
        final Integer _tmpHighlight;
        if (_cursor.isNull(_cursorIndexOfHighlight)) {
          _tmpHighlight = null;
        } else {
          _tmpHighlight = _cursor.getInt(_cursorIndexOfHighlight);
        }
        final Boolean _tmpHighlight1;
        if (_tmpHighlight == null) {
          _tmpHighlight1 = null;
        } else {
          _tmpHighlight1 = _tmpHighlight != 0;
        }
        _result.setHighlight(_tmpHighlight1);
        final Integer _tmpAutoResult;
        if (_cursor.isNull(_cursorIndexOfAutoResult)) {
          _tmpAutoResult = null;
        } else {
          _tmpAutoResult = _cursor.getInt(_cursorIndexOfAutoResult);
        }
        final Boolean _tmpAutoResult1;
        if (_tmpAutoResult == null) {
          _tmpAutoResult1 = null;
        } else {
          _tmpAutoResult1 = _tmpAutoResult != 0;
        }
        _result.setAutoResult(_tmpAutoResult1);
        final Integer _tmpAutoSampleCount;
        if (_cursor.isNull(_cursorIndexOfAutoSampleCount)) {
          _tmpAutoSampleCount = null;
        } else {
          _tmpAutoSampleCount = _cursor.getInt(_cursorIndexOfAutoSampleCount);
        }
        final Boolean _tmpAutoSampleCount1;
        if (_tmpAutoSampleCount == null) {
          _tmpAutoSampleCount1 = null;
        } else {
          _tmpAutoSampleCount1 = _tmpAutoSampleCount != 0;
        }
        _result.setAutoSampleCount(_tmpAutoSampleCount1);
        final String _tmpAqlLevel;
        if (_cursor.isNull(_cursorIndexOfAqlLevel)) {
          _tmpAqlLevel = null;
        } else {
          _tmpAqlLevel = _cursor.getString(_cursorIndexOfAqlLevel);
        }
        _result.setAqlLevel(_tmpAqlLevel);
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
        // With no matching row the method returns null rather than throwing, so callers must check
        // the result.
        _result = null;
      }
      return _result;
    } finally {
      // Both the cursor and the statement are released here, because unlike the Single this method
      // never runs the statement again.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Saves one entity with INSERT OR REPLACE inside its own transaction. An existing row with the
   * same key is replaced.
   */
  @Override
  public void insertDefectTypeCategory(DefectTypeCategoryResponse param) {
    // Same blocking-call guard as in findDefectTypeCategory.
    database.assertNotSuspendingTransaction();
    // Opening the transaction before the insert means an exception from bind or from the statement
    // leaves nothing written.
    database.beginTransaction();
    try {
      __insertionAdapterOfDefectTypeCategoryResponse.insert(param);
      // Marking success before endTransaction is what commits the write. If insert throws, this
      // line is skipped and endTransaction rolls back.
      database.setTransactionSuccessful();
    } finally {
      // Runs even on failure, so the transaction opened above is never left open.
      database.endTransaction();
    }
  }
}
