/*
 * Room data access implementation for SignatureResponse rows: one transactional write and two
 * reactive reads scoped by audit and tenant. insert binds an entity through the shared insertion
 * adapter inside a transaction on the calling thread. findOneByUid and findAllByAuditAndTenant
 * each build and bind a pooled query up front, then return a Single whose Callable runs the query
 * on subscription, maps every column onto a new SignatureResponse and closes the cursor. The
 * single-row lookup turns an empty result into an error, while the list lookup returns an empty
 * list instead. All three methods share the db field.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomDatabase;

import com.valbelix.qinspect.model.SignatureResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SignatureDaoImpl implements SignatureResponseDao {
    /**
     * Shared by insert and both query Callables, which reach it through SignatureDaoImpl.this.
     */
    public final RoomDatabase db;
    /**
     * Built once in the constructor and reused for every insert; it owns the SQL text and the
     * column binding order.
     */
    public final androidx.room.EntityInsertionAdapter<SignatureResponse> insertionAdapter;

    public SignatureDaoImpl(RoomDatabase roomDatabase) {
        this.db = roomDatabase;
        // With INSERT OR REPLACE, a write that collides with an existing row on a primary-key or
        // uniqueness constraint deletes that row and stores the new one instead of failing.
        this.insertionAdapter = new androidx.room.EntityInsertionAdapter<SignatureResponse>(roomDatabase) {
            // Binds each field to the placeholder at the same position in the column list returned
            // by createQuery(), 1 to 10. A null field binds SQL NULL rather than being skipped, so every
            // position is always set. Reordering either list without the other writes values into
            // the wrong columns.
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, SignatureResponse signatureResponse) {
                if (signatureResponse.getId() == null) {
                    statement.bindNull(1);
                } else {
                    // The id goes through intValue() before binding, and both readers rebuild it
                    // with cursor.getInt, so the write and read paths both treat it as an int.
                    statement.bindLong(1, signatureResponse.getId().intValue());
                }
                if (signatureResponse.getSignatureUid() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, signatureResponse.getSignatureUid());
                }
                if (signatureResponse.getImageName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, signatureResponse.getImageName());
                }
                if (signatureResponse.getLabel() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, signatureResponse.getLabel());
                }
                if (signatureResponse.getName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, signatureResponse.getName());
                }
                if (signatureResponse.getAuditId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, signatureResponse.getAuditId());
                }
                if (signatureResponse.getTenantUid() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, signatureResponse.getTenantUid());
                }
                if (signatureResponse.getParentTenantUid() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, signatureResponse.getParentTenantUid());
                }
                if (signatureResponse.getUuid() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, signatureResponse.getUuid());
                }
                if (signatureResponse.getCreatedTime() == null) {
                    statement.bindNull(10);
                } else {
                    // createdTime is stored as an integer and read back with getLong in both
                    // queries.
                    statement.bindLong(10, signatureResponse.getCreatedTime().longValue());
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `SignatureResponse` (`id`,`signatureUid`,`imageName`,`label`,`name`,`auditId`,`tenantUid`,`parentTenantUid`,`uuid`,`createdTime`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }
        };
        new AtomicBoolean(false);
    }

    /**
     * db.endTransaction() sits in finally, so it runs even when binding or writing throws. db.setTransactionSuccessful() runs only
     * after the write has returned.
     */
    @Override
    public void insert(SignatureResponse signatureResponse) {
        // insert inside a database transaction
        this.db.assertNotSuspendingTransaction();
        // Room throws here on the main thread unless the database was built to allow main-thread
        // queries, so insert must be called from a background thread.
        this.db.assertNotMainThread();
        this.db.beginTransaction();
        try {
            this.insertionAdapter.insert(signatureResponse);
            // Reached only if the adapter did not throw; ending a transaction that was never
            // marked successful rolls the write back.
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public io.reactivex.Single<SignatureResponse> findOneByUid(String auditId, String signatureUid, String tenantUid) {
        // The query comes from Room's shared pool, sized for three arguments, and is bound once
        // here before any subscription, so every subscription to the Single uses these same
        // values.
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM SignatureResponse WHERE auditId = ? AND signatureUid=? and tenantUid=?", 3);
        query.bindString(1, auditId);
        query.bindString(2, signatureUid);
        // A null tenantUid binds SQL NULL, and tenantUid = NULL is never true in SQLite, so the
        // lookup finds no row and the Single fails with EmptyResultSetException.
        if (tenantUid == null) {
            query.bindNull(3);
        } else {
            query.bindString(3, tenantUid);
        }
        // The Callable runs only when the returned Single is subscribed, on the subscriber's
        // thread or scheduler, and it runs the query again for each subscription.
        return androidx.room.RxRoom.createSingle(new Callable<SignatureResponse>() {
            @Override
            public SignatureResponse call() throws Exception {
                SignatureResponse result;
                Long createdTime;
                Cursor cursor = androidx.room.util.DBUtil.query(SignatureDaoImpl.this.db, query, false, null);
                try {
                    // Each lookup throws IllegalArgumentException if the result lacks that column,
                    // and the Single delivers that as an error before any row is read.
                    int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int signatureUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "signatureUid");
                    int imageNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "imageName");
                    int labelIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "label");
                    int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int auditIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditId");
                    int tenantUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tenantUid");
                    int parentTenantUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "parentTenantUid");
                    int uuidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
                    int createdTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createdTime");
                    // Only the first matching row is mapped, and any further rows with the same
                    // audit, signature and tenant are ignored. Because the SQL has no ORDER BY,
                    // which row comes first is not fixed.
                    if (cursor.moveToFirst()) {
                        SignatureResponse signatureResponse = new SignatureResponse();
                        // Every nullable column is checked with isNull first, so a stored NULL
                        // stays null instead of an int column reading as 0.
                        signatureResponse.setId(cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex)));
                        signatureResponse.setSignatureUid(cursor.isNull(signatureUidIndex) ? null : cursor.getString(signatureUidIndex));
                        signatureResponse.setImageName(cursor.isNull(imageNameIndex) ? null : cursor.getString(imageNameIndex));
                        signatureResponse.setLabel(cursor.isNull(labelIndex) ? null : cursor.getString(labelIndex));
                        signatureResponse.setName(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
                        signatureResponse.setAuditId(cursor.isNull(auditIdIndex) ? null : cursor.getString(auditIdIndex));
                        signatureResponse.setTenantUid(cursor.isNull(tenantUidIndex) ? null : cursor.getString(tenantUidIndex));
                        signatureResponse.setParentTenantUid(cursor.isNull(parentTenantUidIndex) ? null : cursor.getString(parentTenantUidIndex));
                        signatureResponse.setUuid(cursor.isNull(uuidIndex) ? null : cursor.getString(uuidIndex));
                        if (cursor.isNull(createdTimeIndex)) {
                            createdTime = null;
                        } else {
                            createdTime = Long.valueOf(cursor.getLong(createdTimeIndex));
                        }
                        signatureResponse.setCreatedTime(createdTime);
                        result = signatureResponse;
                    } else {
                        result = null;
                    }
                    if (result != null) {
                        return result;
                    }
                    // Reached only when moveToFirst found no row, so callers that treat not-found
                    // as normal must handle this error rather than check for null.
                    throw new EmptyResultSetException("Query returned empty result set: " + query.getSql());
                } finally {
                    // Runs on success, on the empty-result throw and on any mapping failure, so
                    // the cursor never outlives the call.
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The pooled query goes back to Room's pool only when this Callable is garbage
                // collected, because it must stay bound for later subscriptions.
                query.release();
            }
        });
    }

    @Override
    public io.reactivex.Single<List<SignatureResponse>> findAllByAuditAndTenant(String auditId, String tenantUid) {
        // Built and bound once, as in the single-row lookup, and reused by each subscription.
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM SignatureResponse WHERE auditId = ? and tenantUid=?", 2);
        query.bindString(1, auditId);
        // With a null tenantUid the comparison tenantUid = NULL never holds, so the Single emits
        // an empty list.
        if (tenantUid == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, tenantUid);
        }
        return androidx.room.RxRoom.createSingle(new Callable<List<SignatureResponse>>() {
            @Override
            public List<SignatureResponse> call() throws Exception {
                Long createdTime;
                Cursor cursor = androidx.room.util.DBUtil.query(SignatureDaoImpl.this.db, query, false, null);
                try {
                    int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int signatureUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "signatureUid");
                    int imageNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "imageName");
                    int labelIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "label");
                    int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int auditIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditId");
                    int tenantUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tenantUid");
                    int parentTenantUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "parentTenantUid");
                    int uuidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
                    int createdTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createdTime");
                    // Presized to the cursor's row count, so a query matching five rows allocates
                    // room for exactly five.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits every row once.
                    // Because the SQL has no ORDER BY, row order follows SQLite's scan.
                    while (cursor.moveToNext()) {
                        SignatureResponse signatureResponse = new SignatureResponse();
                        signatureResponse.setId(cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex)));
                        signatureResponse.setSignatureUid(cursor.isNull(signatureUidIndex) ? null : cursor.getString(signatureUidIndex));
                        signatureResponse.setImageName(cursor.isNull(imageNameIndex) ? null : cursor.getString(imageNameIndex));
                        signatureResponse.setLabel(cursor.isNull(labelIndex) ? null : cursor.getString(labelIndex));
                        signatureResponse.setName(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
                        signatureResponse.setAuditId(cursor.isNull(auditIdIndex) ? null : cursor.getString(auditIdIndex));
                        signatureResponse.setTenantUid(cursor.isNull(tenantUidIndex) ? null : cursor.getString(tenantUidIndex));
                        signatureResponse.setParentTenantUid(cursor.isNull(parentTenantUidIndex) ? null : cursor.getString(parentTenantUidIndex));
                        signatureResponse.setUuid(cursor.isNull(uuidIndex) ? null : cursor.getString(uuidIndex));
                        if (cursor.isNull(createdTimeIndex)) {
                            createdTime = null;
                        } else {
                            createdTime = Long.valueOf(cursor.getLong(createdTimeIndex));
                        }
                        signatureResponse.setCreatedTime(createdTime);
                        arrayList.add(signatureResponse);
                    }
                    // An empty result yields an empty list rather than an error, unlike
                    // findOneByUid.
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Follows the same pooling rule as the single-row lookup.
                query.release();
            }
        });
    }
}
