package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.valbelix.qinspect.model.Upload;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data access for Upload rows, looked up by auditId and tenantUid.
 */
public final class UploadDaoImpl implements UploadDao {
  public final RoomDatabase database;

  public final r2.e<Upload> insertionAdapter;

  public final r2.n_2 deleteByAuditIdAndTenantUidStatement;

  public final r2.n_2 deleteAllStatement;

  public UploadDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new r2.e<Upload>(database) {
      @Override
      public String c() {
        // With a conflicting key the stored row is replaced, so insert() also updates progress,
        // total, error and the other fields of an existing upload.
        return "INSERT OR REPLACE INTO `Upload` (`auditId`,`finalStatus`,`configUid`,`factoryName`,`auditDate`,`progress`,`total`,`stateResult`,`error`,`tenantUid`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void e(v2.f f, Upload value) {
        if (value.getAuditId() == null) {
          f.t(1);
        } else {
          f.n(1, value.getAuditId());
        }
        if (value.getFinalStatus() == null) {
          f.t(2);
        } else {
          f.R(2, value.getFinalStatus());
        }
        if (value.getConfigUid() == null) {
          f.t(3);
        } else {
          f.n(3, value.getConfigUid());
        }
        if (value.getFactoryName() == null) {
          f.t(4);
        } else {
          f.n(4, value.getFactoryName());
        }
        // auditDate, progress and total are primitives. They are always written without a null
        // branch, and they are read back with no isNull check.
        f.R(5, value.getAuditDate());
        f.R(6, value.getProgress());
        f.R(7, value.getTotal());
        if (value.getStateResult() == null) {
          f.t(8);
        } else {
          f.n(8, value.getStateResult());
        }
        if (value.getError() == null) {
          f.t(9);
        } else {
          f.n(9, value.getError());
        }
        if (value.getTenantUid() == null) {
          f.t(10);
        } else {
          f.n(10, value.getTenantUid());
        }
      }
    };
    this.deleteByAuditIdAndTenantUidStatement = new r2.n_2(database) {
      @Override
      public String c() {
        // Both conditions must hold. In SQL, '=' is never true against NULL, so rows whose
        // tenantUid is NULL are never deleted by this statement.
        final String _query = "DELETE  FROM Upload WHERE auditId = ? and tenantUid=?";
        return _query;
      }
    };
    this.deleteAllStatement = new r2.n_2(database) {
      @Override
      public String c() {
        // This removes the rows of every tenant, not only one.
        final String _query = "DELETE FROM Upload";
        return _query;
      }
    };
  }

  @Override
  public void deleteByAuditAndTenant(String auditUid, String tenantUid) {
    database.b();
    // What a() returns is passed to d in finally, after h, on every path, even when o() throws.
    final v2.f _stmt = deleteByAuditIdAndTenantUidStatement.a();
    int _argIndex = 1;
    // auditUid is bound without a null check, unlike tenantUid.
    _stmt.n(_argIndex, auditUid);
    _argIndex = 2;
    if (tenantUid == null) {
      _stmt.t(_argIndex);
    } else {
      _stmt.n(_argIndex, tenantUid);
    }
    database.a();
    database.g();
    try {
      _stmt.o();
      database.k();
    } finally {
      database.h();
      deleteByAuditIdAndTenantUidStatement.d(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    // If o() throws, k is skipped while h and d still run.
    database.b();
    final v2.f _stmt = deleteAllStatement.a();
    database.a();
    database.g();
    try {
      _stmt.o();
      database.k();
    } finally {
      database.h();
      deleteAllStatement.d(_stmt);
    }
  }

  @Override
  public Upload findByUuid(String auditId) {
    final String _sql = "SELECT * FROM Upload WHERE auditId = ?";
    final r2.j _statement = r2.j.e(_sql, 1);
    int _argIndex = 1;
    _statement.n(_argIndex, auditId);
    database.b();
    // Runs synchronously on the calling thread, unlike findOptionTypes, which defers the read into
    // a Callable.
    final Cursor _cursor = t2.b.a(database, _statement, false, null);
    try {
      final int _cursorIndexOfAuditId = r0.h_2.C(_cursor, "auditId");
      final int _cursorIndexOfFinalStatus = r0.h_2.C(_cursor, "finalStatus");
      final int _cursorIndexOfConfigUid = r0.h_2.C(_cursor, "configUid");
      final int _cursorIndexOfFactoryName = r0.h_2.C(_cursor, "factoryName");
      final int _cursorIndexOfAuditDate = r0.h_2.C(_cursor, "auditDate");
      final int _cursorIndexOfProgress = r0.h_2.C(_cursor, "progress");
      final int _cursorIndexOfTotal = r0.h_2.C(_cursor, "total");
      final int _cursorIndexOfStateResult = r0.h_2.C(_cursor, "stateResult");
      final int _cursorIndexOfError = r0.h_2.C(_cursor, "error");
      final int _cursorIndexOfTenantUid = r0.h_2.C(_cursor, "tenantUid");
      final Upload _result;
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
        final long _tmpAuditDate;
        // No isNull check here, because the setters take primitive longs.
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
      _cursor.close();
      // The statement is used once, so it is released together with the cursor rather than kept.
      _statement.release();
    }
  }

  @Override
  public void insert(Upload upload) {
    database.b();
    database.a();
    // If g throws, k is skipped while h still runs through finally.
    database.g();
    try {
      insertionAdapter.g(upload);
      database.k();
    } finally {
      database.h();
    }
  }

  @Override
  public List<Upload> listByAuditId(String tenantUid) {
    final String _sql = "SELECT * FROM Upload WHERE tenantUid=?";
    final r2.j _statement = r2.j.e(_sql, 1);
    int _argIndex = 1;
    if (tenantUid == null) {
      _statement.t(_argIndex);
    } else {
      _statement.n(_argIndex, tenantUid);
    }
    database.b();
    final Cursor _cursor = t2.b.a(database, _statement, false, null);
    try {
      final int _cursorIndexOfAuditId = r0.h_2.C(_cursor, "auditId");
      final int _cursorIndexOfFinalStatus = r0.h_2.C(_cursor, "finalStatus");
      final int _cursorIndexOfConfigUid = r0.h_2.C(_cursor, "configUid");
      final int _cursorIndexOfFactoryName = r0.h_2.C(_cursor, "factoryName");
      final int _cursorIndexOfAuditDate = r0.h_2.C(_cursor, "auditDate");
      final int _cursorIndexOfProgress = r0.h_2.C(_cursor, "progress");
      final int _cursorIndexOfTotal = r0.h_2.C(_cursor, "total");
      final int _cursorIndexOfStateResult = r0.h_2.C(_cursor, "stateResult");
      final int _cursorIndexOfError = r0.h_2.C(_cursor, "error");
      final int _cursorIndexOfTenantUid = r0.h_2.C(_cursor, "tenantUid");
      // The list is presized to the row count, so adding rows never makes it grow.
      final List<Upload> _result = new ArrayList<Upload>(_cursor.getCount());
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
      _cursor.close();
      _statement.release();
    }
  }
}
