/*
 * Saves, deletes and looks up ProductPicture rows scoped by tenant, over one shared RoomDatabase
 * handle. The constructor builds two reusable statements: an insertion adapter whose bind() fills
 * twelve placeholders from one entity, and a shared DELETE keyed on id and tenantUid. insert and
 * deleteByIdAndTenantUid each run inside their own transaction and refuse the main thread unless
 * the database allows it. findByAuditIdAndTenantUid reads on the calling thread. findOne wraps a
 * single-row lookup in a Single that errors when nothing matches, and observeByAuditIdAndTenantUid
 * returns a Flowable that re-reads whenever the ProductPicture table changes. The three readers
 * rebuild entities the same way: three columns go to the constructor and the rest to setters.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomDatabase;

import com.valbelix.qinspect.model.ProductPicture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class ProductPictureDaoImpl implements ProductPictureDao {
  /**
   * Handle used for transactions, thread checks and every query; both statements built in the
   * constructor are tied to it.
   */
  public final RoomDatabase __db;

  /**
   * Compiled once and reused for every call to insert(), which hands it one entity at a time.
   */
  public final androidx.room.EntityInsertionAdapter<ProductPicture> __insertionAdapterOfProductPicture;

  /**
   * A single shared statement for the fixed DELETE. acquire() lends it out and release() must give
   * it back, which deleteByIdAndTenantUid does in its finally block, so that the next delete can
   * reuse it.
   */
  public final androidx.room.SharedSQLiteStatement __deletionAdapterOfProductPicture;

  public ProductPictureDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductPicture = new androidx.room.EntityInsertionAdapter<ProductPicture>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that clashes on a unique or primary key replaces the
        // stored row instead of failing, so saving the same picture again overwrites it. The
        // column order here fixes the placeholder indices used in bind(): id is 1 and viewStatus is
        // 12.
        return "INSERT OR REPLACE INTO `ProductPicture` (`id`,`productPicUid`,`imageName`,`label`,`auditId`,`ordinal`,`comments`,`tenantUid`,`parentTenantUid`,`createdTime`,`uuid`,`viewStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one ProductPicture into the INSERT. Every column is treated as nullable: each
      // getter is tested first, because passing a null Long or Integer to bindLong would unbox it
      // and throw a NullPointerException, so absent values are stored as SQL NULL.
      @Override
      public void bind(final androidx.sqlite.db.SupportSQLiteStatement stmt, final ProductPicture value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getProductPicUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProductPicUid());
        }
        if (value.getImageName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImageName());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLabel());
        }
        if (value.getAuditId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAuditId());
        }
        // id, ordinal, createdTime and viewStatus are numbers and go through bindLong.
        // productPicUid, imageName, label, auditId, comments, tenantUid, parentTenantUid and uuid
        // are text and go through bindString.
        if (value.getOrdinal() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getOrdinal());
        }
        if (value.getComments() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getComments());
        }
        if (value.getTenantUid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTenantUid());
        }
        if (value.getParentTenantUid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getParentTenantUid());
        }
        if (value.getCreatedTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getCreatedTime());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUuid());
        }
        if (value.getViewStatus() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getViewStatus());
        }
      }
    };
    // Placeholder 1 is the id and placeholder 2 the tenantUid; deleteByIdAndTenantUid binds them
    // in that order.
    this.__deletionAdapterOfProductPicture = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both conditions must hold. Deleting id 7 for tenant A leaves a row with id 7 stored
        // under tenant B untouched.
        return "DELETE FROM ProductPicture WHERE id = ? and tenantUid=?";
      }
    };
  }

  /**
   * Writes one picture and returns the row id that insertAndReturnId reports for it.
   */
  @Override
  public long insert(final ProductPicture pictures) {
    // __db.endTransaction() sits in the outer finally, so it runs even when binding or executeInsert() throws. __db.setTransactionSuccessful() is
    // reached only after the insert has returned. The inner finally hands the statement back
    // through release() on both paths, before either of them.
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfProductPicture.insertAndReturnId(pictures);
      __db.setTransactionSuccessful();
      // The id is returned only after the transaction is marked successful; the commit itself
      // happens in endTransaction on the way out.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the rows that match both id and tenantUid. Zero matches is not an error, and the
   * affected-row count from executeUpdateDelete is discarded.
   */
  @Override
  public void deleteByIdAndTenantUid(final Long id, final String tenantUid) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared DELETE; both arguments are bound before the transaction begins.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __deletionAdapterOfProductPicture.acquire();
    // A null id or tenantUid is bound as NULL, and a comparison with NULL is never true, so such a
    // call deletes nothing.
    if (id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, id);
    }
    if (tenantUid == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, tenantUid);
    }
    // The main-thread check comes after binding but before any write reaches the database.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // __db.setTransactionSuccessful() follows executeUpdateDelete() directly, so a throw from executeUpdateDelete() skips it, while endTransaction() and the statement
      // hand-back in finally still run.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Giving the statement back after endTransaction lets the next delete borrow it again.
      __deletionAdapterOfProductPicture.release(_stmt);
    }
  }

  /**
   * Returns every picture of one audit within one tenant, built synchronously on the calling
   * thread.
   */
  @Override
  public List<ProductPicture> findByAuditIdAndTenantUid(final String auditId,
      final String tenantUid) {
    // There is no ORDER BY, so the SQL fixes no order for the returned pictures.
    final String _sql = "SELECT * FROM ProductPicture WHERE auditId = ? and tenantUid=?";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // auditId is bound directly with bindString. Only tenantUid has a null branch, and a null
    // tenantUid matches no rows.
    _statement.bindString(_argIndex, auditId);
    _argIndex = 2;
    if (tenantUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tenantUid);
    }
    __db.assertNotSuspendingTransaction();
    // The query runs here, so the method returns a fully built list rather than a deferred stream.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are resolved by name once; if one is absent from the result, this throws before
      // any row is read.
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductPicUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "productPicUid");
      final int _cursorIndexOfImageName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageName");
      final int _cursorIndexOfLabel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfAuditId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "auditId");
      final int _cursorIndexOfOrdinal = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ordinal");
      final int _cursorIndexOfComments = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
      final int _cursorIndexOfTenantUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tenantUid");
      final int _cursorIndexOfParentTenantUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parentTenantUid");
      final int _cursorIndexOfCreatedTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
      final int _cursorIndexOfUuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfViewStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "viewStatus");
      // Presized from the row count; no matches yields an empty list, never null.
      final List<ProductPicture> _result = new ArrayList<ProductPicture>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProductPicture _item;
        // productPicUid, imageName and auditId are read first because the ProductPicture
        // constructor takes them, so the entity cannot be created until all three are known.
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
        // The remaining columns are applied through setters after construction, each NULL becoming
        // a null wrapper instead of being read as a number.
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
      // The cursor is closed and the pooled query released on every exit, including a failed
      // column lookup, so the list is fully materialized before it is returned.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one picture by its uid within an audit and a tenant. The query is deferred until the
   * Single is subscribed, and a missing row becomes an error rather than a value.
   */
  @Override
  public io.reactivex.Single<ProductPicture> findOne(final String auditId, final String productPictureUid,
      final String tenantUid) {
    // The SQL names productPicUid before auditId, the reverse of the parameter list. So
    // productPictureUid is bound to placeholder 1 and auditId to placeholder 2; swapping these
    // bindings would look for the audit id in the uid column.
    final String _sql = "SELECT * FROM ProductPicture WHERE productPicUid = ? AND auditId=? and tenantUid=?";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, productPictureUid);
    _argIndex = 2;
    _statement.bindString(_argIndex, auditId);
    _argIndex = 3;
    if (tenantUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tenantUid);
    }
    return androidx.room.RxRoom.createSingle(new Callable<ProductPicture>() {
      @Override
      public ProductPicture call() throws Exception {
        // Runs against the statement bound above each time the Single is subscribed.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProductPicUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "productPicUid");
          final int _cursorIndexOfImageName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageName");
          final int _cursorIndexOfLabel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfAuditId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "auditId");
          final int _cursorIndexOfOrdinal = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ordinal");
          final int _cursorIndexOfComments = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfTenantUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tenantUid");
          final int _cursorIndexOfParentTenantUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parentTenantUid");
          final int _cursorIndexOfCreatedTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
          final int _cursorIndexOfUuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfViewStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "viewStatus");
          final ProductPicture _result;
          // Only the first row is mapped. If several rows share the same uid, audit and tenant,
          // the rest are ignored.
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
            // Built with the same three constructor arguments as in the list readers, so any
            // change to ProductPicture's constructor has to be made in all three readers.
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
            // With no row, _result stays null, and the check below turns that into an error.
            _result = null;
          }
          // An empty result is thrown as EmptyResultSetException, whose message carries the SQL.
          // Subscribers therefore get onError rather than a null value, which an RxJava Single
          // cannot emit.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement stays bound for later subscriptions.
          _cursor.close();
        }
      }

      // Releasing at finalization keeps the bound statement usable for every subscription of the
      // Single.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Filters on productPicUid as well as auditId and tenantUid, with the same SQL as findOne. It
   * emits a list instead of one entity and keeps emitting as the table changes.
   */
  @Override
  public io.reactivex.Flowable<List<ProductPicture>> observeByAuditIdAndTenantUid(final String auditId,
      final String productPictureUid, final String tenantUid) {
    final String _sql = "SELECT * FROM ProductPicture WHERE productPicUid = ? AND auditId=? and tenantUid=?";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // As in findOne, productPictureUid fills placeholder 1 and auditId fills placeholder 2,
    // following the column order in the SQL.
    _statement.bindString(_argIndex, productPictureUid);
    _argIndex = 2;
    _statement.bindString(_argIndex, auditId);
    _argIndex = 3;
    if (tenantUid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tenantUid);
    }
    // The Flowable watches the ProductPicture table. Each write to that table re-runs call() and
    // emits a fresh list, so the same bound statement is executed many times over the Flowable's
    // life.
    return androidx.room.RxRoom.createFlowable(__db, false, new String[] {"ProductPicture"}, new Callable<List<ProductPicture>>() {
      @Override
      public List<ProductPicture> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProductPicUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "productPicUid");
          final int _cursorIndexOfImageName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imageName");
          final int _cursorIndexOfLabel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfAuditId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "auditId");
          final int _cursorIndexOfOrdinal = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ordinal");
          final int _cursorIndexOfComments = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfTenantUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tenantUid");
          final int _cursorIndexOfParentTenantUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parentTenantUid");
          final int _cursorIndexOfCreatedTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
          final int _cursorIndexOfUuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfViewStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "viewStatus");
          // An empty list is emitted when nothing matches; unlike in findOne, this is not an
          // error.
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
            // Constructor arguments come first and setters after, exactly as in the other two
            // readers.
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
          // Only the cursor is closed per emission; the statement must stay bound for the next
          // table change.
          _cursor.close();
        }
      }

      // The statement has to outlive every re-run triggered by table changes, so it is released
      // only when the callable is finalized, not in call()'s finally block.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
