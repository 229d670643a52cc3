/*
 * Stores and loads Configuration records in a Room SQLite table, mapping each field to one of 26
 * columns. Saving goes through an insertion adapter built in the constructor. Plain fields are
 * bound directly, with nulls bound as SQL NULL, while the nested params, the lists and the summary
 * are turned into JSON text with Gson. Loading returns a Single whose Callable queries by audit
 * type and tenant, keeps the first row of the result ordered by id descending, and turns the JSON
 * columns back into objects using Gson and the list type classes from the store package. Both
 * paths share one database handle. The write runs inside an explicit transaction, while the read
 * runs only once the Single is subscribed.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.valbelix.qinspect.model.Aql;
import com.valbelix.qinspect.model.Signature;
import com.valbelix.qinspect.model.latestconfig.CheckpointCategory;
import com.valbelix.qinspect.model.latestconfig.Configuration;
import com.valbelix.qinspect.model.latestconfig.ConfigurationParams;
import com.valbelix.qinspect.model.latestconfig.DefectTypeCategory;
import com.valbelix.qinspect.model.latestconfig.Penalty;
import com.valbelix.qinspect.model.latestconfig.Summary;

import io.reactivex.Single;

import java.util.List;
import java.util.concurrent.Callable;

import store.AqlListType;
import store.CheckpointCategoryListType;
import store.DefectTypeCategoryListType;
import store.JsonConverters;
import store.PenaltyListType;
import store.SignatureListType;

/**
 * Implements ConfigurationStore directly on Room's low-level helpers rather than annotations. One
 * instance can serve repeated calls, because its working state is the database handle and the
 * reusable insertion adapter.
 */
public final class ConfigurationDaoImpl implements ConfigurationStore{
    public final JsonConverters converters = new JsonConverters();
    /**
     * Shared by the write path and every query Callable; all SQL in this class runs against it.
     */
    public final RoomDatabase database;
    /**
     * Built once in the constructor; each insert call binds one Configuration onto the INSERT
     * statement from createQuery.
     */
    public final EntityInsertionAdapter<Configuration> insertAdapter;


    /**
     * The adapter is created after database is assigned, because EntityInsertionAdapter takes the
     * database to prepare its statement against.
     */
    public ConfigurationDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<Configuration>(database) {
            @Override
            public String createQuery() {
                // The column list order fixes the bind indexes used in bind below: id is 1, code
                // is 2, and so on through resultScore at 26, matching the 26 placeholders. OR
                // REPLACE means a save that clashes with an existing key overwrites that row
                // instead of failing.
                return "INSERT OR REPLACE INTO `Configuration` "
                        + "(`id`,`code`,`name`,`description`,`productTypeUid`,`auditTypeUid`,`auditCategoryUid`,`productTypeName`,`auditTypeName`,`auditCategoryName`,`uuid`,`status`,`deleted`,`tenantId`,`tenantUid`,`comment`,`parentTenantUid`,`configurationParams`,`checkpointCategories`,`defectTypeCategories`,`penalties`,`aqls`,`signatures`,`summary`,`totalScore`,`resultScore`) "
                        + "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Called by the adapter once per insert with the compiled statement. Indexes are
            // 1-based, so adding, removing or reordering a column here must be matched in the
            // column list of createQuery.
            @Override
            public void bind(SupportSQLiteStatement statement, Configuration value) {
                // Each nullable scalar follows the same pattern: a null getter value becomes SQL
                // NULL, and anything else is bound with the matching type, long for ids and
                // counts, string for text.
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.getId());
                }
                if (value.getCode() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getCode());
                }
                if (value.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getName());
                }
                if (value.getDescription() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getDescription());
                }
                if (value.getProductTypeUid() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getProductTypeUid());
                }
                if (value.getAuditTypeUid() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getAuditTypeUid());
                }
                if (value.getAuditCategoryUid() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getAuditCategoryUid());
                }
                if (value.getProductTypeName() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getProductTypeName());
                }
                if (value.getAuditTypeName() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getAuditTypeName());
                }
                if (value.getAuditCategoryName() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getAuditCategoryName());
                }
                if (value.getUuid() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getUuid());
                }
                if (value.getStatus() == null) {
                    statement.bindNull(12);
                } else {
                    // Status and deleted are Integer objects stored in integer columns; intValue
                    // is reached only after the null check, so a null is never unboxed here.
                    statement.bindLong(12, value.getStatus().intValue());
                }
                if (value.getDeleted() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, value.getDeleted().intValue());
                }
                if (value.getTenantId() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, value.getTenantId());
                }
                if (value.getTenantUid() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.getTenantUid());
                }
                if (value.getComment() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.getComment());
                }
                if (value.getParentTenantUid() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, value.getParentTenantUid());
                }
                // nested objects and lists are stored as JSON text
                String _tmp;
                // Gson writes a null object as the four-character text null, not as a Java null,
                // so this column gets a string either way; reading it back with fromJson gives
                // null again.
                _tmp = new Gson().toJson(value.getConfigurationParams());
                statement.bindString(18, _tmp);
                String _tmp_1;
                // Lists use the same Gson conversion: an empty list becomes [] and a list of two
                // items becomes a JSON array of two objects, which the read side restores with a
                // matching list type.
                _tmp_1 = new Gson().toJson(value.getCheckpointCategories());
                if (_tmp_1 == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, _tmp_1);
                }
                String _tmp_2;
                _tmp_2 = new Gson().toJson(value.getDefectTypeCategories());
                if (_tmp_2 == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, _tmp_2);
                }
                String _tmp_3;
                _tmp_3 = new Gson().toJson(value.getPenalties());
                if (_tmp_3 == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, _tmp_3);
                }
                String _tmp_4;
                _tmp_4 = new Gson().toJson(value.getAqls());
                if (_tmp_4 == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, _tmp_4);
                }
                String _tmp_5;
                _tmp_5 = new Gson().toJson(value.getSignatures());
                if (_tmp_5 == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, _tmp_5);
                }
                String _tmp_6;
                // Summary is handled like configurationParams: it is bound as JSON text with no
                // null branch.
                _tmp_6 = new Gson().toJson(value.getSummary());
                statement.bindString(24, _tmp_6);
                // Both scores are bound straight from their getters as integers, with no null
                // branch.
                statement.bindLong(25, value.getTotalScore());
                statement.bindLong(26, value.getResultScore());
            }
        };
    }

    @Override
    public void saveConfiguration(Configuration configuration) {
        // Room's check that this blocking write is not issued from inside a suspending
        // transaction; in that case it fails at once instead of running.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(configuration);
            // This line is reached only if insert returns normally. If insert throws,
            // endTransaction ends the transaction without this mark and the write is rolled back.
            database.setTransactionSuccessful();
        } finally {
            // Runs on every path, so the database is never left inside an open transaction after
            // this method returns or throws.
            database.endTransaction();
        }
    }

    /**
     * Returns a lazy Single: nothing is queried until it is subscribed. It then emits the newest
     * matching Configuration, or fails with EmptyResultSetException when no row matches.
     */
    @Override
    public Single<Configuration> getConfiguration(String auditTypeUid, String tenantUid) {
        // order by id desc puts the highest id first, and only the first row is read. If rows with
        // ids 3 and 7 both match, the one with id 7 is returned.
        final String _sql = "SELECT * FROM Configuration WHERE auditTypeUid = ? and tenantUid=?  order by id desc";
        // Takes a pooled query object sized for the two placeholders; it goes back to the pool in
        // finalize below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // Placeholder 1 is auditTypeUid and placeholder 2 is tenantUid, matching their order in
        // the SQL.
        _statement.bindString(_argIndex, auditTypeUid);
        _argIndex = 2;
        // A null tenantUid is bound as SQL NULL. Because tenantUid = NULL is never true in SQL,
        // such a call matches no rows and the Single ends with EmptyResultSetException.
        if (tenantUid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, tenantUid);
        }
        // RxRoom wraps the Callable so that it runs on each subscription, and any exception it
        // throws reaches the subscriber as an error.
        return RxRoom.createSingle(new Callable<Configuration>() {
            @Override
            public Configuration call() throws Exception {
                // Runs the bound query against the database; false means the cursor is not copied
                // into memory first, and no cancellation signal is passed.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Columns are found by name rather than by fixed position.
                    // getColumnIndexOrThrow throws when a column is absent, so a table lacking any
                    // of these columns fails the whole read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfProductTypeUid = CursorUtil.getColumnIndexOrThrow(_cursor, "productTypeUid");
                    final int _cursorIndexOfAuditTypeUid = CursorUtil.getColumnIndexOrThrow(_cursor, "auditTypeUid");
                    final int _cursorIndexOfAuditCategoryUid = CursorUtil.getColumnIndexOrThrow(_cursor, "auditCategoryUid");
                    final int _cursorIndexOfProductTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "productTypeName");
                    final int _cursorIndexOfAuditTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "auditTypeName");
                    final int _cursorIndexOfAuditCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "auditCategoryName");
                    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
                    final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
                    final int _cursorIndexOfTenantUid = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantUid");
                    final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
                    final int _cursorIndexOfParentTenantUid = CursorUtil.getColumnIndexOrThrow(_cursor, "parentTenantUid");
                    final int _cursorIndexOfConfigurationParams = CursorUtil.getColumnIndexOrThrow(_cursor, "configurationParams");
                    final int _cursorIndexOfCheckpointCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "checkpointCategories");
                    final int _cursorIndexOfDefectTypeCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "defectTypeCategories");
                    final int _cursorIndexOfPenalties = CursorUtil.getColumnIndexOrThrow(_cursor, "penalties");
                    final int _cursorIndexOfAqls = CursorUtil.getColumnIndexOrThrow(_cursor, "aqls");
                    final int _cursorIndexOfSignatures = CursorUtil.getColumnIndexOrThrow(_cursor, "signatures");
                    final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
                    final int _cursorIndexOfTotalScore = CursorUtil.getColumnIndexOrThrow(_cursor, "totalScore");
                    final int _cursorIndexOfResultScore = CursorUtil.getColumnIndexOrThrow(_cursor, "resultScore");
                    final Configuration _result;
                    // moveToFirst returns false on an empty cursor, which leaves _result null and
                    // leads to the exception below.
                    if (_cursor.moveToFirst()) {
                        final Long _tmpId;
                        // Each nullable column is checked with isNull first, so SQL NULL becomes a
                        // Java null in the boxed Long, Integer or String rather than a number read
                        // by getLong or getInt.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                        }
                        final String _tmpCode;
                        if (_cursor.isNull(_cursorIndexOfCode)) {
                            _tmpCode = null;
                        } else {
                            _tmpCode = _cursor.getString(_cursorIndexOfCode);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final String _tmpProductTypeUid;
                        if (_cursor.isNull(_cursorIndexOfProductTypeUid)) {
                            _tmpProductTypeUid = null;
                        } else {
                            _tmpProductTypeUid = _cursor.getString(_cursorIndexOfProductTypeUid);
                        }
                        final String _tmpAuditTypeUid;
                        if (_cursor.isNull(_cursorIndexOfAuditTypeUid)) {
                            _tmpAuditTypeUid = null;
                        } else {
                            _tmpAuditTypeUid = _cursor.getString(_cursorIndexOfAuditTypeUid);
                        }
                        final String _tmpAuditCategoryUid;
                        if (_cursor.isNull(_cursorIndexOfAuditCategoryUid)) {
                            _tmpAuditCategoryUid = null;
                        } else {
                            _tmpAuditCategoryUid = _cursor.getString(_cursorIndexOfAuditCategoryUid);
                        }
                        final String _tmpProductTypeName;
                        if (_cursor.isNull(_cursorIndexOfProductTypeName)) {
                            _tmpProductTypeName = null;
                        } else {
                            _tmpProductTypeName = _cursor.getString(_cursorIndexOfProductTypeName);
                        }
                        final String _tmpAuditTypeName;
                        if (_cursor.isNull(_cursorIndexOfAuditTypeName)) {
                            _tmpAuditTypeName = null;
                        } else {
                            _tmpAuditTypeName = _cursor.getString(_cursorIndexOfAuditTypeName);
                        }
                        final String _tmpAuditCategoryName;
                        if (_cursor.isNull(_cursorIndexOfAuditCategoryName)) {
                            _tmpAuditCategoryName = null;
                        } else {
                            _tmpAuditCategoryName = _cursor.getString(_cursorIndexOfAuditCategoryName);
                        }
                        final String _tmpUuid;
                        if (_cursor.isNull(_cursorIndexOfUuid)) {
                            _tmpUuid = null;
                        } else {
                            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                        }
                        final Integer _tmpStatus;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                        }
                        final Integer _tmpDeleted;
                        if (_cursor.isNull(_cursorIndexOfDeleted)) {
                            _tmpDeleted = null;
                        } else {
                            _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
                        }
                        final Long _tmpTenantId;
                        if (_cursor.isNull(_cursorIndexOfTenantId)) {
                            _tmpTenantId = null;
                        } else {
                            _tmpTenantId = _cursor.getLong(_cursorIndexOfTenantId);
                        }
                        final String _tmpTenantUid;
                        if (_cursor.isNull(_cursorIndexOfTenantUid)) {
                            _tmpTenantUid = null;
                        } else {
                            _tmpTenantUid = _cursor.getString(_cursorIndexOfTenantUid);
                        }
                        final String _tmpComment;
                        if (_cursor.isNull(_cursorIndexOfComment)) {
                            _tmpComment = null;
                        } else {
                            _tmpComment = _cursor.getString(_cursorIndexOfComment);
                        }
                        final String _tmpParentTenantUid;
                        if (_cursor.isNull(_cursorIndexOfParentTenantUid)) {
                            _tmpParentTenantUid = null;
                        } else {
                            _tmpParentTenantUid = _cursor.getString(_cursorIndexOfParentTenantUid);
                        }
                        final ConfigurationParams _tmpConfigurationParams;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfConfigurationParams)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfConfigurationParams);
                        }
                        // A NULL column leaves _tmp null, and fromJson returns null for null
                        // input, as it also does for the stored text null. So configurationParams
                        // comes back null in both cases.
                        _tmpConfigurationParams = new Gson().fromJson(_tmp, ConfigurationParams.class);
                        final List<CheckpointCategory> _tmpCheckpointCategories;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfCheckpointCategories)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfCheckpointCategories);
                        }
                        // Generic lists need a Type from the store list type classes. With a plain
                        // List, Gson would lose the element type and build maps instead of
                        // CheckpointCategory objects.
                        _tmpCheckpointCategories = new Gson().fromJson(_tmp_1, new CheckpointCategoryListType().getType());
                        final List<DefectTypeCategory> _tmpDefectTypeCategories;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfDefectTypeCategories)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfDefectTypeCategories);
                        }
                        _tmpDefectTypeCategories = new Gson().fromJson(_tmp_2, new DefectTypeCategoryListType().getType());
                        final List<Penalty> _tmpPenalties;
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfPenalties)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfPenalties);
                        }
                        _tmpPenalties = new Gson().fromJson(_tmp_3, new PenaltyListType().getType());
                        final List<Aql> _tmpAqls;
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfAqls)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfAqls);
                        }
                        _tmpAqls = new Gson().fromJson(_tmp_4, new AqlListType().getType());
                        final List<Signature> _tmpSignatures;
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfSignatures)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfSignatures);
                        }
                        _tmpSignatures = new Gson().fromJson(_tmp_5, new SignatureListType().getType());
                        final Summary _tmpSummary;
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfSummary)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfSummary);
                        }
                        _tmpSummary = new Gson().fromJson(_tmp_6, Summary.class);
                        // The Configuration is built empty and filled by setters, so any column
                        // read above must also be set here, or that field keeps whatever the
                        // no-argument constructor gives it.
                        _result = new Configuration();
                        _result.setId(_tmpId);
                        _result.setCode(_tmpCode);
                        _result.setName(_tmpName);
                        _result.setDescription(_tmpDescription);
                        _result.setProductTypeUid(_tmpProductTypeUid);
                        _result.setAuditTypeUid(_tmpAuditTypeUid);
                        _result.setAuditCategoryUid(_tmpAuditCategoryUid);
                        _result.setProductTypeName(_tmpProductTypeName);
                        _result.setAuditTypeName(_tmpAuditTypeName);
                        _result.setAuditCategoryName(_tmpAuditCategoryName);
                        _result.setUuid(_tmpUuid);
                        _result.setStatus(_tmpStatus);
                        _result.setDeleted(_tmpDeleted);
                        _result.setTenantId(_tmpTenantId);
                        _result.setTenantUid(_tmpTenantUid);
                        _result.setComment(_tmpComment);
                        _result.setParentTenantUid(_tmpParentTenantUid);
                        _result.setConfigurationParams(_tmpConfigurationParams);
                        _result.setCheckpointCategories(_tmpCheckpointCategories);
                        _result.setDefectTypeCategories(_tmpDefectTypeCategories);
                        _result.setPenalties(_tmpPenalties);
                        _result.setAqls(_tmpAqls);
                        _result.setSignatures(_tmpSignatures);
                        _result.setSummary(_tmpSummary);
                        // Scores are read with getInt and no isNull check, matching the write
                        // side, which binds them with no null branch.
                        _result.setTotalScore(_cursor.getInt(_cursorIndexOfTotalScore));
                        _result.setResultScore(_cursor.getInt(_cursorIndexOfResultScore));
                    } else {
                        _result = null;
                    }
                    // Single cannot emit null, so an empty result is turned into
                    // EmptyResultSetException, and its message carries the SQL text.
                    if(_result == null){
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    // Closed in finally, so the cursor is released even when a column lookup or a
                    // Gson parse throws.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Returns the pooled query to Room only when the Callable object is finalized, so
                // its bound arguments stay in place for every resubscription until then.
                _statement.release();
            }
        });
    }
}
