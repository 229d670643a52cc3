package app.dao;

import static r0.h_2.C;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.valbelix.qinspect.model.Factory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import r2.e;
import r2.j;
import r2.l;
import r2.n_2;
import t2.b;
import v2.f;

/**
 * FactoryDao backed by the given RoomDatabase: bulk insert, clear-all and a per-tenant query over
 * the Factory table, with each of the 41 columns mapped to one Factory property.
 */
@SuppressWarnings("unchecked")
public final class FactoryDao2 implements FactoryDao {

	public final RoomDatabase database;

	/**
	 * Writes Factory rows with the 41-column statement below; the column list and the bind
	 * positions must stay in step.
	 */
	public final e<Factory> insertionAdapter;

	/**
	 * Holds the statement that empties the whole table.
	 */
	public final n_2 deleteAdapter;

	public FactoryDao2(final RoomDatabase database) {
		this.database = database;
		this.insertionAdapter = new e<Factory>(database) {
			@Override
			public String c() {
				// INSERT OR REPLACE means a row that clashes on a primary or unique key is removed
				// and the new row takes its place, so inserting a clashing factory overwrites the
				// stored one rather than failing. The list has 41 names and 41 placeholders; a new
				// column needs a name, a ? and a bind at the same position.
				return "INSERT OR REPLACE INTO `Factory` (`id`,`code`,`name`,`description`,`licenseNo`,`establishedYear`,`riskLevel`,`cocRating`,`addressLine1`,`addressLine2`,`city`,`country`,`pincode`,`contactNo`,`email`,`altemail`,`latitude`,`longitude`,`status`,`deleted`,`validUpto`,`cvalidUpto`,`vendorUid`,`scheduleCount`,`vendorCode`,`tenantId`,`tenantUid`,`rawMaterialQualityAssurance`,`preProductionActivity`,`markerSpreadingCutting`,`productionAssembly`,`finishingAndPackaging`,`internalFinalQualityAudit`,`qualityManagemnet`,`basicConditionEvaluation`,`productQualityAudit`,`factoryAuditDate`,`factoryAuditScore`,`factoryAuditRating`,`uuid`,`parentTenantUid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			}

			@Override
			public void e(final f statement, final Factory value) {
				if (value.getId() == null) {
					statement.t(1);
				} else {
					statement.R(1, value.getId());
				}
				if (value.getCode() == null) {
					statement.t(2);
				} else {
					statement.n(2, value.getCode());
				}
				if (value.getName() == null) {
					statement.t(3);
				} else {
					statement.n(3, value.getName());
				}
				if (value.getDescription() == null) {
					statement.t(4);
				} else {
					statement.n(4, value.getDescription());
				}
				if (value.getLicenseNo() == null) {
					statement.t(5);
				} else {
					statement.n(5, value.getLicenseNo());
				}
				if (value.getEstablishedYear() == null) {
					statement.t(6);
				} else {
					statement.R(6, value.getEstablishedYear());
				}
				if (value.getRiskLevel() == null) {
					statement.t(7);
				} else {
					statement.R(7, value.getRiskLevel());
				}
				if (value.getCocRating() == null) {
					statement.t(8);
				} else {
					statement.n(8, value.getCocRating());
				}
				if (value.getAddressLine1() == null) {
					statement.t(9);
				} else {
					statement.n(9, value.getAddressLine1());
				}
				if (value.getAddressLine2() == null) {
					statement.t(10);
				} else {
					statement.n(10, value.getAddressLine2());
				}
				if (value.getCity() == null) {
					statement.t(11);
				} else {
					statement.n(11, value.getCity());
				}
				if (value.getCountry() == null) {
					statement.t(12);
				} else {
					statement.n(12, value.getCountry());
				}
				if (value.getPincode() == null) {
					statement.t(13);
				} else {
					statement.n(13, value.getPincode());
				}
				if (value.getContactNo() == null) {
					statement.t(14);
				} else {
					statement.n(14, value.getContactNo());
				}
				if (value.getEmail() == null) {
					statement.t(15);
				} else {
					statement.n(15, value.getEmail());
				}
				if (value.getAltemail() == null) {
					statement.t(16);
				} else {
					statement.n(16, value.getAltemail());
				}
				if (value.getLatitude() == null) {
					statement.t(17);
				} else {
					statement.w(17, value.getLatitude());
				}
				if (value.getLongitude() == null) {
					statement.t(18);
				} else {
					statement.w(18, value.getLongitude());
				}
				if (value.getStatus() == null) {
					statement.t(19);
				} else {
					statement.R(19, value.getStatus());
				}
				if (value.getDeleted() == null) {
					statement.t(20);
				} else {
					statement.R(20, value.getDeleted());
				}
				if (value.getValidUpto() == null) {
					statement.t(21);
				} else {
					statement.R(21, value.getValidUpto());
				}
				if (value.getCvalidUpto() == null) {
					statement.t(22);
				} else {
					statement.R(22, value.getCvalidUpto());
				}
				if (value.getVendorUid() == null) {
					statement.t(23);
				} else {
					statement.n(23, value.getVendorUid());
				}
				if (value.getScheduleCount() == null) {
					statement.t(24);
				} else {
					statement.R(24, value.getScheduleCount());
				}
				if (value.getVendorCode() == null) {
					statement.t(25);
				} else {
					statement.n(25, value.getVendorCode());
				}
				if (value.getTenantId() == null) {
					statement.t(26);
				} else {
					statement.R(26, value.getTenantId());
				}
				if (value.getTenantUid() == null) {
					statement.t(27);
				} else {
					statement.n(27, value.getTenantUid());
				}
				if (value.getRawMaterialQualityAssurance() == null) {
					statement.t(28);
				} else {
					statement.R(28, value.getRawMaterialQualityAssurance());
				}
				if (value.getPreProductionActivity() == null) {
					statement.t(29);
				} else {
					statement.R(29, value.getPreProductionActivity());
				}
				if (value.getMarkerSpreadingCutting() == null) {
					statement.t(30);
				} else {
					statement.R(30, value.getMarkerSpreadingCutting());
				}
				if (value.getProductionAssembly() == null) {
					statement.t(31);
				} else {
					statement.R(31, value.getProductionAssembly());
				}
				if (value.getFinishingAndPackaging() == null) {
					statement.t(32);
				} else {
					statement.R(32, value.getFinishingAndPackaging());
				}
				if (value.getInternalFinalQualityAudit() == null) {
					statement.t(33);
				} else {
					statement.R(33, value.getInternalFinalQualityAudit());
				}
				if (value.getQualityManagemnet() == null) {
					statement.t(34);
				} else {
					statement.R(34, value.getQualityManagemnet());
				}
				if (value.getBasicConditionEvaluation() == null) {
					statement.t(35);
				} else {
					statement.R(35, value.getBasicConditionEvaluation());
				}
				if (value.getProductQualityAudit() == null) {
					statement.t(36);
				} else {
					statement.R(36, value.getProductQualityAudit());
				}
				// factoryAuditDate, factoryAuditScore and factoryAuditRating are bound as Strings,
				// matching the String reads in observeByTenant.
				if (value.getFactoryAuditDate() == null) {
					statement.t(37);
				} else {
					statement.n(37, value.getFactoryAuditDate());
				}
				if (value.getFactoryAuditScore() == null) {
					statement.t(38);
				} else {
					statement.n(38, value.getFactoryAuditScore());
				}
				if (value.getFactoryAuditRating() == null) {
					statement.t(39);
				} else {
					statement.n(39, value.getFactoryAuditRating());
				}
				if (value.getUuid() == null) {
					statement.t(40);
				} else {
					statement.n(40, value.getUuid());
				}
				if (value.getParentTenantUid() == null) {
					statement.t(41);
				} else {
					statement.n(41, value.getParentTenantUid());
				}
			}
		};
		this.deleteAdapter = new n_2(database) {
			@Override
			public String c() {
				// There is no WHERE clause, so every row is removed for every tenant, not only the
				// current one.
				return "DELETE FROM Factory";
			}
		};
	}

	/**
	 * The whole list is handled between g and h. h sits in finally, so it runs whether or not f
	 * throws; k is reached only when f returned without throwing.
	 */
	@Override
	public void insertAll(final List<Factory> factories) {
		this.database.b();
		this.database.a();
		this.database.g();
		try {
			this.insertionAdapter.f(factories);
			this.database.k();
		}
		finally {
			this.database.h();
		}
	}

	/**
	 * The statement is taken before the try and handed back through d in the finally, after h, so
	 * it is returned even when o throws. k runs only after o returned normally.
	 */
	@Override
	public void deleteAll() {
		this.database.b();
		final f stmt = this.deleteAdapter.a();
		this.database.a();
		this.database.g();
		try {
			stmt.o();
			this.database.k();
		}
		finally {
			this.database.h();
			this.deleteAdapter.d(stmt);
		}
	}

	/**
	 * Yields the factories whose tenantUid equals the argument. A null argument binds SQL NULL,
	 * and tenantUid = NULL is never true in SQL, so null gives an empty list rather than the rows
	 * with a null tenant.
	 */
	@Override
	public t9.r<List<Factory>> observeByTenant(final String tenantUid) {
		// The statement and its single argument are bound once here and reused by every run of the
		// callable below.
		final j _statement = j.e("SELECT * FROM Factory WHERE tenantUid=?", 1);
		int _argIndex = 1;
		if (tenantUid == null) {
			_statement.t(_argIndex);
		} else {
			_statement.n(_argIndex, tenantUid);
		}
		return l.b(new Callable<List<Factory>>() {
			@Override
			public List<Factory> call() throws Exception {
				// Each call of the callable runs the query again, so it reflects the table as it
				// is at that moment.
				final Cursor _cursor = b.a(database, _statement, false, (null));
				try {
					// Columns are located by the names passed here; each must match the table's
					// column name exactly, including qualityManagemnet.
					final int _cursorIndexOfId = C(_cursor, "id");
					final int _cursorIndexOfCode = C(_cursor, "code");
					final int _cursorIndexOfName = C(_cursor, "name");
					final int _cursorIndexOfDescription = C(_cursor, "description");
					final int _cursorIndexOfLicenseNo = C(_cursor, "licenseNo");
					final int _cursorIndexOfEstablishedYear = C(_cursor, "establishedYear");
					final int _cursorIndexOfRiskLevel = C(_cursor, "riskLevel");
					final int _cursorIndexOfCocRating = C(_cursor, "cocRating");
					final int _cursorIndexOfAddressLine1 = C(_cursor, "addressLine1");
					final int _cursorIndexOfAddressLine2 = C(_cursor, "addressLine2");
					final int _cursorIndexOfCity = C(_cursor, "city");
					final int _cursorIndexOfCountry = C(_cursor, "country");
					final int _cursorIndexOfPincode = C(_cursor, "pincode");
					final int _cursorIndexOfContactNo = C(_cursor, "contactNo");
					final int _cursorIndexOfEmail = C(_cursor, "email");
					final int _cursorIndexOfAltemail = C(_cursor, "altemail");
					final int _cursorIndexOfLatitude = C(_cursor, "latitude");
					final int _cursorIndexOfLongitude = C(_cursor, "longitude");
					final int _cursorIndexOfStatus = C(_cursor, "status");
					final int _cursorIndexOfDeleted = C(_cursor, "deleted");
					final int _cursorIndexOfValidUpto = C(_cursor, "validUpto");
					final int _cursorIndexOfCvalidUpto = C(_cursor, "cvalidUpto");
					final int _cursorIndexOfVendorUid = C(_cursor, "vendorUid");
					final int _cursorIndexOfScheduleCount = C(_cursor, "scheduleCount");
					final int _cursorIndexOfVendorCode = C(_cursor, "vendorCode");
					final int _cursorIndexOfTenantId = C(_cursor, "tenantId");
					final int _cursorIndexOfTenantUid = C(_cursor, "tenantUid");
					final int _cursorIndexOfRawMaterialQualityAssurance = C(_cursor, "rawMaterialQualityAssurance");
					final int _cursorIndexOfPreProductionActivity = C(_cursor, "preProductionActivity");
					final int _cursorIndexOfMarkerSpreadingCutting = C(_cursor, "markerSpreadingCutting");
					final int _cursorIndexOfProductionAssembly = C(_cursor, "productionAssembly");
					final int _cursorIndexOfFinishingAndPackaging = C(_cursor, "finishingAndPackaging");
					final int _cursorIndexOfInternalFinalQualityAudit = C(_cursor, "internalFinalQualityAudit");
					final int _cursorIndexOfQualityManagemnet = C(_cursor, "qualityManagemnet");
					final int _cursorIndexOfBasicConditionEvaluation = C(_cursor, "basicConditionEvaluation");
					final int _cursorIndexOfProductQualityAudit = C(_cursor, "productQualityAudit");
					final int _cursorIndexOfFactoryAuditDate = C(_cursor, "factoryAuditDate");
					final int _cursorIndexOfFactoryAuditScore = C(_cursor, "factoryAuditScore");
					final int _cursorIndexOfFactoryAuditRating = C(_cursor, "factoryAuditRating");
					final int _cursorIndexOfUuid = C(_cursor, "uuid");
					final int _cursorIndexOfParentTenantUid = C(_cursor, "parentTenantUid");
					// Sized to the row count up front. With no matching rows the result is an
					// empty list, never null.
					final List<Factory> _result = new ArrayList<>(_cursor.getCount());
					while (_cursor.moveToNext()) {
						final Factory _item;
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
						_result.add(_item);
					}
					return _result;
				}
				finally {
					// Closed in finally so the cursor is released even when a read or a setter
					// throws partway through.
					_cursor.close();
				}
			}

			@Override
			public void finalize() {
				_statement.release();
			}
		});
	}
}
