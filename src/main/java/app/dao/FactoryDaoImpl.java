/*
 * Stores Factory records in the Factory table of one RoomDatabase and reads them back per tenant.
 * Writes go through insertionAdapter, which binds 41 getters by position into an INSERT OR
 * REPLACE. observeByTenant finds the same 41 columns by name and passes each value to a setter, so
 * the insert list, the bind positions and the read names must all describe the same table.
 * insertAll and deleteAll each do their work inside one transaction on the shared database field,
 * and check their calling context before that transaction begins. observeByTenant binds its query
 * at once but runs it only when the returned Single is subscribed.
 */
package app.dao;

import static androidx.room.util.CursorUtil.getColumnIndexOrThrow;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.valbelix.qinspect.model.Factory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * FactoryDao backed by the given RoomDatabase: bulk insert, clear-all and a per-tenant query over
 * the Factory table, with each of the 41 columns mapped to one Factory property.
 */
@SuppressWarnings("unchecked")
public final class FactoryDaoImpl implements FactoryDao {

	/**
	 * Both adapters, both transactions and the query in observeByTenant use this field, and the
	 * adapters are tied to it in the constructor, so every statement this class runs goes to this
	 * one database.
	 */
	public final RoomDatabase database;

	/**
	 * Writes Factory rows with the 41-column statement below; the column list and the bind
	 * positions must stay in step.
	 */
	public final EntityInsertionAdapter<Factory> insertionAdapter;

	/**
	 * Holds the statement that empties the whole table.
	 */
	public final SharedSQLiteStatement deleteAdapter;

	/**
	 * Both adapters are built here, but each only supplies SQL text through createQuery and, for
	 * inserts, a bind routine; the library prepares the actual statement when a method first needs
	 * it.
	 */
	public FactoryDaoImpl(final RoomDatabase database) {
		this.database = database;
		// insertAll passes its whole list to this adapter, which calls bind for each element and
		// executes the prepared statement once per element, reusing that one statement for the
		// whole list.
		this.insertionAdapter = new EntityInsertionAdapter<Factory>(database) {
			@Override
			public String createQuery() {
				// INSERT OR REPLACE means a row that clashes on a primary or unique key is removed
				// and the new row takes its place, so inserting a clashing factory overwrites the
				// stored one rather than failing. The list has 41 names and 41 placeholders; a new
				// column needs a name, a ? and a bind at the same position.
				return "INSERT OR REPLACE INTO `Factory` (`id`,`code`,`name`,`description`,`licenseNo`,`establishedYear`,`riskLevel`,`cocRating`,`addressLine1`,`addressLine2`,`city`,`country`,`pincode`,`contactNo`,`email`,`altemail`,`latitude`,`longitude`,`status`,`deleted`,`validUpto`,`cvalidUpto`,`vendorUid`,`scheduleCount`,`vendorCode`,`tenantId`,`tenantUid`,`rawMaterialQualityAssurance`,`preProductionActivity`,`markerSpreadingCutting`,`productionAssembly`,`finishingAndPackaging`,`internalFinalQualityAudit`,`qualityManagemnet`,`basicConditionEvaluation`,`productQualityAudit`,`factoryAuditDate`,`factoryAuditScore`,`factoryAuditRating`,`uuid`,`parentTenantUid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			}

			// Positions are 1-based, as SQLite requires, and follow the column order in
			// createQuery. Every getter is null-checked first so that a null property becomes SQL
			// NULL; passing a null Long or Integer straight to bindLong would unbox it and throw
			// NullPointerException. For example, a factory with id 7 and a null name binds 7 at
			// position 1 and NULL at position 3.
			@Override
			public void bind(final SupportSQLiteStatement statement, final Factory value) {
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
				if (value.getLicenseNo() == null) {
					statement.bindNull(5);
				} else {
					statement.bindString(5, value.getLicenseNo());
				}
				if (value.getEstablishedYear() == null) {
					statement.bindNull(6);
				} else {
					// establishedYear and riskLevel are bound with bindLong but read back in
					// observeByTenant with getInt into an Integer. The round trip therefore holds
					// for values within int range, such as a year of 1998.
					statement.bindLong(6, value.getEstablishedYear());
				}
				if (value.getRiskLevel() == null) {
					statement.bindNull(7);
				} else {
					statement.bindLong(7, value.getRiskLevel());
				}
				if (value.getCocRating() == null) {
					statement.bindNull(8);
				} else {
					// cocRating is stored as text, unlike the integer riskLevel bound just before
					// it at position 7.
					statement.bindString(8, value.getCocRating());
				}
				if (value.getAddressLine1() == null) {
					statement.bindNull(9);
				} else {
					statement.bindString(9, value.getAddressLine1());
				}
				if (value.getAddressLine2() == null) {
					statement.bindNull(10);
				} else {
					statement.bindString(10, value.getAddressLine2());
				}
				if (value.getCity() == null) {
					statement.bindNull(11);
				} else {
					statement.bindString(11, value.getCity());
				}
				if (value.getCountry() == null) {
					statement.bindNull(12);
				} else {
					statement.bindString(12, value.getCountry());
				}
				if (value.getPincode() == null) {
					statement.bindNull(13);
				} else {
					statement.bindString(13, value.getPincode());
				}
				if (value.getContactNo() == null) {
					statement.bindNull(14);
				} else {
					statement.bindString(14, value.getContactNo());
				}
				if (value.getEmail() == null) {
					statement.bindNull(15);
				} else {
					statement.bindString(15, value.getEmail());
				}
				if (value.getAltemail() == null) {
					statement.bindNull(16);
				} else {
					statement.bindString(16, value.getAltemail());
				}
				if (value.getLatitude() == null) {
					statement.bindNull(17);
				} else {
					// Latitude and longitude are the only double fields. bindDouble stores them as
					// SQLite REAL and observeByTenant reads them with getDouble, so a value such
					// as 12.9716 comes back as the same double.
					statement.bindDouble(17, value.getLatitude());
				}
				if (value.getLongitude() == null) {
					statement.bindNull(18);
				} else {
					statement.bindDouble(18, value.getLongitude());
				}
				if (value.getStatus() == null) {
					statement.bindNull(19);
				} else {
					// status and deleted are bound as integers and read back with getInt; a null
					// deleted stays NULL in the table rather than becoming 0.
					statement.bindLong(19, value.getStatus());
				}
				if (value.getDeleted() == null) {
					statement.bindNull(20);
				} else {
					statement.bindLong(20, value.getDeleted());
				}
				if (value.getValidUpto() == null) {
					statement.bindNull(21);
				} else {
					// validUpto and cvalidUpto are read back with getLong into a Long, so, unlike
					// the Integer fields, their full 64-bit range survives the round trip.
					statement.bindLong(21, value.getValidUpto());
				}
				if (value.getCvalidUpto() == null) {
					statement.bindNull(22);
				} else {
					statement.bindLong(22, value.getCvalidUpto());
				}
				// vendorUid at 23 and vendorCode at 25 are both text, with the integer
				// scheduleCount at 24 between them; positions follow the INSERT list, not any
				// grouping of related fields.
				if (value.getVendorUid() == null) {
					statement.bindNull(23);
				} else {
					statement.bindString(23, value.getVendorUid());
				}
				if (value.getScheduleCount() == null) {
					statement.bindNull(24);
				} else {
					statement.bindLong(24, value.getScheduleCount());
				}
				if (value.getVendorCode() == null) {
					statement.bindNull(25);
				} else {
					statement.bindString(25, value.getVendorCode());
				}
				if (value.getTenantId() == null) {
					statement.bindNull(26);
				} else {
					// Position 26 holds the numeric tenantId. The text tenantUid at 27 is the
					// column observeByTenant filters on, and the query never looks at tenantId.
					statement.bindLong(26, value.getTenantId());
				}
				if (value.getTenantUid() == null) {
					statement.bindNull(27);
				} else {
					// A factory saved with a null tenantUid is stored with NULL here and can never
					// be matched by observeByTenant, since tenantUid=? is not true for a NULL
					// column.
					statement.bindString(27, value.getTenantUid());
				}
				if (value.getRawMaterialQualityAssurance() == null) {
					statement.bindNull(28);
				} else {
					// Positions 28 through 36 are the nine integer fields from
					// rawMaterialQualityAssurance to productQualityAudit; each is bound with
					// bindLong and read back with getInt.
					statement.bindLong(28, value.getRawMaterialQualityAssurance());
				}
				if (value.getPreProductionActivity() == null) {
					statement.bindNull(29);
				} else {
					statement.bindLong(29, value.getPreProductionActivity());
				}
				if (value.getMarkerSpreadingCutting() == null) {
					statement.bindNull(30);
				} else {
					statement.bindLong(30, value.getMarkerSpreadingCutting());
				}
				if (value.getProductionAssembly() == null) {
					statement.bindNull(31);
				} else {
					statement.bindLong(31, value.getProductionAssembly());
				}
				if (value.getFinishingAndPackaging() == null) {
					statement.bindNull(32);
				} else {
					statement.bindLong(32, value.getFinishingAndPackaging());
				}
				if (value.getInternalFinalQualityAudit() == null) {
					statement.bindNull(33);
				} else {
					statement.bindLong(33, value.getInternalFinalQualityAudit());
				}
				if (value.getQualityManagemnet() == null) {
					statement.bindNull(34);
				} else {
					// The INSERT list and the read in observeByTenant both use the spelling
					// qualityManagemnet. Renaming it in only one of those places makes the insert
					// fail to prepare or the column lookup throw.
					statement.bindLong(34, value.getQualityManagemnet());
				}
				if (value.getBasicConditionEvaluation() == null) {
					statement.bindNull(35);
				} else {
					statement.bindLong(35, value.getBasicConditionEvaluation());
				}
				if (value.getProductQualityAudit() == null) {
					statement.bindNull(36);
				} else {
					statement.bindLong(36, value.getProductQualityAudit());
				}
				// factoryAuditDate, factoryAuditScore and factoryAuditRating are bound as Strings,
				// matching the String reads in observeByTenant.
				if (value.getFactoryAuditDate() == null) {
					statement.bindNull(37);
				} else {
					statement.bindString(37, value.getFactoryAuditDate());
				}
				if (value.getFactoryAuditScore() == null) {
					statement.bindNull(38);
				} else {
					statement.bindString(38, value.getFactoryAuditScore());
				}
				if (value.getFactoryAuditRating() == null) {
					statement.bindNull(39);
				} else {
					statement.bindString(39, value.getFactoryAuditRating());
				}
				if (value.getUuid() == null) {
					statement.bindNull(40);
				} else {
					// uuid is stored as plain text like the other String fields; nothing in this
					// class generates or checks it.
					statement.bindString(40, value.getUuid());
				}
				if (value.getParentTenantUid() == null) {
					statement.bindNull(41);
				} else {
					// parentTenantUid is stored and read like tenantUid, but observeByTenant does
					// not filter on it, so a factory is found only by its own tenantUid.
					statement.bindString(41, value.getParentTenantUid());
				}
			}
		};
		// Wrapping the DELETE in a SharedSQLiteStatement lets deleteAll reuse one prepared
		// statement across calls; acquire hands it out and release gives it back.
		this.deleteAdapter = new SharedSQLiteStatement(database) {
			@Override
			public String createQuery() {
				// There is no WHERE clause, so every row is removed for every tenant, not only the
				// current one.
				return "DELETE FROM Factory";
			}
		};
	}

	/**
	 * The whole list is handled between beginTransaction and endTransaction. endTransaction sits in finally, so it runs whether or not insert
	 * throws; setTransactionSuccessful is reached only when insert returned without throwing.
	 */
	@Override
	public void insertAll(final List<Factory> factories) {
		// Both checks run before beginTransaction, so a call from a disallowed thread or context
		// throws before any transaction is opened or any row is written.
		this.database.assertNotSuspendingTransaction();
		this.database.assertNotMainThread();
		this.database.beginTransaction();
		try {
			// The whole list shares one transaction, so a failure partway rolls back the rows
			// already written. With three factories where the third throws, the first two are not
			// kept either, and stored rows that INSERT OR REPLACE had overwritten are restored.
			this.insertionAdapter.insert(factories);
			this.database.setTransactionSuccessful();
		}
		finally {
			this.database.endTransaction();
		}
	}

	/**
	 * The statement is taken before the try and handed back through release in the finally, after endTransaction, so
	 * it is returned even when executeUpdateDelete throws. setTransactionSuccessful runs only after executeUpdateDelete returned normally.
	 */
	@Override
	public void deleteAll() {
		this.database.assertNotSuspendingTransaction();
		final SupportSQLiteStatement stmt = this.deleteAdapter.acquire();
		this.database.assertNotMainThread();
		this.database.beginTransaction();
		try {
			// executeUpdateDelete returns the number of rows removed, and that number is
			// discarded, so a caller cannot tell an empty table from a full one.
			stmt.executeUpdateDelete();
			this.database.setTransactionSuccessful();
		}
		finally {
			this.database.endTransaction();
			this.deleteAdapter.release(stmt);
		}
	}

	/**
	 * Yields the factories whose tenantUid equals the argument. A null argument binds SQL NULL,
	 * and tenantUid = NULL is never true in SQL, so null gives an empty list rather than the rows
	 * with a null tenant.
	 */
	@Override
	public io.reactivex.Single<List<Factory>> observeByTenant(final String tenantUid) {
		// The statement and its single argument are bound once here and reused by every run of the
		// callable below.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Factory WHERE tenantUid=?", 1);
		// The SQL has exactly one placeholder, declared as 1 in acquire, so index 1 is the only
		// argument position.
		int _argIndex = 1;
		if (tenantUid == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, tenantUid);
		}
		// Nothing is read here. RxRoom.createSingle wraps the callable so that the query runs only
		// when the Single is subscribed, and the callable's list or exception becomes the Single's
		// value or error.
		return RxRoom.createSingle(new Callable<List<Factory>>() {
			@Override
			public List<Factory> call() throws Exception {
				// Each call of the callable runs the query again, so it reflects the table as it
				// is at that moment.
				final Cursor _cursor = DBUtil.query(database, _statement, false, (null));
				// DBUtil.query receives false, so the cursor is used as returned rather than
				// copied first, and null, so no cancellation signal is attached; the finally below
				// closes the cursor.
				try {
					// Columns are located by the names passed here; each must match the table's
					// column name exactly, including qualityManagemnet.
					final int _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id");
					final int _cursorIndexOfCode = getColumnIndexOrThrow(_cursor, "code");
					final int _cursorIndexOfName = getColumnIndexOrThrow(_cursor, "name");
					final int _cursorIndexOfDescription = getColumnIndexOrThrow(_cursor, "description");
					final int _cursorIndexOfLicenseNo = getColumnIndexOrThrow(_cursor, "licenseNo");
					final int _cursorIndexOfEstablishedYear = getColumnIndexOrThrow(_cursor, "establishedYear");
					final int _cursorIndexOfRiskLevel = getColumnIndexOrThrow(_cursor, "riskLevel");
					final int _cursorIndexOfCocRating = getColumnIndexOrThrow(_cursor, "cocRating");
					final int _cursorIndexOfAddressLine1 = getColumnIndexOrThrow(_cursor, "addressLine1");
					final int _cursorIndexOfAddressLine2 = getColumnIndexOrThrow(_cursor, "addressLine2");
					final int _cursorIndexOfCity = getColumnIndexOrThrow(_cursor, "city");
					final int _cursorIndexOfCountry = getColumnIndexOrThrow(_cursor, "country");
					final int _cursorIndexOfPincode = getColumnIndexOrThrow(_cursor, "pincode");
					final int _cursorIndexOfContactNo = getColumnIndexOrThrow(_cursor, "contactNo");
					final int _cursorIndexOfEmail = getColumnIndexOrThrow(_cursor, "email");
					final int _cursorIndexOfAltemail = getColumnIndexOrThrow(_cursor, "altemail");
					final int _cursorIndexOfLatitude = getColumnIndexOrThrow(_cursor, "latitude");
					final int _cursorIndexOfLongitude = getColumnIndexOrThrow(_cursor, "longitude");
					final int _cursorIndexOfStatus = getColumnIndexOrThrow(_cursor, "status");
					final int _cursorIndexOfDeleted = getColumnIndexOrThrow(_cursor, "deleted");
					final int _cursorIndexOfValidUpto = getColumnIndexOrThrow(_cursor, "validUpto");
					final int _cursorIndexOfCvalidUpto = getColumnIndexOrThrow(_cursor, "cvalidUpto");
					final int _cursorIndexOfVendorUid = getColumnIndexOrThrow(_cursor, "vendorUid");
					final int _cursorIndexOfScheduleCount = getColumnIndexOrThrow(_cursor, "scheduleCount");
					final int _cursorIndexOfVendorCode = getColumnIndexOrThrow(_cursor, "vendorCode");
					final int _cursorIndexOfTenantId = getColumnIndexOrThrow(_cursor, "tenantId");
					final int _cursorIndexOfTenantUid = getColumnIndexOrThrow(_cursor, "tenantUid");
					final int _cursorIndexOfRawMaterialQualityAssurance = getColumnIndexOrThrow(_cursor, "rawMaterialQualityAssurance");
					final int _cursorIndexOfPreProductionActivity = getColumnIndexOrThrow(_cursor, "preProductionActivity");
					final int _cursorIndexOfMarkerSpreadingCutting = getColumnIndexOrThrow(_cursor, "markerSpreadingCutting");
					final int _cursorIndexOfProductionAssembly = getColumnIndexOrThrow(_cursor, "productionAssembly");
					final int _cursorIndexOfFinishingAndPackaging = getColumnIndexOrThrow(_cursor, "finishingAndPackaging");
					final int _cursorIndexOfInternalFinalQualityAudit = getColumnIndexOrThrow(_cursor, "internalFinalQualityAudit");
					final int _cursorIndexOfQualityManagemnet = getColumnIndexOrThrow(_cursor, "qualityManagemnet");
					final int _cursorIndexOfBasicConditionEvaluation = getColumnIndexOrThrow(_cursor, "basicConditionEvaluation");
					final int _cursorIndexOfProductQualityAudit = getColumnIndexOrThrow(_cursor, "productQualityAudit");
					final int _cursorIndexOfFactoryAuditDate = getColumnIndexOrThrow(_cursor, "factoryAuditDate");
					final int _cursorIndexOfFactoryAuditScore = getColumnIndexOrThrow(_cursor, "factoryAuditScore");
					final int _cursorIndexOfFactoryAuditRating = getColumnIndexOrThrow(_cursor, "factoryAuditRating");
					final int _cursorIndexOfUuid = getColumnIndexOrThrow(_cursor, "uuid");
					// All 41 indexes are found before the loop, so each row's reads use plain
					// integer positions, and a missing column throws here before any Factory is
					// built.
					final int _cursorIndexOfParentTenantUid = getColumnIndexOrThrow(_cursor, "parentTenantUid");
					// Sized to the row count up front. With no matching rows the result is an
					// empty list, never null.
					final List<Factory> _result = new ArrayList<>(_cursor.getCount());
					// moveToNext first moves from before the first row, so the loop visits each
					// matching row once and stops when it returns false. Two matching factories
					// give two iterations and a list of two.
					while (_cursor.moveToNext()) {
						final Factory _item;
						// Each row gets a fresh Factory, so no two entries in the list share an
						// object, and all 41 properties are set from this row before the item is
						// added.
						_item = new Factory();
						final Long _tmpId;
						// NULL is checked before each typed read, here and for every column below,
						// so an absent value maps to a null property instead of a primitive such
						// as 0.
						if (_cursor.isNull(_cursorIndexOfId)) {
							_tmpId = null;
						} else {
							_tmpId = _cursor.getLong(_cursorIndexOfId);
						}
						_item.setId(_tmpId);
						final String _tmpCode;
						if (_cursor.isNull(_cursorIndexOfCode)) {
							_tmpCode = null;
						} else {
							_tmpCode = _cursor.getString(_cursorIndexOfCode);
						}
						_item.setCode(_tmpCode);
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
						final String _tmpLicenseNo;
						if (_cursor.isNull(_cursorIndexOfLicenseNo)) {
							_tmpLicenseNo = null;
						} else {
							_tmpLicenseNo = _cursor.getString(_cursorIndexOfLicenseNo);
						}
						_item.setLicenseNo(_tmpLicenseNo);
						final Integer _tmpEstablishedYear;
						if (_cursor.isNull(_cursorIndexOfEstablishedYear)) {
							_tmpEstablishedYear = null;
						} else {
							// getInt narrows the stored integer to an int, so values written
							// through bindLong come back exactly only while they fit in int range.
							_tmpEstablishedYear = _cursor.getInt(_cursorIndexOfEstablishedYear);
						}
						_item.setEstablishedYear(_tmpEstablishedYear);
						final Integer _tmpRiskLevel;
						if (_cursor.isNull(_cursorIndexOfRiskLevel)) {
							_tmpRiskLevel = null;
						} else {
							_tmpRiskLevel = _cursor.getInt(_cursorIndexOfRiskLevel);
						}
						_item.setRiskLevel(_tmpRiskLevel);
						final String _tmpCocRating;
						if (_cursor.isNull(_cursorIndexOfCocRating)) {
							_tmpCocRating = null;
						} else {
							_tmpCocRating = _cursor.getString(_cursorIndexOfCocRating);
						}
						_item.setCocRating(_tmpCocRating);
						final String _tmpAddressLine1;
						if (_cursor.isNull(_cursorIndexOfAddressLine1)) {
							_tmpAddressLine1 = null;
						} else {
							_tmpAddressLine1 = _cursor.getString(_cursorIndexOfAddressLine1);
						}
						_item.setAddressLine1(_tmpAddressLine1);
						final String _tmpAddressLine2;
						if (_cursor.isNull(_cursorIndexOfAddressLine2)) {
							_tmpAddressLine2 = null;
						} else {
							_tmpAddressLine2 = _cursor.getString(_cursorIndexOfAddressLine2);
						}
						_item.setAddressLine2(_tmpAddressLine2);
						final String _tmpCity;
						if (_cursor.isNull(_cursorIndexOfCity)) {
							_tmpCity = null;
						} else {
							_tmpCity = _cursor.getString(_cursorIndexOfCity);
						}
						_item.setCity(_tmpCity);
						final String _tmpCountry;
						if (_cursor.isNull(_cursorIndexOfCountry)) {
							_tmpCountry = null;
						} else {
							_tmpCountry = _cursor.getString(_cursorIndexOfCountry);
						}
						_item.setCountry(_tmpCountry);
						final String _tmpPincode;
						if (_cursor.isNull(_cursorIndexOfPincode)) {
							_tmpPincode = null;
						} else {
							_tmpPincode = _cursor.getString(_cursorIndexOfPincode);
						}
						_item.setPincode(_tmpPincode);
						final String _tmpContactNo;
						if (_cursor.isNull(_cursorIndexOfContactNo)) {
							_tmpContactNo = null;
						} else {
							_tmpContactNo = _cursor.getString(_cursorIndexOfContactNo);
						}
						_item.setContactNo(_tmpContactNo);
						final String _tmpEmail;
						if (_cursor.isNull(_cursorIndexOfEmail)) {
							_tmpEmail = null;
						} else {
							_tmpEmail = _cursor.getString(_cursorIndexOfEmail);
						}
						_item.setEmail(_tmpEmail);
						final String _tmpAltemail;
						if (_cursor.isNull(_cursorIndexOfAltemail)) {
							_tmpAltemail = null;
						} else {
							_tmpAltemail = _cursor.getString(_cursorIndexOfAltemail);
						}
						_item.setAltemail(_tmpAltemail);
						final Double _tmpLatitude;
						if (_cursor.isNull(_cursorIndexOfLatitude)) {
							_tmpLatitude = null;
						} else {
							_tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
						}
						_item.setLatitude(_tmpLatitude);
						final Double _tmpLongitude;
						if (_cursor.isNull(_cursorIndexOfLongitude)) {
							_tmpLongitude = null;
						} else {
							_tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
						}
						_item.setLongitude(_tmpLongitude);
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
						final Long _tmpValidUpto;
						if (_cursor.isNull(_cursorIndexOfValidUpto)) {
							_tmpValidUpto = null;
						} else {
							_tmpValidUpto = _cursor.getLong(_cursorIndexOfValidUpto);
						}
						_item.setValidUpto(_tmpValidUpto);
						final Long _tmpCvalidUpto;
						if (_cursor.isNull(_cursorIndexOfCvalidUpto)) {
							_tmpCvalidUpto = null;
						} else {
							_tmpCvalidUpto = _cursor.getLong(_cursorIndexOfCvalidUpto);
						}
						_item.setCvalidUpto(_tmpCvalidUpto);
						final String _tmpVendorUid;
						if (_cursor.isNull(_cursorIndexOfVendorUid)) {
							_tmpVendorUid = null;
						} else {
							_tmpVendorUid = _cursor.getString(_cursorIndexOfVendorUid);
						}
						_item.setVendorUid(_tmpVendorUid);
						final Integer _tmpScheduleCount;
						if (_cursor.isNull(_cursorIndexOfScheduleCount)) {
							_tmpScheduleCount = null;
						} else {
							_tmpScheduleCount = _cursor.getInt(_cursorIndexOfScheduleCount);
						}
						_item.setScheduleCount(_tmpScheduleCount);
						final String _tmpVendorCode;
						if (_cursor.isNull(_cursorIndexOfVendorCode)) {
							_tmpVendorCode = null;
						} else {
							_tmpVendorCode = _cursor.getString(_cursorIndexOfVendorCode);
						}
						_item.setVendorCode(_tmpVendorCode);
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
							// Every row reaches this loop by matching tenantUid=?, so this holds
							// the value the caller filtered on.
							_tmpTenantUid = _cursor.getString(_cursorIndexOfTenantUid);
						}
						_item.setTenantUid(_tmpTenantUid);
						final Integer _tmpRawMaterialQualityAssurance;
						if (_cursor.isNull(_cursorIndexOfRawMaterialQualityAssurance)) {
							_tmpRawMaterialQualityAssurance = null;
						} else {
							_tmpRawMaterialQualityAssurance = _cursor.getInt(_cursorIndexOfRawMaterialQualityAssurance);
						}
						_item.setRawMaterialQualityAssurance(_tmpRawMaterialQualityAssurance);
						final Integer _tmpPreProductionActivity;
						if (_cursor.isNull(_cursorIndexOfPreProductionActivity)) {
							_tmpPreProductionActivity = null;
						} else {
							_tmpPreProductionActivity = _cursor.getInt(_cursorIndexOfPreProductionActivity);
						}
						_item.setPreProductionActivity(_tmpPreProductionActivity);
						final Integer _tmpMarkerSpreadingCutting;
						if (_cursor.isNull(_cursorIndexOfMarkerSpreadingCutting)) {
							_tmpMarkerSpreadingCutting = null;
						} else {
							_tmpMarkerSpreadingCutting = _cursor.getInt(_cursorIndexOfMarkerSpreadingCutting);
						}
						_item.setMarkerSpreadingCutting(_tmpMarkerSpreadingCutting);
						final Integer _tmpProductionAssembly;
						if (_cursor.isNull(_cursorIndexOfProductionAssembly)) {
							_tmpProductionAssembly = null;
						} else {
							_tmpProductionAssembly = _cursor.getInt(_cursorIndexOfProductionAssembly);
						}
						_item.setProductionAssembly(_tmpProductionAssembly);
						final Integer _tmpFinishingAndPackaging;
						if (_cursor.isNull(_cursorIndexOfFinishingAndPackaging)) {
							_tmpFinishingAndPackaging = null;
						} else {
							_tmpFinishingAndPackaging = _cursor.getInt(_cursorIndexOfFinishingAndPackaging);
						}
						_item.setFinishingAndPackaging(_tmpFinishingAndPackaging);
						final Integer _tmpInternalFinalQualityAudit;
						if (_cursor.isNull(_cursorIndexOfInternalFinalQualityAudit)) {
							_tmpInternalFinalQualityAudit = null;
						} else {
							_tmpInternalFinalQualityAudit = _cursor.getInt(_cursorIndexOfInternalFinalQualityAudit);
						}
						_item.setInternalFinalQualityAudit(_tmpInternalFinalQualityAudit);
						final Integer _tmpQualityManagemnet;
						if (_cursor.isNull(_cursorIndexOfQualityManagemnet)) {
							_tmpQualityManagemnet = null;
						} else {
							_tmpQualityManagemnet = _cursor.getInt(_cursorIndexOfQualityManagemnet);
						}
						_item.setQualityManagemnet(_tmpQualityManagemnet);
						final Integer _tmpBasicConditionEvaluation;
						if (_cursor.isNull(_cursorIndexOfBasicConditionEvaluation)) {
							_tmpBasicConditionEvaluation = null;
						} else {
							_tmpBasicConditionEvaluation = _cursor.getInt(_cursorIndexOfBasicConditionEvaluation);
						}
						_item.setBasicConditionEvaluation(_tmpBasicConditionEvaluation);
						final Integer _tmpProductQualityAudit;
						if (_cursor.isNull(_cursorIndexOfProductQualityAudit)) {
							_tmpProductQualityAudit = null;
						} else {
							_tmpProductQualityAudit = _cursor.getInt(_cursorIndexOfProductQualityAudit);
						}
						_item.setProductQualityAudit(_tmpProductQualityAudit);
						final String _tmpFactoryAuditDate;
						if (_cursor.isNull(_cursorIndexOfFactoryAuditDate)) {
							_tmpFactoryAuditDate = null;
						} else {
							_tmpFactoryAuditDate = _cursor.getString(_cursorIndexOfFactoryAuditDate);
						}
						// factoryAuditDate is read as text, matching bindString at position 37. No
						// date parsing happens here; the stored string goes to the setter as it
						// is.
						_item.setFactoryAuditDate(_tmpFactoryAuditDate);
						final String _tmpFactoryAuditScore;
						if (_cursor.isNull(_cursorIndexOfFactoryAuditScore)) {
							_tmpFactoryAuditScore = null;
						} else {
							_tmpFactoryAuditScore = _cursor.getString(_cursorIndexOfFactoryAuditScore);
						}
						_item.setFactoryAuditScore(_tmpFactoryAuditScore);
						final String _tmpFactoryAuditRating;
						if (_cursor.isNull(_cursorIndexOfFactoryAuditRating)) {
							_tmpFactoryAuditRating = null;
						} else {
							_tmpFactoryAuditRating = _cursor.getString(_cursorIndexOfFactoryAuditRating);
						}
						_item.setFactoryAuditRating(_tmpFactoryAuditRating);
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
						// The SQL has no ORDER BY, so the list follows whatever order SQLite
						// returns the rows in, and the caller cannot rely on any particular order.
						_result.add(_item);
					}
					// The list is returned from inside the try, but the finally still closes the
					// cursor before the Single receives it. The list holds Factory objects rather
					// than cursor rows, so it stays usable after the close.
					return _result;
				}
				finally {
					// Closed in finally so the cursor is released even when a read or a setter
					// throws partway through.
					_cursor.close();
				}
			}

			// The garbage collector calls finalize, not this class, so _statement stays acquired
			// and is reused by every subscription until the callable becomes unreachable; release
			// then returns it to RoomSQLiteQuery's shared pool.
			@Override
			public void finalize() {
				_statement.release();
			}
		});
	}
}
