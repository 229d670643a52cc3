/*
 * Stores and reads CheckpointResponse rows in one SQLite table through Room, writing each object's
 * 18 fields into columns and rebuilding objects from them. The RoomDatabase given to the
 * constructor is shared by every method. The constructor also builds an insertion adapter and a
 * reusable DELETE statement, and insert and updateStatus borrow these on each call. insert writes
 * one object with replace-on-conflict and updateStatus deletes the row matching an id and tenant.
 * findOne, findAll and observeAll select rows filtered by audit, category and tenant, and
 * observeAll runs its query only when the returned Single is subscribed.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.valbelix.qinspect.model.latestconfig.CheckpointResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements CheckpointResponseDao with every field public and final, so other code can reach the
 * database and both shared statements, but none of them is reassigned after the constructor.
 */
public final class CheckpointResponseDaoImpl implements CheckpointResponseDao {
    /**
     * Database that every query and transaction in this class goes through; the caller supplies
     * it, and nothing in this class closes it.
     */
    public final RoomDatabase __db;

    /**
     * Built once in the constructor and reused by each insert call; it turns one
     * CheckpointResponse into the bound parameters of the INSERT OR REPLACE statement.
     */
    public final androidx.room.EntityInsertionAdapter<CheckpointResponse> __insertionAdapterOfCheckpointResponse;

    /**
     * Holds the DELETE by id and tenant that updateStatus runs; being shared between calls, each
     * use must acquire it and then release it.
     */
    public final androidx.room.SharedSQLiteStatement __preparedStmtOfUpdateStatus;

    /**
     * Only wraps the given database in an adapter and a shared statement; no SQL is executed while
     * the object is being built.
     */
    public CheckpointResponseDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // Anonymous adapter: createQuery supplies the SQL text, and bind fills its placeholders
        // from one object.
        this.__insertionAdapterOfCheckpointResponse = new androidx.room.EntityInsertionAdapter<CheckpointResponse>(__db) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a row whose key conflicts with an existing one overwrites it
                // instead of failing, so insert also acts as an update. The 18 column names must
                // stay in the same order as the placeholder indices bound in bind(): id is 1,
                // highlight is 9, weightage is 18. Adding a column means adding it here and
                // shifting every later index.
                return "INSERT OR REPLACE INTO `CheckpointResponse` (`id`,`checkpointCode`,`checkpointUid`,`comment`,`picture`,`checkpointCategoryUid`,`optionTypeUid`,`auditId`,`highlight`,`optionUid`,`lastRating`,`optionValue`,`checkpointCategoryName`,`tenantUid`,`parentTenantUid`,`uuid`,`viewStatus`,`weightage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Copies one object into placeholders 1 to 18. Every nullable field is bound as SQL
            // NULL when its getter returns null, so reading the row back yields null for that
            // field again; highlight is the one field with no null branch.
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, CheckpointResponse value) {
                // A null id is still bound, as NULL, rather than skipped, so the count of bound
                // parameters stays at 18 whatever the object holds.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                if (value.getCheckpointCode() == null) {
                    stmt.bindNull(2);
                } else {
                    // Text fields such as checkpointCode go through bindString and are stored as
                    // TEXT values.
                    stmt.bindString(2, value.getCheckpointCode());
                }
                if (value.getCheckpointUid() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCheckpointUid());
                }
                if (value.getComment() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getComment());
                }
                if (value.getPicture() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getPicture());
                }
                if (value.getCheckpointCategoryUid() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getCheckpointCategoryUid());
                }
                if (value.getOptionTypeUid() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getOptionTypeUid());
                }
                // auditId at index 8 is the column findOne, findAll and observeAll all filter on
                // with =; a row stored with NULL here is returned by none of them, since NULL =
                // anything is never true.
                if (value.getAuditId() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getAuditId());
                }
                final int _tmp;
                // Booleans are stored as integers: true becomes 1 and false becomes 0, and the
                // readers turn any nonzero value back into true.
                _tmp = value.getHighlight() ? 1 : 0;
                stmt.bindLong(9, _tmp);
                if (value.getOptionUid() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getOptionUid());
                }
                if (value.getLastRating() == null) {
                    stmt.bindNull(11);
                } else {
                    // lastRating is a Float on the object but is bound through bindDouble, so it
                    // is widened on the way in; the readers narrow it again with getFloat.
                    stmt.bindDouble(11, value.getLastRating());
                }
                if (value.getOptionValue() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getOptionValue());
                }
                if (value.getCheckpointCategoryName() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getCheckpointCategoryName());
                }
                // tenantUid at index 14 is filtered on by every read and by the delete; binding a
                // null tenant there produces tenantUid=NULL, which matches no row.
                if (value.getTenantUid() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getTenantUid());
                }
                if (value.getParentTenantUid() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getParentTenantUid());
                }
                if (value.getUuid() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getUuid());
                }
                if (value.getViewStatus() == null) {
                    stmt.bindNull(17);
                } else {
                    // viewStatus and weightage are Integers widened to long for bindLong; the
                    // readers narrow them back with getInt.
                    stmt.bindLong(17, value.getViewStatus());
                }
                if (value.getWeightage() == null) {
                    stmt.bindNull(18);
                } else {
                    // weightage fills the last placeholder, 18; adding a field means binding it at
                    // a new index here as well as listing it in createQuery.
                    stmt.bindLong(18, value.getWeightage());
                }
            }
        };
        // Shared DELETE whose first placeholder takes the id and second the tenant, bound fresh in
        // each updateStatus call.
        this.__preparedStmtOfUpdateStatus = new androidx.room.SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Both conditions must hold, so an id stored under another tenant survives: with
                // rows (5, A) and (5, B), deleting 5 for tenant A removes only the first.
                final String _query = "DELETE  FROM CheckpointResponse WHERE id = ? and tenantUid=?";
                return _query;
            }
        };
    }

    @Override
    public void insert(final CheckpointResponse response) {
        // Both checks run before the transaction opens, so a call made on the main thread or
        // inside a suspending transaction throws before the database is touched.
        __db.assertNotSuspendingTransaction();
        __db.assertNotMainThread();
        // endTransaction commits only if setTransactionSuccessful was reached; when the adapter
        // throws, the finally block still ends the transaction, which then rolls back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfCheckpointResponse.insert(response);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateStatus(final long id, final String tenantUid) {
        __db.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement, or a separate one if that is already in
        // use; either way it must be given back with release, which the finally block does.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
        // SQLite parameter indices start at 1: index 1 takes the id and index 2 the tenant.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        _argIndex = 2;
        // A null tenant is bound as NULL, and since tenantUid=NULL is never true, the delete then
        // removes nothing.
        if (tenantUid == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, tenantUid);
        }
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            // The number of deleted rows that executeUpdateDelete returns is not kept, so the
            // caller cannot tell whether any row matched.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            // The transaction is ended before the statement is released; if the delete threw, no
            // success mark was set and the change rolls back.
            __db.endTransaction();
            // hand the shared statement back so it can be reused
            final androidx.room.SharedSQLiteStatement _preparedStmt = __preparedStmtOfUpdateStatus;
            _preparedStmt.release(_stmt);
        }
    }

    @Override
    public CheckpointResponse findOne(final String auditId, final String checkPointUid, final String checkpointCategory,
            final String tenantUid) {
        // SQLite compares column names without regard to case, so checkPointUid here refers to the
        // checkpointUid column.
        final String _sql = "SELECT * FROM CheckpointResponse WHERE auditId = ? AND checkPointUid = ? AND checkpointCategoryUid=? AND tenantUid=?";
        // acquire takes a query object sized for four arguments from Room's pool; it goes back
        // through release in the finally block.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        // The first three arguments are bound with bindString and no null check, unlike tenantUid
        // below, which is bound as NULL when null.
        _statement.bindString(_argIndex, auditId);
        _argIndex = 2;
        _statement.bindString(_argIndex, checkPointUid);
        _argIndex = 3;
        _statement.bindString(_argIndex, checkpointCategory);
        _argIndex = 4;
        if (tenantUid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, tenantUid);
        }
        __db.assertNotSuspendingTransaction();
        // Runs the query with no cancellation signal and without copying the cursor into memory;
        // the cursor stays open until the finally block closes it.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are found by name once, before any row is read, so the mapping does
            // not depend on the order SELECT * returns; a missing column throws rather than
            // reading the wrong one.
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCheckpointCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "checkpointCode");
            final int _cursorIndexOfCheckpointUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "checkpointUid");
            final int _cursorIndexOfComment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
            final int _cursorIndexOfPicture = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
            final int _cursorIndexOfCheckpointCategoryUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "checkpointCategoryUid");
            final int _cursorIndexOfOptionTypeUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "optionTypeUid");
            final int _cursorIndexOfAuditId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "auditId");
            final int _cursorIndexOfHighlight = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "highlight");
            final int _cursorIndexOfOptionUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "optionUid");
            final int _cursorIndexOfLastRating = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastRating");
            final int _cursorIndexOfOptionValue = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "optionValue");
            final int _cursorIndexOfCheckpointCategoryName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "checkpointCategoryName");
            final int _cursorIndexOfTenantUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tenantUid");
            final int _cursorIndexOfParentTenantUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parentTenantUid");
            final int _cursorIndexOfUuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfViewStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "viewStatus");
            final int _cursorIndexOfWeightage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "weightage");
            final CheckpointResponse _result;
            // moveToFirst returns false for an empty result, which leads to the null return
            // further down; when it is true only this first row is read.
            if (_cursor.moveToFirst()) {
                _result = new CheckpointResponse();
                final Long _tmpId;
                // Checking isNull first lets a NULL id come back as a null Long instead of
                // whatever number getLong gives for NULL; each nullable column below follows the
                // same rule.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _result.setId(_tmpId);
                final String _tmpCheckpointCode;
                if (_cursor.isNull(_cursorIndexOfCheckpointCode)) {
                    _tmpCheckpointCode = null;
                } else {
                    _tmpCheckpointCode = _cursor.getString(_cursorIndexOfCheckpointCode);
                }
                _result.setCheckpointCode(_tmpCheckpointCode);
                final String _tmpCheckpointUid;
                if (_cursor.isNull(_cursorIndexOfCheckpointUid)) {
                    _tmpCheckpointUid = null;
                } else {
                    _tmpCheckpointUid = _cursor.getString(_cursorIndexOfCheckpointUid);
                }
                _result.setCheckpointUid(_tmpCheckpointUid);
                final String _tmpComment;
                if (_cursor.isNull(_cursorIndexOfComment)) {
                    _tmpComment = null;
                } else {
                    _tmpComment = _cursor.getString(_cursorIndexOfComment);
                }
                _result.setComment(_tmpComment);
                final String _tmpPicture;
                if (_cursor.isNull(_cursorIndexOfPicture)) {
                    _tmpPicture = null;
                } else {
                    _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
                }
                _result.setPicture(_tmpPicture);
                final String _tmpCheckpointCategoryUid;
                if (_cursor.isNull(_cursorIndexOfCheckpointCategoryUid)) {
                    _tmpCheckpointCategoryUid = null;
                } else {
                    _tmpCheckpointCategoryUid = _cursor.getString(_cursorIndexOfCheckpointCategoryUid);
                }
                _result.setCheckpointCategoryUid(_tmpCheckpointCategoryUid);
                final String _tmpOptionTypeUid;
                if (_cursor.isNull(_cursorIndexOfOptionTypeUid)) {
                    _tmpOptionTypeUid = null;
                } else {
                    _tmpOptionTypeUid = _cursor.getString(_cursorIndexOfOptionTypeUid);
                }
                _result.setOptionTypeUid(_tmpOptionTypeUid);
                final String _tmpAuditId;
                if (_cursor.isNull(_cursorIndexOfAuditId)) {
                    _tmpAuditId = null;
                } else {
                    _tmpAuditId = _cursor.getString(_cursorIndexOfAuditId);
                }
                _result.setAuditId(_tmpAuditId);
                final boolean _tmpHighlight;
                final int _tmp;
                // highlight is read with getInt and no isNull check, and any nonzero value counts
                // as true: a stored 1 gives true and 0 gives false.
                _tmp = _cursor.getInt(_cursorIndexOfHighlight);
                _tmpHighlight = _tmp != 0;
                _result.setHighlight(_tmpHighlight);
                final String _tmpOptionUid;
                if (_cursor.isNull(_cursorIndexOfOptionUid)) {
                    _tmpOptionUid = null;
                } else {
                    _tmpOptionUid = _cursor.getString(_cursorIndexOfOptionUid);
                }
                _result.setOptionUid(_tmpOptionUid);
                final Float _tmpLastRating;
                if (_cursor.isNull(_cursorIndexOfLastRating)) {
                    _tmpLastRating = null;
                } else {
                    // Read as a float to fit the Float field, so a stored value with more
                    // precision than a float holds is rounded on the way back.
                    _tmpLastRating = _cursor.getFloat(_cursorIndexOfLastRating);
                }
                _result.setLastRating(_tmpLastRating);
                final String _tmpOptionValue;
                if (_cursor.isNull(_cursorIndexOfOptionValue)) {
                    _tmpOptionValue = null;
                } else {
                    _tmpOptionValue = _cursor.getString(_cursorIndexOfOptionValue);
                }
                _result.setOptionValue(_tmpOptionValue);
                final String _tmpCheckpointCategoryName;
                if (_cursor.isNull(_cursorIndexOfCheckpointCategoryName)) {
                    _tmpCheckpointCategoryName = null;
                } else {
                    _tmpCheckpointCategoryName = _cursor.getString(_cursorIndexOfCheckpointCategoryName);
                }
                _result.setCheckpointCategoryName(_tmpCheckpointCategoryName);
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
                    // viewStatus and weightage are read with getInt to match the Integer fields
                    // they are set into.
                    _tmpViewStatus = _cursor.getInt(_cursorIndexOfViewStatus);
                }
                _result.setViewStatus(_tmpViewStatus);
                final Integer _tmpWeightage;
                if (_cursor.isNull(_cursorIndexOfWeightage)) {
                    _tmpWeightage = null;
                } else {
                    _tmpWeightage = _cursor.getInt(_cursorIndexOfWeightage);
                }
                _result.setWeightage(_tmpWeightage);
            } else {
                // No matching row: the caller receives null, not an empty object.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the query object returns to the pool, on both the normal
            // and the exceptional path.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public io.reactivex.Single<List<CheckpointResponse>> observeAll(final String auditId, final String checkpointCategory,
            final String tenantUid) {
        // ORDER BY id DESC puts the largest id first: rows with ids 3, 7 and 5 come back as 7, 5,
        // 3.
        final String _sql = "SELECT * FROM CheckpointResponse WHERE auditId = ? AND checkpointCategoryUid = ? and tenantUid=? order by id DESC";
        // The arguments are bound once, here, before the Single exists; every subscription reuses
        // this same bound statement.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindString(_argIndex, auditId);
        _argIndex = 2;
        _statement.bindString(_argIndex, checkpointCategory);
        _argIndex = 3;
        if (tenantUid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, tenantUid);
        }
        // createSingle wraps the Callable below so that its call method runs on each subscription,
        // not when observeAll returns.
        return androidx.room.RxRoom.createSingle(new Callable<List<CheckpointResponse>>() {
            @Override
            public List<CheckpointResponse> call() throws Exception {
                // Each subscription opens a new cursor over the already bound statement.
                final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCheckpointCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "checkpointCode");
                    final int _cursorIndexOfCheckpointUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "checkpointUid");
                    final int _cursorIndexOfComment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
                    final int _cursorIndexOfPicture = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
                    final int _cursorIndexOfCheckpointCategoryUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "checkpointCategoryUid");
                    final int _cursorIndexOfOptionTypeUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "optionTypeUid");
                    final int _cursorIndexOfAuditId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "auditId");
                    final int _cursorIndexOfHighlight = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "highlight");
                    final int _cursorIndexOfOptionUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "optionUid");
                    final int _cursorIndexOfLastRating = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastRating");
                    final int _cursorIndexOfOptionValue = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "optionValue");
                    final int _cursorIndexOfCheckpointCategoryName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "checkpointCategoryName");
                    final int _cursorIndexOfTenantUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tenantUid");
                    final int _cursorIndexOfParentTenantUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parentTenantUid");
                    final int _cursorIndexOfUuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                    final int _cursorIndexOfViewStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "viewStatus");
                    final int _cursorIndexOfWeightage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "weightage");
                    // The list is presized to the row count; an empty result produces an empty
                    // list, never null.
                    final List<CheckpointResponse> _result = new ArrayList<CheckpointResponse>(_cursor.getCount());
                    // moveToNext starts before the first row, so the loop visits each row once, in
                    // the id-descending order of the query.
                    while (_cursor.moveToNext()) {
                        final CheckpointResponse _item;
                        _item = new CheckpointResponse();
                        final Long _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                        }
                        _item.setId(_tmpId);
                        final String _tmpCheckpointCode;
                        if (_cursor.isNull(_cursorIndexOfCheckpointCode)) {
                            _tmpCheckpointCode = null;
                        } else {
                            _tmpCheckpointCode = _cursor.getString(_cursorIndexOfCheckpointCode);
                        }
                        _item.setCheckpointCode(_tmpCheckpointCode);
                        final String _tmpCheckpointUid;
                        if (_cursor.isNull(_cursorIndexOfCheckpointUid)) {
                            _tmpCheckpointUid = null;
                        } else {
                            _tmpCheckpointUid = _cursor.getString(_cursorIndexOfCheckpointUid);
                        }
                        _item.setCheckpointUid(_tmpCheckpointUid);
                        final String _tmpComment;
                        if (_cursor.isNull(_cursorIndexOfComment)) {
                            _tmpComment = null;
                        } else {
                            _tmpComment = _cursor.getString(_cursorIndexOfComment);
                        }
                        _item.setComment(_tmpComment);
                        final String _tmpPicture;
                        if (_cursor.isNull(_cursorIndexOfPicture)) {
                            _tmpPicture = null;
                        } else {
                            _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
                        }
                        _item.setPicture(_tmpPicture);
                        final String _tmpCheckpointCategoryUid;
                        if (_cursor.isNull(_cursorIndexOfCheckpointCategoryUid)) {
                            _tmpCheckpointCategoryUid = null;
                        } else {
                            _tmpCheckpointCategoryUid = _cursor.getString(_cursorIndexOfCheckpointCategoryUid);
                        }
                        _item.setCheckpointCategoryUid(_tmpCheckpointCategoryUid);
                        final String _tmpOptionTypeUid;
                        if (_cursor.isNull(_cursorIndexOfOptionTypeUid)) {
                            _tmpOptionTypeUid = null;
                        } else {
                            _tmpOptionTypeUid = _cursor.getString(_cursorIndexOfOptionTypeUid);
                        }
                        _item.setOptionTypeUid(_tmpOptionTypeUid);
                        final String _tmpAuditId;
                        if (_cursor.isNull(_cursorIndexOfAuditId)) {
                            _tmpAuditId = null;
                        } else {
                            _tmpAuditId = _cursor.getString(_cursorIndexOfAuditId);
                        }
                        _item.setAuditId(_tmpAuditId);
                        final boolean _tmpHighlight;
                        final int _tmp;
                        // Same integer rule as findOne: nonzero means true, zero means false.
                        _tmp = _cursor.getInt(_cursorIndexOfHighlight);
                        _tmpHighlight = _tmp != 0;
                        _item.setHighlight(_tmpHighlight);
                        final String _tmpOptionUid;
                        if (_cursor.isNull(_cursorIndexOfOptionUid)) {
                            _tmpOptionUid = null;
                        } else {
                            _tmpOptionUid = _cursor.getString(_cursorIndexOfOptionUid);
                        }
                        _item.setOptionUid(_tmpOptionUid);
                        final Float _tmpLastRating;
                        if (_cursor.isNull(_cursorIndexOfLastRating)) {
                            _tmpLastRating = null;
                        } else {
                            // Rounded to float as in findOne, since the field is a Float.
                            _tmpLastRating = _cursor.getFloat(_cursorIndexOfLastRating);
                        }
                        _item.setLastRating(_tmpLastRating);
                        final String _tmpOptionValue;
                        if (_cursor.isNull(_cursorIndexOfOptionValue)) {
                            _tmpOptionValue = null;
                        } else {
                            _tmpOptionValue = _cursor.getString(_cursorIndexOfOptionValue);
                        }
                        _item.setOptionValue(_tmpOptionValue);
                        final String _tmpCheckpointCategoryName;
                        if (_cursor.isNull(_cursorIndexOfCheckpointCategoryName)) {
                            _tmpCheckpointCategoryName = null;
                        } else {
                            _tmpCheckpointCategoryName = _cursor.getString(_cursorIndexOfCheckpointCategoryName);
                        }
                        _item.setCheckpointCategoryName(_tmpCheckpointCategoryName);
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
                        final Integer _tmpWeightage;
                        if (_cursor.isNull(_cursorIndexOfWeightage)) {
                            _tmpWeightage = null;
                        } else {
                            _tmpWeightage = _cursor.getInt(_cursorIndexOfWeightage);
                        }
                        _item.setWeightage(_tmpWeightage);
                        // Each row becomes a new object appended in cursor order, so the list
                        // keeps the highest-id-first order.
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here; the statement stays bound for any later
                    // subscription and is returned to the pool in finalize.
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
    public List<CheckpointResponse> findAll(final String auditId, final String tenantUid) {
        final String _sql = "SELECT * FROM CheckpointResponse WHERE auditId = ? and tenantUid=?";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // auditId is bound without a null check; tenantUid may be null but then matches no row, as
        // tenantUid=NULL is never true.
        _statement.bindString(_argIndex, auditId);
        _argIndex = 2;
        if (tenantUid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, tenantUid);
        }
        // The check comes after binding but before the query, so calling from inside a suspending
        // transaction throws before any row is read.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCheckpointCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "checkpointCode");
            final int _cursorIndexOfCheckpointUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "checkpointUid");
            final int _cursorIndexOfComment = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
            final int _cursorIndexOfPicture = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
            final int _cursorIndexOfCheckpointCategoryUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "checkpointCategoryUid");
            final int _cursorIndexOfOptionTypeUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "optionTypeUid");
            final int _cursorIndexOfAuditId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "auditId");
            final int _cursorIndexOfHighlight = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "highlight");
            final int _cursorIndexOfOptionUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "optionUid");
            final int _cursorIndexOfLastRating = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastRating");
            final int _cursorIndexOfOptionValue = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "optionValue");
            final int _cursorIndexOfCheckpointCategoryName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "checkpointCategoryName");
            final int _cursorIndexOfTenantUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tenantUid");
            final int _cursorIndexOfParentTenantUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parentTenantUid");
            final int _cursorIndexOfUuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfViewStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "viewStatus");
            final int _cursorIndexOfWeightage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "weightage");
            // Capacity comes from getCount, so the list does not regrow while filling; zero rows
            // gives an empty list.
            final List<CheckpointResponse> _result = new ArrayList<CheckpointResponse>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CheckpointResponse _item;
                _item = new CheckpointResponse();
                final Long _tmpId;
                // Same isNull-first mapping as findOne, so NULL columns become null fields rather
                // than default numbers.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final String _tmpCheckpointCode;
                if (_cursor.isNull(_cursorIndexOfCheckpointCode)) {
                    _tmpCheckpointCode = null;
                } else {
                    _tmpCheckpointCode = _cursor.getString(_cursorIndexOfCheckpointCode);
                }
                _item.setCheckpointCode(_tmpCheckpointCode);
                final String _tmpCheckpointUid;
                if (_cursor.isNull(_cursorIndexOfCheckpointUid)) {
                    _tmpCheckpointUid = null;
                } else {
                    _tmpCheckpointUid = _cursor.getString(_cursorIndexOfCheckpointUid);
                }
                _item.setCheckpointUid(_tmpCheckpointUid);
                final String _tmpComment;
                if (_cursor.isNull(_cursorIndexOfComment)) {
                    _tmpComment = null;
                } else {
                    _tmpComment = _cursor.getString(_cursorIndexOfComment);
                }
                _item.setComment(_tmpComment);
                final String _tmpPicture;
                if (_cursor.isNull(_cursorIndexOfPicture)) {
                    _tmpPicture = null;
                } else {
                    _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
                }
                _item.setPicture(_tmpPicture);
                final String _tmpCheckpointCategoryUid;
                if (_cursor.isNull(_cursorIndexOfCheckpointCategoryUid)) {
                    _tmpCheckpointCategoryUid = null;
                } else {
                    _tmpCheckpointCategoryUid = _cursor.getString(_cursorIndexOfCheckpointCategoryUid);
                }
                _item.setCheckpointCategoryUid(_tmpCheckpointCategoryUid);
                final String _tmpOptionTypeUid;
                if (_cursor.isNull(_cursorIndexOfOptionTypeUid)) {
                    _tmpOptionTypeUid = null;
                } else {
                    _tmpOptionTypeUid = _cursor.getString(_cursorIndexOfOptionTypeUid);
                }
                _item.setOptionTypeUid(_tmpOptionTypeUid);
                final String _tmpAuditId;
                if (_cursor.isNull(_cursorIndexOfAuditId)) {
                    _tmpAuditId = null;
                } else {
                    _tmpAuditId = _cursor.getString(_cursorIndexOfAuditId);
                }
                _item.setAuditId(_tmpAuditId);
                final boolean _tmpHighlight;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfHighlight);
                // Any nonzero highlight value becomes true, as in the other readers.
                _tmpHighlight = _tmp != 0;
                _item.setHighlight(_tmpHighlight);
                final String _tmpOptionUid;
                if (_cursor.isNull(_cursorIndexOfOptionUid)) {
                    _tmpOptionUid = null;
                } else {
                    _tmpOptionUid = _cursor.getString(_cursorIndexOfOptionUid);
                }
                _item.setOptionUid(_tmpOptionUid);
                final Float _tmpLastRating;
                if (_cursor.isNull(_cursorIndexOfLastRating)) {
                    _tmpLastRating = null;
                } else {
                    _tmpLastRating = _cursor.getFloat(_cursorIndexOfLastRating);
                }
                _item.setLastRating(_tmpLastRating);
                final String _tmpOptionValue;
                if (_cursor.isNull(_cursorIndexOfOptionValue)) {
                    _tmpOptionValue = null;
                } else {
                    _tmpOptionValue = _cursor.getString(_cursorIndexOfOptionValue);
                }
                _item.setOptionValue(_tmpOptionValue);
                final String _tmpCheckpointCategoryName;
                if (_cursor.isNull(_cursorIndexOfCheckpointCategoryName)) {
                    _tmpCheckpointCategoryName = null;
                } else {
                    _tmpCheckpointCategoryName = _cursor.getString(_cursorIndexOfCheckpointCategoryName);
                }
                _item.setCheckpointCategoryName(_tmpCheckpointCategoryName);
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
                final Integer _tmpWeightage;
                if (_cursor.isNull(_cursorIndexOfWeightage)) {
                    _tmpWeightage = null;
                } else {
                    _tmpWeightage = _cursor.getInt(_cursorIndexOfWeightage);
                }
                _item.setWeightage(_tmpWeightage);
                // Rows are appended in cursor order; no sorting happens in Java either.
                _result.add(_item);
            }
            return _result;
        } finally {
            // Cursor first, then the pooled query object, released on both paths so neither stays
            // held after an exception.
            _cursor.close();
            _statement.release();
        }
    }
}
