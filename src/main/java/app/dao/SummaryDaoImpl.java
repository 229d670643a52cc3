package app.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomDatabase;

import com.valbelix.qinspect.model.SummaryResponse;

import java.util.concurrent.Callable;

import r0.h_2;
import r2.e;
import r2.l;
import t2.b;
import v2.f;

/**
 * Room data access for SummaryResponse rows, looked up by auditId and tenantUid. Because the
 * filter is `tenantUid=?`, rows with a NULL tenantUid never match.
 */
public final class SummaryDaoImpl implements SummaryDao {
    public final RoomDatabase db;
    public final e<SummaryResponse> insertAdapter;

    public SummaryDaoImpl(RoomDatabase __db) {
        this.db = __db;
        this.insertAdapter = new e<SummaryResponse>(__db) {
            @Override
            public String c() {
                // INSERT OR REPLACE replaces a stored row that clashes on a primary or unique key.
                // The sixteen columns map, in this order, to positions 1 to 16 in e below.
                return "INSERT OR REPLACE INTO `SummaryResponse` (`id`,`summaryUid`,`offeredQty`,`sampleSize`,`aqlLevel`,`qtyAllowedCritical`,`qtyAllowedMajor`,`qtyAllowedMinor`,`qtyFoundCritical`,`qtyFoundMajor`,`qtyFoundMinor`,`auditId`,`tenantUid`,`parentTenantUid`,`uuid`,`createdTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void e(f statement, SummaryResponse entity) {
                if (entity.getId() == null) {
                    statement.t(1);
                } else {
                    statement.R(1, entity.getId().longValue());
                }
                if (entity.getSummaryUid() == null) {
                    statement.t(2);
                } else {
                    statement.n(2, entity.getSummaryUid());
                }
                if (entity.getOfferedQty() == null) {
                    statement.t(3);
                } else {
                    statement.R(3, entity.getOfferedQty().intValue());
                }
                // sampleSize and the six qtyAllowed and qtyFound counts are bound with no null
                // branch, because their getters are passed straight to the binding call as
                // numbers. Every other column has a separate branch for a null value.
                statement.R(4, entity.getSampleSize());
                if (entity.getAqlLevel() == null) {
                    statement.t(5);
                } else {
                    statement.n(5, entity.getAqlLevel());
                }
                statement.R(6, entity.getQtyAllowedCritical());
                statement.R(7, entity.getQtyAllowedMajor());
                statement.R(8, entity.getQtyAllowedMinor());
                statement.R(9, entity.getQtyFoundCritical());
                statement.R(10, entity.getQtyFoundMajor());
                statement.R(11, entity.getQtyFoundMinor());
                if (entity.getAuditId() == null) {
                    statement.t(12);
                } else {
                    statement.n(12, entity.getAuditId());
                }
                if (entity.getTenantUid() == null) {
                    statement.t(13);
                } else {
                    statement.n(13, entity.getTenantUid());
                }
                if (entity.getParentTenantUid() == null) {
                    statement.t(14);
                } else {
                    statement.n(14, entity.getParentTenantUid());
                }
                if (entity.getUuid() == null) {
                    statement.t(15);
                } else {
                    statement.n(15, entity.getUuid());
                }
                if (entity.getCreatedTime() == null) {
                    statement.t(16);
                } else {
                    statement.R(16, entity.getCreatedTime().longValue());
                }
            }
        };
    }

    @Override
    public void insert(final SummaryResponse summaryResponse) {
        // The call in finally runs whether or not the insert throws. The step after the insert
        // runs only when the insert succeeded.
        this.db.b();
        this.db.a();
        this.db.g();
        try {
            this.insertAdapter.g(summaryResponse);
            this.db.k();
        } finally {
            this.db.h();
        }
    }

    @Override
    public t9.r<SummaryResponse> findByAuditAndTenant(String auditId, String tenantUid) {
        // There is no ORDER BY. If several summaries share auditId and tenantUid, SQL does not fix
        // which one comes first, and only that row is read.
        final r2.j _statement = r2.j.e("SELECT * FROM SummaryResponse WHERE auditId = ? and tenantUid=?", 2);
        _statement.n(1, auditId);
        if (tenantUid == null) {
            _statement.t(2);
        } else {
            _statement.n(2, tenantUid);
        }
        // Arguments are bound once above and reused on every call(), so the statement is released
        // from finalize and not after a single read.
        return l.b(new Callable<SummaryResponse>() {
            @Override
            public SummaryResponse call() throws Exception {
                SummaryResponse _result;
                Cursor _cursorResult = b.a(SummaryDaoImpl.this.db, _statement, false, null);
                try {
                    int _cursorIndexOfId = h_2.C(_cursorResult, "id");
                    int _cursorIndexOfSummaryUid = h_2.C(_cursorResult, "summaryUid");
                    int _cursorIndexOfOfferedQty = h_2.C(_cursorResult, "offeredQty");
                    int _cursorIndexOfSampleSize = h_2.C(_cursorResult, "sampleSize");
                    int _cursorIndexOfAqlLevel = h_2.C(_cursorResult, "aqlLevel");
                    int _cursorIndexOfQtyAllowedCritical = h_2.C(_cursorResult, "qtyAllowedCritical");
                    int _cursorIndexOfQtyAllowedMajor = h_2.C(_cursorResult, "qtyAllowedMajor");
                    int _cursorIndexOfQtyAllowedMinor = h_2.C(_cursorResult, "qtyAllowedMinor");
                    int _cursorIndexOfQtyFoundCritical = h_2.C(_cursorResult, "qtyFoundCritical");
                    int _cursorIndexOfQtyFoundMajor = h_2.C(_cursorResult, "qtyFoundMajor");
                    int _cursorIndexOfQtyFoundMinor = h_2.C(_cursorResult, "qtyFoundMinor");
                    int _cursorIndexOfAuditId = h_2.C(_cursorResult, "auditId");
                    int _cursorIndexOfTenantUid = h_2.C(_cursorResult, "tenantUid");
                    int _cursorIndexOfParentTenantUid = h_2.C(_cursorResult, "parentTenantUid");
                    int _cursorIndexOfUuid = h_2.C(_cursorResult, "uuid");
                    int _cursorIndexOfCreatedTime = h_2.C(_cursorResult, "createdTime");
                    if (_cursorResult.moveToFirst()) {
                        SummaryResponse _result2 = new SummaryResponse();
                        _result2.setId(_cursorResult.isNull(_cursorIndexOfId) ? null : Long.valueOf(_cursorResult.getLong(_cursorIndexOfId)));
                        _result2.setSummaryUid(_cursorResult.isNull(_cursorIndexOfSummaryUid) ? null : _cursorResult.getString(_cursorIndexOfSummaryUid));
                        _result2.setOfferedQty(_cursorResult.isNull(_cursorIndexOfOfferedQty) ? null : Integer.valueOf(_cursorResult.getInt(_cursorIndexOfOfferedQty)));
                        // These seven counts are read without an isNull check. This matches the
                        // insert, which never takes a null branch for them.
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
                    // With no row, call() throws EmptyResultSetException rather than returning
                    // null.
                    if (_result != null) {
                        return _result;
                    }
                    throw new EmptyResultSetException("Query returned empty result set: " + _statement.f);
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
}
