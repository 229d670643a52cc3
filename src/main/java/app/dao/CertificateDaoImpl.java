package app.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomDatabase;

import com.valbelix.qinspect.model.Certificate;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import r0.h_2;
import r2.e;
import r2.l;
import r2.n_2;
import t2.b;
import v2.f;

/**
 * Room data access for Certificate rows. Every lookup and delete here filters with `tenantUid=?`,
 * and SQL equality never matches a NULL column, so rows stored without a tenantUid are never found
 * or deleted by these methods.
 */
public final class CertificateDaoImpl implements CertificateDao {
    public final RoomDatabase db;
    public final r2.e<Certificate> insertAdapter;
    public final r2.n_2 deleteStatement;

    public CertificateDaoImpl(RoomDatabase __db) {
        this.db = __db;
        this.insertAdapter = new e<Certificate>(__db) {
            @Override
            public String c() {
                // INSERT OR REPLACE makes a row that clashes on a primary or unique key replace
                // the stored row instead of failing. This column order fixes parameter positions 1
                // to 11 in e below, so reordering one means renumbering the other.
                return "INSERT OR REPLACE INTO `Certificate` (`id`,`auditId`,`imageUrl`,`tenantId`,`tenantUid`,`parentTenantUid`,`status`,`contentType`,`uuid`,`deleted`,`viewStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void e(f statement, Certificate entity) {
                // Each nullable field takes one branch when null and another when set. The index
                // must match the column's position in the SQL above; for example, viewStatus is
                // the 11th column and uses 11.
                if (entity.getId() == null) {
                    statement.t(1);
                } else {
                    statement.R(1, entity.getId().longValue());
                }
                if (entity.getAuditId() == null) {
                    statement.t(2);
                } else {
                    statement.n(2, entity.getAuditId());
                }
                if (entity.getImageUrl() == null) {
                    statement.t(3);
                } else {
                    statement.n(3, entity.getImageUrl());
                }
                if (entity.getTenantId() == null) {
                    statement.t(4);
                } else {
                    statement.R(4, entity.getTenantId().longValue());
                }
                if (entity.getTenantUid() == null) {
                    statement.t(5);
                } else {
                    statement.n(5, entity.getTenantUid());
                }
                if (entity.getParentTenantUid() == null) {
                    statement.t(6);
                } else {
                    statement.n(6, entity.getParentTenantUid());
                }
                if (entity.getStatus() == null) {
                    statement.t(7);
                } else {
                    statement.R(7, entity.getStatus().intValue());
                }
                if (entity.getContentType() == null) {
                    statement.t(8);
                } else {
                    statement.n(8, entity.getContentType());
                }
                if (entity.getUuid() == null) {
                    statement.t(9);
                } else {
                    statement.n(9, entity.getUuid());
                }
                if (entity.getDeleted() == null) {
                    statement.t(10);
                } else {
                    statement.R(10, entity.getDeleted().intValue());
                }
                if (entity.getViewStatus() == null) {
                    statement.t(11);
                } else {
                    statement.R(11, entity.getViewStatus().intValue());
                }
            }
        };
        // The delete must match both id and tenantUid, so a row with the same id under another
        // tenant is left in place.
        this.deleteStatement = new n_2(__db) {
            @Override
            public String c() {
                return "DELETE FROM Certificate WHERE id = ? and tenantUid=?";
            }
        };
    }

    @Override
    public void insert(final Certificate certificate) {
        this.db.b();
        this.db.a();
        this.db.g();
        // The call in finally runs whether or not the insert throws. The call after the insert is
        // reached only when the insert succeeded.
        try {
            this.insertAdapter.g(certificate);
            this.db.k();
        } finally {
            this.db.h();
        }
    }

    @Override
    public void deleteByIdAndTenant(Long id, String tenantUid) {
        this.db.b();
        // This statement is handed back in finally on success and on failure alike, so it must not
        // be kept or used after this method returns.
        f _stmt = this.deleteStatement.a();
        if (id == null) {
            _stmt.t(1);
        } else {
            _stmt.R(1, id.longValue());
        }
        if (tenantUid == null) {
            _stmt.t(2);
        } else {
            _stmt.n(2, tenantUid);
        }
        this.db.a();
        this.db.g();
        try {
            _stmt.o();
            this.db.k();
        } finally {
            this.db.h();
            this.deleteStatement.d(_stmt);
        }
    }

    @Override
    public t9.r<Certificate> findByIdAndTenant(long id, String tenantUid) {
        // Arguments are bound once here and read again each time call() runs. That is why the
        // statement is released from finalize rather than after the first read.
        final r2.j _statement = r2.j.e("SELECT * FROM Certificate WHERE id = ? and tenantUid=?", 2);
        _statement.R(1, id);
        if (tenantUid == null) {
            _statement.t(2);
        } else {
            _statement.n(2, tenantUid);
        }
        return l.b(new Callable<Certificate>() {
            @Override
            public Certificate call() throws Exception {
                Certificate _result;
                Cursor _cursorResult = b.a(CertificateDaoImpl.this.db, _statement, false, null);
                try {
                    int _cursorIndexOfId = h_2.C(_cursorResult, "id");
                    int _cursorIndexOfAuditId = h_2.C(_cursorResult, "auditId");
                    int _cursorIndexOfImageUrl = h_2.C(_cursorResult, "imageUrl");
                    int _cursorIndexOfTenantId = h_2.C(_cursorResult, "tenantId");
                    int _cursorIndexOfTenantUid = h_2.C(_cursorResult, "tenantUid");
                    int _cursorIndexOfParentTenantUid = h_2.C(_cursorResult, "parentTenantUid");
                    int _cursorIndexOfStatus = h_2.C(_cursorResult, "status");
                    int _cursorIndexOfContentType = h_2.C(_cursorResult, "contentType");
                    int _cursorIndexOfUuid = h_2.C(_cursorResult, "uuid");
                    int _cursorIndexOfDeleted = h_2.C(_cursorResult, "deleted");
                    int _cursorIndexOfViewStatus = h_2.C(_cursorResult, "viewStatus");
                    // Only the first row is read, and any further matches are ignored.
                    if (_cursorResult.moveToFirst()) {
                        Certificate _result2 = new Certificate();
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
                    // With no row, call() throws EmptyResultSetException rather than returning
                    // null.
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.f);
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

    @Override
    public t9.e<List<Certificate>> observeByAuditAndTenant(String auditId, String tenantUid) {
        // Ordering by id DESC puts the highest id first, so ids 3, 7 and 5 come back as 7, 5, 3.
        final r2.j _statement = r2.j.e("SELECT * FROM Certificate WHERE auditId = ? and tenantUid=? order by id DESC", 2);
        _statement.n(1, auditId);
        if (tenantUid == null) {
            _statement.t(2);
        } else {
            _statement.n(2, tenantUid);
        }
        return l.a(this.db, false, new String[]{"Certificate"}, new Callable<List<Certificate>>() {
            @Override
            public List<Certificate> call() throws Exception {
                int _cursorIndexOfUuid;
                int _cursorIndexOfDeleted;
                int _cursorIndexOfViewStatus;
                // Each call() builds a new list from a fresh cursor, so a list already returned is
                // never changed in place.
                Cursor _cursorResult = b.a(CertificateDaoImpl.this.db, _statement, false, null);
                try {
                    int _cursorIndexOfId = h_2.C(_cursorResult, "id");
                    int _cursorIndexOfAuditId = h_2.C(_cursorResult, "auditId");
                    int _cursorIndexOfImageUrl = h_2.C(_cursorResult, "imageUrl");
                    int _cursorIndexOfTenantId = h_2.C(_cursorResult, "tenantId");
                    int _cursorIndexOfTenantUid = h_2.C(_cursorResult, "tenantUid");
                    int _cursorIndexOfParentTenantUid = h_2.C(_cursorResult, "parentTenantUid");
                    int _cursorIndexOfStatus = h_2.C(_cursorResult, "status");
                    int _cursorIndexOfContentType = h_2.C(_cursorResult, "contentType");
                    int _cursorIndexOfUuid2 = h_2.C(_cursorResult, "uuid");
                    int _cursorIndexOfDeleted2 = h_2.C(_cursorResult, "deleted");
                    int _cursorIndexOfViewStatus2 = h_2.C(_cursorResult, "viewStatus");
                    // The capacity is presized to the row count, so adding rows never grows the
                    // list. An empty result gives an empty list, never null.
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
                        // The three index pairs are copied back and forth but hold the same values
                        // on every pass, so each row reads the same uuid, deleted and viewStatus
                        // columns.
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
     * Runs on the calling thread and returns a finished list. Unlike the callable variants, the
     * statement is not reused, so it is released in finally right after the read.
     */
    @Override
    public List<Certificate> listByAuditAndTenant(String auditId, String tenantUid) {
        r2.j _statement = r2.j.e("SELECT * FROM Certificate WHERE auditId = ? and tenantUid=? order by id DESC", 2);
        _statement.n(1, auditId);
        if (tenantUid == null) {
            _statement.t(2);
        } else {
            _statement.n(2, tenantUid);
        }
        this.db.b();
        Cursor _cursorResult = b.a(this.db, _statement, false, null);
        try {
            int _cursorIndexOfId = h_2.C(_cursorResult, "id");
            int _cursorIndexOfAuditId = h_2.C(_cursorResult, "auditId");
            int _cursorIndexOfImageUrl = h_2.C(_cursorResult, "imageUrl");
            int _cursorIndexOfTenantId = h_2.C(_cursorResult, "tenantId");
            int _cursorIndexOfTenantUid = h_2.C(_cursorResult, "tenantUid");
            int _cursorIndexOfParentTenantUid = h_2.C(_cursorResult, "parentTenantUid");
            int _cursorIndexOfStatus = h_2.C(_cursorResult, "status");
            int _cursorIndexOfContentType = h_2.C(_cursorResult, "contentType");
            int _cursorIndexOfUuid = h_2.C(_cursorResult, "uuid");
            int _cursorIndexOfDeleted = h_2.C(_cursorResult, "deleted");
            int _cursorIndexOfViewStatus = h_2.C(_cursorResult, "viewStatus");
            // No matching rows gives an empty list, never null.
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
                _item.setUuid(_cursorResult.isNull(_cursorIndexOfUuid) ? null : _cursorResult.getString(_cursorIndexOfUuid));
                _item.setDeleted(_cursorResult.isNull(_cursorIndexOfDeleted) ? null : Integer.valueOf(_cursorResult.getInt(_cursorIndexOfDeleted)));
                _item.setViewStatus(_cursorResult.isNull(_cursorIndexOfViewStatus) ? null : Integer.valueOf(_cursorResult.getInt(_cursorIndexOfViewStatus)));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursorResult.close();
            _statement.release();
        }
    }
}
