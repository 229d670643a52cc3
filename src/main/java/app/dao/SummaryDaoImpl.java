/*
 * Stores SummaryResponse rows in a Room database and reads one back for an audit and tenant.
 * insert writes through an insert-or-replace adapter built in the constructor, inside its own
 * transaction, and refuses to run on the main thread. findByAuditAndTenant binds its query when
 * called and returns an RxJava Single. That Single runs the query on each subscription and maps
 * the first row into a SummaryResponse. It fails with EmptyResultSetException when no row matches.
 * The column order in the insert SQL, the bind positions and the read mapping must stay in step.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomDatabase;

import com.valbelix.qinspect.model.SummaryResponse;

import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Holds only the database and the compiled insert adapter, both set once in the constructor.
 */
public final class SummaryDaoImpl implements SummaryDao {
    public final RoomDatabase db;
    /**
     * Compiled once with the database and reused by every insert call.
     */
    public final EntityInsertionAdapter<SummaryResponse> insertAdapter;

    public SummaryDaoImpl(RoomDatabase __db) {
        this.db = __db;
        this.insertAdapter = new EntityInsertionAdapter<SummaryResponse>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE replaces a stored row that clashes on a primary or unique key.
                // The sixteen columns map, in this order, to positions 1 to 16 in bind below.
                return "INSERT OR REPLACE INTO `SummaryResponse` (`id`,`summaryUid`,`offeredQty`,`sampleSize`,`aqlLevel`,`qtyAllowedCritical`,`qtyAllowedMajor`,`qtyAllowedMinor`,`qtyFoundCritical`,`qtyFoundMajor`,`qtyFoundMinor`,`auditId`,`tenantUid`,`parentTenantUid`,`uuid`,`createdTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Nullable wrapper fields bind NULL when absent. sampleSize and the six quantity
            // counts go straight to bindLong with no null branch.
            @Override
            public void bind(SupportSQLiteStatement statement, SummaryResponse entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId().longValue());
                }
                if (entity.getSummaryUid() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getSummaryUid());
                }
                if (entity.getOfferedQty() == null) {
                    statement.bindNull(3);
                } else {
                    // offeredQty is an Integer widened to long; 500 is stored as the integer 500.
                    statement.bindLong(3, entity.getOfferedQty().intValue());
                }
                statement.bindLong(4, entity.getSampleSize());
                if (entity.getAqlLevel() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getAqlLevel());
                }
                // The allowed counts and then the found counts fill positions 6 to 11, in
                // critical, major, minor order. Swapping two lines would store each count in the
                // other's column.
                statement.bindLong(6, entity.getQtyAllowedCritical());
                statement.bindLong(7, entity.getQtyAllowedMajor());
                statement.bindLong(8, entity.getQtyAllowedMinor());
                statement.bindLong(9, entity.getQtyFoundCritical());
                statement.bindLong(10, entity.getQtyFoundMajor());
                statement.bindLong(11, entity.getQtyFoundMinor());
                if (entity.getAuditId() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getAuditId());
                }
                if (entity.getTenantUid() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getTenantUid());
                }
                if (entity.getParentTenantUid() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getParentTenantUid());
                }
                if (entity.getUuid() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getUuid());
                }
                if (entity.getCreatedTime() == null) {
                    statement.bindNull(16);
                } else {
                    // createdTime is a Long bound unchanged, and the same value comes back through
                    // getLong on read.
                    statement.bindLong(16, entity.getCreatedTime().longValue());
                }
            }
        };
    }

    /**
     * Wraps the insert in a transaction that commits only if the adapter returns normally.
     * endTransaction in the finally block rolls it back on an exception.
     */
    @Override
    public void insert(final SummaryResponse summaryResponse) {
        this.db.assertNotSuspendingTransaction();
        // Throws on the main thread unless the database allows main-thread queries, so callers
        // must use a background thread.
        this.db.assertNotMainThread();
        this.db.beginTransaction();
        try {
            this.insertAdapter.insert(summaryResponse);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    /**
     * The query is acquired and bound now, and the Single runs it on each subscription. The pooled
     * query is released only from finalize, so repeated subscriptions reuse the same bound
     * arguments.
     */
    @Override
    public io.reactivex.Single<SummaryResponse> findByAuditAndTenant(String auditId, String tenantUid) {
        // There is no ORDER BY, so if several summaries share an audit and tenant, SQLite decides
        // which one comes first.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM SummaryResponse WHERE auditId = ? and tenantUid=?", 2);
        _statement.bindString(1, auditId);
        // A null tenantUid binds NULL, which never equals a column value in SQL, so the lookup
        // then finds no row and errors below.
        if (tenantUid == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, tenantUid);
        }
        return RxRoom.createSingle(new Callable<SummaryResponse>() {
            @Override
            public SummaryResponse call() throws Exception {
                SummaryResponse _result;
                // Runs the query directly on the database, without copying the cursor (false) and
                // with no cancellation signal (null).
                Cursor _cursorResult = DBUtil.query(SummaryDaoImpl.this.db, _statement, false, null);
                try {
                    // Positions are looked up by name on each run. A missing column throws here
                    // instead of reading the wrong field.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursorResult, "id");
                    int _cursorIndexOfSummaryUid = CursorUtil.getColumnIndexOrThrow(_cursorResult, "summaryUid");
                    int _cursorIndexOfOfferedQty = CursorUtil.getColumnIndexOrThrow(_cursorResult, "offeredQty");
                    int _cursorIndexOfSampleSize = CursorUtil.getColumnIndexOrThrow(_cursorResult, "sampleSize");
                    int _cursorIndexOfAqlLevel = CursorUtil.getColumnIndexOrThrow(_cursorResult, "aqlLevel");
                    int _cursorIndexOfQtyAllowedCritical = CursorUtil.getColumnIndexOrThrow(_cursorResult, "qtyAllowedCritical");
                    int _cursorIndexOfQtyAllowedMajor = CursorUtil.getColumnIndexOrThrow(_cursorResult, "qtyAllowedMajor");
                    int _cursorIndexOfQtyAllowedMinor = CursorUtil.getColumnIndexOrThrow(_cursorResult, "qtyAllowedMinor");
                    int _cursorIndexOfQtyFoundCritical = CursorUtil.getColumnIndexOrThrow(_cursorResult, "qtyFoundCritical");
                    int _cursorIndexOfQtyFoundMajor = CursorUtil.getColumnIndexOrThrow(_cursorResult, "qtyFoundMajor");
                    int _cursorIndexOfQtyFoundMinor = CursorUtil.getColumnIndexOrThrow(_cursorResult, "qtyFoundMinor");
                    int _cursorIndexOfAuditId = CursorUtil.getColumnIndexOrThrow(_cursorResult, "auditId");
                    int _cursorIndexOfTenantUid = CursorUtil.getColumnIndexOrThrow(_cursorResult, "tenantUid");
                    int _cursorIndexOfParentTenantUid = CursorUtil.getColumnIndexOrThrow(_cursorResult, "parentTenantUid");
                    int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursorResult, "uuid");
                    int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursorResult, "createdTime");
                    // Only the first row is mapped; any other matching rows are ignored.
                    if (_cursorResult.moveToFirst()) {
                        SummaryResponse _result2 = new SummaryResponse();
                        _result2.setId(_cursorResult.isNull(_cursorIndexOfId) ? null : Long.valueOf(_cursorResult.getLong(_cursorIndexOfId)));
                        _result2.setSummaryUid(_cursorResult.isNull(_cursorIndexOfSummaryUid) ? null : _cursorResult.getString(_cursorIndexOfSummaryUid));
                        _result2.setOfferedQty(_cursorResult.isNull(_cursorIndexOfOfferedQty) ? null : Integer.valueOf(_cursorResult.getInt(_cursorIndexOfOfferedQty)));
                        // sampleSize and the quantity counts have primitive setters, so they are
                        // read with getInt and no NULL test.
                        _result2.setSampleSize(_cursorResult.getInt(_cursorIndexOfSampleSize));
                        _result2.setAqlLevel(_cursorResult.isNull(_cursorIndexOfAqlLevel) ? null : _cursorResult.getString(_cursorIndexOfAqlLevel));
                        _result2.setQtyAllowedCritical(_cursorResult.getInt(_cursorIndexOfQtyAllowedCritical));
                        _result2.setQtyAllowedMajor(_cursorResult.getInt(_cursorIndexOfQtyAllowedMajor));
                        _result2.setQtyAllowedMinor(_cursorResult.getInt(_cursorIndexOfQtyAllowedMinor));
                        _result2.setQtyFoundCritical(_cursorResult.getInt(_cursorIndexOfQtyFoundCritical));
                        _result2.setQtyFoundMajor(_cursorResult.getInt(_cursorIndexOfQtyFoundMajor));
                        _result2.setQtyFoundMinor(_cursorResult.getInt(_cursorIndexOfQtyFoundMinor));
                        _result2.setAuditId(_cursorResult.isNull(_cursorIndexOfAuditId) ? null : _cursorResult.getString(_cursorIndexOfAuditId));
                        _result2.setTenantUid(_cursorResult.isNull(_cursorIndexOfTenantUid) ? null : _cursorResult.getString(_cursorIndexOfTenantUid));
                        _result2.setParentTenantUid(_cursorResult.isNull(_cursorIndexOfParentTenantUid) ? null : _cursorResult.getString(_cursorIndexOfParentTenantUid));
                        _result2.setUuid(_cursorResult.isNull(_cursorIndexOfUuid) ? null : _cursorResult.getString(_cursorIndexOfUuid));
                        _result2.setCreatedTime(_cursorResult.isNull(_cursorIndexOfCreatedTime) ? null : Long.valueOf(_cursorResult.getLong(_cursorIndexOfCreatedTime)));
                        _result = _result2;
                    } else {
                        _result = null;
                    }
                    // A Single cannot carry null, so an empty result becomes an
                    // EmptyResultSetException with the SQL text, which subscribers receive as an
                    // error.
                    if (_result != null) {
                        return _result;
                    }
                    throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                } finally {
                    // Closes the cursor whether the row was returned or the exception thrown. The
                    // bound query stays alive for later subscriptions.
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
}
