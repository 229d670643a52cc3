/*
 * Persists Defect entities in the Defect table of a Room database and reads them back, with
 * tenantUid as a filter on every query and on the delete. Writes go through one INSERT OR REPLACE
 * adapter and one shared DELETE statement, each run in its own transaction. Reads take one of
 * three forms: a raw Cursor that the caller must close, Defect objects built column by column from
 * a cursor, or that same mapping wrapped in an RxJava Flowable or Single. The insert binding and
 * the four mapping readers must agree on the thirty column names, their types and their null
 * handling. The message map list is written with Gson but read back through the shared
 * JsonConverters instance, so both sides must keep one JSON format.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomDatabase;

import com.google.gson.Gson;
import com.valbelix.qinspect.model.Defect;
import com.valbelix.qinspect.model.MessengerRequestResponseMap;

import store.JsonConverters;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The insert adapter and delete statement are built once in the constructor and reused by every
 * call. Apart from those two and the converter, the class keeps no state between calls, so each
 * method's result depends only on its arguments and the table.
 */
public final class DefectDaoImpl implements DefectDao {
    /**
     * Every statement, transaction, thread check and cursor query in this class goes through this
     * one database, so all methods see the same table and the same invalidation tracking.
     */
    public final RoomDatabase database;

    /**
     * Turns a Defect into the 30 placeholder values of the INSERT OR REPLACE built in the
     * constructor. In this class only insert() uses it.
     */
    public final EntityInsertionAdapter<Defect> insertAdapter;

    /**
     * Turns the stored message map JSON text back into a list in each of the four mapping readers.
     * The write path in bind() does not use it and calls Gson directly.
     */
    public final JsonConverters converter = new JsonConverters();

    /**
     * Compiled DELETE keyed on id and tenantUid that is shared across markDeleted calls. Each call
     * takes it with acquire() and must hand it back with release(), or the next call cannot reuse
     * it.
     */
    public final SharedSQLiteStatement deleteStatement;

    /**
     * Only creates the two statement holders and stores the database. Each query method builds its
     * own SQL text per call, and only the insert and delete statements are kept here.
     */
    public DefectDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<Defect>(database) {
            // Fills placeholders 1 to 30 in the order of the column list in createQuery(), and
            // each index must stay paired with its column name. Nullable wrapper fields get
            // bindNull when null. The primitive count and isMessageUnRead, and the JSON text, are
            // always bound with a value.
            @Override
            public void bind(SupportSQLiteStatement statement, Defect entity) {
                // id, sampleId and tenantId are Long values bound with bindLong, and a null binds
                // SQL NULL into the column instead.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId());
                }
                // Every read query in this class filters on auditId first, so a row is only
                // reachable by naming its audit. The delete does not use auditId and relies on id
                // and tenantUid alone.
                if (entity.getAuditId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getAuditId());
                }
                // sampleId is what the three per-sample cursor queries group and exclude by, and
                // what the list readers sort on. In SQLite an ascending sort puts NULL sampleIds
                // first.
                if (entity.getSampleId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, entity.getSampleId());
                }
                if (entity.getDesigncodeUid() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getDesigncodeUid());
                }
                if (entity.getDesigncode() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getDesigncode());
                }
                if (entity.getDefectCode() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getDefectCode());
                }
                // severity is stored as free text. The cursor queries compare it with the exact
                // texts MINOR, MAJOR and CRITICAL, so a row holding any other value is counted by
                // none of them, though countDefects and findDefect still match it by its own text.
                if (entity.getSeverity() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getSeverity());
                }
                if (entity.getCategory() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getCategory());
                }
                if (entity.getCategoryCode() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getCategoryCode());
                }
                if (entity.getImageUrl() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getImageUrl());
                }
                if (entity.getComments() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getComments());
                }
                // tenantId is numeric and tenantUid is text. Every query and the delete filter on
                // tenantUid only, never on tenantId.
                if (entity.getTenantId() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, entity.getTenantId());
                }
                // A null tenantUid is stored as NULL. Every query here compares tenantUid with =,
                // which is never true against NULL in SQL, so such a row is never returned or
                // deleted by these methods.
                if (entity.getTenantUid() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getTenantUid());
                }
                // Of the readers, only findDefect filters on defectTypeUid. The others return
                // defects of every type within their category.
                if (entity.getDefectTypeUid() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getDefectTypeUid());
                }
                // All readers except findDefects and observeDefects filter on
                // defectTypeCategoryUid. Those two return defects from every category of the
                // audit.
                if (entity.getDefectTypeCategoryUid() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getDefectTypeCategoryUid());
                }
                if (entity.getDefectTypeCategoryName() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getDefectTypeCategoryName());
                }
                if (entity.getDefectTypeName() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.getDefectTypeName());
                }
                // highlight is a three-state Boolean: true is stored as 1, false as 0, and null
                // stays NULL. A reader can therefore tell an unset flag from false, and the
                // readers turn any nonzero value back into true.
                final Integer _tmp;
                if (entity.getHighlight() == null) {
                    _tmp = null;
                } else {
                    _tmp = entity.getHighlight() ? 1 : 0;
                }
                if (_tmp == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindLong(18, _tmp);
                }
                // count is a primitive int, so it has no null branch and is always stored as a
                // number. countDefects adds this column up across matching rows.
                statement.bindLong(19, entity.getCount());
                if (entity.getUuid() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, entity.getUuid());
                }
                if (entity.getParentTenantUid() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, entity.getParentTenantUid());
                }
                // deleted is a nullable Integer that only insert() writes here. markDeleted
                // removes the whole row and does not change this column.
                if (entity.getDeleted() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindLong(22, entity.getDeleted());
                }
                // createdTime and modifiedTime are Long values stored as plain integers. No
                // conversion or time zone handling happens on either the write or the read side.
                if (entity.getCreatedTime() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindLong(23, entity.getCreatedTime());
                }
                if (entity.getModifiedTime() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindLong(24, entity.getModifiedTime());
                }
                if (entity.getCreatedBy() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, entity.getCreatedBy());
                }
                if (entity.getModifiedBy() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, entity.getModifiedBy());
                }
                // the message map list is stored as a JSON string
                final String _tmp_1 = new Gson().toJson(entity.getMessengerRequestResponseMap());
                // Always bound as a string and never NULL. Gson writes a null list as the text
                // null, so the column holds that word rather than SQL NULL, and the readers pass
                // it to the converter as it is.
                statement.bindString(27, _tmp_1);
                // isMessageUnRead is a primitive boolean, stored as 1 or 0 with no null case. The
                // readers turn any nonzero value back into true.
                final int _tmp_2 = entity.isMessageUnRead() ? 1 : 0;
                statement.bindLong(28, _tmp_2);
                // viewStatus and weightage are nullable Integers that bindLong widens to long. The
                // readers get them back with getInt.
                if (entity.getViewStatus() == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindLong(29, entity.getViewStatus());
                }
                // weightage is the thirtieth and last placeholder. A new column needs a new bind
                // index here, plus a matching name and question mark in createQuery() and a read
                // step in each of the four mapping readers.
                if (entity.getWeightage() == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindLong(30, entity.getWeightage());
                }
            }

            @Override
            public String createQuery() {
                // The column order fixes the bind indexes above, from id at 1 to weightage at 30,
                // and the thirty question marks must stay equal in number to the thirty names.
                // With OR REPLACE, an incoming row that breaks a uniqueness constraint of the
                // table replaces the stored row instead of failing the insert.
                return "INSERT OR REPLACE INTO `Defect` (`id`,`auditId`,`sampleId`,`designcodeUid`,`designcode`,`defectCode`,`severity`,`category`,`categoryCode`,`imageUrl`,`comments`,`tenantId`,`tenantUid`,`defectTypeUid`,`defectTypeCategoryUid`,`defectTypeCategoryName`,`defectTypeName`,`highlight`,`count`,`uuid`,`parentTenantUid`,`deleted`,`createdTime`,`modifiedTime`,`createdBy`,`modifiedBy`,`messengerRequestResponseMap`,`isMessageUnRead`,`viewStatus`,`weightage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Removes a matching row outright rather than flagging it. The two placeholders
                // are bound in markDeleted as id first and tenantUid second, and a row must match
                // both to be deleted.
                return "DELETE  FROM Defect WHERE id = ? and tenantUid=?";
            }
        };
    }

    @Override
    public void insert(Defect defect) {
        // Both checks run before the transaction opens. A call from the main thread or from inside
        // a suspending transaction therefore throws without leaving a transaction begun.
        database.assertNotSuspendingTransaction();
        database.assertNotMainThread();
        // beginTransaction sits before the try block, so if beginning fails, the finally block
        // never calls endTransaction on a transaction that was never opened.
        database.beginTransaction();
        try {
            // Binds the Defect through bind() and runs the INSERT OR REPLACE. This form returns
            // nothing, so the caller never sees the row id that the insert produced.
            insertAdapter.insert(defect);
            // Reached only if the statement ran without throwing. On an exception the finally
            // block still runs endTransaction(), but setTransactionSuccessful() is skipped.
            database.setTransactionSuccessful();
        } finally {
            // Ends the transaction on both paths. It commits if setTransactionSuccessful() was
            // reached and rolls back otherwise, so a failed insert leaves the table as it was.
            database.endTransaction();
        }
    }

    /**
     * Deletes the row whose id and tenantUid both match. The number of rows removed, which
     * executeUpdateDelete() returns, is dropped, so the caller cannot tell a match from no match.
     */
    @Override
    public void markDeleted(long defectId, String tenantUid) {
        database.assertNotSuspendingTransaction();
        // acquire() hands this call the shared compiled DELETE. Until release() in the finally
        // block, the statement belongs to this call, and its bindings are replaced by each new
        // call.
        final SupportSQLiteStatement _stmt = deleteStatement.acquire();
        // defectId goes to placeholder 1 and tenantUid to placeholder 2, following their order in
        // the DELETE text. A null tenantUid binds NULL, which matches no row.
        _stmt.bindLong(1, defectId);
        if (tenantUid == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, tenantUid);
        }
        database.assertNotMainThread();
        // The delete runs in its own transaction. It commits only if executeUpdateDelete() returns
        // without throwing, and endTransaction in finally rolls it back otherwise.
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // hand the shared statement back so it can be reused
            deleteStatement.release(_stmt);
        }
    }

    /**
     * Returns one cursor row for each sample that has a MINOR defect in this audit, category and
     * tenant and no MAJOR or CRITICAL defect. For example, if sample 1 has MINOR and MAJOR, sample
     * 2 only MINOR, and sample 3 CRITICAL, only sample 2 yields a row, (1, MINOR). The caller must
     * close the cursor.
     */
    @Override
    public Cursor findDefectsCursor(String auditId, String defectTypeCategoryUid,
            String tenantUid) {
        // GROUP BY sampleId, severity gives each sample its own group, so COUNT(distinct sampleId)
        // is 1 per row and the number of rows is the number of samples. If any MAJOR or CRITICAL
        // row in scope has a NULL sampleId, NOT IN can never be true and the cursor comes back
        // empty.
        final String _sql = "SELECT  COUNT(distinct sampleId), severity FROM Defect WHERE auditId = ? and defectTypeCategoryUid = ? and severity = 'MINOR' and tenantUid=? and  sampleId not in (SELECT distinct sampleId FROM Defect WHERE auditId = ? and defectTypeCategoryUid = ? and tenantUid=? and severity  in('MAJOR', 'CRITICAL')) GROUP BY sampleId, severity";
        // 6 is the number of question marks across both halves of the SQL. RoomSQLiteQuery.acquire
        // takes a pooled query object sized to hold that many bindings.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
        int _argIndex = 1;
        _statement.bindString(_argIndex, auditId);
        _argIndex = 2;
        _statement.bindString(_argIndex, defectTypeCategoryUid);
        _argIndex = 3;
        if (tenantUid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, tenantUid);
        }
        // Arguments 4 to 6 feed the subquery and must repeat 1 to 3 in the same order. Changing
        // one filter means changing both halves and the count passed to RoomSQLiteQuery.acquire.
        _argIndex = 4;
        // The second set of bindings restates auditId and defectTypeCategoryUid for the subquery,
        // so the exclusion only looks at MAJOR and CRITICAL rows of the same audit and category.
        _statement.bindString(_argIndex, auditId);
        _argIndex = 5;
        _statement.bindString(_argIndex, defectTypeCategoryUid);
        _argIndex = 6;
        if (tenantUid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, tenantUid);
        }
        // Returns the open cursor as it is. Nothing in this method closes it, so closing it is up
        // to the caller, and the cursor's columns are the count at position 0 and severity at
        // position 1.
        final Cursor _result = database.query(_statement, null);
        return _result;
    }

    /**
     * Returns one row, (1, CRITICAL), for each sample with at least one CRITICAL defect in the
     * given audit, category and tenant. Like the other cursor methods, it gives one row per sample
     * and no defect ids, and the caller closes the cursor.
     */
    @Override
    public Cursor queryDefectIdsCursor(String auditId, String defectTypeCategoryUid,
            String tenantUid) {
        // No subquery is needed here. The MINOR query excludes samples that also have MAJOR or
        // CRITICAL, and the MAJOR query excludes samples with CRITICAL, but nothing ranks above
        // CRITICAL. Together the three cursor methods place each sample under at most one
        // severity, its worst.
        final String _sql = "SELECT  COUNT(distinct sampleId), severity FROM Defect WHERE auditId = ? and defectTypeCategoryUid = ? and severity = 'CRITICAL' and tenantUid=? GROUP BY sampleId, severity";
        // Three placeholders here, against six in the two queries that repeat their filters in a
        // subquery.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindString(_argIndex, auditId);
        _argIndex = 2;
        _statement.bindString(_argIndex, defectTypeCategoryUid);
        _argIndex = 3;
        if (tenantUid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, tenantUid);
        }
        // The cursor is handed back open, and the caller reads the count at position 0 and
        // severity at position 1, then closes it.
        final Cursor _result = database.query(_statement, null);
        return _result;
    }

    /**
     * Returns one row, (1, MAJOR), for each sample that has a MAJOR defect but no CRITICAL one in
     * the given audit, category and tenant. With sample 1 having MAJOR and CRITICAL, sample 2
     * MAJOR and MINOR, and sample 3 only MINOR, only sample 2 appears.
     */
    @Override
    public Cursor queryDefectsRaw(String auditId, String defectTypeCategoryUid, String tenantUid) {
        // The in list holds the single value CRITICAL, so it acts as severity = 'CRITICAL'. The
        // subquery repeats the same three filters, so only CRITICAL rows of this audit, category
        // and tenant can exclude a sample.
        final String _sql = "SELECT  COUNT(distinct sampleId), severity FROM Defect WHERE auditId = ? and defectTypeCategoryUid = ? and severity = 'MAJOR' and tenantUid=? and sampleId not in (SELECT distinct  sampleId FROM Defect WHERE auditId = ? and defectTypeCategoryUid = ? and tenantUid=?  and severity in('CRITICAL')) GROUP BY sampleId, severity";
        // Six placeholders, three for the outer filters and three for the subquery, bound in the
        // order they appear in the text.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
        int _argIndex = 1;
        _statement.bindString(_argIndex, auditId);
        _argIndex = 2;
        _statement.bindString(_argIndex, defectTypeCategoryUid);
        _argIndex = 3;
        if (tenantUid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, tenantUid);
        }
        // Placeholders 4 to 6 bind the subquery's copies of auditId, defectTypeCategoryUid and
        // tenantUid. A null tenantUid makes both halves match nothing, and the cursor is then
        // empty.
        _argIndex = 4;
        _statement.bindString(_argIndex, auditId);
        _argIndex = 5;
        _statement.bindString(_argIndex, defectTypeCategoryUid);
        _argIndex = 6;
        if (tenantUid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, tenantUid);
        }
        // The cursor stays open after return, and closing it is up to the caller.
        final Cursor _result = database.query(_statement, null);
        return _result;
    }

    /**
     * All defects of one audit, category and tenant, ordered by sampleId ascending. The callable
     * rebuilds the whole list from a fresh cursor each time it is called. "Defect" is the only
     * table named to RxRoom.createFlowable.
     */
    @Override
    public io.reactivex.Flowable<List<Defect>> observeDefectList(String auditId, String defectTypeCategoryUid,
            String tenantUid) {
        // Uses the same three filters as the cursor methods but returns every column of every
        // matching row. Callers therefore get each defect in full, possibly several per sample,
        // instead of one summary row per sample.
        final String _sql = "SELECT * FROM Defect WHERE auditId = ? and defectTypeCategoryUid = ? and tenantUid=? order by sampleId ASC";
        // The arguments are bound once here, before the Flowable exists. Every later re-run of the
        // query reuses these bound values, so a new filter needs a new call and a new Flowable.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindString(_argIndex, auditId);
        _argIndex = 2;
        _statement.bindString(_argIndex, defectTypeCategoryUid);
        _argIndex = 3;
        if (tenantUid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, tenantUid);
        }
        // false means the query is not run inside a transaction. Room watches the Defect table and
        // calls the callable again after a write to it is committed, so insert() and markDeleted()
        // here each lead to a fresh list being emitted.
        return RxRoom.createFlowable(database, false, new String[] {"Defect"}, new Callable<List<Defect>>() {
            @Override
            public List<Defect> call() throws Exception {
                // false turns off copying the cursor into memory first, and no cancellation signal
                // is passed. The cursor is closed in finally once mapping ends.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column positions are looked up by name once per run, not once per row.
                    // getColumnIndexOrThrow throws if a column is absent, so a renamed or dropped
                    // column fails here before any row is read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfAuditId = CursorUtil.getColumnIndexOrThrow(_cursor, "auditId");
                    final int _cursorIndexOfSampleId = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleId");
                    final int _cursorIndexOfDesigncodeUid = CursorUtil.getColumnIndexOrThrow(_cursor, "designcodeUid");
                    final int _cursorIndexOfDesigncode = CursorUtil.getColumnIndexOrThrow(_cursor, "designcode");
                    final int _cursorIndexOfDefectCode = CursorUtil.getColumnIndexOrThrow(_cursor, "defectCode");
                    final int _cursorIndexOfSeverity = CursorUtil.getColumnIndexOrThrow(_cursor, "severity");
                    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                    final int _cursorIndexOfCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryCode");
                    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
                    final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
                    final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
                    final int _cursorIndexOfTenantUid = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantUid");
                    final int _cursorIndexOfDefectTypeUid = CursorUtil.getColumnIndexOrThrow(_cursor, "defectTypeUid");
                    final int _cursorIndexOfDefectTypeCategoryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "defectTypeCategoryUid");
                    final int _cursorIndexOfDefectTypeCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "defectTypeCategoryName");
                    final int _cursorIndexOfDefectTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "defectTypeName");
                    final int _cursorIndexOfHighlight = CursorUtil.getColumnIndexOrThrow(_cursor, "highlight");
                    final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
                    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                    final int _cursorIndexOfParentTenantUid = CursorUtil.getColumnIndexOrThrow(_cursor, "parentTenantUid");
                    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
                    final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
                    final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
                    final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
                    final int _cursorIndexOfModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedBy");
                    final int _cursorIndexOfMessengerRequestResponseMap = CursorUtil.getColumnIndexOrThrow(_cursor, "messengerRequestResponseMap");
                    final int _cursorIndexOfIsMessageUnRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isMessageUnRead");
                    final int _cursorIndexOfViewStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "viewStatus");
                    final int _cursorIndexOfWeightage = CursorUtil.getColumnIndexOrThrow(_cursor, "weightage");
                    // The list is presized to the cursor's row count. With no matching rows, the
                    // loop never runs and an empty list, never null, is emitted.
                    final List<Defect> _result = new ArrayList<Defect>(_cursor.getCount());
                    // Each row becomes a new Defect, and the rows are added in cursor order, which
                    // is ascending sampleId.
                    while (_cursor.moveToNext()) {
                        final Defect _item;
                        final Long _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                        }
                        _item = new Defect();
                        _item.setId(_tmpId);
                        final String _tmpAuditId;
                        if (_cursor.isNull(_cursorIndexOfAuditId)) {
                            _tmpAuditId = null;
                        } else {
                            _tmpAuditId = _cursor.getString(_cursorIndexOfAuditId);
                        }
                        _item.setAuditId(_tmpAuditId);
                        final Long _tmpSampleId;
                        if (_cursor.isNull(_cursorIndexOfSampleId)) {
                            _tmpSampleId = null;
                        } else {
                            _tmpSampleId = _cursor.getLong(_cursorIndexOfSampleId);
                        }
                        _item.setSampleId(_tmpSampleId);
                        final String _tmpDesigncodeUid;
                        if (_cursor.isNull(_cursorIndexOfDesigncodeUid)) {
                            _tmpDesigncodeUid = null;
                        } else {
                            _tmpDesigncodeUid = _cursor.getString(_cursorIndexOfDesigncodeUid);
                        }
                        _item.setDesigncodeUid(_tmpDesigncodeUid);
                        final String _tmpDesigncode;
                        if (_cursor.isNull(_cursorIndexOfDesigncode)) {
                            _tmpDesigncode = null;
                        } else {
                            _tmpDesigncode = _cursor.getString(_cursorIndexOfDesigncode);
                        }
                        _item.setDesigncode(_tmpDesigncode);
                        final String _tmpDefectCode;
                        if (_cursor.isNull(_cursorIndexOfDefectCode)) {
                            _tmpDefectCode = null;
                        } else {
                            _tmpDefectCode = _cursor.getString(_cursorIndexOfDefectCode);
                        }
                        _item.setDefectCode(_tmpDefectCode);
                        final String _tmpSeverity;
                        if (_cursor.isNull(_cursorIndexOfSeverity)) {
                            _tmpSeverity = null;
                        } else {
                            _tmpSeverity = _cursor.getString(_cursorIndexOfSeverity);
                        }
                        _item.setSeverity(_tmpSeverity);
                        final String _tmpCategory;
                        if (_cursor.isNull(_cursorIndexOfCategory)) {
                            _tmpCategory = null;
                        } else {
                            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                        }
                        _item.setCategory(_tmpCategory);
                        final String _tmpCategoryCode;
                        if (_cursor.isNull(_cursorIndexOfCategoryCode)) {
                            _tmpCategoryCode = null;
                        } else {
                            _tmpCategoryCode = _cursor.getString(_cursorIndexOfCategoryCode);
                        }
                        _item.setCategoryCode(_tmpCategoryCode);
                        final String _tmpImageUrl;
                        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                            _tmpImageUrl = null;
                        } else {
                            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                        }
                        _item.setImageUrl(_tmpImageUrl);
                        final String _tmpComments;
                        if (_cursor.isNull(_cursorIndexOfComments)) {
                            _tmpComments = null;
                        } else {
                            _tmpComments = _cursor.getString(_cursorIndexOfComments);
                        }
                        _item.setComments(_tmpComments);
                        final Long _tmpTenantId;
                        if (_cursor.isNull(_cursorIndexOfTenantId)) {
                            _tmpTenantId = null;
                        } else {
                            _tmpTenantId = _cursor.getLong(_cursorIndexOfTenantId);
                        }
                        _item.setTenantId(_tmpTenantId);
                        final String _tmpTenantUid;
                        if (_cursor.isNull(_cursorIndexOfTenantUid)) {
                            _tmpTenantUid = null;
                        } else {
                            _tmpTenantUid = _cursor.getString(_cursorIndexOfTenantUid);
                        }
                        _item.setTenantUid(_tmpTenantUid);
                        final String _tmpDefectTypeUid;
                        if (_cursor.isNull(_cursorIndexOfDefectTypeUid)) {
                            _tmpDefectTypeUid = null;
                        } else {
                            _tmpDefectTypeUid = _cursor.getString(_cursorIndexOfDefectTypeUid);
                        }
                        _item.setDefectTypeUid(_tmpDefectTypeUid);
                        final String _tmpDefectTypeCategoryUid;
                        if (_cursor.isNull(_cursorIndexOfDefectTypeCategoryUid)) {
                            _tmpDefectTypeCategoryUid = null;
                        } else {
                            _tmpDefectTypeCategoryUid = _cursor.getString(_cursorIndexOfDefectTypeCategoryUid);
                        }
                        _item.setDefectTypeCategoryUid(_tmpDefectTypeCategoryUid);
                        final String _tmpDefectTypeCategoryName;
                        if (_cursor.isNull(_cursorIndexOfDefectTypeCategoryName)) {
                            _tmpDefectTypeCategoryName = null;
                        } else {
                            _tmpDefectTypeCategoryName = _cursor.getString(_cursorIndexOfDefectTypeCategoryName);
                        }
                        _item.setDefectTypeCategoryName(_tmpDefectTypeCategoryName);
                        final String _tmpDefectTypeName;
                        if (_cursor.isNull(_cursorIndexOfDefectTypeName)) {
                            _tmpDefectTypeName = null;
                        } else {
                            _tmpDefectTypeName = _cursor.getString(_cursorIndexOfDefectTypeName);
                        }
                        _item.setDefectTypeName(_tmpDefectTypeName);
                        final Boolean _tmpHighlight;
                        final Integer _tmp;
                        // NULL stays null. Any nonzero integer reads as true, so a stored 2 comes
                        // back as true and would be written back by bind() as 1.
                        if (_cursor.isNull(_cursorIndexOfHighlight)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfHighlight);
                        }
                        if (_tmp == null) {
                            _tmpHighlight = null;
                        } else {
                            _tmpHighlight = _tmp != 0;
                        }
                        _item.setHighlight(_tmpHighlight);
                        final int _tmpCount;
                        // count and isMessageUnRead are read without an isNull check because the
                        // entity holds them as primitives and has no null to set.
                        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                        _item.setCount(_tmpCount);
                        final String _tmpUuid;
                        if (_cursor.isNull(_cursorIndexOfUuid)) {
                            _tmpUuid = null;
                        } else {
                            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                        }
                        _item.setUuid(_tmpUuid);
                        final String _tmpParentTenantUid;
                        if (_cursor.isNull(_cursorIndexOfParentTenantUid)) {
                            _tmpParentTenantUid = null;
                        } else {
                            _tmpParentTenantUid = _cursor.getString(_cursorIndexOfParentTenantUid);
                        }
                        _item.setParentTenantUid(_tmpParentTenantUid);
                        final Integer _tmpDeleted;
                        if (_cursor.isNull(_cursorIndexOfDeleted)) {
                            _tmpDeleted = null;
                        } else {
                            _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
                        }
                        _item.setDeleted(_tmpDeleted);
                        final Long _tmpCreatedTime;
                        if (_cursor.isNull(_cursorIndexOfCreatedTime)) {
                            _tmpCreatedTime = null;
                        } else {
                            _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
                        }
                        _item.setCreatedTime(_tmpCreatedTime);
                        final Long _tmpModifiedTime;
                        if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
                            _tmpModifiedTime = null;
                        } else {
                            _tmpModifiedTime = _cursor.getLong(_cursorIndexOfModifiedTime);
                        }
                        _item.setModifiedTime(_tmpModifiedTime);
                        final String _tmpCreatedBy;
                        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
                            _tmpCreatedBy = null;
                        } else {
                            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
                        }
                        _item.setCreatedBy(_tmpCreatedBy);
                        final String _tmpModifiedBy;
                        if (_cursor.isNull(_cursorIndexOfModifiedBy)) {
                            _tmpModifiedBy = null;
                        } else {
                            _tmpModifiedBy = _cursor.getString(_cursorIndexOfModifiedBy);
                        }
                        _item.setModifiedBy(_tmpModifiedBy);
                        final String _tmp_1;
                        // The raw JSON text, or null when the column is NULL, is passed to the
                        // converter. Because bind() always writes a string, rows written by this
                        // class reach the converter as text, possibly the word null.
                        if (_cursor.isNull(_cursorIndexOfMessengerRequestResponseMap)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfMessengerRequestResponseMap);
                        }
                        final List<MessengerRequestResponseMap> _tmpMessengerRequestResponseMap;
                        // Parsing goes through the one converter field shared by all four readers,
                        // the reverse of the Gson write in bind(). A change to the JSON shape has
                        // to be made on both sides.
                        _tmpMessengerRequestResponseMap = converter.parseMessengerRequestResponseMaps(_tmp_1);
                        _item.setMessengerRequestResponseMap(_tmpMessengerRequestResponseMap);
                        final boolean _tmpIsMessageUnRead;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsMessageUnRead);
                        _tmpIsMessageUnRead = _tmp_2 != 0;
                        _item.setMessageUnRead(_tmpIsMessageUnRead);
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
                        // Each built Defect is a new object, so changing an item in one emitted
                        // list does not affect the table or any later emission.
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even if mapping throws. The bound query
                    // object is kept, because the next table change runs it again.
                    _cursor.close();
                }
            }

            // The query object must stay bound for as long as the Flowable lives, since each table
            // change re-runs the callable on it. It is handed back only when the garbage collector
            // finalizes the callable object.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Synchronous read of every defect of one audit and tenant, across all categories, ordered by
     * sampleId. It blocks the calling thread until the whole list is built and returns an empty
     * list when nothing matches.
     */
    @Override
    public List<Defect> findDefects(String auditId, String tenantUid) {
        // Only two filters here, with no category or severity, so this is the widest list reader
        // in the class.
        final String _sql = "SELECT * FROM Defect WHERE auditId = ? and tenantUid=? order by sampleId ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindString(_argIndex, auditId);
        _argIndex = 2;
        if (tenantUid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, tenantUid);
        }
        // Checked before the cursor opens, so a call from inside a suspending transaction fails
        // before any row is read.
        database.assertNotSuspendingTransaction();
        // The query runs once and the cursor is mapped right away. Unlike observeDefectList, no
        // later changes are delivered.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAuditId = CursorUtil.getColumnIndexOrThrow(_cursor, "auditId");
            final int _cursorIndexOfSampleId = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleId");
            final int _cursorIndexOfDesigncodeUid = CursorUtil.getColumnIndexOrThrow(_cursor, "designcodeUid");
            final int _cursorIndexOfDesigncode = CursorUtil.getColumnIndexOrThrow(_cursor, "designcode");
            final int _cursorIndexOfDefectCode = CursorUtil.getColumnIndexOrThrow(_cursor, "defectCode");
            final int _cursorIndexOfSeverity = CursorUtil.getColumnIndexOrThrow(_cursor, "severity");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            final int _cursorIndexOfCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryCode");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
            final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
            final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
            final int _cursorIndexOfTenantUid = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantUid");
            final int _cursorIndexOfDefectTypeUid = CursorUtil.getColumnIndexOrThrow(_cursor, "defectTypeUid");
            final int _cursorIndexOfDefectTypeCategoryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "defectTypeCategoryUid");
            final int _cursorIndexOfDefectTypeCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "defectTypeCategoryName");
            final int _cursorIndexOfDefectTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "defectTypeName");
            final int _cursorIndexOfHighlight = CursorUtil.getColumnIndexOrThrow(_cursor, "highlight");
            final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfParentTenantUid = CursorUtil.getColumnIndexOrThrow(_cursor, "parentTenantUid");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
            final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
            final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
            final int _cursorIndexOfModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedBy");
            final int _cursorIndexOfMessengerRequestResponseMap = CursorUtil.getColumnIndexOrThrow(_cursor, "messengerRequestResponseMap");
            final int _cursorIndexOfIsMessageUnRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isMessageUnRead");
            final int _cursorIndexOfViewStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "viewStatus");
            final int _cursorIndexOfWeightage = CursorUtil.getColumnIndexOrThrow(_cursor, "weightage");
            // Rows come in sampleId order. Rows that share a sampleId have no defined order among
            // themselves, because the SQL orders by that column alone.
            final List<Defect> _result = new ArrayList<Defect>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Defect _item;
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                // Each Defect is created empty and filled by setters one column at a time. Only
                // the name-to-index pairing above decides which value lands in which field.
                _item = new Defect();
                _item.setId(_tmpId);
                final String _tmpAuditId;
                if (_cursor.isNull(_cursorIndexOfAuditId)) {
                    _tmpAuditId = null;
                } else {
                    _tmpAuditId = _cursor.getString(_cursorIndexOfAuditId);
                }
                _item.setAuditId(_tmpAuditId);
                final Long _tmpSampleId;
                if (_cursor.isNull(_cursorIndexOfSampleId)) {
                    _tmpSampleId = null;
                } else {
                    _tmpSampleId = _cursor.getLong(_cursorIndexOfSampleId);
                }
                _item.setSampleId(_tmpSampleId);
                final String _tmpDesigncodeUid;
                if (_cursor.isNull(_cursorIndexOfDesigncodeUid)) {
                    _tmpDesigncodeUid = null;
                } else {
                    _tmpDesigncodeUid = _cursor.getString(_cursorIndexOfDesigncodeUid);
                }
                _item.setDesigncodeUid(_tmpDesigncodeUid);
                final String _tmpDesigncode;
                if (_cursor.isNull(_cursorIndexOfDesigncode)) {
                    _tmpDesigncode = null;
                } else {
                    _tmpDesigncode = _cursor.getString(_cursorIndexOfDesigncode);
                }
                _item.setDesigncode(_tmpDesigncode);
                final String _tmpDefectCode;
                if (_cursor.isNull(_cursorIndexOfDefectCode)) {
                    _tmpDefectCode = null;
                } else {
                    _tmpDefectCode = _cursor.getString(_cursorIndexOfDefectCode);
                }
                _item.setDefectCode(_tmpDefectCode);
                final String _tmpSeverity;
                if (_cursor.isNull(_cursorIndexOfSeverity)) {
                    _tmpSeverity = null;
                } else {
                    _tmpSeverity = _cursor.getString(_cursorIndexOfSeverity);
                }
                _item.setSeverity(_tmpSeverity);
                final String _tmpCategory;
                if (_cursor.isNull(_cursorIndexOfCategory)) {
                    _tmpCategory = null;
                } else {
                    _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                }
                _item.setCategory(_tmpCategory);
                final String _tmpCategoryCode;
                if (_cursor.isNull(_cursorIndexOfCategoryCode)) {
                    _tmpCategoryCode = null;
                } else {
                    _tmpCategoryCode = _cursor.getString(_cursorIndexOfCategoryCode);
                }
                _item.setCategoryCode(_tmpCategoryCode);
                final String _tmpImageUrl;
                if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                    _tmpImageUrl = null;
                } else {
                    _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                }
                _item.setImageUrl(_tmpImageUrl);
                final String _tmpComments;
                if (_cursor.isNull(_cursorIndexOfComments)) {
                    _tmpComments = null;
                } else {
                    _tmpComments = _cursor.getString(_cursorIndexOfComments);
                }
                _item.setComments(_tmpComments);
                final Long _tmpTenantId;
                if (_cursor.isNull(_cursorIndexOfTenantId)) {
                    _tmpTenantId = null;
                } else {
                    _tmpTenantId = _cursor.getLong(_cursorIndexOfTenantId);
                }
                _item.setTenantId(_tmpTenantId);
                final String _tmpTenantUid;
                if (_cursor.isNull(_cursorIndexOfTenantUid)) {
                    _tmpTenantUid = null;
                } else {
                    _tmpTenantUid = _cursor.getString(_cursorIndexOfTenantUid);
                }
                _item.setTenantUid(_tmpTenantUid);
                final String _tmpDefectTypeUid;
                if (_cursor.isNull(_cursorIndexOfDefectTypeUid)) {
                    _tmpDefectTypeUid = null;
                } else {
                    _tmpDefectTypeUid = _cursor.getString(_cursorIndexOfDefectTypeUid);
                }
                _item.setDefectTypeUid(_tmpDefectTypeUid);
                final String _tmpDefectTypeCategoryUid;
                if (_cursor.isNull(_cursorIndexOfDefectTypeCategoryUid)) {
                    _tmpDefectTypeCategoryUid = null;
                } else {
                    _tmpDefectTypeCategoryUid = _cursor.getString(_cursorIndexOfDefectTypeCategoryUid);
                }
                _item.setDefectTypeCategoryUid(_tmpDefectTypeCategoryUid);
                final String _tmpDefectTypeCategoryName;
                if (_cursor.isNull(_cursorIndexOfDefectTypeCategoryName)) {
                    _tmpDefectTypeCategoryName = null;
                } else {
                    _tmpDefectTypeCategoryName = _cursor.getString(_cursorIndexOfDefectTypeCategoryName);
                }
                _item.setDefectTypeCategoryName(_tmpDefectTypeCategoryName);
                final String _tmpDefectTypeName;
                if (_cursor.isNull(_cursorIndexOfDefectTypeName)) {
                    _tmpDefectTypeName = null;
                } else {
                    _tmpDefectTypeName = _cursor.getString(_cursorIndexOfDefectTypeName);
                }
                _item.setDefectTypeName(_tmpDefectTypeName);
                final Boolean _tmpHighlight;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfHighlight)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfHighlight);
                }
                if (_tmp == null) {
                    _tmpHighlight = null;
                } else {
                    _tmpHighlight = _tmp != 0;
                }
                _item.setHighlight(_tmpHighlight);
                final int _tmpCount;
                _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                _item.setCount(_tmpCount);
                final String _tmpUuid;
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                    _tmpUuid = null;
                } else {
                    _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                }
                _item.setUuid(_tmpUuid);
                final String _tmpParentTenantUid;
                if (_cursor.isNull(_cursorIndexOfParentTenantUid)) {
                    _tmpParentTenantUid = null;
                } else {
                    _tmpParentTenantUid = _cursor.getString(_cursorIndexOfParentTenantUid);
                }
                _item.setParentTenantUid(_tmpParentTenantUid);
                final Integer _tmpDeleted;
                if (_cursor.isNull(_cursorIndexOfDeleted)) {
                    _tmpDeleted = null;
                } else {
                    _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
                }
                _item.setDeleted(_tmpDeleted);
                final Long _tmpCreatedTime;
                if (_cursor.isNull(_cursorIndexOfCreatedTime)) {
                    _tmpCreatedTime = null;
                } else {
                    _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
                }
                _item.setCreatedTime(_tmpCreatedTime);
                final Long _tmpModifiedTime;
                if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
                    _tmpModifiedTime = null;
                } else {
                    _tmpModifiedTime = _cursor.getLong(_cursorIndexOfModifiedTime);
                }
                _item.setModifiedTime(_tmpModifiedTime);
                final String _tmpCreatedBy;
                if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
                    _tmpCreatedBy = null;
                } else {
                    _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
                }
                _item.setCreatedBy(_tmpCreatedBy);
                final String _tmpModifiedBy;
                if (_cursor.isNull(_cursorIndexOfModifiedBy)) {
                    _tmpModifiedBy = null;
                } else {
                    _tmpModifiedBy = _cursor.getString(_cursorIndexOfModifiedBy);
                }
                _item.setModifiedBy(_tmpModifiedBy);
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfMessengerRequestResponseMap)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfMessengerRequestResponseMap);
                }
                final List<MessengerRequestResponseMap> _tmpMessengerRequestResponseMap;
                // The stored JSON is parsed once per row. A row written by bind() with a null list
                // is stored as the text null, and the converter decides what comes back from that.
                _tmpMessengerRequestResponseMap = converter.parseMessengerRequestResponseMaps(_tmp_1);
                _item.setMessengerRequestResponseMap(_tmpMessengerRequestResponseMap);
                final boolean _tmpIsMessageUnRead;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsMessageUnRead);
                _tmpIsMessageUnRead = _tmp_2 != 0;
                _item.setMessageUnRead(_tmpIsMessageUnRead);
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
                _result.add(_item);
            }
            // The list is complete by this point, and the cursor is closed in finally whether or
            // not mapping threw.
            return _result;
        } finally {
            // Unlike the Flowable and Single readers, this method releases the query object right
            // after use, since nothing runs it again.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Adds up the count column over the defects that match audit, category, severity and tenant.
     * For example, matching rows with counts 2, 5 and 1 give 8.
     */
    @Override
    public int countDefects(String auditId, String defectTypeCategoryUid, String severity,
            String tenantUid) {
        // SUM without GROUP BY always yields exactly one row, even when no defect matches, and in
        // that case the sum is NULL rather than 0.
        final String _sql = "SELECT  SUM(count) as cnt FROM Defect WHERE auditId = ? and defectTypeCategoryUid = ? and severity = ? and tenantUid=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        _statement.bindString(_argIndex, auditId);
        _argIndex = 2;
        _statement.bindString(_argIndex, defectTypeCategoryUid);
        _argIndex = 3;
        // severity is bound as given and matched by equality, so it must be stored with exactly
        // the same text to be counted.
        _statement.bindString(_argIndex, severity);
        _argIndex = 4;
        if (tenantUid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, tenantUid);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _result;
            // The single selected column is read by position 0. The else branch covers a cursor
            // that has no row at all.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                // 0 is returned when the cursor has no row, so the caller cannot tell "no rows"
                // from a sum of zero.
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Looks up one defect by audit, category, defect type, severity and tenant, and returns null
     * when nothing matches. If several rows match, the first one the cursor yields wins, and
     * without ORDER BY which row that is is not defined.
     */
    @Override
    public Defect findDefect(String auditId, String defectTypeCategoryUid, String defectTypeUid,
            String severity, String tenantUid) {
        // Five placeholders, with defectTypeUid and severity added to the filters the cursor
        // methods use.
        final String _sql = "SELECT * FROM Defect WHERE auditId = ? and defectTypeCategoryUid = ? and defectTypeUid=? and severity=? and tenantUid=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
        int _argIndex = 1;
        _statement.bindString(_argIndex, auditId);
        _argIndex = 2;
        _statement.bindString(_argIndex, defectTypeCategoryUid);
        _argIndex = 3;
        _statement.bindString(_argIndex, defectTypeUid);
        _argIndex = 4;
        _statement.bindString(_argIndex, severity);
        _argIndex = 5;
        if (tenantUid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, tenantUid);
        }
        database.assertNotSuspendingTransaction();
        // The full column set is resolved by name even though at most one row is mapped.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAuditId = CursorUtil.getColumnIndexOrThrow(_cursor, "auditId");
            final int _cursorIndexOfSampleId = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleId");
            final int _cursorIndexOfDesigncodeUid = CursorUtil.getColumnIndexOrThrow(_cursor, "designcodeUid");
            final int _cursorIndexOfDesigncode = CursorUtil.getColumnIndexOrThrow(_cursor, "designcode");
            final int _cursorIndexOfDefectCode = CursorUtil.getColumnIndexOrThrow(_cursor, "defectCode");
            final int _cursorIndexOfSeverity = CursorUtil.getColumnIndexOrThrow(_cursor, "severity");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            final int _cursorIndexOfCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryCode");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
            final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
            final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
            final int _cursorIndexOfTenantUid = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantUid");
            final int _cursorIndexOfDefectTypeUid = CursorUtil.getColumnIndexOrThrow(_cursor, "defectTypeUid");
            final int _cursorIndexOfDefectTypeCategoryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "defectTypeCategoryUid");
            final int _cursorIndexOfDefectTypeCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "defectTypeCategoryName");
            final int _cursorIndexOfDefectTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "defectTypeName");
            final int _cursorIndexOfHighlight = CursorUtil.getColumnIndexOrThrow(_cursor, "highlight");
            final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfParentTenantUid = CursorUtil.getColumnIndexOrThrow(_cursor, "parentTenantUid");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
            final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
            final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
            final int _cursorIndexOfModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedBy");
            final int _cursorIndexOfMessengerRequestResponseMap = CursorUtil.getColumnIndexOrThrow(_cursor, "messengerRequestResponseMap");
            final int _cursorIndexOfIsMessageUnRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isMessageUnRead");
            final int _cursorIndexOfViewStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "viewStatus");
            final int _cursorIndexOfWeightage = CursorUtil.getColumnIndexOrThrow(_cursor, "weightage");
            final Defect _result;
            // moveToFirst reads only the first row. Any further matches are left unread and go
            // away when the cursor closes.
            if (_cursor.moveToFirst()) {
                _result = new Defect();
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _result.setId(_tmpId);
                final String _tmpAuditId;
                if (_cursor.isNull(_cursorIndexOfAuditId)) {
                    _tmpAuditId = null;
                } else {
                    _tmpAuditId = _cursor.getString(_cursorIndexOfAuditId);
                }
                _result.setAuditId(_tmpAuditId);
                final Long _tmpSampleId;
                if (_cursor.isNull(_cursorIndexOfSampleId)) {
                    _tmpSampleId = null;
                } else {
                    _tmpSampleId = _cursor.getLong(_cursorIndexOfSampleId);
                }
                _result.setSampleId(_tmpSampleId);
                final String _tmpDesigncodeUid;
                if (_cursor.isNull(_cursorIndexOfDesigncodeUid)) {
                    _tmpDesigncodeUid = null;
                } else {
                    _tmpDesigncodeUid = _cursor.getString(_cursorIndexOfDesigncodeUid);
                }
                _result.setDesigncodeUid(_tmpDesigncodeUid);
                final String _tmpDesigncode;
                if (_cursor.isNull(_cursorIndexOfDesigncode)) {
                    _tmpDesigncode = null;
                } else {
                    _tmpDesigncode = _cursor.getString(_cursorIndexOfDesigncode);
                }
                _result.setDesigncode(_tmpDesigncode);
                final String _tmpDefectCode;
                if (_cursor.isNull(_cursorIndexOfDefectCode)) {
                    _tmpDefectCode = null;
                } else {
                    _tmpDefectCode = _cursor.getString(_cursorIndexOfDefectCode);
                }
                _result.setDefectCode(_tmpDefectCode);
                final String _tmpSeverity;
                if (_cursor.isNull(_cursorIndexOfSeverity)) {
                    _tmpSeverity = null;
                } else {
                    _tmpSeverity = _cursor.getString(_cursorIndexOfSeverity);
                }
                _result.setSeverity(_tmpSeverity);
                final String _tmpCategory;
                if (_cursor.isNull(_cursorIndexOfCategory)) {
                    _tmpCategory = null;
                } else {
                    _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                }
                _result.setCategory(_tmpCategory);
                final String _tmpCategoryCode;
                if (_cursor.isNull(_cursorIndexOfCategoryCode)) {
                    _tmpCategoryCode = null;
                } else {
                    _tmpCategoryCode = _cursor.getString(_cursorIndexOfCategoryCode);
                }
                _result.setCategoryCode(_tmpCategoryCode);
                final String _tmpImageUrl;
                if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                    _tmpImageUrl = null;
                } else {
                    _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                }
                _result.setImageUrl(_tmpImageUrl);
                final String _tmpComments;
                if (_cursor.isNull(_cursorIndexOfComments)) {
                    _tmpComments = null;
                } else {
                    _tmpComments = _cursor.getString(_cursorIndexOfComments);
                }
                _result.setComments(_tmpComments);
                final Long _tmpTenantId;
                if (_cursor.isNull(_cursorIndexOfTenantId)) {
                    _tmpTenantId = null;
                } else {
                    _tmpTenantId = _cursor.getLong(_cursorIndexOfTenantId);
                }
                _result.setTenantId(_tmpTenantId);
                final String _tmpTenantUid;
                if (_cursor.isNull(_cursorIndexOfTenantUid)) {
                    _tmpTenantUid = null;
                } else {
                    _tmpTenantUid = _cursor.getString(_cursorIndexOfTenantUid);
                }
                _result.setTenantUid(_tmpTenantUid);
                final String _tmpDefectTypeUid;
                if (_cursor.isNull(_cursorIndexOfDefectTypeUid)) {
                    _tmpDefectTypeUid = null;
                } else {
                    _tmpDefectTypeUid = _cursor.getString(_cursorIndexOfDefectTypeUid);
                }
                _result.setDefectTypeUid(_tmpDefectTypeUid);
                final String _tmpDefectTypeCategoryUid;
                if (_cursor.isNull(_cursorIndexOfDefectTypeCategoryUid)) {
                    _tmpDefectTypeCategoryUid = null;
                } else {
                    _tmpDefectTypeCategoryUid = _cursor.getString(_cursorIndexOfDefectTypeCategoryUid);
                }
                _result.setDefectTypeCategoryUid(_tmpDefectTypeCategoryUid);
                final String _tmpDefectTypeCategoryName;
                if (_cursor.isNull(_cursorIndexOfDefectTypeCategoryName)) {
                    _tmpDefectTypeCategoryName = null;
                } else {
                    _tmpDefectTypeCategoryName = _cursor.getString(_cursorIndexOfDefectTypeCategoryName);
                }
                _result.setDefectTypeCategoryName(_tmpDefectTypeCategoryName);
                final String _tmpDefectTypeName;
                if (_cursor.isNull(_cursorIndexOfDefectTypeName)) {
                    _tmpDefectTypeName = null;
                } else {
                    _tmpDefectTypeName = _cursor.getString(_cursorIndexOfDefectTypeName);
                }
                _result.setDefectTypeName(_tmpDefectTypeName);
                final Boolean _tmpHighlight;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfHighlight)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfHighlight);
                }
                if (_tmp == null) {
                    _tmpHighlight = null;
                } else {
                    _tmpHighlight = _tmp != 0;
                }
                _result.setHighlight(_tmpHighlight);
                final int _tmpCount;
                _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                _result.setCount(_tmpCount);
                final String _tmpUuid;
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                    _tmpUuid = null;
                } else {
                    _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                }
                _result.setUuid(_tmpUuid);
                final String _tmpParentTenantUid;
                if (_cursor.isNull(_cursorIndexOfParentTenantUid)) {
                    _tmpParentTenantUid = null;
                } else {
                    _tmpParentTenantUid = _cursor.getString(_cursorIndexOfParentTenantUid);
                }
                _result.setParentTenantUid(_tmpParentTenantUid);
                final Integer _tmpDeleted;
                if (_cursor.isNull(_cursorIndexOfDeleted)) {
                    _tmpDeleted = null;
                } else {
                    _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
                }
                _result.setDeleted(_tmpDeleted);
                final Long _tmpCreatedTime;
                if (_cursor.isNull(_cursorIndexOfCreatedTime)) {
                    _tmpCreatedTime = null;
                } else {
                    _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
                }
                _result.setCreatedTime(_tmpCreatedTime);
                final Long _tmpModifiedTime;
                if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
                    _tmpModifiedTime = null;
                } else {
                    _tmpModifiedTime = _cursor.getLong(_cursorIndexOfModifiedTime);
                }
                _result.setModifiedTime(_tmpModifiedTime);
                final String _tmpCreatedBy;
                if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
                    _tmpCreatedBy = null;
                } else {
                    _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
                }
                _result.setCreatedBy(_tmpCreatedBy);
                final String _tmpModifiedBy;
                if (_cursor.isNull(_cursorIndexOfModifiedBy)) {
                    _tmpModifiedBy = null;
                } else {
                    _tmpModifiedBy = _cursor.getString(_cursorIndexOfModifiedBy);
                }
                _result.setModifiedBy(_tmpModifiedBy);
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfMessengerRequestResponseMap)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfMessengerRequestResponseMap);
                }
                final List<MessengerRequestResponseMap> _tmpMessengerRequestResponseMap;
                _tmpMessengerRequestResponseMap = converter.parseMessengerRequestResponseMaps(_tmp_1);
                _result.setMessengerRequestResponseMap(_tmpMessengerRequestResponseMap);
                final boolean _tmpIsMessageUnRead;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsMessageUnRead);
                _tmpIsMessageUnRead = _tmp_2 != 0;
                _result.setMessageUnRead(_tmpIsMessageUnRead);
                final Integer _tmpViewStatus;
                if (_cursor.isNull(_cursorIndexOfViewStatus)) {
                    _tmpViewStatus = null;
                } else {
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
                // null tells the caller there was no match. No exception is thrown here, unlike
                // observeDefects.
                _result = null;
            }
            // The cursor and query object are both released in finally, so each call is
            // independent of the next.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns a Single that reads one defect by id, audit and tenant when subscribed. It emits the
     * Defect, or fails with EmptyResultSetException when no row matches, and it does not watch the
     * table, so later changes are never emitted.
     */
    @Override
    public io.reactivex.Single<Defect> observeDefects(String auditId, int id, String tenantUid) {
        // The id filter makes at most one row likely, but the auditId and tenantUid checks mean a
        // known id still returns nothing when the other two do not match.
        final String _sql = "SELECT *  FROM Defect WHERE id = ? AND auditId = ? AND tenantUid=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        // The int id is widened to long for bindLong, so any int value binds unchanged. It takes
        // placeholder 1 because id comes first in the WHERE clause.
        _statement.bindLong(1, id);
        int _argIndex = 2;
        _statement.bindString(_argIndex, auditId);
        _argIndex = 3;
        if (tenantUid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, tenantUid);
        }
        // The callable runs once per subscription. Subscribing again runs the query again with the
        // same bound values and reads the current row.
        return RxRoom.createSingle(new Callable<Defect>() {
            @Override
            public Defect call() throws Exception {
                // As in the other readers, no in-memory copy is made and no cancellation signal is
                // passed.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfAuditId = CursorUtil.getColumnIndexOrThrow(_cursor, "auditId");
                    final int _cursorIndexOfSampleId = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleId");
                    final int _cursorIndexOfDesigncodeUid = CursorUtil.getColumnIndexOrThrow(_cursor, "designcodeUid");
                    final int _cursorIndexOfDesigncode = CursorUtil.getColumnIndexOrThrow(_cursor, "designcode");
                    final int _cursorIndexOfDefectCode = CursorUtil.getColumnIndexOrThrow(_cursor, "defectCode");
                    final int _cursorIndexOfSeverity = CursorUtil.getColumnIndexOrThrow(_cursor, "severity");
                    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                    final int _cursorIndexOfCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryCode");
                    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
                    final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
                    final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
                    final int _cursorIndexOfTenantUid = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantUid");
                    final int _cursorIndexOfDefectTypeUid = CursorUtil.getColumnIndexOrThrow(_cursor, "defectTypeUid");
                    final int _cursorIndexOfDefectTypeCategoryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "defectTypeCategoryUid");
                    final int _cursorIndexOfDefectTypeCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "defectTypeCategoryName");
                    final int _cursorIndexOfDefectTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "defectTypeName");
                    final int _cursorIndexOfHighlight = CursorUtil.getColumnIndexOrThrow(_cursor, "highlight");
                    final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
                    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                    final int _cursorIndexOfParentTenantUid = CursorUtil.getColumnIndexOrThrow(_cursor, "parentTenantUid");
                    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
                    final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
                    final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedTime");
                    final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
                    final int _cursorIndexOfModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedBy");
                    final int _cursorIndexOfMessengerRequestResponseMap = CursorUtil.getColumnIndexOrThrow(_cursor, "messengerRequestResponseMap");
                    final int _cursorIndexOfIsMessageUnRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isMessageUnRead");
                    final int _cursorIndexOfViewStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "viewStatus");
                    final int _cursorIndexOfWeightage = CursorUtil.getColumnIndexOrThrow(_cursor, "weightage");
                    final Defect _result;
                    // Only the first row is mapped. With id in the filter, more than one match
                    // would need several rows sharing that id.
                    if (_cursor.moveToFirst()) {
                        _result = new Defect();
                        final Long _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                        }
                        _result.setId(_tmpId);
                        final String _tmpAuditId;
                        if (_cursor.isNull(_cursorIndexOfAuditId)) {
                            _tmpAuditId = null;
                        } else {
                            _tmpAuditId = _cursor.getString(_cursorIndexOfAuditId);
                        }
                        _result.setAuditId(_tmpAuditId);
                        final Long _tmpSampleId;
                        if (_cursor.isNull(_cursorIndexOfSampleId)) {
                            _tmpSampleId = null;
                        } else {
                            _tmpSampleId = _cursor.getLong(_cursorIndexOfSampleId);
                        }
                        _result.setSampleId(_tmpSampleId);
                        final String _tmpDesigncodeUid;
                        if (_cursor.isNull(_cursorIndexOfDesigncodeUid)) {
                            _tmpDesigncodeUid = null;
                        } else {
                            _tmpDesigncodeUid = _cursor.getString(_cursorIndexOfDesigncodeUid);
                        }
                        _result.setDesigncodeUid(_tmpDesigncodeUid);
                        final String _tmpDesigncode;
                        if (_cursor.isNull(_cursorIndexOfDesigncode)) {
                            _tmpDesigncode = null;
                        } else {
                            _tmpDesigncode = _cursor.getString(_cursorIndexOfDesigncode);
                        }
                        _result.setDesigncode(_tmpDesigncode);
                        final String _tmpDefectCode;
                        if (_cursor.isNull(_cursorIndexOfDefectCode)) {
                            _tmpDefectCode = null;
                        } else {
                            _tmpDefectCode = _cursor.getString(_cursorIndexOfDefectCode);
                        }
                        _result.setDefectCode(_tmpDefectCode);
                        final String _tmpSeverity;
                        if (_cursor.isNull(_cursorIndexOfSeverity)) {
                            _tmpSeverity = null;
                        } else {
                            _tmpSeverity = _cursor.getString(_cursorIndexOfSeverity);
                        }
                        _result.setSeverity(_tmpSeverity);
                        final String _tmpCategory;
                        if (_cursor.isNull(_cursorIndexOfCategory)) {
                            _tmpCategory = null;
                        } else {
                            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                        }
                        _result.setCategory(_tmpCategory);
                        final String _tmpCategoryCode;
                        if (_cursor.isNull(_cursorIndexOfCategoryCode)) {
                            _tmpCategoryCode = null;
                        } else {
                            _tmpCategoryCode = _cursor.getString(_cursorIndexOfCategoryCode);
                        }
                        _result.setCategoryCode(_tmpCategoryCode);
                        final String _tmpImageUrl;
                        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                            _tmpImageUrl = null;
                        } else {
                            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                        }
                        _result.setImageUrl(_tmpImageUrl);
                        final String _tmpComments;
                        if (_cursor.isNull(_cursorIndexOfComments)) {
                            _tmpComments = null;
                        } else {
                            _tmpComments = _cursor.getString(_cursorIndexOfComments);
                        }
                        _result.setComments(_tmpComments);
                        final Long _tmpTenantId;
                        if (_cursor.isNull(_cursorIndexOfTenantId)) {
                            _tmpTenantId = null;
                        } else {
                            _tmpTenantId = _cursor.getLong(_cursorIndexOfTenantId);
                        }
                        _result.setTenantId(_tmpTenantId);
                        final String _tmpTenantUid;
                        if (_cursor.isNull(_cursorIndexOfTenantUid)) {
                            _tmpTenantUid = null;
                        } else {
                            _tmpTenantUid = _cursor.getString(_cursorIndexOfTenantUid);
                        }
                        _result.setTenantUid(_tmpTenantUid);
                        final String _tmpDefectTypeUid;
                        if (_cursor.isNull(_cursorIndexOfDefectTypeUid)) {
                            _tmpDefectTypeUid = null;
                        } else {
                            _tmpDefectTypeUid = _cursor.getString(_cursorIndexOfDefectTypeUid);
                        }
                        _result.setDefectTypeUid(_tmpDefectTypeUid);
                        final String _tmpDefectTypeCategoryUid;
                        if (_cursor.isNull(_cursorIndexOfDefectTypeCategoryUid)) {
                            _tmpDefectTypeCategoryUid = null;
                        } else {
                            _tmpDefectTypeCategoryUid = _cursor.getString(_cursorIndexOfDefectTypeCategoryUid);
                        }
                        _result.setDefectTypeCategoryUid(_tmpDefectTypeCategoryUid);
                        final String _tmpDefectTypeCategoryName;
                        if (_cursor.isNull(_cursorIndexOfDefectTypeCategoryName)) {
                            _tmpDefectTypeCategoryName = null;
                        } else {
                            _tmpDefectTypeCategoryName = _cursor.getString(_cursorIndexOfDefectTypeCategoryName);
                        }
                        _result.setDefectTypeCategoryName(_tmpDefectTypeCategoryName);
                        final String _tmpDefectTypeName;
                        if (_cursor.isNull(_cursorIndexOfDefectTypeName)) {
                            _tmpDefectTypeName = null;
                        } else {
                            _tmpDefectTypeName = _cursor.getString(_cursorIndexOfDefectTypeName);
                        }
                        _result.setDefectTypeName(_tmpDefectTypeName);
                        final Boolean _tmpHighlight;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfHighlight)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfHighlight);
                        }
                        if (_tmp == null) {
                            _tmpHighlight = null;
                        } else {
                            _tmpHighlight = _tmp != 0;
                        }
                        _result.setHighlight(_tmpHighlight);
                        final int _tmpCount;
                        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                        _result.setCount(_tmpCount);
                        final String _tmpUuid;
                        if (_cursor.isNull(_cursorIndexOfUuid)) {
                            _tmpUuid = null;
                        } else {
                            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                        }
                        _result.setUuid(_tmpUuid);
                        final String _tmpParentTenantUid;
                        if (_cursor.isNull(_cursorIndexOfParentTenantUid)) {
                            _tmpParentTenantUid = null;
                        } else {
                            _tmpParentTenantUid = _cursor.getString(_cursorIndexOfParentTenantUid);
                        }
                        _result.setParentTenantUid(_tmpParentTenantUid);
                        final Integer _tmpDeleted;
                        if (_cursor.isNull(_cursorIndexOfDeleted)) {
                            _tmpDeleted = null;
                        } else {
                            _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
                        }
                        _result.setDeleted(_tmpDeleted);
                        final Long _tmpCreatedTime;
                        if (_cursor.isNull(_cursorIndexOfCreatedTime)) {
                            _tmpCreatedTime = null;
                        } else {
                            _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
                        }
                        _result.setCreatedTime(_tmpCreatedTime);
                        final Long _tmpModifiedTime;
                        if (_cursor.isNull(_cursorIndexOfModifiedTime)) {
                            _tmpModifiedTime = null;
                        } else {
                            _tmpModifiedTime = _cursor.getLong(_cursorIndexOfModifiedTime);
                        }
                        _result.setModifiedTime(_tmpModifiedTime);
                        final String _tmpCreatedBy;
                        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
                            _tmpCreatedBy = null;
                        } else {
                            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
                        }
                        _result.setCreatedBy(_tmpCreatedBy);
                        final String _tmpModifiedBy;
                        if (_cursor.isNull(_cursorIndexOfModifiedBy)) {
                            _tmpModifiedBy = null;
                        } else {
                            _tmpModifiedBy = _cursor.getString(_cursorIndexOfModifiedBy);
                        }
                        _result.setModifiedBy(_tmpModifiedBy);
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfMessengerRequestResponseMap)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfMessengerRequestResponseMap);
                        }
                        final List<MessengerRequestResponseMap> _tmpMessengerRequestResponseMap;
                        _tmpMessengerRequestResponseMap = converter.parseMessengerRequestResponseMaps(_tmp_1);
                        _result.setMessengerRequestResponseMap(_tmpMessengerRequestResponseMap);
                        final boolean _tmpIsMessageUnRead;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsMessageUnRead);
                        _tmpIsMessageUnRead = _tmp_2 != 0;
                        _result.setMessageUnRead(_tmpIsMessageUnRead);
                        final Integer _tmpViewStatus;
                        if (_cursor.isNull(_cursorIndexOfViewStatus)) {
                            _tmpViewStatus = null;
                        } else {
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
                        _result = null;
                    }
                    // An RxJava Single cannot emit null, so an empty result becomes an error. The
                    // message carries the SQL text from getSql() so the failing query can be told
                    // apart in logs.
                    if (_result == null) {
                        // The subscriber receives this exception through onError, and no Defect is
                        // emitted.
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    // The cursor closes on success and on the empty-result throw alike, because
                    // the throw happens inside the try block.
                    _cursor.close();
                }
            }

            // As with the Flowable, the query object is released only when the callable is
            // finalized, so it stays bound and usable for each new subscription until then.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }
}
