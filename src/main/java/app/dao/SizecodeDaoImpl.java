package app.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomDatabase;

import com.valbelix.qinspect.model.SizecodeResponse;

import java.util.concurrent.Callable;

/**
 * DAO for SizecodeResponse rows. It follows the same bind, replace and single-row read rules as
 * the signature DAO.
 */
public final class SizecodeDaoImpl implements SizecodeDao {
    public final RoomDatabase db;
    public final r2.e<SizecodeResponse> insertionAdapter;

    public SizecodeDaoImpl(RoomDatabase roomDatabase) {
        this.db = roomDatabase;
        this.insertionAdapter = new r2.e<SizecodeResponse>(roomDatabase) {
            // Fields bind to placeholders 1 to 10 in the column order returned by c(). Nulls
            // become SQL NULL, so every position is always set.
            @Override
            public void e(v2.f statement, SizecodeResponse sizecodeResponse) {
                if (sizecodeResponse.getId() == null) {
                    statement.t(1);
                } else {
                    statement.R(1, sizecodeResponse.getId().longValue());
                }
                if (sizecodeResponse.getAuditId() == null) {
                    statement.t(2);
                } else {
                    statement.n(2, sizecodeResponse.getAuditId());
                }
                if (sizecodeResponse.getDesigncode() == null) {
                    statement.t(3);
                } else {
                    statement.n(3, sizecodeResponse.getDesigncode());
                }
                if (sizecodeResponse.getSizecode() == null) {
                    statement.t(4);
                } else {
                    statement.n(4, sizecodeResponse.getSizecode());
                }
                // offerQty and orderQty are strings and are stored as text. Any SQL ordering or
                // comparison on them is textual, so "10" sorts before "9".
                if (sizecodeResponse.getOfferQty() == null) {
                    statement.t(5);
                } else {
                    statement.n(5, sizecodeResponse.getOfferQty());
                }
                if (sizecodeResponse.getOrderQty() == null) {
                    statement.t(6);
                } else {
                    statement.n(6, sizecodeResponse.getOrderQty());
                }
                if (sizecodeResponse.getUuid() == null) {
                    statement.t(7);
                } else {
                    statement.n(7, sizecodeResponse.getUuid());
                }
                // tenantId is bound as a 64-bit integer, separate from the text tenantUid in
                // position 9.
                if (sizecodeResponse.getTenantId() == null) {
                    statement.t(8);
                } else {
                    statement.R(8, sizecodeResponse.getTenantId().longValue());
                }
                if (sizecodeResponse.getTenantUid() == null) {
                    statement.t(9);
                } else {
                    statement.n(9, sizecodeResponse.getTenantUid());
                }
                if (sizecodeResponse.getParentTenantUid() == null) {
                    statement.t(10);
                } else {
                    statement.n(10, sizecodeResponse.getParentTenantUid());
                }
            }

            // A row colliding on a uniqueness constraint is deleted and replaced by this one.
            @Override
            public String c() {
                return "INSERT OR REPLACE INTO `SizecodeResponse` (`id`,`auditId`,`designcode`,`sizecode`,`offerQty`,`orderQty`,`uuid`,`tenantId`,`tenantUid`,`parentTenantUid`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }
        };
    }

    /**
     * db.h() runs in finally even if the write throws. db.k() runs only after it succeeds.
     */
    @Override
    public void insert(SizecodeResponse sizecodeResponse) {
        // insert inside a database transaction
        this.db.b();
        this.db.a();
        this.db.g();
        try {
            this.insertionAdapter.g(sizecodeResponse);
            this.db.k();
        } finally {
            this.db.h();
        }
    }

    @Override
    public t9.r<SizecodeResponse> findBySizecode(String auditUid, String designcode, String sizecode, String tenantUid) {
        // auditUid fills the auditId column. All four values must match exactly.
        final r2.j query = r2.j.e("SELECT * FROM SizecodeResponse WHERE auditId =? AND designcode=? AND sizecode=? and tenantUid=?", 4);
        query.n(1, auditUid);
        query.n(2, designcode);
        query.n(3, sizecode);
        // A null tenantUid binds SQL NULL, which no row equals, so the lookup ends in
        // EmptyResultSetException.
        if (tenantUid == null) {
            query.t(4);
        } else {
            query.n(4, tenantUid);
        }
        return r2.l.b(new Callable<SizecodeResponse>() {
            @Override
            public SizecodeResponse call() throws Exception {
                SizecodeResponse result;
                Long tenantId;
                Cursor cursor = t2.b.a(SizecodeDaoImpl.this.db, query, false, null);
                try {
                    int idIndex = r0.h_2.C(cursor, "id");
                    int auditIdIndex = r0.h_2.C(cursor, "auditId");
                    int designcodeIndex = r0.h_2.C(cursor, "designcode");
                    int sizecodeIndex = r0.h_2.C(cursor, "sizecode");
                    int offerQtyIndex = r0.h_2.C(cursor, "offerQty");
                    int orderQtyIndex = r0.h_2.C(cursor, "orderQty");
                    int uuidIndex = r0.h_2.C(cursor, "uuid");
                    int tenantIdIndex = r0.h_2.C(cursor, "tenantId");
                    int tenantUidIndex = r0.h_2.C(cursor, "tenantUid");
                    int parentTenantUidIndex = r0.h_2.C(cursor, "parentTenantUid");
                    // Only the first matching row is used. Others are ignored in no fixed order.
                    if (cursor.moveToFirst()) {
                        SizecodeResponse sizecodeResponse = new SizecodeResponse();
                        sizecodeResponse.setId(cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex)));
                        sizecodeResponse.setAuditId(cursor.isNull(auditIdIndex) ? null : cursor.getString(auditIdIndex));
                        sizecodeResponse.setDesigncode(cursor.isNull(designcodeIndex) ? null : cursor.getString(designcodeIndex));
                        sizecodeResponse.setSizecode(cursor.isNull(sizecodeIndex) ? null : cursor.getString(sizecodeIndex));
                        sizecodeResponse.setOfferQty(cursor.isNull(offerQtyIndex) ? null : cursor.getString(offerQtyIndex));
                        sizecodeResponse.setOrderQty(cursor.isNull(orderQtyIndex) ? null : cursor.getString(orderQtyIndex));
                        sizecodeResponse.setUuid(cursor.isNull(uuidIndex) ? null : cursor.getString(uuidIndex));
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
                    // No match throws EmptyResultSetException rather than returning null.
                    if (result != null) {
                        return result;
                    }
                    throw new EmptyResultSetException("Query returned empty result set: " + query.f);
                } finally {
                    cursor.close();
                }
            }

            // The bound query is released only at finalization, so repeated calls can reuse it.
            @Override
            public void finalize() {
                query.release();
            }
        });
    }
}
