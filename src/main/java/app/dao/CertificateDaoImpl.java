/*
 * Stores and reads Certificate rows in a Room database. The constructor compiles two reusable
 * statements: an insert-or-replace adapter and a delete keyed on id and tenantUid. insert and
 * deleteByIdAndTenant run these inside their own transactions and throw if called on the main
 * thread. Reads come in three forms, all with the same column-to-field mapping. One is a Single
 * lookup by id and tenant that errors when nothing matches. Another is a Flowable of an audit's
 * certificates that re-queries whenever the Certificate table changes. The last is a blocking list
 * of those same rows.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomDatabase;

import com.valbelix.qinspect.model.Certificate;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Holds no state beyond the database and the two compiled statements. Each statement is built once
 * here and reused by every later call.
 */
public final class CertificateDaoImpl implements CertificateDao {
    /**
     * Every query, transaction and thread check goes through this database. The Rx callables reach
     * it through CertificateDaoImpl.this, because they run later, at subscription time.
     */
    public final RoomDatabase db;
    /**
     * Compiled once and reused by each insert call. Its SQL column order and its bind positions
     * must stay in step.
     */
    public final EntityInsertionAdapter<Certificate> insertAdapter;
    /**
     * Cached delete statement. Callers acquire it, bind both parameters, execute it and release
     * it; only a released statement can be handed out again.
     */
    public final SharedSQLiteStatement deleteStatement;

    public CertificateDaoImpl(RoomDatabase __db) {
        this.db = __db;
        this.insertAdapter = new EntityInsertionAdapter<Certificate>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE makes a row that clashes on a primary or unique key replace
                // the stored row instead of failing. This column order fixes parameter positions 1
                // to 11 in bind below, so reordering one means renumbering the other.
                return "INSERT OR REPLACE INTO `Certificate` (`id`,`auditId`,`imageUrl`,`tenantId`,`tenantUid`,`parentTenantUid`,`status`,`contentType`,`uuid`,`deleted`,`viewStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills parameters 1 to 11 from the entity. Every field is a boxed type, so a missing
            // value becomes SQL NULL rather than a default such as 0.
            @Override
            public void bind(SupportSQLiteStatement statement, Certificate entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId().longValue());
                }
                if (entity.getAuditId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getAuditId());
                }
                if (entity.getImageUrl() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getImageUrl());
                }
                if (entity.getTenantId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entity.getTenantId().longValue());
                }
                if (entity.getTenantUid() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getTenantUid());
                }
                if (entity.getParentTenantUid() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getParentTenantUid());
                }
                if (entity.getStatus() == null) {
                    statement.bindNull(7);
                } else {
                    // status, deleted and viewStatus are Integers widened to long for bindLong;
                    // for example, status 3 is stored as the integer 3.
                    statement.bindLong(7, entity.getStatus().intValue());
                }
                if (entity.getContentType() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getContentType());
                }
                if (entity.getUuid() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getUuid());
                }
                if (entity.getDeleted() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, entity.getDeleted().intValue());
                }
                if (entity.getViewStatus() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, entity.getViewStatus().intValue());
                }
            }
        };
        // Built once with the database. acquire returns the cached compiled statement when it is
        // free, so the delete SQL is not re-parsed on each call.
        this.deleteStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Both columns are matched with =, so a row goes only when its id and its
                // tenantUid both equal the bound values. A bound NULL never compares equal in SQL,
                // so a null argument deletes nothing.
                return "DELETE FROM Certificate WHERE id = ? and tenantUid=?";
            }
        };
    }

    /**
     * Runs the single insert in its own transaction. setTransactionSuccessful marks it for commit,
     * and endTransaction in the finally block commits it, or rolls it back if the insert threw.
     */
    @Override
    public void insert(final Certificate certificate) {
        // Blocking write. It is rejected inside a suspending transaction, and on the main thread
        // unless the database was built to allow main-thread queries.
        this.db.assertNotSuspendingTransaction();
        this.db.assertNotMainThread();
        this.db.beginTransaction();
        try {
            // The adapter acquires its statement, calls bind above and executes it. A row that
            // clashes on a key replaces the stored one.
            this.insertAdapter.insert(certificate);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    /**
     * Deletes the rows matching both id and tenantUid inside a transaction. The shared statement
     * is returned in the finally block whether the delete succeeds or throws.
     */
    @Override
    public void deleteByIdAndTenant(Long id, String tenantUid) {
        this.db.assertNotSuspendingTransaction();
        // Binding happens before the thread check and the transaction start. If anything after
        // this throws, the finally block still releases the statement.
        SupportSQLiteStatement _stmt = this.deleteStatement.acquire();
        if (id == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindLong(1, id.longValue());
        }
        if (tenantUid == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, tenantUid);
        }
        this.db.assertNotMainThread();
        this.db.beginTransaction();
        try {
            // The count of removed rows is discarded, so deleting an absent row gives no signal to
            // the caller.
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            // Released after endTransaction so that the cached statement is free again for the
            // next delete, on success or failure.
            this.deleteStatement.release(_stmt);
        }
    }

    /**
     * Builds and binds the query now, but RxRoom.createSingle runs the callable only when
     * subscribed. Each new subscription runs the same bound query again.
     */
    @Override
    public io.reactivex.Single<Certificate> findByIdAndTenant(long id, String tenantUid) {
        // Takes a pooled query sized for two arguments. id is a primitive long, so it is always
        // bound as a number and never as NULL.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM Certificate WHERE id = ? and tenantUid=?", 2);
        _statement.bindLong(1, id);
        // A null tenantUid binds NULL, and tenantUid=NULL is never true in SQL. Such a lookup
        // matches no row and ends in the empty-result error below.
        if (tenantUid == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, tenantUid);
        }
        return RxRoom.createSingle(new Callable<Certificate>() {
            @Override
            public Certificate call() throws Exception {
                Certificate _result;
                // Runs the query directly on the database, without copying the cursor (false) and
                // with no cancellation signal (null).
                Cursor _cursorResult = DBUtil.query(CertificateDaoImpl.this.db, _statement, false, null);
                try {
                    // Column positions are looked up by name on each run. getColumnIndexOrThrow
                    // throws if a column is absent, so a renamed column fails here instead of
                    // filling the wrong field.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursorResult, "id");
                    int _cursorIndexOfAuditId = CursorUtil.getColumnIndexOrThrow(_cursorResult, "auditId");
                    int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursorResult, "imageUrl");
                    int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursorResult, "tenantId");
                    int _cursorIndexOfTenantUid = CursorUtil.getColumnIndexOrThrow(_cursorResult, "tenantUid");
                    int _cursorIndexOfParentTenantUid = CursorUtil.getColumnIndexOrThrow(_cursorResult, "parentTenantUid");
                    int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursorResult, "status");
                    int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursorResult, "contentType");
                    int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursorResult, "uuid");
                    int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursorResult, "deleted");
                    int _cursorIndexOfViewStatus = CursorUtil.getColumnIndexOrThrow(_cursorResult, "viewStatus");
                    // Only the first row is read; any further matches are ignored.
                    if (_cursorResult.moveToFirst()) {
                        Certificate _result2 = new Certificate();
                        // getLong and getInt return primitives that cannot express NULL, so each
                        // column is tested first. For example, a NULL status yields a null Integer
                        // rather than a number.
                        _result2.setId(_cursorResult.isNull(_cursorIndexOfId) ? null : Long.valueOf(_cursorResult.getLong(_cursorIndexOfId)));
                        _result2.setAuditId(_cursorResult.isNull(_cursorIndexOfAuditId) ? null : _cursorResult.getString(_cursorIndexOfAuditId));
                        _result2.setImageUrl(_cursorResult.isNull(_cursorIndexOfImageUrl) ? null : _cursorResult.getString(_cursorIndexOfImageUrl));
                        _result2.setTenantId(_cursorResult.isNull(_cursorIndexOfTenantId) ? null : Long.valueOf(_cursorResult.getLong(_cursorIndexOfTenantId)));
                        _result2.setTenantUid(_cursorResult.isNull(_cursorIndexOfTenantUid) ? null : _cursorResult.getString(_cursorIndexOfTenantUid));
                        _result2.setParentTenantUid(_cursorResult.isNull(_cursorIndexOfParentTenantUid) ? null : _cursorResult.getString(_cursorIndexOfParentTenantUid));
                        _result2.setStatus(_cursorResult.isNull(_cursorIndexOfStatus) ? null : Integer.valueOf(_cursorResult.getInt(_cursorIndexOfStatus)));
                        _result2.setContentType(_cursorResult.isNull(_cursorIndexOfContentType) ? null : _cursorResult.getString(_cursorIndexOfContentType));
                        _result2.setUuid(_cursorResult.isNull(_cursorIndexOfUuid) ? null : _cursorResult.getString(_cursorIndexOfUuid));
                        _result2.setDeleted(_cursorResult.isNull(_cursorIndexOfDeleted) ? null : Integer.valueOf(_cursorResult.getInt(_cursorIndexOfDeleted)));
                        _result2.setViewStatus(_cursorResult.isNull(_cursorIndexOfViewStatus) ? null : Integer.valueOf(_cursorResult.getInt(_cursorIndexOfViewStatus)));
                        _result = _result2;
                    } else {
                        _result = null;
                    }
                    // An RxJava Single cannot emit null, so no match is turned into an
                    // EmptyResultSetException error that carries the SQL text.
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    // Closes the cursor on both the return and the throw. The bound query stays
                    // alive because the Single may run it again.
                    _cursorResult.close();
                }
            }

            // The query is released once the callable is collected
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Returns a Flowable that queries once on subscription and again each time Room reports a
     * change to the Certificate table, emitting the whole list each time. When no row matches it
     * emits an empty list, not an error.
     */
    @Override
    public io.reactivex.Flowable<List<Certificate>> observeByAuditAndTenant(String auditId, String tenantUid) {
        // order by id DESC puts the highest id first; ids 4, 9 and 7 come out as 9, 7, 4.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM Certificate WHERE auditId = ? and tenantUid=? order by id DESC", 2);
        _statement.bindString(1, auditId);
        if (tenantUid == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, tenantUid);
        }
        // false means the query is not wrapped in a transaction. The table array names the table
        // whose changes trigger a re-query.
        return RxRoom.createFlowable(this.db, false, new String[]{"Certificate"}, new Callable<List<Certificate>>() {
            @Override
            public List<Certificate> call() throws Exception {
                // These three locals and their matching ...2 variables are copied into each other
                // on every row. They always hold the column positions found below, so each row
                // reads uuid, deleted and viewStatus from the same columns.
                int _cursorIndexOfUuid;
                int _cursorIndexOfDeleted;
                int _cursorIndexOfViewStatus;
                Cursor _cursorResult = DBUtil.query(CertificateDaoImpl.this.db, _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursorResult, "id");
                    int _cursorIndexOfAuditId = CursorUtil.getColumnIndexOrThrow(_cursorResult, "auditId");
                    int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursorResult, "imageUrl");
                    int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursorResult, "tenantId");
                    int _cursorIndexOfTenantUid = CursorUtil.getColumnIndexOrThrow(_cursorResult, "tenantUid");
                    int _cursorIndexOfParentTenantUid = CursorUtil.getColumnIndexOrThrow(_cursorResult, "parentTenantUid");
                    int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursorResult, "status");
                    int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursorResult, "contentType");
                    int _cursorIndexOfUuid2 = CursorUtil.getColumnIndexOrThrow(_cursorResult, "uuid");
                    int _cursorIndexOfDeleted2 = CursorUtil.getColumnIndexOrThrow(_cursorResult, "deleted");
                    int _cursorIndexOfViewStatus2 = CursorUtil.getColumnIndexOrThrow(_cursorResult, "viewStatus");
                    // Sized to the row count, so the list does not grow while it is filled.
                    List<Certificate> _result = new ArrayList<>(_cursorResult.getCount());
                    while (_cursorResult.moveToNext()) {
                        Certificate _item = new Certificate();
                        _item.setId(_cursorResult.isNull(_cursorIndexOfId) ? null : Long.valueOf(_cursorResult.getLong(_cursorIndexOfId)));
                        _item.setAuditId(_cursorResult.isNull(_cursorIndexOfAuditId) ? null : _cursorResult.getString(_cursorIndexOfAuditId));
                        _item.setImageUrl(_cursorResult.isNull(_cursorIndexOfImageUrl) ? null : _cursorResult.getString(_cursorIndexOfImageUrl));
                        _item.setTenantId(_cursorResult.isNull(_cursorIndexOfTenantId) ? null : Long.valueOf(_cursorResult.getLong(_cursorIndexOfTenantId)));
                        _item.setTenantUid(_cursorResult.isNull(_cursorIndexOfTenantUid) ? null : _cursorResult.getString(_cursorIndexOfTenantUid));
                        _item.setParentTenantUid(_cursorResult.isNull(_cursorIndexOfParentTenantUid) ? null : _cursorResult.getString(_cursorIndexOfParentTenantUid));
                        _item.setStatus(_cursorResult.isNull(_cursorIndexOfStatus) ? null : Integer.valueOf(_cursorResult.getInt(_cursorIndexOfStatus)));
                        _item.setContentType(_cursorResult.isNull(_cursorIndexOfContentType) ? null : _cursorResult.getString(_cursorIndexOfContentType));
                        _item.setUuid(_cursorResult.isNull(_cursorIndexOfUuid2) ? null : _cursorResult.getString(_cursorIndexOfUuid2));
                        if (_cursorResult.isNull(_cursorIndexOfDeleted2)) {
                            _cursorIndexOfUuid = _cursorIndexOfUuid2;
                            _cursorIndexOfDeleted = _cursorIndexOfDeleted2;
                            _cursorIndexOfViewStatus = _cursorIndexOfViewStatus2;
                            _item.setDeleted(null);
                        } else {
                            _cursorIndexOfUuid = _cursorIndexOfUuid2;
                            _cursorIndexOfDeleted = _cursorIndexOfDeleted2;
                            _cursorIndexOfViewStatus = _cursorIndexOfViewStatus2;
                            _item.setDeleted(Integer.valueOf(_cursorResult.getInt(_cursorIndexOfDeleted2)));
                        }
                        _item.setViewStatus(_cursorResult.isNull(_cursorIndexOfViewStatus) ? null : Integer.valueOf(_cursorResult.getInt(_cursorIndexOfViewStatus)));
                        _result.add(_item);
                        _cursorIndexOfDeleted2 = _cursorIndexOfDeleted;
                        _cursorIndexOfViewStatus2 = _cursorIndexOfViewStatus;
                        _cursorIndexOfUuid2 = _cursorIndexOfUuid;
                    }
                    return _result;
                } finally {
                    _cursorResult.close();
                }
            }

            // The query is released once the callable is collected
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Blocking form of the audit query. It runs on the calling thread, returns an empty list when
     * nothing matches, and releases the pooled query itself, since no callable outlives the call.
     */
    @Override
    public List<Certificate> listByAuditAndTenant(String auditId, String tenantUid) {
        androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM Certificate WHERE auditId = ? and tenantUid=? order by id DESC", 2);
        _statement.bindString(1, auditId);
        if (tenantUid == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, tenantUid);
        }
        // Only the suspending-transaction check is made here; there is no main-thread assertion on
        // this path.
        this.db.assertNotSuspendingTransaction();
        Cursor _cursorResult = DBUtil.query(this.db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursorResult, "id");
            int _cursorIndexOfAuditId = CursorUtil.getColumnIndexOrThrow(_cursorResult, "auditId");
            int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursorResult, "imageUrl");
            int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursorResult, "tenantId");
            int _cursorIndexOfTenantUid = CursorUtil.getColumnIndexOrThrow(_cursorResult, "tenantUid");
            int _cursorIndexOfParentTenantUid = CursorUtil.getColumnIndexOrThrow(_cursorResult, "parentTenantUid");
            int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursorResult, "status");
            int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursorResult, "contentType");
            int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursorResult, "uuid");
            int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursorResult, "deleted");
            int _cursorIndexOfViewStatus = CursorUtil.getColumnIndexOrThrow(_cursorResult, "viewStatus");
            List<Certificate> _result = new ArrayList<>(_cursorResult.getCount());
            // Rows arrive in descending id order, and each becomes one Certificate with NULL
            // columns kept as null fields.
            while (_cursorResult.moveToNext()) {
                Certificate _item = new Certificate();
                _item.setId(_cursorResult.isNull(_cursorIndexOfId) ? null : Long.valueOf(_cursorResult.getLong(_cursorIndexOfId)));
                _item.setAuditId(_cursorResult.isNull(_cursorIndexOfAuditId) ? null : _cursorResult.getString(_cursorIndexOfAuditId));
                _item.setImageUrl(_cursorResult.isNull(_cursorIndexOfImageUrl) ? null : _cursorResult.getString(_cursorIndexOfImageUrl));
                _item.setTenantId(_cursorResult.isNull(_cursorIndexOfTenantId) ? null : Long.valueOf(_cursorResult.getLong(_cursorIndexOfTenantId)));
                _item.setTenantUid(_cursorResult.isNull(_cursorIndexOfTenantUid) ? null : _cursorResult.getString(_cursorIndexOfTenantUid));
                _item.setParentTenantUid(_cursorResult.isNull(_cursorIndexOfParentTenantUid) ? null : _cursorResult.getString(_cursorIndexOfParentTenantUid));
                _item.setStatus(_cursorResult.isNull(_cursorIndexOfStatus) ? null : Integer.valueOf(_cursorResult.getInt(_cursorIndexOfStatus)));
                _item.setContentType(_cursorResult.isNull(_cursorIndexOfContentType) ? null : _cursorResult.getString(_cursorIndexOfContentType));
                _item.setUuid(_cursorResult.isNull(_cursorIndexOfUuid) ? null : _cursorResult.getString(_cursorIndexOfUuid));
                _item.setDeleted(_cursorResult.isNull(_cursorIndexOfDeleted) ? null : Integer.valueOf(_cursorResult.getInt(_cursorIndexOfDeleted)));
                _item.setViewStatus(_cursorResult.isNull(_cursorIndexOfViewStatus) ? null : Integer.valueOf(_cursorResult.getInt(_cursorIndexOfViewStatus)));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursorResult.close();
            // Released after the cursor closes, which returns the query to Room's pool for later
            // calls.
            _statement.release();
        }
    }
}
