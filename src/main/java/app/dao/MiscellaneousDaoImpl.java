package app.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomDatabase;

import com.valbelix.qinspect.model.Miscellaneous;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * DAO for the Miscellaneous table. Every read and delete is scoped by tenantUid as well as by id
 * or auditId, so rows with another tenantUid are never returned or removed.
 */
public final class MiscellaneousDaoImpl implements MiscellaneousDao {
  public final RoomDatabase __db;

  /**
   * Builds the 11-column insert below; rows that clash on a unique key replace the stored row
   * instead of failing.
   */
  public final r2.e<Miscellaneous> __insertionAdapterOfMiscellaneous;

  /**
   * One delete statement shared by all calls to deleteMiscellaneous, which hands it back with
   * d(stmt) in its finally block.
   */
  public final r2.n_2 __preparedStmtOfDeleteMiscellaneous;

  public MiscellaneousDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMiscellaneous = new r2.e<Miscellaneous>(__db) {
      @Override
      public String c() {
        // Bind indices in e() follow this column order: id=1, auditId=2 … uuid=10, viewStatus=11.
        // Adding a column means changing the column list, the placeholder count and e() together.
        return "INSERT OR REPLACE INTO `Miscellaneous` (`id`,`auditId`,`comments`,`imageUrl`,`tenantId`,`tenantUid`,`status`,`parentTenantUid`,`createdTime`,`uuid`,`viewStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void e(v2.f statement, Miscellaneous value) {
        if (value.getId() == null) {
          statement.t(1);
        } else {
          statement.R(1, value.getId());
        }

        if (value.getAuditId() == null) {
          statement.t(2);
        } else {
          statement.n(2, value.getAuditId());
        }

        if (value.getComments() == null) {
          statement.t(3);
        } else {
          statement.n(3, value.getComments());
        }

        if (value.getImageUrl() == null) {
          statement.t(4);
        } else {
          statement.n(4, value.getImageUrl());
        }

        if (value.getTenantId() == null) {
          statement.t(5);
        } else {
          statement.R(5, value.getTenantId());
        }

        if (value.getTenantUid() == null) {
          statement.t(6);
        } else {
          statement.n(6, value.getTenantUid());
        }

        if (value.getStatus() == null) {
          statement.t(7);
        } else {
          statement.R(7, value.getStatus());
        }

        if (value.getParentTenantUid() == null) {
          statement.t(8);
        } else {
          statement.n(8, value.getParentTenantUid());
        }

        if (value.getCreatedTime() == null) {
          statement.t(9);
        } else {
          statement.R(9, value.getCreatedTime());
        }

        if (value.getUuid() == null) {
          statement.t(10);
        } else {
          statement.n(10, value.getUuid());
        }

        if (value.getViewStatus() == null) {
          statement.t(11);
        } else {
          statement.R(11, value.getViewStatus());
        }
      }
    };
    this.__preparedStmtOfDeleteMiscellaneous = new r2.n_2(__db) {
      @Override
      public String c() {
        // Both conditions must hold. In SQL, "= NULL" is never true, so a null id or null
        // tenantUid deletes nothing.
        final String _query = "DELETE FROM Miscellaneous WHERE id = ? and tenantUid=?";
        return _query;
      }
    };
  }

  @Override
  public void insertMiscellaneous(Miscellaneous episode) {
    this.__db.b();
    this.__db.a();
    this.__db.g();
    // h() runs even if the insert throws, and k() is reached only after the insert returns
    // normally.
    try {
      this.__insertionAdapterOfMiscellaneous.g(episode);
      this.__db.k();
    } finally {
      this.__db.h();
    }
  }

  @Override
  public void deleteMiscellaneous(Long id, String tenantUid) {
    this.__db.b();
    final v2.f stmt = this.__preparedStmtOfDeleteMiscellaneous.a();
    // Both arguments are bound before the statement runs. The indices match the two placeholders
    // in the delete query above.
    int _argIndex = 1;
    if (id == null) {
      stmt.t(_argIndex);
    } else {
      stmt.R(_argIndex, id);
    }
    _argIndex = 2;
    if (tenantUid == null) {
      stmt.t(_argIndex);
    } else {
      stmt.n(_argIndex, tenantUid);
    }
    this.__db.a();
    this.__db.g();
    try {
      stmt.o();
      this.__db.k();
    } finally {
      // Both calls sit in finally, so the shared statement is handed back even when the delete
      // throws.
      this.__db.h();
      this.__preparedStmtOfDeleteMiscellaneous.d(stmt);
    }
  }

  @Override
  public t9.e<List<Miscellaneous>> observeMiscellaneous(String auditId, String tenantUid) {
    // Same query as loadMiscellaneous; keep the two in step. Highest id comes first. A null
    // tenantUid matches no rows and yields an empty list.
    final String _sql = "SELECT * FROM Miscellaneous WHERE auditId = ? and tenantUid=? order by id DESC";
    final r2.j _statement = r2.j.e(_sql, 2);
    int _argIndex = 1;
    _statement.n(_argIndex, auditId);
    _argIndex = 2;
    if (tenantUid == null) {
      _statement.t(_argIndex);
    } else {
      _statement.n(_argIndex, tenantUid);
    }
    return r2.l.a(__db, false, new String[]{"Miscellaneous"}, new Callable<List<Miscellaneous>>() {
      @Override
      public List<Miscellaneous> call() throws Exception {
        // Each run of call() opens its own cursor and closes it in the finally block, so a
        // repeated run starts from a fresh result.
        final Cursor _cursor = t2.b.a(__db, _statement, false, null);
        try {
          // Columns are looked up by name once per cursor, so the order of columns in SELECT *
          // does not matter to the row loop.
          final int _cursorIndexOfId = r0.h_2.C(_cursor, "id");
          final int _cursorIndexOfAuditId = r0.h_2.C(_cursor, "auditId");
          final int _cursorIndexOfComments = r0.h_2.C(_cursor, "comments");
          final int _cursorIndexOfImageUrl = r0.h_2.C(_cursor, "imageUrl");
          final int _cursorIndexOfTenantId = r0.h_2.C(_cursor, "tenantId");
          final int _cursorIndexOfTenantUid = r0.h_2.C(_cursor, "tenantUid");
          final int _cursorIndexOfStatus = r0.h_2.C(_cursor, "status");
          final int _cursorIndexOfParentTenantUid = r0.h_2.C(_cursor, "parentTenantUid");
          final int _cursorIndexOfCreatedTime = r0.h_2.C(_cursor, "createdTime");
          final int _cursorIndexOfUuid = r0.h_2.C(_cursor, "uuid");
          final int _cursorIndexOfViewStatus = r0.h_2.C(_cursor, "viewStatus");
          // Pre-sized from the row count; a cursor with no rows gives an empty list, never null.
          final List<Miscellaneous> _result = new ArrayList<Miscellaneous>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Miscellaneous _item;
            final Long _tmpId;
            // Every column is tested with isNull first, because getLong/getInt on a NULL cell
            // would read as 0 and lose the difference between "absent" and zero.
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
        }
      }

      @Override
      public void finalize() {
        // The statement is released here, not in call()'s finally. This keeps the bound arguments
        // usable for every invocation of call().
        _statement.release();
      }
    });
  }

  @Override
  public t9.r<Miscellaneous> findMiscellaneousById(long id, String tenantUid) {
    // id is a primitive long and is always bound. A missing row or a null tenantUid gives no
    // match, and call() then throws EmptyResultSetException.
    final String _sql = "SELECT * FROM Miscellaneous WHERE id = ? and tenantUid=?";
    final r2.j _statement = r2.j.e(_sql, 2);
    int _argIndex = 1;
    _statement.R(_argIndex, id);
    _argIndex = 2;
    if (tenantUid == null) {
      _statement.t(_argIndex);
    } else {
      _statement.n(_argIndex, tenantUid);
    }
    return r2.l.b(new Callable<Miscellaneous>() {
      @Override
      public Miscellaneous call() throws Exception {
        final Cursor _cursor = t2.b.a(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = r0.h_2.C(_cursor, "id");
          final int _cursorIndexOfAuditId = r0.h_2.C(_cursor, "auditId");
          final int _cursorIndexOfComments = r0.h_2.C(_cursor, "comments");
          final int _cursorIndexOfImageUrl = r0.h_2.C(_cursor, "imageUrl");
          final int _cursorIndexOfTenantId = r0.h_2.C(_cursor, "tenantId");
          final int _cursorIndexOfTenantUid = r0.h_2.C(_cursor, "tenantUid");
          final int _cursorIndexOfStatus = r0.h_2.C(_cursor, "status");
          final int _cursorIndexOfParentTenantUid = r0.h_2.C(_cursor, "parentTenantUid");
          final int _cursorIndexOfCreatedTime = r0.h_2.C(_cursor, "createdTime");
          final int _cursorIndexOfUuid = r0.h_2.C(_cursor, "uuid");
          final int _cursorIndexOfViewStatus = r0.h_2.C(_cursor, "viewStatus");
          final Miscellaneous _result;
          // Only the first row is read; any further rows the cursor holds are ignored.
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
          // An empty result is reported as an exception rather than a null item. Callers must
          // handle EmptyResultSetException for a missing id.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.f);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs the query synchronously on the calling thread and returns the full list at once. Rows
   * come back in the same order as observeMiscellaneous.
   */
  @Override
  public List<Miscellaneous> loadMiscellaneous(String auditId, String tenantUid) {
    final String _sql = "SELECT * FROM Miscellaneous WHERE auditId = ? and tenantUid=? order by id DESC";
    final r2.j _statement = r2.j.e(_sql, 2);
    int _argIndex = 1;
    _statement.n(_argIndex, auditId);
    _argIndex = 2;
    if (tenantUid == null) {
      _statement.t(_argIndex);
    } else {
      _statement.n(_argIndex, tenantUid);
    }
    this.__db.b();
    final Cursor _cursor = t2.b.a(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = r0.h_2.C(_cursor, "id");
      final int _cursorIndexOfAuditId = r0.h_2.C(_cursor, "auditId");
      final int _cursorIndexOfComments = r0.h_2.C(_cursor, "comments");
      final int _cursorIndexOfImageUrl = r0.h_2.C(_cursor, "imageUrl");
      final int _cursorIndexOfTenantId = r0.h_2.C(_cursor, "tenantId");
      final int _cursorIndexOfTenantUid = r0.h_2.C(_cursor, "tenantUid");
      final int _cursorIndexOfStatus = r0.h_2.C(_cursor, "status");
      final int _cursorIndexOfParentTenantUid = r0.h_2.C(_cursor, "parentTenantUid");
      final int _cursorIndexOfCreatedTime = r0.h_2.C(_cursor, "createdTime");
      final int _cursorIndexOfUuid = r0.h_2.C(_cursor, "uuid");
      final int _cursorIndexOfViewStatus = r0.h_2.C(_cursor, "viewStatus");
      // Capacity comes from the row count; an empty result gives an empty list.
      final List<Miscellaneous> _result = new ArrayList<Miscellaneous>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Miscellaneous _item;
        final Long _tmpId;
        // NULL cells stay null in the model instead of becoming 0 or an empty string.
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
      // Both run on success and on exception. The statement is not used again after this method,
      // so it is released here instead of in a finalize hook.
      _cursor.close();
      _statement.release();
    }
  }
}
