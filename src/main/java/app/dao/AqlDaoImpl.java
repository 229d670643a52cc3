package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.valbelix.qinspect.model.Aql;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every query in this class filters on tenantUid. Inserts take tenantUid and tenantId from each
 * Aql as given.
 */
@SuppressWarnings("unchecked")
public final class AqlDaoImpl implements AqlDao {
  public final RoomDatabase __db;

  public final r2.e<Aql> __insertionAdapterOfAql;

  public AqlDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAql = new r2.e<Aql>(__db) {
      @Override
      public String c() {
        // INSERT OR REPLACE means that saving an Aql whose key is already stored overwrites that
        // row. The 14 columns here set the placeholder indices in e(): id is 1 and uuid is 14.
        return "INSERT OR REPLACE INTO `Aql` (`id`,`minLotSize`,`maxLotSize`,`sampleSize`,`allowedMinorDefects`,`allowedMajorDefects`,`aqlType`,`defectTypeCategoryUid`,`status`,`deleted`,`tenantId`,`tenantUid`,`parentTenantUid`,`uuid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void e(final v2.f stmt, final Aql value) {
        if (value.getId() == null) {
          stmt.t(1);
        } else {
          stmt.R(1, value.getId());
        }
        if (value.getMinLotSize() == null) {
          stmt.t(2);
        } else {
          stmt.R(2, value.getMinLotSize());
        }
        if (value.getMaxLotSize() == null) {
          stmt.t(3);
        } else {
          stmt.R(3, value.getMaxLotSize());
        }
        // sampleSize and the two allowed-defect counts are bound with no null branch, unlike every
        // other column.
        stmt.R(4, value.getSampleSize());
        stmt.R(5, value.getAllowedMinorDefects());
        stmt.R(6, value.getAllowedMajorDefects());
        if (value.getAqlType() == null) {
          stmt.t(7);
        } else {
          stmt.n(7, value.getAqlType());
        }
        if (value.getDefectTypeCategoryUid() == null) {
          stmt.t(8);
        } else {
          stmt.n(8, value.getDefectTypeCategoryUid());
        }
        if (value.getStatus() == null) {
          stmt.t(9);
        } else {
          stmt.R(9, value.getStatus());
        }
        if (value.getDeleted() == null) {
          stmt.t(10);
        } else {
          stmt.R(10, value.getDeleted());
        }
        if (value.getTenantId() == null) {
          stmt.t(11);
        } else {
          stmt.R(11, value.getTenantId());
        }
        if (value.getTenantUid() == null) {
          stmt.t(12);
        } else {
          stmt.n(12, value.getTenantUid());
        }
        if (value.getParentTenantUid() == null) {
          stmt.t(13);
        } else {
          stmt.n(13, value.getParentTenantUid());
        }
        if (value.getUuid() == null) {
          stmt.t(14);
        } else {
          stmt.n(14, value.getUuid());
        }
      }
    };
  }

  @Override
  public void insertAll(final List<Aql> aqlList) {
    __db.b();
    __db.a();
    __db.g();
    try {
      // The whole list goes through f() between g() and k(). A throw from f() skips k(), while h()
      // still runs in finally.
      __insertionAdapterOfAql.f(aqlList);
      __db.k();
    } finally {
      __db.h();
    }
  }

  @Override
  public List<Aql> findByLotSize(final int lotSize, final String aqlType,
      final String tenantUid) {
    // lotSize is bound to both ? marks, so a row matches when minLotSize <= lotSize <= maxLotSize,
    // with both bounds inclusive. For a row covering 51 to 90, lotSize 51 and 90 match while 50
    // and 91 do not. A row whose minLotSize or maxLotSize is NULL never matches, because a
    // comparison with NULL is never true. Overlapping ranges give several rows, and with no ORDER
    // BY their order is not fixed.
    final String _sql = "SELECT * FROM Aql  WHERE minLotSize <= ? AND     maxLotSize >= ?  AND aqlType = ? AND tenantUid=? ";
    final r2.j _statement = r2.j.e(_sql, 4);
    int _argIndex = 1;
    _statement.R(_argIndex, lotSize);
    _argIndex = 2;
    _statement.R(_argIndex, lotSize);
    _argIndex = 3;
    _statement.n(_argIndex, aqlType);
    _argIndex = 4;
    if (tenantUid == null) {
      _statement.t(_argIndex);
    } else {
      _statement.n(_argIndex, tenantUid);
    }
    __db.b();
    final Cursor _cursor = t2.b.a(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = r0.h_2.C(_cursor, "id");
      final int _cursorIndexOfMinLotSize = r0.h_2.C(_cursor, "minLotSize");
      final int _cursorIndexOfMaxLotSize = r0.h_2.C(_cursor, "maxLotSize");
      final int _cursorIndexOfSampleSize = r0.h_2.C(_cursor, "sampleSize");
      final int _cursorIndexOfAllowedMinorDefects = r0.h_2.C(_cursor, "allowedMinorDefects");
      final int _cursorIndexOfAllowedMajorDefects = r0.h_2.C(_cursor, "allowedMajorDefects");
      final int _cursorIndexOfAqlType = r0.h_2.C(_cursor, "aqlType");
      final int _cursorIndexOfDefectTypeCategoryUid = r0.h_2.C(_cursor, "defectTypeCategoryUid");
      final int _cursorIndexOfStatus = r0.h_2.C(_cursor, "status");
      final int _cursorIndexOfDeleted = r0.h_2.C(_cursor, "deleted");
      final int _cursorIndexOfTenantId = r0.h_2.C(_cursor, "tenantId");
      final int _cursorIndexOfTenantUid = r0.h_2.C(_cursor, "tenantUid");
      final int _cursorIndexOfParentTenantUid = r0.h_2.C(_cursor, "parentTenantUid");
      final int _cursorIndexOfUuid = r0.h_2.C(_cursor, "uuid");
      final List<Aql> _result = new ArrayList<Aql>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Aql _item;
        _item = new Aql();
        final Long _tmpId;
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
        final int _tmpSampleSize;
        // These three are read with getInt and no isNull check, so on the Aql object they are
        // plain ints and never null.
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
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public t9.r<List<String>> getAqlTypes(final String tenantUid) {
    // DISTINCT returns each aqlType once per tenant. Rows with a NULL aqlType collapse into a
    // single null entry in the list. The order of the types is not fixed.
    final String _sql = "SELECT distinct aqlType FROM Aql WHERE tenantUid=?";
    final r2.j _statement = r2.j.e(_sql, 1);
    int _argIndex = 1;
    if (tenantUid == null) {
      _statement.t(_argIndex);
    } else {
      _statement.n(_argIndex, tenantUid);
    }
    return r2.l.b(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = t2.b.a(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // Column 0 is the only selected column, so no lookup by name is needed.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in the other deferred queries, the statement is released here and not in call(), so
      // call() can run again on the same binding.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
