/*
 * Room data access implementation for SizecodeResponse rows, with one transactional write and one
 * reactive single-row read. insert runs the shared insertion adapter inside a transaction on the
 * calling thread. findBySizecode binds a pooled query immediately and returns a Single. On
 * subscription, its Callable reads the first matching row into a new SizecodeResponse, or fails
 * with EmptyResultSetException when no row matches. Both paths use the same db field.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomDatabase;

import com.valbelix.qinspect.model.SizecodeResponse;

import java.util.concurrent.Callable;

public final class SizecodeDaoImpl implements SizecodeDao {
    /**
     * Used by insert and by the lookup Callable through SizecodeDaoImpl.this.
     */
    public final RoomDatabase db;
    public final androidx.room.EntityInsertionAdapter<SizecodeResponse> insertionAdapter;

    public SizecodeDaoImpl(RoomDatabase roomDatabase) {
        this.db = roomDatabase;
        // INSERT OR REPLACE replaces an existing row that conflicts on a primary-key or uniqueness
        // constraint rather than failing the insert.
        this.insertionAdapter = new androidx.room.EntityInsertionAdapter<SizecodeResponse>(roomDatabase) {
            // Fields bind to placeholders 1 to 10 in the column order returned by createQuery(). Nulls
            // become SQL NULL, so every position is always set.
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, SizecodeResponse sizecodeResponse) {
                if (sizecodeResponse.getId() == null) {
                    statement.bindNull(1);
                } else {
                    // id is bound as a long and read back with getLong, so neither side narrows
                    // it.
                    statement.bindLong(1, sizecodeResponse.getId().longValue());
                }
                if (sizecodeResponse.getAuditId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, sizecodeResponse.getAuditId());
                }
                if (sizecodeResponse.getDesigncode() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, sizecodeResponse.getDesigncode());
                }
                if (sizecodeResponse.getSizecode() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, sizecodeResponse.getSizecode());
                }
                if (sizecodeResponse.getOfferQty() == null) {
                    statement.bindNull(5);
                } else {
                    // offerQty and orderQty are bound as text, so quantities are stored and
                    // returned as strings, not numbers.
                    statement.bindString(5, sizecodeResponse.getOfferQty());
                }
                if (sizecodeResponse.getOrderQty() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, sizecodeResponse.getOrderQty());
                }
                if (sizecodeResponse.getUuid() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, sizecodeResponse.getUuid());
                }
                if (sizecodeResponse.getTenantId() == null) {
                    statement.bindNull(8);
                } else {
                    // tenantId is the numeric tenant field, tenantUid at position 9 is text, and
                    // the lookup filters on tenantUid only.
                    statement.bindLong(8, sizecodeResponse.getTenantId().longValue());
                }
                if (sizecodeResponse.getTenantUid() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, sizecodeResponse.getTenantUid());
                }
                if (sizecodeResponse.getParentTenantUid() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, sizecodeResponse.getParentTenantUid());
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `SizecodeResponse` (`id`,`auditId`,`designcode`,`sizecode`,`offerQty`,`orderQty`,`uuid`,`tenantId`,`tenantUid`,`parentTenantUid`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }
        };
    }

    /**
     * db.endTransaction() runs in finally even if the write throws. db.setTransactionSuccessful() runs only after it succeeds.
     */
    @Override
    public void insert(SizecodeResponse sizecodeResponse) {
        // insert inside a database transaction
        this.db.assertNotSuspendingTransaction();
        // Room throws here on the main thread unless main-thread queries were enabled, so callers
        // must insert from a background thread.
        this.db.assertNotMainThread();
        this.db.beginTransaction();
        try {
            this.insertionAdapter.insert(sizecodeResponse);
            // Skipped if the adapter throws, in which case endTransaction rolls the write back.
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public io.reactivex.Single<SizecodeResponse> findBySizecode(String auditUid, String designcode, String sizecode, String tenantUid) {
        // The auditUid argument fills the auditId column, and all four values are bound now and
        // reused for every subscription to the Single.
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM SizecodeResponse WHERE auditId =? AND designcode=? AND sizecode=? and tenantUid=?", 4);
        query.bindString(1, auditUid);
        query.bindString(2, designcode);
        query.bindString(3, sizecode);
        // A null tenantUid binds SQL NULL, which never equals anything, so the lookup matches no
        // row and the Single errors.
        if (tenantUid == null) {
            query.bindNull(4);
        } else {
            query.bindString(4, tenantUid);
        }
        // The query runs only when the Single is subscribed, and it runs again for each
        // subscription.
        return androidx.room.RxRoom.createSingle(new Callable<SizecodeResponse>() {
            @Override
            public SizecodeResponse call() throws Exception {
                SizecodeResponse result;
                Long tenantId;
                Cursor cursor = androidx.room.util.DBUtil.query(SizecodeDaoImpl.this.db, query, false, null);
                try {
                    // A missing column makes the lookup throw IllegalArgumentException, which the
                    // Single delivers as its error.
                    int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int auditIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditId");
                    int designcodeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "designcode");
                    int sizecodeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sizecode");
                    int offerQtyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "offerQty");
                    int orderQtyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "orderQty");
                    int uuidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
                    int tenantIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tenantId");
                    int tenantUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tenantUid");
                    int parentTenantUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "parentTenantUid");
                    // Only the first row is mapped, and duplicates for the same audit, design
                    // code, size code and tenant are ignored.
                    if (cursor.moveToFirst()) {
                        SizecodeResponse sizecodeResponse = new SizecodeResponse();
                        sizecodeResponse.setId(cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex)));
                        sizecodeResponse.setAuditId(cursor.isNull(auditIdIndex) ? null : cursor.getString(auditIdIndex));
                        sizecodeResponse.setDesigncode(cursor.isNull(designcodeIndex) ? null : cursor.getString(designcodeIndex));
                        sizecodeResponse.setSizecode(cursor.isNull(sizecodeIndex) ? null : cursor.getString(sizecodeIndex));
                        sizecodeResponse.setOfferQty(cursor.isNull(offerQtyIndex) ? null : cursor.getString(offerQtyIndex));
                        sizecodeResponse.setOrderQty(cursor.isNull(orderQtyIndex) ? null : cursor.getString(orderQtyIndex));
                        sizecodeResponse.setUuid(cursor.isNull(uuidIndex) ? null : cursor.getString(uuidIndex));
                        // tenantId is null-checked so that a NULL column stays null instead of
                        // reading as 0.
                        if (cursor.isNull(tenantIdIndex)) {
                            tenantId = null;
                        } else {
                            tenantId = Long.valueOf(cursor.getLong(tenantIdIndex));
                        }
                        sizecodeResponse.setTenantId(tenantId);
                        sizecodeResponse.setTenantUid(cursor.isNull(tenantUidIndex) ? null : cursor.getString(tenantUidIndex));
                        sizecodeResponse.setParentTenantUid(cursor.isNull(parentTenantUidIndex) ? null : cursor.getString(parentTenantUidIndex));
                        result = sizecodeResponse;
                    } else {
                        result = null;
                    }
                    if (result != null) {
                        return result;
                    }
                    // When no row matches, the lookup ends here with onError, never with a null
                    // success value.
                    throw new EmptyResultSetException("Query returned empty result set: " + query.getSql());
                } finally {
                    // Closes the cursor on success, on the empty-result throw and on any mapping
                    // error.
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Returns the pooled query to Room only when this Callable is garbage collected,
                // since later subscriptions reuse its bindings.
                query.release();
            }
        });
    }
}
