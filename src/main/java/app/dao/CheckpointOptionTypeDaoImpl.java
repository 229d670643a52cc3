/*
 * Stores checkpoint option types in a Room table and reads them back by uuid. The constructor
 * builds one insertion adapter whose INSERT OR REPLACE statement and bind() map twelve fields to
 * columns, with the options list written as a JSON string by Gson. insertAll runs that adapter
 * over a whole list inside one transaction. findOptionTypes binds its argument into a pooled query
 * and returns an RxJava Single whose Callable runs the SELECT, maps each row into a new object and
 * parses the JSON column back into an option list. The write side and the read side must agree on
 * the column names and on the JSON shape of the options.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.google.gson.Gson;
import com.valbelix.qinspect.model.latestconfig.CheckpointOptionType;
import com.valbelix.qinspect.model.latestconfig.CheckpointOptionTypeOption;

import store.CheckpointOptionListType;
import store.JsonConverters;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class CheckpointOptionTypeDaoImpl implements CheckpointOptionDao {
  /**
   * Every statement in this class is compiled against this database, and insertAll also uses it to
   * open and close its transaction.
   */
  public final RoomDatabase database;

  /**
   * Built once in the constructor and reused by every insertAll call; it compiles the INSERT from
   * createQuery() and fills it for each object through bind().
   */
  public final androidx.room.EntityInsertionAdapter<CheckpointOptionType> insertionAdapter;

  public final JsonConverters optionsConverter = new JsonConverters();

  /**
   * Nothing runs against the database here; the constructor only prepares how rows will be
   * written.
   */
  public CheckpointOptionTypeDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new androidx.room.EntityInsertionAdapter<CheckpointOptionType>(database) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE overwrites a row whose key conflicts instead of failing. The column
        // order here fixes indexes 1 to 12 used in bind() below, so the two must change together.
        return "INSERT OR REPLACE INTO `CheckpointOptionType` (`id`,`type`,`ordinal`,`name`,`description`,`uuid`,`status`,`deleted`,`tenantId`,`tenantUid`,`parentTenantUid`,`options`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement f, CheckpointOptionType value) {
        // Index n goes with the n-th placeholder in createQuery(). A null field takes the first branch, so
        // the column is not filled from a default.
        if (value.getId() == null) {
          f.bindNull(1);
        } else {
          // The boxed id is unboxed to a long here; type, ordinal, status, deleted and tenantId
          // are widened the same way, and findOptionTypes narrows type, ordinal, status and
          // deleted back with getInt while id and tenantId stay longs.
          f.bindLong(1, value.getId());
        }
        if (value.getType() == null) {
          f.bindNull(2);
        } else {
          f.bindLong(2, value.getType());
        }
        if (value.getOrdinal() == null) {
          f.bindNull(3);
        } else {
          f.bindLong(3, value.getOrdinal());
        }
        if (value.getName() == null) {
          f.bindNull(4);
        } else {
          f.bindString(4, value.getName());
        }
        if (value.getDescription() == null) {
          f.bindNull(5);
        } else {
          f.bindString(5, value.getDescription());
        }
        if (value.getUuid() == null) {
          f.bindNull(6);
        } else {
          f.bindString(6, value.getUuid());
        }
        if (value.getStatus() == null) {
          f.bindNull(7);
        } else {
          f.bindLong(7, value.getStatus());
        }
        if (value.getDeleted() == null) {
          f.bindNull(8);
        } else {
          f.bindLong(8, value.getDeleted());
        }
        if (value.getTenantId() == null) {
          f.bindNull(9);
        } else {
          f.bindLong(9, value.getTenantId());
        }
        if (value.getTenantUid() == null) {
          f.bindNull(10);
        } else {
          f.bindString(10, value.getTenantUid());
        }
        if (value.getParentTenantUid() == null) {
          f.bindNull(11);
        } else {
          f.bindString(11, value.getParentTenantUid());
        }
        // The options list is stored as a JSON string column
        final List<CheckpointOptionTypeOption> _tmpOptionList = value.getOptions();
        final String _tmp;
        // toJson gets no type token, so Gson writes each element from its runtime class;
        // findOptionTypes reads the string back using the list type token.
        _tmp = new Gson().toJson(_tmpOptionList);
        if (_tmp == null) {
          f.bindNull(12);
        } else {
          f.bindString(12, _tmp);
        }
      }
    };
  }

  @Override
  public void insertAll(List<CheckpointOptionType> types) {
    // Room throws here, before any transaction opens, when called on the main thread or inside a
    // suspending transaction, so callers must run this on a background thread.
    database.assertNotSuspendingTransaction();
    database.assertNotMainThread();
    database.beginTransaction();
    // If insert throws on any row, setTransactionSuccessful is skipped and endTransaction still runs through finally, so the whole list is
    // handled as one unit.
    try {
      // Each element is bound through bind() and executed in turn on the same compiled statement;
      // an empty list inserts nothing and the transaction still commits.
      insertionAdapter.insert(types);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public io.reactivex.Single<List<CheckpointOptionType>> findOptionTypes(String configUid) {
    // The argument is compared with the uuid column, and the query may match zero or more rows,
    // which is why a list is returned.
    final String _sql = "SELECT * FROM CheckpointOptionType WHERE uuid = ?";
    // The argument is bound once, when findOptionTypes is called, not when the Single is
    // subscribed.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, configUid);
    // Nothing is read until the Single is subscribed, and each subscription reruns call() with the
    // same bound statement; no match emits an empty list, since _result is never null.
    return androidx.room.RxRoom.createSingle(new Callable<List<CheckpointOptionType>>() {
      @Override
      public List<CheckpointOptionType> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          // Indexes are resolved by column name once before the loop, so the column order of
          // SELECT * does not matter, and a missing column makes the lookup throw.
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfOrdinal = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ordinal");
          final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfUuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDeleted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfTenantId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
          final int _cursorIndexOfTenantUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tenantUid");
          final int _cursorIndexOfParentTenantUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parentTenantUid");
          final int _cursorIndexOfOptions = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "options");
          // getCount() presizes the list to the number of matching rows.
          final List<CheckpointOptionType> _result = new ArrayList<CheckpointOptionType>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CheckpointOptionType _item;
            _item = new CheckpointOptionType();
            final Long _tmpId;
            // Each nullable column is checked with isNull before reading, so a SQL NULL becomes a
            // null field instead of whatever the typed getter would return for it.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final Integer _tmpOrdinal;
            if (_cursor.isNull(_cursorIndexOfOrdinal)) {
              _tmpOrdinal = null;
            } else {
              _tmpOrdinal = _cursor.getInt(_cursorIndexOfOrdinal);
            }
            _item.setOrdinal(_tmpOrdinal);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            _item.setUuid(_tmpUuid);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            final Integer _tmpDeleted;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmpDeleted = null;
            } else {
              _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _item.setDeleted(_tmpDeleted);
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
            final String _tmpParentTenantUid;
            if (_cursor.isNull(_cursorIndexOfParentTenantUid)) {
              _tmpParentTenantUid = null;
            } else {
              _tmpParentTenantUid = _cursor.getString(_cursorIndexOfParentTenantUid);
            }
            _item.setParentTenantUid(_tmpParentTenantUid);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfOptions)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfOptions);
            }
            // The type token carries the generic element type, so Gson builds
            // CheckpointOptionTypeOption objects rather than generic maps.
            final Type _optionsType = new CheckpointOptionListType().getType();
            final List<CheckpointOptionTypeOption> _tmpOptions;
            // A NULL options column leaves _tmp null, for which Gson returns null, so the object
            // gets a null options list rather than an empty one.
            _tmpOptions = new Gson().fromJson(_tmp, _optionsType);
            _item.setOptions(_tmpOptions);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including a failed mapping, while the bound
          // statement stays held for later subscriptions.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled query goes back to Room only when this Callable is finalized, because every
        // subscription reuses the one bound statement.
        _statement.release();
      }
    });
  }
}
