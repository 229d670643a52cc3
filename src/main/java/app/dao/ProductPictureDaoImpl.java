package app.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomDatabase;

import com.valbelix.qinspect.model.ProductPicture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every read and the delete in this class filter on tenantUid, so rows stored under another tenant
 * are never returned or removed. Insert takes tenantUid from the entity as given.
 */
@SuppressWarnings("unchecked")
public final class ProductPictureDaoImpl implements ProductPictureDao {
  public final RoomDatabase __db;

  public final r2.e<ProductPicture> __insertionAdapterOfProductPicture;

  public final r2.n_2 __deletionAdapterOfProductPicture;

  public ProductPictureDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductPicture = new r2.e<ProductPicture>(__db) {
      @Override
      public String c() {
        // INSERT OR REPLACE means a row that clashes on a unique or primary key replaces the
        // stored row instead of failing, so saving the same picture again overwrites it. The
        // column order here fixes the placeholder indices used in e(): id is 1 and viewStatus is
        // 12.
        return "INSERT OR REPLACE INTO `ProductPicture` (`id`,`productPicUid`,`imageName`,`label`,`auditId`,`ordinal`,`comments`,`tenantUid`,`parentTenantUid`,`createdTime`,`uuid`,`viewStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void e(final v2.f stmt, final ProductPicture value) {
        if (value.getId() == null) {
          stmt.t(1);
        } else {
          stmt.R(1, value.getId());
        }
        if (value.getProductPicUid() == null) {
          stmt.t(2);
        } else {
          stmt.n(2, value.getProductPicUid());
        }
        if (value.getImageName() == null) {
          stmt.t(3);
        } else {
          stmt.n(3, value.getImageName());
        }
        if (value.getLabel() == null) {
          stmt.t(4);
        } else {
          stmt.n(4, value.getLabel());
        }
        if (value.getAuditId() == null) {
          stmt.t(5);
        } else {
          stmt.n(5, value.getAuditId());
        }
        if (value.getOrdinal() == null) {
          stmt.t(6);
        } else {
          stmt.R(6, value.getOrdinal());
        }
        if (value.getComments() == null) {
          stmt.t(7);
        } else {
          stmt.n(7, value.getComments());
        }
        if (value.getTenantUid() == null) {
          stmt.t(8);
        } else {
          stmt.n(8, value.getTenantUid());
        }
        if (value.getParentTenantUid() == null) {
          stmt.t(9);
        } else {
          stmt.n(9, value.getParentTenantUid());
        }
        if (value.getCreatedTime() == null) {
          stmt.t(10);
        } else {
          stmt.R(10, value.getCreatedTime());
        }
        if (value.getUuid() == null) {
          stmt.t(11);
        } else {
          stmt.n(11, value.getUuid());
        }
        if (value.getViewStatus() == null) {
          stmt.t(12);
        } else {
          stmt.R(12, value.getViewStatus());
        }
      }
    };
    this.__deletionAdapterOfProductPicture = new r2.n_2(__db) {
      @Override
      public String c() {
        // Both id and tenantUid must match, so an id that belongs to another tenant deletes
        // nothing.
        return "DELETE FROM ProductPicture WHERE id = ? and tenantUid=?";
      }
    };
  }

  @Override
  public long insert(final ProductPicture pictures) {
    // __db.h() sits in the outer finally, so it runs even when binding or c0() throws. __db.k() is
    // reached only after the insert has returned. The inner finally hands the statement back
    // through d() on both paths, before either of them.
    __db.b();
    __db.a();
    __db.g();
    try {
      final v2.f _stmt = __insertionAdapterOfProductPicture.a();
      final long _result;
      try {
        __insertionAdapterOfProductPicture.e(_stmt, pictures);
        _result = _stmt.c0();
      } finally {
        __insertionAdapterOfProductPicture.d(_stmt);
      }
      __db.k();
      return _result;
    } finally {
      __db.h();
    }
  }

  @Override
  public void deleteByIdAndTenantUid(final Long id, final String tenantUid) {
    __db.b();
    final v2.f _stmt = __deletionAdapterOfProductPicture.a();
    if (id == null) {
      _stmt.t(1);
    } else {
      _stmt.R(1, id);
    }
    if (tenantUid == null) {
      _stmt.t(2);
    } else {
      _stmt.n(2, tenantUid);
    }
    __db.a();
    __db.g();
    try {
      // __db.k() follows o() directly, so a throw from o() skips it, while h() and the statement
      // hand-back in finally still run.
      _stmt.o();
      __db.k();
    } finally {
      __db.h();
      __deletionAdapterOfProductPicture.d(_stmt);
    }
  }

  @Override
  public List<ProductPicture> findByAuditIdAndTenantUid(final String auditId,
      final String tenantUid) {
    final String _sql = "SELECT * FROM ProductPicture WHERE auditId = ? and tenantUid=?";
    final r2.j _statement = r2.j.e(_sql, 2);
    // Indices follow the order of the ? marks in _sql: 1 is auditId and 2 is tenantUid.
    int _argIndex = 1;
    _statement.n(_argIndex, auditId);
    _argIndex = 2;
    if (tenantUid == null) {
      _statement.t(_argIndex);
    } else {
      _statement.n(_argIndex, tenantUid);
    }
    __db.b();
    final Cursor _cursor = t2.b.a(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query, outside the row loop, so the column
      // order of SELECT * does not matter here.
      final int _cursorIndexOfId = r0.h_2.C(_cursor, "id");
      final int _cursorIndexOfProductPicUid = r0.h_2.C(_cursor, "productPicUid");
      final int _cursorIndexOfImageName = r0.h_2.C(_cursor, "imageName");
      final int _cursorIndexOfLabel = r0.h_2.C(_cursor, "label");
      final int _cursorIndexOfAuditId = r0.h_2.C(_cursor, "auditId");
      final int _cursorIndexOfOrdinal = r0.h_2.C(_cursor, "ordinal");
      final int _cursorIndexOfComments = r0.h_2.C(_cursor, "comments");
      final int _cursorIndexOfTenantUid = r0.h_2.C(_cursor, "tenantUid");
      final int _cursorIndexOfParentTenantUid = r0.h_2.C(_cursor, "parentTenantUid");
      final int _cursorIndexOfCreatedTime = r0.h_2.C(_cursor, "createdTime");
      final int _cursorIndexOfUuid = r0.h_2.C(_cursor, "uuid");
      final int _cursorIndexOfViewStatus = r0.h_2.C(_cursor, "viewStatus");
      // When no row matches, the result is an empty list and never null.
      final List<ProductPicture> _result = new ArrayList<ProductPicture>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProductPicture _item;
        final String _tmpProductPicUid;
        if (_cursor.isNull(_cursorIndexOfProductPicUid)) {
          _tmpProductPicUid = null;
        } else {
          _tmpProductPicUid = _cursor.getString(_cursorIndexOfProductPicUid);
        }
        final String _tmpImageName;
        if (_cursor.isNull(_cursorIndexOfImageName)) {
          _tmpImageName = null;
        } else {
          _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
        }
        final String _tmpAuditId;
        if (_cursor.isNull(_cursorIndexOfAuditId)) {
          _tmpAuditId = null;
        } else {
          _tmpAuditId = _cursor.getString(_cursorIndexOfAuditId);
        }
        // productPicUid, imageName and auditId go through the constructor in that order, and the
        // other fields are set afterwards. The argument order must stay in step with the
        // ProductPicture constructor.
        _item = new ProductPicture(_tmpProductPicUid,_tmpImageName,_tmpAuditId);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        _item.setLabel(_tmpLabel);
        final Integer _tmpOrdinal;
        if (_cursor.isNull(_cursorIndexOfOrdinal)) {
          _tmpOrdinal = null;
        } else {
          _tmpOrdinal = _cursor.getInt(_cursorIndexOfOrdinal);
        }
        _item.setOrdinal(_tmpOrdinal);
        final String _tmpComments;
        if (_cursor.isNull(_cursorIndexOfComments)) {
          _tmpComments = null;
        } else {
          _tmpComments = _cursor.getString(_cursorIndexOfComments);
        }
        _item.setComments(_tmpComments);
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
      // The cursor is closed before the statement is released, both on success and when reading a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public t9.r<ProductPicture> findOne(final String auditId, final String productPictureUid,
      final String tenantUid) {
    final String _sql = "SELECT * FROM ProductPicture WHERE productPicUid = ? AND auditId=? and tenantUid=?";
    final r2.j _statement = r2.j.e(_sql, 3);
    // The SQL puts productPicUid first, so index 1 gets productPictureUid even though the method
    // takes auditId first. Swapping the two still runs but matches nothing.
    int _argIndex = 1;
    _statement.n(_argIndex, productPictureUid);
    _argIndex = 2;
    _statement.n(_argIndex, auditId);
    _argIndex = 3;
    if (tenantUid == null) {
      _statement.t(_argIndex);
    } else {
      _statement.n(_argIndex, tenantUid);
    }
    // Arguments are bound here, when findOne is called. The query itself runs only when call() is
    // invoked, and it opens a new cursor on each run.
    return r2.l.b(new Callable<ProductPicture>() {
      @Override
      public ProductPicture call() throws Exception {
        final Cursor _cursor = t2.b.a(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = r0.h_2.C(_cursor, "id");
          final int _cursorIndexOfProductPicUid = r0.h_2.C(_cursor, "productPicUid");
          final int _cursorIndexOfImageName = r0.h_2.C(_cursor, "imageName");
          final int _cursorIndexOfLabel = r0.h_2.C(_cursor, "label");
          final int _cursorIndexOfAuditId = r0.h_2.C(_cursor, "auditId");
          final int _cursorIndexOfOrdinal = r0.h_2.C(_cursor, "ordinal");
          final int _cursorIndexOfComments = r0.h_2.C(_cursor, "comments");
          final int _cursorIndexOfTenantUid = r0.h_2.C(_cursor, "tenantUid");
          final int _cursorIndexOfParentTenantUid = r0.h_2.C(_cursor, "parentTenantUid");
          final int _cursorIndexOfCreatedTime = r0.h_2.C(_cursor, "createdTime");
          final int _cursorIndexOfUuid = r0.h_2.C(_cursor, "uuid");
          final int _cursorIndexOfViewStatus = r0.h_2.C(_cursor, "viewStatus");
          final ProductPicture _result;
          // Only the first row is read and further matches are ignored. The SQL has no ORDER BY,
          // so which row comes first is not fixed.
          if (_cursor.moveToFirst()) {
            final String _tmpProductPicUid;
            if (_cursor.isNull(_cursorIndexOfProductPicUid)) {
              _tmpProductPicUid = null;
            } else {
              _tmpProductPicUid = _cursor.getString(_cursorIndexOfProductPicUid);
            }
            final String _tmpImageName;
            if (_cursor.isNull(_cursorIndexOfImageName)) {
              _tmpImageName = null;
            } else {
              _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
            }
            final String _tmpAuditId;
            if (_cursor.isNull(_cursorIndexOfAuditId)) {
              _tmpAuditId = null;
            } else {
              _tmpAuditId = _cursor.getString(_cursorIndexOfAuditId);
            }
            _result = new ProductPicture(_tmpProductPicUid,_tmpImageName,_tmpAuditId);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }
            _result.setLabel(_tmpLabel);
            final Integer _tmpOrdinal;
            if (_cursor.isNull(_cursorIndexOfOrdinal)) {
              _tmpOrdinal = null;
            } else {
              _tmpOrdinal = _cursor.getInt(_cursorIndexOfOrdinal);
            }
            _result.setOrdinal(_tmpOrdinal);
            final String _tmpComments;
            if (_cursor.isNull(_cursorIndexOfComments)) {
              _tmpComments = null;
            } else {
              _tmpComments = _cursor.getString(_cursorIndexOfComments);
            }
            _result.setComments(_tmpComments);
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
          // A missing row ends in EmptyResultSetException, so callers never receive a null
          // picture.
          if(_result == null) {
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

  @Override
  public t9.e<List<ProductPicture>> observeByAuditIdAndTenantUid(final String auditId,
      final String productPictureUid, final String tenantUid) {
    // Despite the method name, this also filters on productPicUid. It binds the same three values
    // in the same order as findOne.
    final String _sql = "SELECT * FROM ProductPicture WHERE productPicUid = ? AND auditId=? and tenantUid=?";
    final r2.j _statement = r2.j.e(_sql, 3);
    int _argIndex = 1;
    _statement.n(_argIndex, productPictureUid);
    _argIndex = 2;
    _statement.n(_argIndex, auditId);
    _argIndex = 3;
    if (tenantUid == null) {
      _statement.t(_argIndex);
    } else {
      _statement.n(_argIndex, tenantUid);
    }
    // Unlike findOne, no match produces an empty list rather than an error.
    return r2.l.a(__db, false, new String[] {"ProductPicture"}, new Callable<List<ProductPicture>>() {
      @Override
      public List<ProductPicture> call() throws Exception {
        final Cursor _cursor = t2.b.a(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = r0.h_2.C(_cursor, "id");
          final int _cursorIndexOfProductPicUid = r0.h_2.C(_cursor, "productPicUid");
          final int _cursorIndexOfImageName = r0.h_2.C(_cursor, "imageName");
          final int _cursorIndexOfLabel = r0.h_2.C(_cursor, "label");
          final int _cursorIndexOfAuditId = r0.h_2.C(_cursor, "auditId");
          final int _cursorIndexOfOrdinal = r0.h_2.C(_cursor, "ordinal");
          final int _cursorIndexOfComments = r0.h_2.C(_cursor, "comments");
          final int _cursorIndexOfTenantUid = r0.h_2.C(_cursor, "tenantUid");
          final int _cursorIndexOfParentTenantUid = r0.h_2.C(_cursor, "parentTenantUid");
          final int _cursorIndexOfCreatedTime = r0.h_2.C(_cursor, "createdTime");
          final int _cursorIndexOfUuid = r0.h_2.C(_cursor, "uuid");
          final int _cursorIndexOfViewStatus = r0.h_2.C(_cursor, "viewStatus");
          final List<ProductPicture> _result = new ArrayList<ProductPicture>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProductPicture _item;
            final String _tmpProductPicUid;
            if (_cursor.isNull(_cursorIndexOfProductPicUid)) {
              _tmpProductPicUid = null;
            } else {
              _tmpProductPicUid = _cursor.getString(_cursorIndexOfProductPicUid);
            }
            final String _tmpImageName;
            if (_cursor.isNull(_cursorIndexOfImageName)) {
              _tmpImageName = null;
            } else {
              _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
            }
            final String _tmpAuditId;
            if (_cursor.isNull(_cursorIndexOfAuditId)) {
              _tmpAuditId = null;
            } else {
              _tmpAuditId = _cursor.getString(_cursorIndexOfAuditId);
            }
            _item = new ProductPicture(_tmpProductPicUid,_tmpImageName,_tmpAuditId);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }
            _item.setLabel(_tmpLabel);
            final Integer _tmpOrdinal;
            if (_cursor.isNull(_cursorIndexOfOrdinal)) {
              _tmpOrdinal = null;
            } else {
              _tmpOrdinal = _cursor.getInt(_cursorIndexOfOrdinal);
            }
            _item.setOrdinal(_tmpOrdinal);
            final String _tmpComments;
            if (_cursor.isNull(_cursorIndexOfComments)) {
              _tmpComments = null;
            } else {
              _tmpComments = _cursor.getString(_cursorIndexOfComments);
            }
            _item.setComments(_tmpComments);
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
        _statement.release();
      }
    });
  }
}
