/*
 * Implements UserDao against a Room database holding a User table of 26 columns. insertAll pushes
 * a list through the insert-or-replace adapter, and deleteAllExceptUuid runs the shared DELETE
 * statement. Each runs inside its own transaction, which commits only if the statement work
 * returns normally. getByTenantAndUuid, getByTenant and getByTenantAndIncharge bind their filter
 * values at call time and return an RxJava Single whose callable runs the SELECT when subscribed,
 * keeping only rows whose deleted column equals 0. Each query maps cursor rows into new User
 * objects by looking columns up by name, turning SQL NULL into null.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.valbelix.qinspect.model.User;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds only final fields set in the constructor. The two helper objects built there are shared by
 * every call made on one instance, so the class carries no per-call state of its own.
 */
public final class UserDaoImpl implements UserDao {
    /**
     * The database behind every operation here. Both helpers are built against it, the write
     * methods open and close their transactions on it, and each query callable reads through it
     * when its Single is subscribed.
     */
    public final RoomDatabase db;
    /**
     * Built once in the constructor. Its 26 bind positions and the column list in createQuery() must be
     * changed together, or values land in the wrong columns.
     */
    public final androidx.room.EntityInsertionAdapter<User> userInsertionAdapter;
    /**
     * Reused across calls to deleteAllExceptUuid. Each call obtains its statement with acquire() and
     * passes it to release() in the finally block.
     */
    public final androidx.room.SharedSQLiteStatement deleteStatement;

    /**
     * No SQL runs here. The two anonymous helpers only record, through createQuery(), the SQL text
     * they prepare when a statement is first needed, so building the DAO is cheap and cannot fail
     * on a bad table.
     */
    public UserDaoImpl(final RoomDatabase roomDatabase) {
        this.db = roomDatabase;
        // Anonymous subclass that gives Room the two things it needs for inserts: the SQL text
        // from createQuery() and bind(), which fills the placeholders from one User. insert(list)
        // in insertAll binds and executes once for each element of the list.
        this.userInsertionAdapter = new androidx.room.EntityInsertionAdapter<User>(roomDatabase) {
            // Binds the 26 User columns, in the order of the insert statement.
            @Override
            public void bind(final androidx.sqlite.db.SupportSQLiteStatement obj, final User user) {
                // Every nullable field is tested before binding. bindLong takes a primitive, so
                // unboxing a null Long in the cast below would throw NullPointerException; a null
                // id is stored as SQL NULL instead.
                if (user.getId() == null) {
                    obj.bindNull(1);
                } else {
                    // Reached only when getId() returned a non-null Long; the cast unboxes it for
                    // bindLong.
                    obj.bindLong(1, (long) user.getId());
                }
                // String fields follow one pattern: a null getter result becomes SQL NULL at that
                // position, and any other value is bound as text unchanged. For example, a User
                // whose only non-null field is uuid "u1" binds "u1" at position 2 and NULL at
                // positions 1 and 3 through 26.
                if (user.getUuid() == null) {
                    obj.bindNull(2);
                } else {
                    obj.bindString(2, user.getUuid());
                }
                if (user.getCode() == null) {
                    obj.bindNull(3);
                } else {
                    obj.bindString(3, user.getCode());
                }
                if (user.getUserName() == null) {
                    obj.bindNull(4);
                } else {
                    obj.bindString(4, user.getUserName());
                }
                if (user.getPassword() == null) {
                    obj.bindNull(5);
                } else {
                    obj.bindString(5, user.getPassword());
                }
                if (user.getFirstName() == null) {
                    obj.bindNull(6);
                } else {
                    obj.bindString(6, user.getFirstName());
                }
                if (user.getLastName() == null) {
                    obj.bindNull(7);
                } else {
                    obj.bindString(7, user.getLastName());
                }
                if (user.getAddressLine1() == null) {
                    obj.bindNull(8);
                } else {
                    obj.bindString(8, user.getAddressLine1());
                }
                if (user.getAddressLine2() == null) {
                    obj.bindNull(9);
                } else {
                    obj.bindString(9, user.getAddressLine2());
                }
                if (user.getCity() == null) {
                    obj.bindNull(10);
                } else {
                    obj.bindString(10, user.getCity());
                }
                if (user.getState() == null) {
                    obj.bindNull(11);
                } else {
                    obj.bindString(11, user.getState());
                }
                if (user.getCountry() == null) {
                    obj.bindNull(12);
                } else {
                    obj.bindString(12, user.getCountry());
                }
                if (user.getPincode() == null) {
                    obj.bindNull(13);
                } else {
                    obj.bindString(13, user.getPincode());
                }
                if (user.getContactNo() == null) {
                    obj.bindNull(14);
                } else {
                    obj.bindString(14, user.getContactNo());
                }
                if (user.getEmail() == null) {
                    obj.bindNull(15);
                } else {
                    obj.bindString(15, user.getEmail());
                }
                if (user.getAltemail() == null) {
                    obj.bindNull(16);
                } else {
                    obj.bindString(16, user.getAltemail());
                }
                if (user.getRole() == null) {
                    obj.bindNull(17);
                } else {
                    obj.bindString(17, user.getRole());
                }
                // getDeleted() is an Integer; the cast unboxes it and widens it to long. A null
                // deleted is stored as NULL, and the three getBy queries never return such a row
                // because NULL = 0 is not true in SQL.
                if (user.getDeleted() == null) {
                    obj.bindNull(18);
                } else {
                    obj.bindLong(18, (long) user.getDeleted());
                }
                if (user.getInchargeUid() == null) {
                    obj.bindNull(19);
                } else {
                    obj.bindString(19, user.getInchargeUid());
                }
                if (user.getMobileRegId() == null) {
                    obj.bindNull(20);
                } else {
                    obj.bindString(20, user.getMobileRegId());
                }
                // Position 21 carries tenantUid, the column that all three getBy queries filter
                // on, so a user saved with a null tenant can never be found by them.
                if (user.getTenantUid() == null) {
                    obj.bindNull(21);
                } else {
                    obj.bindString(21, user.getTenantUid());
                }
                if (user.getParentTenantUid() == null) {
                    obj.bindNull(22);
                } else {
                    obj.bindString(22, user.getParentTenantUid());
                }
                if (user.getLoggedOn() == null) {
                    obj.bindNull(23);
                } else {
                    obj.bindString(23, user.getLoggedOn());
                }
                if (user.getFullName() == null) {
                    obj.bindNull(24);
                } else {
                    obj.bindString(24, user.getFullName());
                }
                if (user.getDesignation() == null) {
                    obj.bindNull(25);
                } else {
                    obj.bindString(25, user.getDesignation());
                }
                // Position 26 is the last placeholder. A new User column needs more than a bind
                // here: each of the three query loops also needs its own getColumnIndexOrThrow
                // lookup and setter call, or reads will silently leave that field unset.
                if (user.getDeviceImeiNumber() == null) {
                    obj.bindNull(26);
                } else {
                    obj.bindString(26, user.getDeviceImeiNumber());
                }
            }

            // Supplies the SQL run for every element passed to insert. With INSERT OR REPLACE,
            // when a new row would break a uniqueness constraint on User, SQLite deletes the
            // conflicting row and inserts the new one, so insertAll overwrites matching users
            // instead of failing.
            @Override
            public String createQuery() {
                // The column names follow the order bind() assigns positions. For example, `email`
                // is the 15th name and receives getEmail() at position 15, and `deleted` is the
                // 18th and receives getDeleted().
                return "INSERT OR REPLACE INTO `User` (`id`,`uuid`,`code`,`userName`,`password`,`firstName`,`lastName`,`addressLine1`,`addressLine2`,`city`,`state`,`country`,`pincode`,`contactNo`,`email`,`altemail`,`role`,`deleted`,`inchargeUid`,`mobileRegId`,`tenantUid`,`parentTenantUid`,`loggedOn`,`fullName`,`designation`,`deviceImeiNumber`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Anonymous SharedSQLiteStatement holding the one-argument DELETE used by
        // deleteAllExceptUuid, so the statement is prepared once and reused across calls rather
        // than rebuilt each time.
        this.deleteStatement = new androidx.room.SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // Removes every row whose uuid differs from the bound argument. Under SQL
                // comparison rules a row with NULL uuid survives, since NULL != 'a' is not true.
                // Example: rows with uuid 'a', 'b' and NULL and argument 'a' leave the 'a' row and
                // the NULL row. A NULL argument deletes nothing, because every comparison with
                // NULL fails.
                return "DELETE FROM User WHERE uuid != ?";
            }
        };
    }

    /**
     * An empty list still goes through every step below. setTransactionSuccessful() is reached only after insert(list) returns
     * normally.
     */
    @Override
    public void insertAll(final List<User> list) {
        // Room guard that fails if this blocking call is made from inside a suspending,
        // coroutine-based transaction.
        this.db.assertNotSuspendingTransaction();
        final RoomDatabase database = this.db;
        // Throws on the main thread unless the database was built to allow main-thread queries. It
        // runs before beginTransaction(), so a rejected call never leaves a transaction open.
        database.assertNotMainThread();
        // One transaction around the whole list makes it all-or-nothing. If insert fails on the
        // third of five users, endTransaction() runs without the success mark and rolls back the
        // first two as well.
        database.beginTransaction();
        try {
            // If this throws, the exception skips setTransactionSuccessful() and goes straight to the finally block.
            this.userInsertionAdapter.insert(list);
            // This runs only on the success path, after every element of list has been handed to
            // insert.
            this.db.setTransactionSuccessful();
        } finally {
            // This runs on both the normal path and the exception path. That keeps it paired with
            // the assertNotMainThread() and beginTransaction() calls made before the try.
            this.db.endTransaction();
        }
    }

    /**
     * Returns the tenant's users with the given uuid whose deleted column equals 0, as a list that
     * may be empty. Arguments are bound now, on the caller's thread, but the SELECT runs only when
     * the Single is subscribed.
     */
    @Override
    public io.reactivex.Single<List<User>> getByTenantAndUuid(final String tenantUid, final String uuid) {
        // Takes a pooled query object; the second argument, 2, matches the two ? placeholders in
        // the SQL, which are filled just below.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM User WHERE tenantUid=? AND uuid = ? AND deleted = 0", 2);
        // A null tenantUid is bound as SQL NULL. Because tenantUid = NULL is never true, that call
        // yields an empty list rather than an error.
        if (tenantUid == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, tenantUid);
        }
        // The same holds for uuid: passing null finds nothing, even for rows whose uuid column is
        // itself NULL.
        if (uuid == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, uuid);
        }
        // createSingle wraps the callable, and call() runs on each subscription, on whatever
        // thread the subscriber arranges. call() never returns null, so the Single either succeeds
        // with a possibly empty list or fails with any exception raised while reading.
        return androidx.room.RxRoom.createSingle(new Callable<List<User>>() {
            @Override
            public void finalize() {
                // Runs when the garbage collector finalizes this callable and returns the query to
                // Room's pool. Until then the query keeps its bound arguments, so repeated
                // subscriptions repeat the same search.
                query.release();
            }

            @Override
            public List<User> call() throws Exception {
                // Executes the bound query against db. false asks for no copy of the cursor, and
                // null passes no cancellation signal, so a started read runs to the end.
                Cursor cursor = androidx.room.util.DBUtil.query(UserDaoImpl.this.db, query, false, null);
                // The try/finally closes the cursor whether the mapping finishes or throws partway
                // through a row.
                try {
                    // Columns are located by name once, before the loop, so mapping does not
                    // depend on the column order SELECT * produces. A missing column throws
                    // IllegalArgumentException, which fails the Single.
                    final int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int uuidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
                    final int codeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "code");
                    final int userNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userName");
                    final int passwordIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "password");
                    final int firstNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
                    final int lastNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
                    final int addressLine1Index = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "addressLine1");
                    final int addressLine2Index = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "addressLine2");
                    final int cityIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "city");
                    final int stateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "state");
                    final int countryIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "country");
                    final int pincodeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pincode");
                    final int contactNoIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "contactNo");
                    final int emailIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "email");
                    final int altemailIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "altemail");
                    final int roleIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "role");
                    final int deletedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "deleted");
                    final int inchargeUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "inchargeUid");
                    final int mobileRegIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "mobileRegId");
                    final int tenantUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tenantUid");
                    final int parentTenantUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "parentTenantUid");
                    final int loggedOnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "loggedOn");
                    final int fullNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fullName");
                    final int designationIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "designation");
                    final int deviceImeiNumberIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "deviceImeiNumber");
                    // Sized to the row count up front, so adding every row never has to grow the
                    // backing array.
                    final ArrayList<User> list = new ArrayList<User>(cursor.getCount());
                    // The cursor starts before the first row. On an empty result moveToNext()
                    // returns false at once and the empty list is returned.
                    while (cursor.moveToNext()) {
                        // Declared inside the loop so each row starts from null. If it were
                        // hoisted above the loop, a row with NULL deleted would inherit the
                        // previous row's value.
                        Integer value = null;
                        // A fresh User for each row. The setters below assign all 26 mapped
                        // columns, including those that are NULL, which arrive as null.
                        final User obj = new User();
                        Long id;
                        // isNull() is tested first so a NULL id reaches setId as null instead of
                        // whatever getLong() yields for a NULL column.
                        if (cursor.isNull(idIndex)) {
                            id = null;
                        } else {
                            id = cursor.getLong(idIndex);
                        }
                        obj.setId(id);
                        // This local shadows the method's uuid parameter; the value set comes from
                        // the current row, not from the argument.
                        String uuid;
                        if (cursor.isNull(uuidIndex)) {
                            uuid = null;
                        } else {
                            uuid = cursor.getString(uuidIndex);
                        }
                        obj.setUuid(uuid);
                        String code;
                        if (cursor.isNull(codeIndex)) {
                            code = null;
                        } else {
                            code = cursor.getString(codeIndex);
                        }
                        obj.setCode(code);
                        String userName;
                        if (cursor.isNull(userNameIndex)) {
                            userName = null;
                        } else {
                            userName = cursor.getString(userNameIndex);
                        }
                        obj.setUserName(userName);
                        String password;
                        if (cursor.isNull(passwordIndex)) {
                            password = null;
                        } else {
                            password = cursor.getString(passwordIndex);
                        }
                        obj.setPassword(password);
                        String first_name;
                        if (cursor.isNull(firstNameIndex)) {
                            first_name = null;
                        } else {
                            first_name = cursor.getString(firstNameIndex);
                        }
                        obj.setFirstName(first_name);
                        String last_name;
                        if (cursor.isNull(lastNameIndex)) {
                            last_name = null;
                        } else {
                            last_name = cursor.getString(lastNameIndex);
                        }
                        obj.setLastName(last_name);
                        String address_line1;
                        if (cursor.isNull(addressLine1Index)) {
                            address_line1 = null;
                        } else {
                            address_line1 = cursor.getString(addressLine1Index);
                        }
                        obj.setAddressLine1(address_line1);
                        String address_line2;
                        if (cursor.isNull(addressLine2Index)) {
                            address_line2 = null;
                        } else {
                            address_line2 = cursor.getString(addressLine2Index);
                        }
                        obj.setAddressLine2(address_line2);
                        String city;
                        if (cursor.isNull(cityIndex)) {
                            city = null;
                        } else {
                            city = cursor.getString(cityIndex);
                        }
                        obj.setCity(city);
                        String state;
                        if (cursor.isNull(stateIndex)) {
                            state = null;
                        } else {
                            state = cursor.getString(stateIndex);
                        }
                        obj.setState(state);
                        String country;
                        if (cursor.isNull(countryIndex)) {
                            country = null;
                        } else {
                            country = cursor.getString(countryIndex);
                        }
                        obj.setCountry(country);
                        String pincode;
                        if (cursor.isNull(pincodeIndex)) {
                            pincode = null;
                        } else {
                            pincode = cursor.getString(pincodeIndex);
                        }
                        obj.setPincode(pincode);
                        String contact_no;
                        if (cursor.isNull(contactNoIndex)) {
                            contact_no = null;
                        } else {
                            contact_no = cursor.getString(contactNoIndex);
                        }
                        obj.setContactNo(contact_no);
                        String email;
                        if (cursor.isNull(emailIndex)) {
                            email = null;
                        } else {
                            email = cursor.getString(emailIndex);
                        }
                        obj.setEmail(email);
                        String altemail;
                        if (cursor.isNull(altemailIndex)) {
                            altemail = null;
                        } else {
                            altemail = cursor.getString(altemailIndex);
                        }
                        obj.setAltemail(altemail);
                        String role;
                        if (cursor.isNull(roleIndex)) {
                            role = null;
                        } else {
                            role = cursor.getString(roleIndex);
                        }
                        obj.setRole(role);
                        // Only a non-NULL deleted is read; otherwise value keeps the null it was
                        // given at the top of this iteration.
                        if (!cursor.isNull(deletedIndex)) {
                            value = cursor.getInt(deletedIndex);
                        }
                        obj.setDeleted(value);
                        String ch_uid;
                        if (cursor.isNull(inchargeUidIndex)) {
                            ch_uid = null;
                        } else {
                            ch_uid = cursor.getString(inchargeUidIndex);
                        }
                        obj.setInchargeUid(ch_uid);
                        String mobile_reg_id;
                        if (cursor.isNull(mobileRegIdIndex)) {
                            mobile_reg_id = null;
                        } else {
                            mobile_reg_id = cursor.getString(mobileRegIdIndex);
                        }
                        obj.setMobileRegId(mobile_reg_id);
                        // Shadows the tenantUid parameter; the row's own value is read, which
                        // matches the argument because of the WHERE clause.
                        String tenantUid;
                        if (cursor.isNull(tenantUidIndex)) {
                            tenantUid = null;
                        } else {
                            tenantUid = cursor.getString(tenantUidIndex);
                        }
                        obj.setTenantUid(tenantUid);
                        String parent_tenant_uid;
                        if (cursor.isNull(parentTenantUidIndex)) {
                            parent_tenant_uid = null;
                        } else {
                            parent_tenant_uid = cursor.getString(parentTenantUidIndex);
                        }
                        obj.setParentTenantUid(parent_tenant_uid);
                        String logged_on;
                        if (cursor.isNull(loggedOnIndex)) {
                            logged_on = null;
                        } else {
                            logged_on = cursor.getString(loggedOnIndex);
                        }
                        obj.setLoggedOn(logged_on);
                        String full_name;
                        if (cursor.isNull(fullNameIndex)) {
                            full_name = null;
                        } else {
                            full_name = cursor.getString(fullNameIndex);
                        }
                        obj.setFullName(full_name);
                        String designation;
                        if (cursor.isNull(designationIndex)) {
                            designation = null;
                        } else {
                            designation = cursor.getString(designationIndex);
                        }
                        obj.setDesignation(designation);
                        String device_imei_number;
                        if (cursor.isNull(deviceImeiNumberIndex)) {
                            device_imei_number = null;
                        } else {
                            device_imei_number = cursor.getString(deviceImeiNumberIndex);
                        }
                        obj.setDeviceImeiNumber(device_imei_number);
                        // Rows are appended in the order the cursor returns them; the SQL has no
                        // ORDER BY, so no ordering is guaranteed.
                        list.add(obj);
                    }
                    // Returned from call() and delivered as the Single's success value.
                    return list;
                } finally {
                    // Runs after return or on an exception, so the cursor is closed before the
                    // value or the error reaches the subscriber.
                    cursor.close();
                }
            }
        });
    }

    /**
     * Same shape as getByTenantAndUuid but filtered on tenantUid alone, so it returns every user
     * of the tenant whose deleted column equals 0.
     */
    @Override
    public io.reactivex.Single<List<User>> getByTenant(final String tenantUid) {
        // One placeholder in the SQL, so the pooled query is sized for one argument.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM User WHERE tenantUid=? AND deleted = 0", 1);
        // A null tenantUid binds SQL NULL, and tenantUid = NULL matches no row, giving an empty
        // list.
        if (tenantUid == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, tenantUid);
        }
        // Nothing is read yet; the callable below runs once per subscription, using the argument
        // already bound above.
        return androidx.room.RxRoom.createSingle(new Callable<List<User>>() {
            @Override
            public void finalize() {
                // Returns the pooled query only when the callable is garbage-collected, so the
                // bound tenant stays in place for later subscriptions.
                query.release();
            }

            @Override
            public List<User> call() throws Exception {
                // Runs the query with no cursor copy and no cancellation signal, as in the other
                // two getBy methods.
                Cursor cursor = androidx.room.util.DBUtil.query(UserDaoImpl.this.db, query, false, null);
                try {
                    // Name-based lookups done once per call; a renamed or missing column throws
                    // before any User is built.
                    final int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int uuidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
                    final int codeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "code");
                    final int userNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userName");
                    final int passwordIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "password");
                    final int firstNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
                    final int lastNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
                    final int addressLine1Index = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "addressLine1");
                    final int addressLine2Index = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "addressLine2");
                    final int cityIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "city");
                    final int stateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "state");
                    final int countryIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "country");
                    final int pincodeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pincode");
                    final int contactNoIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "contactNo");
                    final int emailIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "email");
                    final int altemailIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "altemail");
                    final int roleIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "role");
                    final int deletedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "deleted");
                    final int inchargeUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "inchargeUid");
                    final int mobileRegIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "mobileRegId");
                    final int tenantUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tenantUid");
                    final int parentTenantUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "parentTenantUid");
                    final int loggedOnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "loggedOn");
                    final int fullNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fullName");
                    final int designationIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "designation");
                    final int deviceImeiNumberIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "deviceImeiNumber");
                    // Pre-sized to the number of matching rows.
                    final ArrayList<User> list = new ArrayList<User>(cursor.getCount());
                    // Loops over every matching row; with no match the loop body never runs and an
                    // empty list results.
                    while (cursor.moveToNext()) {
                        // Reset for each row so a NULL deleted cannot carry over from an earlier
                        // row.
                        Integer value = null;
                        // New object for each row; nothing is shared between the returned Users.
                        final User obj = new User();
                        Long id;
                        // NULL id stays null rather than being read as a number.
                        if (cursor.isNull(idIndex)) {
                            id = null;
                        } else {
                            id = cursor.getLong(idIndex);
                        }
                        obj.setId(id);
                        // Local uuid holds the row's value; this method takes no uuid argument.
                        String uuid;
                        if (cursor.isNull(uuidIndex)) {
                            uuid = null;
                        } else {
                            uuid = cursor.getString(uuidIndex);
                        }
                        obj.setUuid(uuid);
                        String code;
                        if (cursor.isNull(codeIndex)) {
                            code = null;
                        } else {
                            code = cursor.getString(codeIndex);
                        }
                        obj.setCode(code);
                        String userName;
                        if (cursor.isNull(userNameIndex)) {
                            userName = null;
                        } else {
                            userName = cursor.getString(userNameIndex);
                        }
                        obj.setUserName(userName);
                        String password;
                        if (cursor.isNull(passwordIndex)) {
                            password = null;
                        } else {
                            password = cursor.getString(passwordIndex);
                        }
                        obj.setPassword(password);
                        String first_name;
                        if (cursor.isNull(firstNameIndex)) {
                            first_name = null;
                        } else {
                            first_name = cursor.getString(firstNameIndex);
                        }
                        obj.setFirstName(first_name);
                        String last_name;
                        if (cursor.isNull(lastNameIndex)) {
                            last_name = null;
                        } else {
                            last_name = cursor.getString(lastNameIndex);
                        }
                        obj.setLastName(last_name);
                        String address_line1;
                        if (cursor.isNull(addressLine1Index)) {
                            address_line1 = null;
                        } else {
                            address_line1 = cursor.getString(addressLine1Index);
                        }
                        obj.setAddressLine1(address_line1);
                        String address_line2;
                        if (cursor.isNull(addressLine2Index)) {
                            address_line2 = null;
                        } else {
                            address_line2 = cursor.getString(addressLine2Index);
                        }
                        obj.setAddressLine2(address_line2);
                        String city;
                        if (cursor.isNull(cityIndex)) {
                            city = null;
                        } else {
                            city = cursor.getString(cityIndex);
                        }
                        obj.setCity(city);
                        String state;
                        if (cursor.isNull(stateIndex)) {
                            state = null;
                        } else {
                            state = cursor.getString(stateIndex);
                        }
                        obj.setState(state);
                        String country;
                        if (cursor.isNull(countryIndex)) {
                            country = null;
                        } else {
                            country = cursor.getString(countryIndex);
                        }
                        obj.setCountry(country);
                        String pincode;
                        if (cursor.isNull(pincodeIndex)) {
                            pincode = null;
                        } else {
                            pincode = cursor.getString(pincodeIndex);
                        }
                        obj.setPincode(pincode);
                        String contact_no;
                        if (cursor.isNull(contactNoIndex)) {
                            contact_no = null;
                        } else {
                            contact_no = cursor.getString(contactNoIndex);
                        }
                        obj.setContactNo(contact_no);
                        String email;
                        if (cursor.isNull(emailIndex)) {
                            email = null;
                        } else {
                            email = cursor.getString(emailIndex);
                        }
                        obj.setEmail(email);
                        String altemail;
                        if (cursor.isNull(altemailIndex)) {
                            altemail = null;
                        } else {
                            altemail = cursor.getString(altemailIndex);
                        }
                        obj.setAltemail(altemail);
                        String role;
                        if (cursor.isNull(roleIndex)) {
                            role = null;
                        } else {
                            role = cursor.getString(roleIndex);
                        }
                        obj.setRole(role);
                        // deleted is read only when present; after the deleted = 0 filter a NULL
                        // here cannot occur, but value would then stay null.
                        if (!cursor.isNull(deletedIndex)) {
                            value = cursor.getInt(deletedIndex);
                        }
                        obj.setDeleted(value);
                        String ch_uid;
                        if (cursor.isNull(inchargeUidIndex)) {
                            ch_uid = null;
                        } else {
                            ch_uid = cursor.getString(inchargeUidIndex);
                        }
                        obj.setInchargeUid(ch_uid);
                        String mobile_reg_id;
                        if (cursor.isNull(mobileRegIdIndex)) {
                            mobile_reg_id = null;
                        } else {
                            mobile_reg_id = cursor.getString(mobileRegIdIndex);
                        }
                        obj.setMobileRegId(mobile_reg_id);
                        // This local shadows the tenantUid parameter and holds the row's value,
                        // which the WHERE clause makes equal to the argument.
                        String tenantUid;
                        if (cursor.isNull(tenantUidIndex)) {
                            tenantUid = null;
                        } else {
                            tenantUid = cursor.getString(tenantUidIndex);
                        }
                        obj.setTenantUid(tenantUid);
                        String parent_tenant_uid;
                        if (cursor.isNull(parentTenantUidIndex)) {
                            parent_tenant_uid = null;
                        } else {
                            parent_tenant_uid = cursor.getString(parentTenantUidIndex);
                        }
                        obj.setParentTenantUid(parent_tenant_uid);
                        String logged_on;
                        if (cursor.isNull(loggedOnIndex)) {
                            logged_on = null;
                        } else {
                            logged_on = cursor.getString(loggedOnIndex);
                        }
                        obj.setLoggedOn(logged_on);
                        String full_name;
                        if (cursor.isNull(fullNameIndex)) {
                            full_name = null;
                        } else {
                            full_name = cursor.getString(fullNameIndex);
                        }
                        obj.setFullName(full_name);
                        String designation;
                        if (cursor.isNull(designationIndex)) {
                            designation = null;
                        } else {
                            designation = cursor.getString(designationIndex);
                        }
                        obj.setDesignation(designation);
                        String device_imei_number;
                        if (cursor.isNull(deviceImeiNumberIndex)) {
                            device_imei_number = null;
                        } else {
                            device_imei_number = cursor.getString(deviceImeiNumberIndex);
                        }
                        obj.setDeviceImeiNumber(device_imei_number);
                        // Appended in cursor order, with no sorting applied.
                        list.add(obj);
                    }
                    // The list may be empty; it is never null.
                    return list;
                } finally {
                    // The cursor is closed on every exit path from call().
                    cursor.close();
                }
            }
        });
    }

    /**
     * Returns the tenant's users whose inchargeUid equals the argument and whose deleted column
     * equals 0, as a possibly empty list delivered through a Single.
     */
    @Override
    public io.reactivex.Single<List<User>> getByTenantAndIncharge(final String tenantUid, final String inchargeUid) {
        // Two placeholders, filled by tenantUid then inchargeUid, so the pooled query is sized 2.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM User WHERE tenantUid=? AND inchargeUid = ? AND deleted = 0", 2);
        // A null tenantUid is bound as NULL and makes the result empty.
        if (tenantUid == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, tenantUid);
        }
        // A null inchargeUid also yields an empty list: users whose inchargeUid column is NULL are
        // not matched, since inchargeUid = NULL is never true.
        if (inchargeUid == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, inchargeUid);
        }
        // The SELECT runs lazily: call() executes on each subscription, not when this method
        // returns.
        return androidx.room.RxRoom.createSingle(new Callable<List<User>>() {
            @Override
            public void finalize() {
                // Hands the query back to Room's pool only when the callable is finalized by the
                // garbage collector.
                query.release();
            }

            @Override
            public List<User> call() throws Exception {
                // Reads through db with no cursor copy and no cancellation signal.
                Cursor cursor = androidx.room.util.DBUtil.query(UserDaoImpl.this.db, query, false, null);
                try {
                    // Columns are located by name once per call; missing ones throw and fail the
                    // Single.
                    final int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int uuidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
                    final int codeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "code");
                    final int userNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userName");
                    final int passwordIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "password");
                    final int firstNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
                    final int lastNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
                    final int addressLine1Index = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "addressLine1");
                    final int addressLine2Index = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "addressLine2");
                    final int cityIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "city");
                    final int stateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "state");
                    final int countryIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "country");
                    final int pincodeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pincode");
                    final int contactNoIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "contactNo");
                    final int emailIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "email");
                    final int altemailIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "altemail");
                    final int roleIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "role");
                    final int deletedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "deleted");
                    final int inchargeUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "inchargeUid");
                    final int mobileRegIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "mobileRegId");
                    final int tenantUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tenantUid");
                    final int parentTenantUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "parentTenantUid");
                    final int loggedOnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "loggedOn");
                    final int fullNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fullName");
                    final int designationIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "designation");
                    final int deviceImeiNumberIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "deviceImeiNumber");
                    // Sized to the row count before any row is mapped.
                    final ArrayList<User> list = new ArrayList<User>(cursor.getCount());
                    // Stops after the last row; an empty result leaves the list empty.
                    while (cursor.moveToNext()) {
                        // Starts at null for each row so the deleted field never takes an earlier
                        // row's value.
                        Integer value = null;
                        final User obj = new User();
                        Long id;
                        if (cursor.isNull(idIndex)) {
                            id = null;
                        } else {
                            id = cursor.getLong(idIndex);
                        }
                        obj.setId(id);
                        String uuid;
                        if (cursor.isNull(uuidIndex)) {
                            uuid = null;
                        } else {
                            uuid = cursor.getString(uuidIndex);
                        }
                        obj.setUuid(uuid);
                        String code;
                        if (cursor.isNull(codeIndex)) {
                            code = null;
                        } else {
                            code = cursor.getString(codeIndex);
                        }
                        obj.setCode(code);
                        String userName;
                        if (cursor.isNull(userNameIndex)) {
                            userName = null;
                        } else {
                            userName = cursor.getString(userNameIndex);
                        }
                        obj.setUserName(userName);
                        String password;
                        if (cursor.isNull(passwordIndex)) {
                            password = null;
                        } else {
                            password = cursor.getString(passwordIndex);
                        }
                        obj.setPassword(password);
                        String first_name;
                        if (cursor.isNull(firstNameIndex)) {
                            first_name = null;
                        } else {
                            first_name = cursor.getString(firstNameIndex);
                        }
                        obj.setFirstName(first_name);
                        String last_name;
                        if (cursor.isNull(lastNameIndex)) {
                            last_name = null;
                        } else {
                            last_name = cursor.getString(lastNameIndex);
                        }
                        obj.setLastName(last_name);
                        String address_line1;
                        if (cursor.isNull(addressLine1Index)) {
                            address_line1 = null;
                        } else {
                            address_line1 = cursor.getString(addressLine1Index);
                        }
                        obj.setAddressLine1(address_line1);
                        String address_line2;
                        if (cursor.isNull(addressLine2Index)) {
                            address_line2 = null;
                        } else {
                            address_line2 = cursor.getString(addressLine2Index);
                        }
                        obj.setAddressLine2(address_line2);
                        String city;
                        if (cursor.isNull(cityIndex)) {
                            city = null;
                        } else {
                            city = cursor.getString(cityIndex);
                        }
                        obj.setCity(city);
                        String state;
                        if (cursor.isNull(stateIndex)) {
                            state = null;
                        } else {
                            state = cursor.getString(stateIndex);
                        }
                        obj.setState(state);
                        String country;
                        if (cursor.isNull(countryIndex)) {
                            country = null;
                        } else {
                            country = cursor.getString(countryIndex);
                        }
                        obj.setCountry(country);
                        String pincode;
                        if (cursor.isNull(pincodeIndex)) {
                            pincode = null;
                        } else {
                            pincode = cursor.getString(pincodeIndex);
                        }
                        obj.setPincode(pincode);
                        String contact_no;
                        if (cursor.isNull(contactNoIndex)) {
                            contact_no = null;
                        } else {
                            contact_no = cursor.getString(contactNoIndex);
                        }
                        obj.setContactNo(contact_no);
                        String email;
                        if (cursor.isNull(emailIndex)) {
                            email = null;
                        } else {
                            email = cursor.getString(emailIndex);
                        }
                        obj.setEmail(email);
                        String altemail;
                        if (cursor.isNull(altemailIndex)) {
                            altemail = null;
                        } else {
                            altemail = cursor.getString(altemailIndex);
                        }
                        obj.setAltemail(altemail);
                        String role;
                        if (cursor.isNull(roleIndex)) {
                            role = null;
                        } else {
                            role = cursor.getString(roleIndex);
                        }
                        obj.setRole(role);
                        if (!cursor.isNull(deletedIndex)) {
                            value = cursor.getInt(deletedIndex);
                        }
                        obj.setDeleted(value);
                        // This local shadows the inchargeUid parameter; the row's value is set,
                        // which the WHERE clause makes equal to the argument.
                        String inchargeUid;
                        if (cursor.isNull(inchargeUidIndex)) {
                            inchargeUid = null;
                        } else {
                            inchargeUid = cursor.getString(inchargeUidIndex);
                        }
                        obj.setInchargeUid(inchargeUid);
                        String mobile_reg_id;
                        if (cursor.isNull(mobileRegIdIndex)) {
                            mobile_reg_id = null;
                        } else {
                            mobile_reg_id = cursor.getString(mobileRegIdIndex);
                        }
                        obj.setMobileRegId(mobile_reg_id);
                        String tenantUid;
                        if (cursor.isNull(tenantUidIndex)) {
                            tenantUid = null;
                        } else {
                            tenantUid = cursor.getString(tenantUidIndex);
                        }
                        obj.setTenantUid(tenantUid);
                        String parent_tenant_uid;
                        if (cursor.isNull(parentTenantUidIndex)) {
                            parent_tenant_uid = null;
                        } else {
                            parent_tenant_uid = cursor.getString(parentTenantUidIndex);
                        }
                        obj.setParentTenantUid(parent_tenant_uid);
                        String logged_on;
                        if (cursor.isNull(loggedOnIndex)) {
                            logged_on = null;
                        } else {
                            logged_on = cursor.getString(loggedOnIndex);
                        }
                        obj.setLoggedOn(logged_on);
                        String full_name;
                        if (cursor.isNull(fullNameIndex)) {
                            full_name = null;
                        } else {
                            full_name = cursor.getString(fullNameIndex);
                        }
                        obj.setFullName(full_name);
                        String designation;
                        if (cursor.isNull(designationIndex)) {
                            designation = null;
                        } else {
                            designation = cursor.getString(designationIndex);
                        }
                        obj.setDesignation(designation);
                        String device_imei_number;
                        if (cursor.isNull(deviceImeiNumberIndex)) {
                            device_imei_number = null;
                        } else {
                            device_imei_number = cursor.getString(deviceImeiNumberIndex);
                        }
                        obj.setDeviceImeiNumber(device_imei_number);
                        // Rows are added in whatever order the cursor yields, since the SQL sets
                        // no order.
                        list.add(obj);
                    }
                    // Never null, so the Single always succeeds with a list unless reading threw.
                    return list;
                } finally {
                    // Closed on both the return path and the exception path.
                    cursor.close();
                }
            }
        });
    }

    /**
     * Deletes every User row whose uuid differs from the argument, inside one transaction. Passing
     * null deletes nothing, and rows whose uuid is NULL are always kept.
     */
    @Override
    public void deleteAllExceptUuid(final String uuid) {
        // Rejects use from inside a suspending transaction before the shared statement is taken,
        // so a failed call never holds it.
        this.db.assertNotSuspendingTransaction();
        // The statement comes from the single shared deleteStatement field. It must reach release()
        // before another call can obtain it again.
        final androidx.sqlite.db.SupportSQLiteStatement statement = this.deleteStatement.acquire();
        // A null uuid binds SQL NULL, so uuid != NULL is never true and no row is removed.
        if (uuid == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, uuid);
        }
        final RoomDatabase database = this.db;
        // Throws on the main thread unless the database allows main-thread queries. Because the
        // statement was already acquired above, such a failure leaves it unreleased.
        database.assertNotMainThread();
        // The delete runs inside a transaction, so it either commits in full or is rolled back by
        // endTransaction().
        database.beginTransaction();
        try {
            // If this throws, the exception skips setTransactionSuccessful() and goes to the finally block.
            statement.executeUpdateDelete();
            // Reached only when executeUpdateDelete() returns normally; without this mark,
            // endTransaction() rolls the deletion back.
            this.db.setTransactionSuccessful();
        } finally {
            // This runs on both the success path and the exception path, paired with the assertNotMainThread() and
            // beginTransaction() calls before the try.
            this.db.endTransaction();
            // Hands the shared statement back for reuse.
            this.deleteStatement.release(statement);
        }
    }
}
