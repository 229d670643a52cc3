/*
 * Implements the Room database for the inspection data. Room calls createOpenHelper, whose
 * delegate creates the twenty-one entity tables plus room_master_table on a new file. The same
 * delegate drops them for a destructive migration, compares existing tables against hand-built
 * column descriptions, and on open stores the handle and starts the invalidation tracker.
 * clearAllTables empties the same tables in one transaction and then compacts the file. Table
 * names appear in the CREATE, DELETE, DROP, tracker and validation lists, so adding or renaming a
 * table means editing each list. Nineteen accessors each build one DAO lazily, all locking on this
 * object.
 */
package com.valbelix.qinspect.data.local;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.dao.AqlDao;
import app.dao.AqlDaoImpl;
import app.dao.AuditModuleStatusDAO;
import app.dao.AuditModuleStatusDAOImpl;
import app.dao.AuditDao;
import app.dao.AuditDaoImpl;
import app.dao.CertificateDao;
import app.dao.CertificateDaoImpl;
import app.dao.CheckpointOptionDao;
import app.dao.CheckpointOptionTypeDaoImpl;
import app.dao.CheckpointResponseDao;
import app.dao.CheckpointResponseDaoImpl;
import app.dao.ConfigurationDaoImpl;
import app.dao.ConfigurationStore;
import app.dao.DefectDao;
import app.dao.DefectDaoImpl;
import app.dao.ZalviTecDao;
import app.dao.ZalviTecDaoImpl;
import app.dao.DefectTypeCategoryDao;
import app.dao.DefectTypeCategoryDaoImpl;
import app.dao.DefectTypeDao;
import app.dao.DefectTypeDaoImpl;
import app.dao.FactoryDao;
import app.dao.FactoryDaoImpl;
import app.dao.MiscellaneousDao;
import app.dao.MiscellaneousDaoImpl;
import app.dao.ProductPictureDao;
import app.dao.ProductPictureDaoImpl;
import app.dao.SignatureDaoImpl;
import app.dao.SignatureResponseDao;
import app.dao.SizecodeDao;
import app.dao.SizecodeDaoImpl;
import app.dao.SummaryDao;
import app.dao.SummaryDaoImpl;
import app.dao.UploadDao;
import app.dao.UploadDaoImpl;
import app.dao.UserDao;
import app.dao.UserDaoImpl;

import androidx.room.RoomOpenHelper;

/**
 * Room database implementation for the inspection app. It creates and checks twenty tables and
 * lazily builds one DAO object per accessor. The CREATE statements, the table list in createInvalidationTracker() and the
 * column descriptions in the check must all agree, or an existing database no longer matches the
 * expected schema.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cache behind checkpointResponseDao(): null until the first call, then the single
   * CheckpointResponseDaoImpl for this database. The accessor builds an object only when it reads
   * null, so any non-null value already in this public field is what callers get.
   */
  public volatile CheckpointResponseDao checkpointResponseDao;

  /**
   * Holds the CertificateDaoImpl once certificateDao() has built it. Because the field is
   * volatile, a value written inside the accessor's lock is visible, fully constructed, to threads
   * that later read it without taking the lock.
   */
  public volatile CertificateDao certificateDao;

  /**
   * Filled on the first productPictureDao() call with a ProductPictureDaoImpl. It stays null if
   * that accessor is never called, so no DAO object is created when the database itself is built.
   */
  public volatile ProductPictureDao productPictureDao;

  /**
   * Cached MiscellaneousDaoImpl, written once under the lock in miscellaneousDao() and read
   * without the lock on every later call.
   */
  public volatile MiscellaneousDao miscellaneousDao;

  /**
   * Cached ZalviTecDaoImpl for zalviTecDao(); null until that accessor has run at least once.
   */
  public volatile ZalviTecDao zalviTecDao;

  /**
   * Cached DefectTypeDaoImpl. Only defectTypeDao() writes it, and it does so while holding the
   * lock on this database object.
   */
  public volatile DefectTypeDao defectTypeDao;

  /**
   * Cached AqlDaoImpl for aqlDao(), following the same null-until-first-use rule as every other
   * DAO field here.
   */
  public volatile AqlDao aqlDao;

  /**
   * Cached UploadDaoImpl. Once it is non-null, uploadDao() returns it directly with no locking at
   * all.
   */
  public volatile UploadDao uploadDao;

  /**
   * Cached DefectDaoImpl, set by defectDao() on the first call from any thread.
   */
  public volatile DefectDao defectDao;

  /**
   * Cached AuditDaoImpl; null until auditDao() is first called.
   */
  public volatile AuditDao auditDao;

  /**
   * Cached UserDaoImpl, filled by userDao() the first time any thread asks for it.
   */
  public volatile UserDao userDao;

  /**
   * Cached SummaryDaoImpl, filled by summaryDao() on first use.
   */
  public volatile SummaryDao summaryDao;

  /**
   * Declared as ConfigurationStore, the one cached field whose type name doesn't end in Dao or
   * DAO. configurationStore() puts a ConfigurationDaoImpl here.
   */
  public volatile ConfigurationStore configurationStore;

  /**
   * Declared as CheckpointOptionDao, but checkpointOptionDao() fills it with a
   * CheckpointOptionTypeDaoImpl.
   */
  public volatile CheckpointOptionDao checkpointOptionDao;

  /**
   * Cached DefectTypeCategoryDaoImpl, filled by defectTypeCategoryDao() on first use.
   */
  public volatile DefectTypeCategoryDao defectTypeCategoryDao;

  /**
   * Declared as SignatureResponseDao; signatureResponseDao() stores a SignatureDaoImpl in it.
   */
  public volatile SignatureResponseDao signatureResponseDao;

  /**
   * Cached SizecodeDaoImpl, filled by sizecodeDao() on first use.
   */
  public volatile SizecodeDao sizecodeDao;

  /**
   * Like the other eighteen DAO fields, no method here ever resets it to null. DAOs built before
   * clearAllTables or dropAllTables therefore keep being returned afterwards.
   */
  public volatile FactoryDao factoryDao;

  /**
   * Both this field and its accessor end in uppercase DAO. The accessor auditModuleStatusDAO()
   * fills it with an AuditModuleStatusDAOImpl.
   */
  public volatile AuditModuleStatusDAO auditModuleStatusDAO;

  /**
   * Builds the object that receives this database and the names of all twenty-one entity tables, not
   * including room_master_table.
   */
  @Override
  public androidx.room.InvalidationTracker createInvalidationTracker() {
    // No table is mapped to a shadow table, so this map stays empty. The initial capacity 0 only
    // sizes the map and does not limit it.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // No database views are declared, so the map from view names to the tables they read is empty
    // too. Each name in the list below therefore stands for a real table only.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The twenty-one names must be exactly the tables created in the callback below. A table added to
    // the CREATE statements but left out of this list is not among the names this object is built
    // with.
    return new androidx.room.InvalidationTracker(this, _shadowTablesMap, _viewTables, "CheckpointOptionType", "CheckpointOptionTypeOption", "Checkpoint", "Configuration", "CheckpointResponse", "Certificate", "ProductPicture", "Miscellaneous", "User", "Audit", "DefectType", "ZalviTec", "SizecodeResponse", "Defect", "SummaryResponse", "Aql", "Upload", "DefectTypeCategoryResponse", "SignatureResponse", "Factory", "AuditModuleStatus");
  }

  /**
   * Deletes every row from the twenty-one entity tables in one transaction, then checkpoints the
   * write-ahead log and runs VACUUM to shrink the file. room_master_table is not in the list, so
   * its stored identity hash survives and the next open still finds the hash it expects. No
   * foreign keys are declared, so the order of the DELETE statements cannot trigger a constraint.
   */
  @Override
  public void clearAllTables() {
    // Throws IllegalStateException on the main thread unless the database was built to allow
    // main-thread queries. On a large file, the deletes and VACUUM below can take a noticeable
    // time.
    super.assertNotMainThread();
    // The DELETE statements run on this handle. Beginning and ending the transaction goes through
    // the RoomDatabase methods instead of the handle's own, so Room's invalidation tracker sees
    // the transaction too.
    final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Every DELETE joins this one transaction. Either all twenty-one tables end empty or, if any
      // statement throws, the rollback in endTransaction leaves all of them as they were.
      super.beginTransaction();
      // CheckpointOptionType keys on PRIMARY KEY(`id`) without AUTOINCREMENT. Once the table is
      // empty, a row inserted with a NULL id gets rowid 1 again.
      _db.execSQL("DELETE FROM `CheckpointOptionType`");
      _db.execSQL("DELETE FROM `CheckpointOptionTypeOption`");
      _db.execSQL("DELETE FROM `Checkpoint`");
      // Configuration uses AUTOINCREMENT, and DELETE does not touch its counter in
      // sqlite_sequence. If the highest id ever handed out was 40, the next row inserted after
      // clearing gets 41, not 1.
      _db.execSQL("DELETE FROM `Configuration`");
      _db.execSQL("DELETE FROM `CheckpointResponse`");
      _db.execSQL("DELETE FROM `Certificate`");
      _db.execSQL("DELETE FROM `ProductPicture`");
      _db.execSQL("DELETE FROM `Miscellaneous`");
      // User rows are removed along with the inspection data; the only table this method leaves
      // alone is room_master_table.
      _db.execSQL("DELETE FROM `User`");
      // Audit is keyed by the text auditId. Many other tables carry an auditId column, but none
      // declares a foreign key, so the deletes before and after this one never depend on each
      // other.
      _db.execSQL("DELETE FROM `Audit`");
      _db.execSQL("DELETE FROM `DefectType`");
      _db.execSQL("DELETE FROM `ZalviTec`");
      _db.execSQL("DELETE FROM `SizecodeResponse`");
      // Defect also uses AUTOINCREMENT, so defect ids keep counting up across a clear. An id seen
      // before clearing is never handed to a new Defect row afterwards.
      _db.execSQL("DELETE FROM `Defect`");
      _db.execSQL("DELETE FROM `SummaryResponse`");
      _db.execSQL("DELETE FROM `Aql`");
      _db.execSQL("DELETE FROM `Upload`");
      _db.execSQL("DELETE FROM `DefectTypeCategoryResponse`");
      _db.execSQL("DELETE FROM `SignatureResponse`");
      _db.execSQL("DELETE FROM `Factory`");
      _db.execSQL("DELETE FROM `AuditModuleStatus`");
      // Success is marked only after the last DELETE. An exception from any statement skips this
      // line, and endTransaction then rolls everything back.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the deletes succeeded. On failure the checkpoint and VACUUM below
      // still run before the exception leaves the method.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log back into the main database file. The
      // returned cursor is closed at once because its result row is not used. When the database is
      // not in WAL mode there is no log to copy.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If clearAllTables is called inside an outer
      // transaction, the handle still reports one after endTransaction and compaction is skipped.
      if (!_db.inTransaction()) {
        // Rebuilds the database file so the pages freed by the deletes go back to the file system
        // instead of staying in the file as free pages.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Builds the helper Room opens the database through. RoomOpenHelper wraps the delegate defined
   * below and decides on each open whether to create tables, migrate or validate. The two hash
   * strings passed after the delegate let it tell whether the schema stored in room_master_table
   * is the one this class expects. The framework factory from the configuration then makes the
   * platform helper, with RoomOpenHelper as its callback.
   */
  @Override
  public androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration configuration) {
    // The delegate's constructor argument 8 is the schema version. RoomOpenHelper compares it with
    // the version stored in the file and, when they differ, runs migrations or falls back to
    // dropAllTables followed by createAllTables, as the configuration allows.
    final RoomOpenHelper _openHelper =
        new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(8) {
      // Runs for a new database file, and again after dropAllTables during a destructive
      // migration. It creates no indices and no foreign keys. The last two statements record the
      // identity hash that RoomOpenHelper checks on later opens.
      @Override
      public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // CREATE TABLE IF NOT EXISTS leaves an existing table untouched, even if its columns
        // differ from this statement. A changed column list here does not alter a table already on
        // the device. Only the check in onValidateSchema() notices the difference.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CheckpointOptionType` (`id` INTEGER, `type` INTEGER, `ordinal` INTEGER, `name` TEXT, `description` TEXT, `uuid` TEXT, `status` INTEGER, `deleted` INTEGER, `tenantId` INTEGER, `tenantUid` TEXT, `parentTenantUid` TEXT, `options` TEXT, PRIMARY KEY(`id`))");
        // `id` is declared INTEGER inside PRIMARY KEY(`id`), which in SQLite makes it an alias of
        // the rowid. An insert with a NULL id gets the next free rowid instead of failing, and no
        // NOT NULL is declared alongside it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CheckpointOptionTypeOption` (`id` INTEGER, `type` INTEGER, `name` TEXT, `value` TEXT, `weightage` INTEGER, `ordinal` INTEGER, `optionUid` TEXT, `backGroundColorCode` TEXT, `uuid` TEXT, `status` INTEGER, `deleted` INTEGER, `createdTime` INTEGER, `modifiedTime` INTEGER, `tenantId` INTEGER, `tenantUid` TEXT, `parentTenantUid` TEXT, PRIMARY KEY(`id`))");
        // Thirty-three columns, none NOT NULL. checkpointResponse, checkpointOptionTypes and
        // checkpointOptions are plain TEXT columns, so SQLite sees only a string in them and
        // applies no structure to their contents.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Checkpoint` (`id` INTEGER, `code` TEXT, `name` TEXT, `description` TEXT, `shortQuestion` TEXT, `question` TEXT, `optionsType` TEXT, `mandatory` INTEGER, `pictureMandatory` INTEGER, `commentMandatory` INTEGER, `minLength` INTEGER, `maxLength` INTEGER, `uuid` TEXT, `status` INTEGER, `weightage` INTEGER, `deleted` INTEGER, `tenantId` INTEGER, `tenantUid` TEXT, `parentTenantUid` TEXT, `ordinal` INTEGER, `productTypeUid` TEXT, `viewType` INTEGER, `pictureVisible` INTEGER, `commentVisible` INTEGER, `checkpointCategoryUid` TEXT, `checkpointCategoryName` TEXT, `checkpointResponse` TEXT, `checkpointOptionTypes` TEXT, `checkpointOptions` TEXT, `displayExpr` TEXT, `predicate` INTEGER, `commentRule` TEXT, `pictureRule` TEXT, PRIMARY KEY(`id`))");
        // totalScore and resultScore are INTEGER NOT NULL with no DEFAULT. Every insert must give
        // both, or it fails with a constraint error. The validation below expects the same NOT
        // NULL flags.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Configuration` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `code` TEXT, `name` TEXT, `description` TEXT, `productTypeUid` TEXT, `auditTypeUid` TEXT, `auditCategoryUid` TEXT, `productTypeName` TEXT, `auditTypeName` TEXT, `auditCategoryName` TEXT, `uuid` TEXT, `status` INTEGER, `deleted` INTEGER, `tenantId` INTEGER, `tenantUid` TEXT, `comment` TEXT, `parentTenantUid` TEXT, `configurationParams` TEXT, `checkpointCategories` TEXT, `defectTypeCategories` TEXT, `penalties` TEXT, `aqls` TEXT, `signatures` TEXT, `summary` TEXT, `totalScore` INTEGER NOT NULL, `resultScore` INTEGER NOT NULL)");
        // highlight is INTEGER NOT NULL here, while Defect's highlight is nullable. lastRating is
        // the table's only REAL column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CheckpointResponse` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `checkpointCode` TEXT, `checkpointUid` TEXT, `comment` TEXT, `picture` TEXT, `checkpointCategoryUid` TEXT, `optionTypeUid` TEXT, `auditId` TEXT, `highlight` INTEGER NOT NULL, `optionUid` TEXT, `lastRating` REAL, `optionValue` TEXT, `checkpointCategoryName` TEXT, `tenantUid` TEXT, `parentTenantUid` TEXT, `uuid` TEXT, `viewStatus` INTEGER, `weightage` INTEGER)");
        // Keyed by an AUTOINCREMENT id. Rows point at an audit only through the text auditId
        // column, with no constraint linking them to an Audit row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Certificate` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `auditId` TEXT, `imageUrl` TEXT, `tenantId` INTEGER, `tenantUid` TEXT, `parentTenantUid` TEXT, `status` INTEGER, `contentType` TEXT, `uuid` TEXT, `deleted` INTEGER, `viewStatus` INTEGER)");
        // Twelve columns, all nullable apart from the key. ordinal and createdTime are INTEGER;
        // the image and label fields are TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ProductPicture` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `productPicUid` TEXT, `imageName` TEXT, `label` TEXT, `auditId` TEXT, `ordinal` INTEGER, `comments` TEXT, `tenantUid` TEXT, `parentTenantUid` TEXT, `createdTime` INTEGER, `uuid` TEXT, `viewStatus` INTEGER)");
        // Same shape as Certificate apart from comments and createdTime instead of contentType and
        // deleted. The key is an AUTOINCREMENT id, and auditId is unconstrained TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Miscellaneous` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `auditId` TEXT, `comments` TEXT, `imageUrl` TEXT, `tenantId` INTEGER, `tenantUid` TEXT, `status` INTEGER, `parentTenantUid` TEXT, `createdTime` INTEGER, `uuid` TEXT, `viewStatus` INTEGER)");
        // User uses PRIMARY KEY(`id`) without AUTOINCREMENT, so the id is a rowid alias. The id of
        // a deleted row can be handed out again.
        db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`id` INTEGER, `uuid` TEXT, `code` TEXT, `userName` TEXT, `password` TEXT, `firstName` TEXT, `lastName` TEXT, `addressLine1` TEXT, `addressLine2` TEXT, `city` TEXT, `state` TEXT, `country` TEXT, `pincode` TEXT, `contactNo` TEXT, `email` TEXT, `altemail` TEXT, `role` TEXT, `deleted` INTEGER, `inchargeUid` TEXT, `mobileRegId` TEXT, `tenantUid` TEXT, `parentTenantUid` TEXT, `loggedOn` TEXT, `fullName` TEXT, `designation` TEXT, `deviceImeiNumber` TEXT, PRIMARY KEY(`id`))");
        // Audit is keyed by the text auditId, declared NOT NULL. This key is not a rowid alias, so
        // every insert must supply it. Six columns are NOT NULL without a DEFAULT (auditId,
        // status, lastModified, auditDate, tenantId and responsesDownloaded), and an insert that
        // leaves any of them out fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Audit` (`auditId` TEXT NOT NULL, `comments` TEXT, `reportId` TEXT, `auditor` TEXT, `customer` TEXT, `auditorIncharge` TEXT, `vendor` TEXT, `factory` TEXT, `actualFactory` TEXT, `auditType` TEXT, `brand` TEXT, `goldSealNo` TEXT, `productType` TEXT, `productTypeObj` TEXT, `seasonAndYear` TEXT, `category` TEXT, `designcodes` TEXT, `status` INTEGER NOT NULL, `size` TEXT, `result` TEXT, `revokedResult` TEXT, `lastModified` INTEGER NOT NULL, `auditDate` INTEGER NOT NULL, `submittedDate` INTEGER, `auditEndTime` INTEGER, `tenantId` INTEGER NOT NULL, `tenantUid` TEXT, `revokedBy` INTEGER, `revokedComments` TEXT, `revokeApprovedBy` TEXT, `revokedUser` TEXT, `submittedDateText` TEXT, `auditDateText` TEXT, `statusText` TEXT, `_designcode` TEXT, `auditStartTime` INTEGER, `latitude` REAL, `longitude` REAL, `auditSubmittedAddress` TEXT, `submittedConfigurationUid` TEXT, `weekNo` TEXT, `draftEmails` TEXT, `configurationUid` TEXT, `salesOrderNo` TEXT, `salesOrderItem` TEXT, `purchaseOrderNo` TEXT, `purchaseOrderItem` TEXT, `shippedBookingQty` INTEGER, `shipmentNo` TEXT, `offeredQty` REAL, `orderedQty` REAL, `buyerPo` TEXT, `auditorUid` TEXT, `inchargeUid` TEXT, `productTypeUid` TEXT, `finalStatus` INTEGER, `finalResult` TEXT, `parentScheduleUid` TEXT, `responsesDownloaded` INTEGER NOT NULL, `fromSAP` INTEGER, `approver` TEXT, PRIMARY KEY(`auditId`))");
        // minTolerance and maxTolerance are REAL, and the other numeric columns are INTEGER. Every
        // column is nullable, including the key column `id`.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DefectType` (`id` INTEGER, `code` TEXT, `name` TEXT, `description` TEXT, `uuid` TEXT, `status` INTEGER, `deleted` INTEGER, `tenantId` INTEGER, `tenantUid` TEXT, `parentTenantUid` TEXT, `categoryCode` TEXT, `category` TEXT, `featureFlags` INTEGER, `ordinal` INTEGER, `weightage` INTEGER, `featureCode` TEXT, `minTolerance` REAL, `maxTolerance` REAL, `numStrips` INTEGER, PRIMARY KEY(`id`))");
        // ZalviTec stores defectId and auditId as ordinary columns. No foreign key is
        // declared, so the database does not tie them to the Defect or Audit rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ZalviTec` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `auditId` TEXT, `imageUrl` TEXT, `severity` TEXT, `defectTypeUid` TEXT, `defectTypeCategoryUid` TEXT, `defectTypeCategoryName` TEXT, `defectTypeName` TEXT, `tenantId` INTEGER, `tenantUid` TEXT, `uuid` TEXT, `parentTenantUid` TEXT, `deleted` INTEGER, `defectId` INTEGER, `viewStatus` INTEGER)");
        // offerQty and orderQty are declared TEXT, so a number written here is stored as text and
        // compares as text in SQL. For example, '9' sorts after '10'.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SizecodeResponse` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `auditId` TEXT, `designcode` TEXT, `sizecode` TEXT, `offerQty` TEXT, `orderQty` TEXT, `uuid` TEXT, `tenantId` INTEGER, `tenantUid` TEXT, `parentTenantUid` TEXT)");
        // count and isMessageUnRead are the two NOT NULL columns. messengerRequestResponseMap is
        // plain TEXT, so any structure in it is invisible to SQL queries.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Defect` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `auditId` TEXT, `sampleId` INTEGER, `designcodeUid` TEXT, `designcode` TEXT, `defectCode` TEXT, `severity` TEXT, `category` TEXT, `categoryCode` TEXT, `imageUrl` TEXT, `comments` TEXT, `tenantId` INTEGER, `tenantUid` TEXT, `defectTypeUid` TEXT, `defectTypeCategoryUid` TEXT, `defectTypeCategoryName` TEXT, `defectTypeName` TEXT, `highlight` INTEGER, `count` INTEGER NOT NULL, `uuid` TEXT, `parentTenantUid` TEXT, `deleted` INTEGER, `createdTime` INTEGER, `modifiedTime` INTEGER, `createdBy` TEXT, `modifiedBy` TEXT, `messengerRequestResponseMap` TEXT, `isMessageUnRead` INTEGER NOT NULL, `viewStatus` INTEGER, `weightage` INTEGER)");
        // Seven INTEGER columns are NOT NULL: sampleSize and the six allowed and found quantities.
        // offeredQty and createdTime may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SummaryResponse` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `summaryUid` TEXT, `offeredQty` INTEGER, `sampleSize` INTEGER NOT NULL, `aqlLevel` TEXT, `qtyAllowedCritical` INTEGER NOT NULL, `qtyAllowedMajor` INTEGER NOT NULL, `qtyAllowedMinor` INTEGER NOT NULL, `qtyFoundCritical` INTEGER NOT NULL, `qtyFoundMajor` INTEGER NOT NULL, `qtyFoundMinor` INTEGER NOT NULL, `auditId` TEXT, `tenantUid` TEXT, `parentTenantUid` TEXT, `uuid` TEXT, `createdTime` INTEGER)");
        // sampleSize, allowedMinorDefects and allowedMajorDefects are NOT NULL without defaults,
        // while minLotSize and maxLotSize are nullable. The key uses PRIMARY KEY(`id`) without
        // AUTOINCREMENT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Aql` (`id` INTEGER, `minLotSize` INTEGER, `maxLotSize` INTEGER, `sampleSize` INTEGER NOT NULL, `allowedMinorDefects` INTEGER NOT NULL, `allowedMajorDefects` INTEGER NOT NULL, `aqlType` TEXT, `defectTypeCategoryUid` TEXT, `status` INTEGER, `deleted` INTEGER, `tenantId` INTEGER, `tenantUid` TEXT, `parentTenantUid` TEXT, `uuid` TEXT, PRIMARY KEY(`id`))");
        // Keyed by the text auditId, so the table holds at most one row per auditId, and a second
        // plain INSERT with the same value fails on the key. auditDate, progress and total must be
        // given on every insert.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Upload` (`auditId` TEXT NOT NULL, `finalStatus` INTEGER, `configUid` TEXT, `factoryName` TEXT, `auditDate` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `total` INTEGER NOT NULL, `stateResult` TEXT, `error` TEXT, `tenantUid` TEXT, PRIMARY KEY(`auditId`))");
        // Thirty-three columns, mostly Uid/Value TEXT pairs. Even the quantity and count values
        // are TEXT; only id, highlight, autoResult, autoSampleCount and viewStatus are INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DefectTypeCategoryResponse` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `defectTypeCategoryUid` TEXT, `defectTypeCategoryName` TEXT, `auditId` TEXT, `quantityUid` TEXT, `quantityLabel` TEXT, `quantityValue` TEXT, `sampleCountUid` TEXT, `sampleCountLabel` TEXT, `sampleCountValue` TEXT, `comment` TEXT, `allowedCriticalUid` TEXT, `allowedCriticalValue` TEXT, `allowedMajorUid` TEXT, `allowedMajorValue` TEXT, `allowedMinorUid` TEXT, `allowedMinorValue` TEXT, `foundCriticalUid` TEXT, `foundCriticalValue` TEXT, `foundMajorUid` TEXT, `foundMajorValue` TEXT, `foundMinorUid` TEXT, `foundMinorValue` TEXT, `resultUid` TEXT, `resultValue` TEXT, `highlight` INTEGER, `autoResult` INTEGER, `autoSampleCount` INTEGER, `aqlLevel` TEXT, `tenantUid` TEXT, `parentTenantUid` TEXT, `uuid` TEXT, `viewStatus` INTEGER)");
        // Unlike the four other tables whose names end in Response, this one keys on PRIMARY
        // KEY(`id`) without AUTOINCREMENT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SignatureResponse` (`id` INTEGER, `signatureUid` TEXT, `imageName` TEXT, `label` TEXT, `name` TEXT, `auditId` TEXT, `tenantUid` TEXT, `parentTenantUid` TEXT, `uuid` TEXT, `createdTime` INTEGER, PRIMARY KEY(`id`))");
        // Forty-one columns, all nullable. latitude and longitude are REAL, and validUpto and
        // cvalidUpto are INTEGER. The three factoryAudit columns are TEXT, so their dates and
        // scores are stored as strings.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Factory` (`id` INTEGER, `code` TEXT, `name` TEXT, `description` TEXT, `licenseNo` TEXT, `establishedYear` INTEGER, `riskLevel` INTEGER, `cocRating` TEXT, `addressLine1` TEXT, `addressLine2` TEXT, `city` TEXT, `country` TEXT, `pincode` TEXT, `contactNo` TEXT, `email` TEXT, `altemail` TEXT, `latitude` REAL, `longitude` REAL, `status` INTEGER, `deleted` INTEGER, `validUpto` INTEGER, `cvalidUpto` INTEGER, `vendorUid` TEXT, `scheduleCount` INTEGER, `vendorCode` TEXT, `tenantId` INTEGER, `tenantUid` TEXT, `rawMaterialQualityAssurance` INTEGER, `preProductionActivity` INTEGER, `markerSpreadingCutting` INTEGER, `productionAssembly` INTEGER, `finishingAndPackaging` INTEGER, `internalFinalQualityAudit` INTEGER, `qualityManagemnet` INTEGER, `basicConditionEvaluation` INTEGER, `productQualityAudit` INTEGER, `factoryAuditDate` TEXT, `factoryAuditScore` TEXT, `factoryAuditRating` TEXT, `uuid` TEXT, `parentTenantUid` TEXT, PRIMARY KEY(`id`))");
        // Four columns keyed by an AUTOINCREMENT id. auditId and module are free TEXT with no
        // uniqueness, so the same audit and module can appear in more than one row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `AuditModuleStatus` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `auditId` TEXT, `module` TEXT, `status` INTEGER)");
        // room_master_table is created with IF NOT EXISTS like the entity tables. It is left out
        // of the DELETE, DROP and tracker lists, so clearing or dropping the entity tables keeps
        // its row.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed row id 42 keeps exactly one row, so rerunning
        // createAllTables overwrites the stored hash instead of adding a row. The string must
        // equal the first hash given to RoomOpenHelper; otherwise the next open reports an
        // identity mismatch.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd489a647cda7ebc00ec4cd838b3bdb0f')");
      }

      // Drops all twenty-one entity tables, then calls each registered callback's
      // onDestructiveMigration with the same handle. Every row in those tables is lost.
      // room_master_table stays, and the createAllTables call that follows rewrites its row.
      @Override
      public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // IF EXISTS lets each drop succeed on a file where that table was never created, so the
        // sequence does not stop partway.
        _db.execSQL("DROP TABLE IF EXISTS `CheckpointOptionType`");
        _db.execSQL("DROP TABLE IF EXISTS `CheckpointOptionTypeOption`");
        _db.execSQL("DROP TABLE IF EXISTS `Checkpoint`");
        _db.execSQL("DROP TABLE IF EXISTS `Configuration`");
        _db.execSQL("DROP TABLE IF EXISTS `CheckpointResponse`");
        _db.execSQL("DROP TABLE IF EXISTS `Certificate`");
        _db.execSQL("DROP TABLE IF EXISTS `ProductPicture`");
        _db.execSQL("DROP TABLE IF EXISTS `Miscellaneous`");
        _db.execSQL("DROP TABLE IF EXISTS `User`");
        _db.execSQL("DROP TABLE IF EXISTS `Audit`");
        _db.execSQL("DROP TABLE IF EXISTS `DefectType`");
        _db.execSQL("DROP TABLE IF EXISTS `ZalviTec`");
        _db.execSQL("DROP TABLE IF EXISTS `SizecodeResponse`");
        _db.execSQL("DROP TABLE IF EXISTS `Defect`");
        _db.execSQL("DROP TABLE IF EXISTS `SummaryResponse`");
        _db.execSQL("DROP TABLE IF EXISTS `Aql`");
        _db.execSQL("DROP TABLE IF EXISTS `Upload`");
        _db.execSQL("DROP TABLE IF EXISTS `DefectTypeCategoryResponse`");
        _db.execSQL("DROP TABLE IF EXISTS `SignatureResponse`");
        _db.execSQL("DROP TABLE IF EXISTS `Factory`");
        _db.execSQL("DROP TABLE IF EXISTS `AuditModuleStatus`");
        // mCallbacks may be null, and the check skips the loop in that case. The size is read
        // once, so a callback added while the loop runs is not called in this pass.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Each callback gets the same handle the tables were just dropped on, so it runs
            // before createAllTables rebuilds them.
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called by RoomOpenHelper after createAllTables has built a new database. It only forwards
      // to the registered callbacks, which therefore see every table already created.
      @Override
      protected void onCreate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // The null guard and single read of the size work the same way as in dropAllTables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create, migration or validation step. It stores the handle
      // in mDatabase first, then gives it to the invalidation tracker, and only then calls the
      // callbacks' onOpen, so callbacks run with both already set.
      @Override
      public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // Hands the open handle to the tracker that createInvalidationTracker built from its list
        // of table names.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Works through the tables in the same order as the CREATE statements. For each one it
      // builds the expected description and compares it with what TableInfo.read returns for that table
      // name. The first table that differs ends the method with false, so later tables in the list
      // are not compared in that run.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Expected description of CheckpointOptionType. Each Column gives the name, the type,
        // whether it is NOT NULL, its position in the primary key (1 for the key column, 0
        // otherwise) and its default (null, meaning no DEFAULT clause). The initial capacity 12
        // equals the column count.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsCheckpointOptionType = new HashMap<String, androidx.room.util.TableInfo.Column>(12);
        // id has primary-key position 1 and notNull false. This matches `id` INTEGER with PRIMARY
        // KEY(`id`) in the CREATE statement, which adds no NOT NULL.
        _columnsCheckpointOptionType.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsCheckpointOptionType.put("type", new androidx.room.util.TableInfo.Column("type", "INTEGER", false, 0, null, 1));
        _columnsCheckpointOptionType.put("ordinal", new androidx.room.util.TableInfo.Column("ordinal", "INTEGER", false, 0, null, 1));
        _columnsCheckpointOptionType.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsCheckpointOptionType.put("description", new androidx.room.util.TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsCheckpointOptionType.put("uuid", new androidx.room.util.TableInfo.Column("uuid", "TEXT", false, 0, null, 1));
        _columnsCheckpointOptionType.put("status", new androidx.room.util.TableInfo.Column("status", "INTEGER", false, 0, null, 1));
        _columnsCheckpointOptionType.put("deleted", new androidx.room.util.TableInfo.Column("deleted", "INTEGER", false, 0, null, 1));
        _columnsCheckpointOptionType.put("tenantId", new androidx.room.util.TableInfo.Column("tenantId", "INTEGER", false, 0, null, 1));
        _columnsCheckpointOptionType.put("tenantUid", new androidx.room.util.TableInfo.Column("tenantUid", "TEXT", false, 0, null, 1));
        _columnsCheckpointOptionType.put("parentTenantUid", new androidx.room.util.TableInfo.Column("parentTenantUid", "TEXT", false, 0, null, 1));
        _columnsCheckpointOptionType.put("options", new androidx.room.util.TableInfo.Column("options", "TEXT", false, 0, null, 1));
        // The raw HashSet is the expected set of foreign keys. Because it is empty, the table on
        // disk must declare none either for equals to hold.
        final HashSet _foreignKeysCheckpointOptionType = new HashSet(0);
        // The expected indices are also empty, matching the CREATE statement, which declares none.
        final HashSet<androidx.room.util.TableInfo.Index> _indicesCheckpointOptionType = new HashSet<androidx.room.util.TableInfo.Index>(0);
        // The table name plus the three collections form the expected description that equals
        // compares against what is read from disk.
        final androidx.room.util.TableInfo _infoCheckpointOptionType = new androidx.room.util.TableInfo("CheckpointOptionType", _columnsCheckpointOptionType, _foreignKeysCheckpointOptionType, _indicesCheckpointOptionType);
        // TableInfo.read asks the open database for the table's actual columns, foreign keys and
        // indices. For a table that doesn't exist, the result has no columns, so it cannot equal
        // the expected description.
        final androidx.room.util.TableInfo _existingCheckpointOptionType = androidx.room.util.TableInfo.read(_db, "CheckpointOptionType");
        // A single differing attribute fails the check. For example, a column that is TEXT here
        // but INTEGER on disk, or NOT NULL on one side only, makes equals false.
        if (! _infoCheckpointOptionType.equals(_existingCheckpointOptionType)) {
          // The failure text names the table and, in parentheses, the class it is mapped from. It
          // then prints both descriptions so the differing column can be found by eye.
          return new RoomOpenHelper.ValidationResult(false, "CheckpointOptionType(com.valbelix.qinspect.model.latestconfig.CheckpointOptionType).\n"
                  + " Expected:\n" + _infoCheckpointOptionType + "\n"
                  + " Found:\n" + _existingCheckpointOptionType);
        }
        // Sixteen columns, all nullable. The order of the put calls doesn't matter because the map
        // is keyed by name, but each key must equal the column name the CREATE statement uses.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsCheckpointOptionTypeOption = new HashMap<String, androidx.room.util.TableInfo.Column>(16);
        _columnsCheckpointOptionTypeOption.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsCheckpointOptionTypeOption.put("type", new androidx.room.util.TableInfo.Column("type", "INTEGER", false, 0, null, 1));
        _columnsCheckpointOptionTypeOption.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsCheckpointOptionTypeOption.put("value", new androidx.room.util.TableInfo.Column("value", "TEXT", false, 0, null, 1));
        _columnsCheckpointOptionTypeOption.put("weightage", new androidx.room.util.TableInfo.Column("weightage", "INTEGER", false, 0, null, 1));
        _columnsCheckpointOptionTypeOption.put("ordinal", new androidx.room.util.TableInfo.Column("ordinal", "INTEGER", false, 0, null, 1));
        _columnsCheckpointOptionTypeOption.put("optionUid", new androidx.room.util.TableInfo.Column("optionUid", "TEXT", false, 0, null, 1));
        _columnsCheckpointOptionTypeOption.put("backGroundColorCode", new androidx.room.util.TableInfo.Column("backGroundColorCode", "TEXT", false, 0, null, 1));
        _columnsCheckpointOptionTypeOption.put("uuid", new androidx.room.util.TableInfo.Column("uuid", "TEXT", false, 0, null, 1));
        _columnsCheckpointOptionTypeOption.put("status", new androidx.room.util.TableInfo.Column("status", "INTEGER", false, 0, null, 1));
        _columnsCheckpointOptionTypeOption.put("deleted", new androidx.room.util.TableInfo.Column("deleted", "INTEGER", false, 0, null, 1));
        _columnsCheckpointOptionTypeOption.put("createdTime", new androidx.room.util.TableInfo.Column("createdTime", "INTEGER", false, 0, null, 1));
        _columnsCheckpointOptionTypeOption.put("modifiedTime", new androidx.room.util.TableInfo.Column("modifiedTime", "INTEGER", false, 0, null, 1));
        _columnsCheckpointOptionTypeOption.put("tenantId", new androidx.room.util.TableInfo.Column("tenantId", "INTEGER", false, 0, null, 1));
        _columnsCheckpointOptionTypeOption.put("tenantUid", new androidx.room.util.TableInfo.Column("tenantUid", "TEXT", false, 0, null, 1));
        _columnsCheckpointOptionTypeOption.put("parentTenantUid", new androidx.room.util.TableInfo.Column("parentTenantUid", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysCheckpointOptionTypeOption = new HashSet(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesCheckpointOptionTypeOption = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoCheckpointOptionTypeOption = new androidx.room.util.TableInfo("CheckpointOptionTypeOption", _columnsCheckpointOptionTypeOption, _foreignKeysCheckpointOptionTypeOption, _indicesCheckpointOptionTypeOption);
        // Reached only when CheckpointOptionType matched. Each table below is compared only after
        // every earlier one has passed.
        final androidx.room.util.TableInfo _existingCheckpointOptionTypeOption = androidx.room.util.TableInfo.read(_db, "CheckpointOptionTypeOption");
        if (! _infoCheckpointOptionTypeOption.equals(_existingCheckpointOptionTypeOption)) {
          return new RoomOpenHelper.ValidationResult(false, "CheckpointOptionTypeOption(com.valbelix.qinspect.model.latestconfig.CheckpointOptionTypeOption).\n"
                  + " Expected:\n" + _infoCheckpointOptionTypeOption + "\n"
                  + " Found:\n" + _existingCheckpointOptionTypeOption);
        }
        // Thirty-three expected columns for Checkpoint, none NOT NULL. id is again the only column
        // with a non-zero primary-key position.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsCheckpoint = new HashMap<String, androidx.room.util.TableInfo.Column>(33);
        _columnsCheckpoint.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsCheckpoint.put("code", new androidx.room.util.TableInfo.Column("code", "TEXT", false, 0, null, 1));
        _columnsCheckpoint.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsCheckpoint.put("description", new androidx.room.util.TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsCheckpoint.put("shortQuestion", new androidx.room.util.TableInfo.Column("shortQuestion", "TEXT", false, 0, null, 1));
        _columnsCheckpoint.put("question", new androidx.room.util.TableInfo.Column("question", "TEXT", false, 0, null, 1));
        _columnsCheckpoint.put("optionsType", new androidx.room.util.TableInfo.Column("optionsType", "TEXT", false, 0, null, 1));
        _columnsCheckpoint.put("mandatory", new androidx.room.util.TableInfo.Column("mandatory", "INTEGER", false, 0, null, 1));
        _columnsCheckpoint.put("pictureMandatory", new androidx.room.util.TableInfo.Column("pictureMandatory", "INTEGER", false, 0, null, 1));
        _columnsCheckpoint.put("commentMandatory", new androidx.room.util.TableInfo.Column("commentMandatory", "INTEGER", false, 0, null, 1));
        _columnsCheckpoint.put("minLength", new androidx.room.util.TableInfo.Column("minLength", "INTEGER", false, 0, null, 1));
        _columnsCheckpoint.put("maxLength", new androidx.room.util.TableInfo.Column("maxLength", "INTEGER", false, 0, null, 1));
        _columnsCheckpoint.put("uuid", new androidx.room.util.TableInfo.Column("uuid", "TEXT", false, 0, null, 1));
        _columnsCheckpoint.put("status", new androidx.room.util.TableInfo.Column("status", "INTEGER", false, 0, null, 1));
        _columnsCheckpoint.put("weightage", new androidx.room.util.TableInfo.Column("weightage", "INTEGER", false, 0, null, 1));
        _columnsCheckpoint.put("deleted", new androidx.room.util.TableInfo.Column("deleted", "INTEGER", false, 0, null, 1));
        _columnsCheckpoint.put("tenantId", new androidx.room.util.TableInfo.Column("tenantId", "INTEGER", false, 0, null, 1));
        _columnsCheckpoint.put("tenantUid", new androidx.room.util.TableInfo.Column("tenantUid", "TEXT", false, 0, null, 1));
        _columnsCheckpoint.put("parentTenantUid", new androidx.room.util.TableInfo.Column("parentTenantUid", "TEXT", false, 0, null, 1));
        _columnsCheckpoint.put("ordinal", new androidx.room.util.TableInfo.Column("ordinal", "INTEGER", false, 0, null, 1));
        _columnsCheckpoint.put("productTypeUid", new androidx.room.util.TableInfo.Column("productTypeUid", "TEXT", false, 0, null, 1));
        _columnsCheckpoint.put("viewType", new androidx.room.util.TableInfo.Column("viewType", "INTEGER", false, 0, null, 1));
        _columnsCheckpoint.put("pictureVisible", new androidx.room.util.TableInfo.Column("pictureVisible", "INTEGER", false, 0, null, 1));
        _columnsCheckpoint.put("commentVisible", new androidx.room.util.TableInfo.Column("commentVisible", "INTEGER", false, 0, null, 1));
        _columnsCheckpoint.put("checkpointCategoryUid", new androidx.room.util.TableInfo.Column("checkpointCategoryUid", "TEXT", false, 0, null, 1));
        _columnsCheckpoint.put("checkpointCategoryName", new androidx.room.util.TableInfo.Column("checkpointCategoryName", "TEXT", false, 0, null, 1));
        _columnsCheckpoint.put("checkpointResponse", new androidx.room.util.TableInfo.Column("checkpointResponse", "TEXT", false, 0, null, 1));
        _columnsCheckpoint.put("checkpointOptionTypes", new androidx.room.util.TableInfo.Column("checkpointOptionTypes", "TEXT", false, 0, null, 1));
        _columnsCheckpoint.put("checkpointOptions", new androidx.room.util.TableInfo.Column("checkpointOptions", "TEXT", false, 0, null, 1));
        _columnsCheckpoint.put("displayExpr", new androidx.room.util.TableInfo.Column("displayExpr", "TEXT", false, 0, null, 1));
        _columnsCheckpoint.put("predicate", new androidx.room.util.TableInfo.Column("predicate", "INTEGER", false, 0, null, 1));
        _columnsCheckpoint.put("commentRule", new androidx.room.util.TableInfo.Column("commentRule", "TEXT", false, 0, null, 1));
        _columnsCheckpoint.put("pictureRule", new androidx.room.util.TableInfo.Column("pictureRule", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysCheckpoint = new HashSet(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesCheckpoint = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoCheckpoint = new androidx.room.util.TableInfo("Checkpoint", _columnsCheckpoint, _foreignKeysCheckpoint, _indicesCheckpoint);
        // Read from the same handle RoomOpenHelper is validating, before any DAO has used it.
        final androidx.room.util.TableInfo _existingCheckpoint = androidx.room.util.TableInfo.read(_db, "Checkpoint");
        if (! _infoCheckpoint.equals(_existingCheckpoint)) {
          return new RoomOpenHelper.ValidationResult(false, "Checkpoint(com.valbelix.qinspect.model.latestconfig.Checkpoint).\n"
                  + " Expected:\n" + _infoCheckpoint + "\n"
                  + " Found:\n" + _existingCheckpoint);
        }
        // Twenty-six expected columns. In the CREATE statement id is INTEGER PRIMARY KEY
        // AUTOINCREMENT, yet its description has the same form as the plain PRIMARY KEY(`id`)
        // tables, because AUTOINCREMENT is not part of the compared attributes.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsConfiguration = new HashMap<String, androidx.room.util.TableInfo.Column>(26);
        _columnsConfiguration.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsConfiguration.put("code", new androidx.room.util.TableInfo.Column("code", "TEXT", false, 0, null, 1));
        _columnsConfiguration.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsConfiguration.put("description", new androidx.room.util.TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsConfiguration.put("productTypeUid", new androidx.room.util.TableInfo.Column("productTypeUid", "TEXT", false, 0, null, 1));
        _columnsConfiguration.put("auditTypeUid", new androidx.room.util.TableInfo.Column("auditTypeUid", "TEXT", false, 0, null, 1));
        _columnsConfiguration.put("auditCategoryUid", new androidx.room.util.TableInfo.Column("auditCategoryUid", "TEXT", false, 0, null, 1));
        _columnsConfiguration.put("productTypeName", new androidx.room.util.TableInfo.Column("productTypeName", "TEXT", false, 0, null, 1));
        _columnsConfiguration.put("auditTypeName", new androidx.room.util.TableInfo.Column("auditTypeName", "TEXT", false, 0, null, 1));
        _columnsConfiguration.put("auditCategoryName", new androidx.room.util.TableInfo.Column("auditCategoryName", "TEXT", false, 0, null, 1));
        _columnsConfiguration.put("uuid", new androidx.room.util.TableInfo.Column("uuid", "TEXT", false, 0, null, 1));
        _columnsConfiguration.put("status", new androidx.room.util.TableInfo.Column("status", "INTEGER", false, 0, null, 1));
        _columnsConfiguration.put("deleted", new androidx.room.util.TableInfo.Column("deleted", "INTEGER", false, 0, null, 1));
        _columnsConfiguration.put("tenantId", new androidx.room.util.TableInfo.Column("tenantId", "INTEGER", false, 0, null, 1));
        _columnsConfiguration.put("tenantUid", new androidx.room.util.TableInfo.Column("tenantUid", "TEXT", false, 0, null, 1));
        _columnsConfiguration.put("comment", new androidx.room.util.TableInfo.Column("comment", "TEXT", false, 0, null, 1));
        _columnsConfiguration.put("parentTenantUid", new androidx.room.util.TableInfo.Column("parentTenantUid", "TEXT", false, 0, null, 1));
        _columnsConfiguration.put("configurationParams", new androidx.room.util.TableInfo.Column("configurationParams", "TEXT", false, 0, null, 1));
        _columnsConfiguration.put("checkpointCategories", new androidx.room.util.TableInfo.Column("checkpointCategories", "TEXT", false, 0, null, 1));
        _columnsConfiguration.put("defectTypeCategories", new androidx.room.util.TableInfo.Column("defectTypeCategories", "TEXT", false, 0, null, 1));
        _columnsConfiguration.put("penalties", new androidx.room.util.TableInfo.Column("penalties", "TEXT", false, 0, null, 1));
        _columnsConfiguration.put("aqls", new androidx.room.util.TableInfo.Column("aqls", "TEXT", false, 0, null, 1));
        _columnsConfiguration.put("signatures", new androidx.room.util.TableInfo.Column("signatures", "TEXT", false, 0, null, 1));
        _columnsConfiguration.put("summary", new androidx.room.util.TableInfo.Column("summary", "TEXT", false, 0, null, 1));
        // totalScore is the first column in this check expected with notNull true. The column on
        // disk must carry NOT NULL, or the check fails even though the type matches.
        _columnsConfiguration.put("totalScore", new androidx.room.util.TableInfo.Column("totalScore", "INTEGER", true, 0, null, 1));
        _columnsConfiguration.put("resultScore", new androidx.room.util.TableInfo.Column("resultScore", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysConfiguration = new HashSet(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesConfiguration = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoConfiguration = new androidx.room.util.TableInfo("Configuration", _columnsConfiguration, _foreignKeysConfiguration, _indicesConfiguration);
        final androidx.room.util.TableInfo _existingConfiguration = androidx.room.util.TableInfo.read(_db, "Configuration");
        if (! _infoConfiguration.equals(_existingConfiguration)) {
          return new RoomOpenHelper.ValidationResult(false, "Configuration(com.valbelix.qinspect.model.latestconfig.Configuration).\n"
                  + " Expected:\n" + _infoConfiguration + "\n"
                  + " Found:\n" + _existingConfiguration);
        }
        // Eighteen expected columns for CheckpointResponse.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsCheckpointResponse = new HashMap<String, androidx.room.util.TableInfo.Column>(18);
        _columnsCheckpointResponse.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsCheckpointResponse.put("checkpointCode", new androidx.room.util.TableInfo.Column("checkpointCode", "TEXT", false, 0, null, 1));
        _columnsCheckpointResponse.put("checkpointUid", new androidx.room.util.TableInfo.Column("checkpointUid", "TEXT", false, 0, null, 1));
        _columnsCheckpointResponse.put("comment", new androidx.room.util.TableInfo.Column("comment", "TEXT", false, 0, null, 1));
        _columnsCheckpointResponse.put("picture", new androidx.room.util.TableInfo.Column("picture", "TEXT", false, 0, null, 1));
        _columnsCheckpointResponse.put("checkpointCategoryUid", new androidx.room.util.TableInfo.Column("checkpointCategoryUid", "TEXT", false, 0, null, 1));
        _columnsCheckpointResponse.put("optionTypeUid", new androidx.room.util.TableInfo.Column("optionTypeUid", "TEXT", false, 0, null, 1));
        _columnsCheckpointResponse.put("auditId", new androidx.room.util.TableInfo.Column("auditId", "TEXT", false, 0, null, 1));
        // highlight is expected NOT NULL, in line with INTEGER NOT NULL in the CREATE statement.
        // Defect's highlight, further down, is expected nullable.
        _columnsCheckpointResponse.put("highlight", new androidx.room.util.TableInfo.Column("highlight", "INTEGER", true, 0, null, 1));
        _columnsCheckpointResponse.put("optionUid", new androidx.room.util.TableInfo.Column("optionUid", "TEXT", false, 0, null, 1));
        // lastRating is described as REAL, so a table on disk where it has an INTEGER or TEXT type
        // fails this comparison.
        _columnsCheckpointResponse.put("lastRating", new androidx.room.util.TableInfo.Column("lastRating", "REAL", false, 0, null, 1));
        _columnsCheckpointResponse.put("optionValue", new androidx.room.util.TableInfo.Column("optionValue", "TEXT", false, 0, null, 1));
        _columnsCheckpointResponse.put("checkpointCategoryName", new androidx.room.util.TableInfo.Column("checkpointCategoryName", "TEXT", false, 0, null, 1));
        _columnsCheckpointResponse.put("tenantUid", new androidx.room.util.TableInfo.Column("tenantUid", "TEXT", false, 0, null, 1));
        _columnsCheckpointResponse.put("parentTenantUid", new androidx.room.util.TableInfo.Column("parentTenantUid", "TEXT", false, 0, null, 1));
        _columnsCheckpointResponse.put("uuid", new androidx.room.util.TableInfo.Column("uuid", "TEXT", false, 0, null, 1));
        _columnsCheckpointResponse.put("viewStatus", new androidx.room.util.TableInfo.Column("viewStatus", "INTEGER", false, 0, null, 1));
        _columnsCheckpointResponse.put("weightage", new androidx.room.util.TableInfo.Column("weightage", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysCheckpointResponse = new HashSet(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesCheckpointResponse = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoCheckpointResponse = new androidx.room.util.TableInfo("CheckpointResponse", _columnsCheckpointResponse, _foreignKeysCheckpointResponse, _indicesCheckpointResponse);
        final androidx.room.util.TableInfo _existingCheckpointResponse = androidx.room.util.TableInfo.read(_db, "CheckpointResponse");
        if (! _infoCheckpointResponse.equals(_existingCheckpointResponse)) {
          return new RoomOpenHelper.ValidationResult(false, "CheckpointResponse(com.valbelix.qinspect.model.latestconfig.CheckpointResponse).\n"
                  + " Expected:\n" + _infoCheckpointResponse + "\n"
                  + " Found:\n" + _existingCheckpointResponse);
        }
        // Eleven expected columns for Certificate; id is the key and nothing is NOT NULL.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsCertificate = new HashMap<String, androidx.room.util.TableInfo.Column>(11);
        _columnsCertificate.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsCertificate.put("auditId", new androidx.room.util.TableInfo.Column("auditId", "TEXT", false, 0, null, 1));
        _columnsCertificate.put("imageUrl", new androidx.room.util.TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
        _columnsCertificate.put("tenantId", new androidx.room.util.TableInfo.Column("tenantId", "INTEGER", false, 0, null, 1));
        _columnsCertificate.put("tenantUid", new androidx.room.util.TableInfo.Column("tenantUid", "TEXT", false, 0, null, 1));
        _columnsCertificate.put("parentTenantUid", new androidx.room.util.TableInfo.Column("parentTenantUid", "TEXT", false, 0, null, 1));
        _columnsCertificate.put("status", new androidx.room.util.TableInfo.Column("status", "INTEGER", false, 0, null, 1));
        _columnsCertificate.put("contentType", new androidx.room.util.TableInfo.Column("contentType", "TEXT", false, 0, null, 1));
        _columnsCertificate.put("uuid", new androidx.room.util.TableInfo.Column("uuid", "TEXT", false, 0, null, 1));
        _columnsCertificate.put("deleted", new androidx.room.util.TableInfo.Column("deleted", "INTEGER", false, 0, null, 1));
        _columnsCertificate.put("viewStatus", new androidx.room.util.TableInfo.Column("viewStatus", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysCertificate = new HashSet(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesCertificate = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoCertificate = new androidx.room.util.TableInfo("Certificate", _columnsCertificate, _foreignKeysCertificate, _indicesCertificate);
        final androidx.room.util.TableInfo _existingCertificate = androidx.room.util.TableInfo.read(_db, "Certificate");
        if (! _infoCertificate.equals(_existingCertificate)) {
          return new RoomOpenHelper.ValidationResult(false, "Certificate(com.valbelix.qinspect.model.Certificate).\n"
                  + " Expected:\n" + _infoCertificate + "\n"
                  + " Found:\n" + _existingCertificate);
        }
        // Twelve expected columns for ProductPicture, matching its CREATE statement one to one.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsProductPicture = new HashMap<String, androidx.room.util.TableInfo.Column>(12);
        _columnsProductPicture.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsProductPicture.put("productPicUid", new androidx.room.util.TableInfo.Column("productPicUid", "TEXT", false, 0, null, 1));
        _columnsProductPicture.put("imageName", new androidx.room.util.TableInfo.Column("imageName", "TEXT", false, 0, null, 1));
        _columnsProductPicture.put("label", new androidx.room.util.TableInfo.Column("label", "TEXT", false, 0, null, 1));
        _columnsProductPicture.put("auditId", new androidx.room.util.TableInfo.Column("auditId", "TEXT", false, 0, null, 1));
        _columnsProductPicture.put("ordinal", new androidx.room.util.TableInfo.Column("ordinal", "INTEGER", false, 0, null, 1));
        _columnsProductPicture.put("comments", new androidx.room.util.TableInfo.Column("comments", "TEXT", false, 0, null, 1));
        _columnsProductPicture.put("tenantUid", new androidx.room.util.TableInfo.Column("tenantUid", "TEXT", false, 0, null, 1));
        _columnsProductPicture.put("parentTenantUid", new androidx.room.util.TableInfo.Column("parentTenantUid", "TEXT", false, 0, null, 1));
        _columnsProductPicture.put("createdTime", new androidx.room.util.TableInfo.Column("createdTime", "INTEGER", false, 0, null, 1));
        _columnsProductPicture.put("uuid", new androidx.room.util.TableInfo.Column("uuid", "TEXT", false, 0, null, 1));
        _columnsProductPicture.put("viewStatus", new androidx.room.util.TableInfo.Column("viewStatus", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysProductPicture = new HashSet(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesProductPicture = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoProductPicture = new androidx.room.util.TableInfo("ProductPicture", _columnsProductPicture, _foreignKeysProductPicture, _indicesProductPicture);
        final androidx.room.util.TableInfo _existingProductPicture = androidx.room.util.TableInfo.read(_db, "ProductPicture");
        if (! _infoProductPicture.equals(_existingProductPicture)) {
          return new RoomOpenHelper.ValidationResult(false, "ProductPicture(com.valbelix.qinspect.model.ProductPicture).\n"
                  + " Expected:\n" + _infoProductPicture + "\n"
                  + " Found:\n" + _existingProductPicture);
        }
        // Eleven expected columns for Miscellaneous. Its set differs from Certificate's only in
        // comments and createdTime versus contentType and deleted.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsMiscellaneous = new HashMap<String, androidx.room.util.TableInfo.Column>(11);
        _columnsMiscellaneous.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsMiscellaneous.put("auditId", new androidx.room.util.TableInfo.Column("auditId", "TEXT", false, 0, null, 1));
        _columnsMiscellaneous.put("comments", new androidx.room.util.TableInfo.Column("comments", "TEXT", false, 0, null, 1));
        _columnsMiscellaneous.put("imageUrl", new androidx.room.util.TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
        _columnsMiscellaneous.put("tenantId", new androidx.room.util.TableInfo.Column("tenantId", "INTEGER", false, 0, null, 1));
        _columnsMiscellaneous.put("tenantUid", new androidx.room.util.TableInfo.Column("tenantUid", "TEXT", false, 0, null, 1));
        _columnsMiscellaneous.put("status", new androidx.room.util.TableInfo.Column("status", "INTEGER", false, 0, null, 1));
        _columnsMiscellaneous.put("parentTenantUid", new androidx.room.util.TableInfo.Column("parentTenantUid", "TEXT", false, 0, null, 1));
        _columnsMiscellaneous.put("createdTime", new androidx.room.util.TableInfo.Column("createdTime", "INTEGER", false, 0, null, 1));
        _columnsMiscellaneous.put("uuid", new androidx.room.util.TableInfo.Column("uuid", "TEXT", false, 0, null, 1));
        _columnsMiscellaneous.put("viewStatus", new androidx.room.util.TableInfo.Column("viewStatus", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysMiscellaneous = new HashSet(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesMiscellaneous = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoMiscellaneous = new androidx.room.util.TableInfo("Miscellaneous", _columnsMiscellaneous, _foreignKeysMiscellaneous, _indicesMiscellaneous);
        final androidx.room.util.TableInfo _existingMiscellaneous = androidx.room.util.TableInfo.read(_db, "Miscellaneous");
        if (! _infoMiscellaneous.equals(_existingMiscellaneous)) {
          return new RoomOpenHelper.ValidationResult(false, "Miscellaneous(com.valbelix.qinspect.model.Miscellaneous).\n"
                  + " Expected:\n" + _infoMiscellaneous + "\n"
                  + " Found:\n" + _existingMiscellaneous);
        }
        // Twenty-six expected columns for User, all nullable, with id as the key.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsUser = new HashMap<String, androidx.room.util.TableInfo.Column>(26);
        _columnsUser.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsUser.put("uuid", new androidx.room.util.TableInfo.Column("uuid", "TEXT", false, 0, null, 1));
        _columnsUser.put("code", new androidx.room.util.TableInfo.Column("code", "TEXT", false, 0, null, 1));
        _columnsUser.put("userName", new androidx.room.util.TableInfo.Column("userName", "TEXT", false, 0, null, 1));
        _columnsUser.put("password", new androidx.room.util.TableInfo.Column("password", "TEXT", false, 0, null, 1));
        _columnsUser.put("firstName", new androidx.room.util.TableInfo.Column("firstName", "TEXT", false, 0, null, 1));
        _columnsUser.put("lastName", new androidx.room.util.TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
        _columnsUser.put("addressLine1", new androidx.room.util.TableInfo.Column("addressLine1", "TEXT", false, 0, null, 1));
        _columnsUser.put("addressLine2", new androidx.room.util.TableInfo.Column("addressLine2", "TEXT", false, 0, null, 1));
        _columnsUser.put("city", new androidx.room.util.TableInfo.Column("city", "TEXT", false, 0, null, 1));
        _columnsUser.put("state", new androidx.room.util.TableInfo.Column("state", "TEXT", false, 0, null, 1));
        _columnsUser.put("country", new androidx.room.util.TableInfo.Column("country", "TEXT", false, 0, null, 1));
        _columnsUser.put("pincode", new androidx.room.util.TableInfo.Column("pincode", "TEXT", false, 0, null, 1));
        _columnsUser.put("contactNo", new androidx.room.util.TableInfo.Column("contactNo", "TEXT", false, 0, null, 1));
        _columnsUser.put("email", new androidx.room.util.TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsUser.put("altemail", new androidx.room.util.TableInfo.Column("altemail", "TEXT", false, 0, null, 1));
        _columnsUser.put("role", new androidx.room.util.TableInfo.Column("role", "TEXT", false, 0, null, 1));
        _columnsUser.put("deleted", new androidx.room.util.TableInfo.Column("deleted", "INTEGER", false, 0, null, 1));
        _columnsUser.put("inchargeUid", new androidx.room.util.TableInfo.Column("inchargeUid", "TEXT", false, 0, null, 1));
        _columnsUser.put("mobileRegId", new androidx.room.util.TableInfo.Column("mobileRegId", "TEXT", false, 0, null, 1));
        _columnsUser.put("tenantUid", new androidx.room.util.TableInfo.Column("tenantUid", "TEXT", false, 0, null, 1));
        _columnsUser.put("parentTenantUid", new androidx.room.util.TableInfo.Column("parentTenantUid", "TEXT", false, 0, null, 1));
        _columnsUser.put("loggedOn", new androidx.room.util.TableInfo.Column("loggedOn", "TEXT", false, 0, null, 1));
        _columnsUser.put("fullName", new androidx.room.util.TableInfo.Column("fullName", "TEXT", false, 0, null, 1));
        _columnsUser.put("designation", new androidx.room.util.TableInfo.Column("designation", "TEXT", false, 0, null, 1));
        _columnsUser.put("deviceImeiNumber", new androidx.room.util.TableInfo.Column("deviceImeiNumber", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysUser = new HashSet(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesUser = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoUser = new androidx.room.util.TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
        final androidx.room.util.TableInfo _existingUser = androidx.room.util.TableInfo.read(_db, "User");
        if (! _infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "User(com.valbelix.qinspect.model.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // Sixty-one expected columns, the widest table in the schema. The capacity 61 equals that
        // count.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsAudit = new HashMap<String, androidx.room.util.TableInfo.Column>(61);
        // The key is the text auditId, with notNull true and primary-key position 1. No id column
        // is expected at all.
        _columnsAudit.put("auditId", new androidx.room.util.TableInfo.Column("auditId", "TEXT", true, 1, null, 1));
        _columnsAudit.put("comments", new androidx.room.util.TableInfo.Column("comments", "TEXT", false, 0, null, 1));
        _columnsAudit.put("reportId", new androidx.room.util.TableInfo.Column("reportId", "TEXT", false, 0, null, 1));
        _columnsAudit.put("auditor", new androidx.room.util.TableInfo.Column("auditor", "TEXT", false, 0, null, 1));
        _columnsAudit.put("customer", new androidx.room.util.TableInfo.Column("customer", "TEXT", false, 0, null, 1));
        _columnsAudit.put("auditorIncharge", new androidx.room.util.TableInfo.Column("auditorIncharge", "TEXT", false, 0, null, 1));
        _columnsAudit.put("vendor", new androidx.room.util.TableInfo.Column("vendor", "TEXT", false, 0, null, 1));
        _columnsAudit.put("factory", new androidx.room.util.TableInfo.Column("factory", "TEXT", false, 0, null, 1));
        _columnsAudit.put("actualFactory", new androidx.room.util.TableInfo.Column("actualFactory", "TEXT", false, 0, null, 1));
        _columnsAudit.put("auditType", new androidx.room.util.TableInfo.Column("auditType", "TEXT", false, 0, null, 1));
        _columnsAudit.put("brand", new androidx.room.util.TableInfo.Column("brand", "TEXT", false, 0, null, 1));
        _columnsAudit.put("goldSealNo", new androidx.room.util.TableInfo.Column("goldSealNo", "TEXT", false, 0, null, 1));
        _columnsAudit.put("productType", new androidx.room.util.TableInfo.Column("productType", "TEXT", false, 0, null, 1));
        _columnsAudit.put("productTypeObj", new androidx.room.util.TableInfo.Column("productTypeObj", "TEXT", false, 0, null, 1));
        _columnsAudit.put("seasonAndYear", new androidx.room.util.TableInfo.Column("seasonAndYear", "TEXT", false, 0, null, 1));
        _columnsAudit.put("category", new androidx.room.util.TableInfo.Column("category", "TEXT", false, 0, null, 1));
        _columnsAudit.put("designcodes", new androidx.room.util.TableInfo.Column("designcodes", "TEXT", false, 0, null, 1));
        // status is one of six Audit columns expected NOT NULL. The others are auditId,
        // lastModified, auditDate, tenantId and responsesDownloaded.
        _columnsAudit.put("status", new androidx.room.util.TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsAudit.put("size", new androidx.room.util.TableInfo.Column("size", "TEXT", false, 0, null, 1));
        _columnsAudit.put("result", new androidx.room.util.TableInfo.Column("result", "TEXT", false, 0, null, 1));
        _columnsAudit.put("revokedResult", new androidx.room.util.TableInfo.Column("revokedResult", "TEXT", false, 0, null, 1));
        _columnsAudit.put("lastModified", new androidx.room.util.TableInfo.Column("lastModified", "INTEGER", true, 0, null, 1));
        _columnsAudit.put("auditDate", new androidx.room.util.TableInfo.Column("auditDate", "INTEGER", true, 0, null, 1));
        _columnsAudit.put("submittedDate", new androidx.room.util.TableInfo.Column("submittedDate", "INTEGER", false, 0, null, 1));
        _columnsAudit.put("auditEndTime", new androidx.room.util.TableInfo.Column("auditEndTime", "INTEGER", false, 0, null, 1));
        _columnsAudit.put("tenantId", new androidx.room.util.TableInfo.Column("tenantId", "INTEGER", true, 0, null, 1));
        _columnsAudit.put("tenantUid", new androidx.room.util.TableInfo.Column("tenantUid", "TEXT", false, 0, null, 1));
        _columnsAudit.put("revokedBy", new androidx.room.util.TableInfo.Column("revokedBy", "INTEGER", false, 0, null, 1));
        _columnsAudit.put("revokedComments", new androidx.room.util.TableInfo.Column("revokedComments", "TEXT", false, 0, null, 1));
        _columnsAudit.put("revokeApprovedBy", new androidx.room.util.TableInfo.Column("revokeApprovedBy", "TEXT", false, 0, null, 1));
        _columnsAudit.put("revokedUser", new androidx.room.util.TableInfo.Column("revokedUser", "TEXT", false, 0, null, 1));
        _columnsAudit.put("submittedDateText", new androidx.room.util.TableInfo.Column("submittedDateText", "TEXT", false, 0, null, 1));
        _columnsAudit.put("auditDateText", new androidx.room.util.TableInfo.Column("auditDateText", "TEXT", false, 0, null, 1));
        _columnsAudit.put("statusText", new androidx.room.util.TableInfo.Column("statusText", "TEXT", false, 0, null, 1));
        // _designcode and designcodes are two separate TEXT columns, and each must exist on disk
        // under exactly these names.
        _columnsAudit.put("_designcode", new androidx.room.util.TableInfo.Column("_designcode", "TEXT", false, 0, null, 1));
        _columnsAudit.put("auditStartTime", new androidx.room.util.TableInfo.Column("auditStartTime", "INTEGER", false, 0, null, 1));
        // latitude and longitude are expected REAL, the same types Factory uses for its columns of
        // the same names.
        _columnsAudit.put("latitude", new androidx.room.util.TableInfo.Column("latitude", "REAL", false, 0, null, 1));
        _columnsAudit.put("longitude", new androidx.room.util.TableInfo.Column("longitude", "REAL", false, 0, null, 1));
        _columnsAudit.put("auditSubmittedAddress", new androidx.room.util.TableInfo.Column("auditSubmittedAddress", "TEXT", false, 0, null, 1));
        _columnsAudit.put("submittedConfigurationUid", new androidx.room.util.TableInfo.Column("submittedConfigurationUid", "TEXT", false, 0, null, 1));
        _columnsAudit.put("weekNo", new androidx.room.util.TableInfo.Column("weekNo", "TEXT", false, 0, null, 1));
        _columnsAudit.put("draftEmails", new androidx.room.util.TableInfo.Column("draftEmails", "TEXT", false, 0, null, 1));
        _columnsAudit.put("configurationUid", new androidx.room.util.TableInfo.Column("configurationUid", "TEXT", false, 0, null, 1));
        _columnsAudit.put("salesOrderNo", new androidx.room.util.TableInfo.Column("salesOrderNo", "TEXT", false, 0, null, 1));
        _columnsAudit.put("salesOrderItem", new androidx.room.util.TableInfo.Column("salesOrderItem", "TEXT", false, 0, null, 1));
        _columnsAudit.put("purchaseOrderNo", new androidx.room.util.TableInfo.Column("purchaseOrderNo", "TEXT", false, 0, null, 1));
        _columnsAudit.put("purchaseOrderItem", new androidx.room.util.TableInfo.Column("purchaseOrderItem", "TEXT", false, 0, null, 1));
        _columnsAudit.put("shippedBookingQty", new androidx.room.util.TableInfo.Column("shippedBookingQty", "INTEGER", false, 0, null, 1));
        _columnsAudit.put("shipmentNo", new androidx.room.util.TableInfo.Column("shipmentNo", "TEXT", false, 0, null, 1));
        _columnsAudit.put("offeredQty", new androidx.room.util.TableInfo.Column("offeredQty", "REAL", false, 0, null, 1));
        _columnsAudit.put("orderedQty", new androidx.room.util.TableInfo.Column("orderedQty", "REAL", false, 0, null, 1));
        _columnsAudit.put("buyerPo", new androidx.room.util.TableInfo.Column("buyerPo", "TEXT", false, 0, null, 1));
        _columnsAudit.put("auditorUid", new androidx.room.util.TableInfo.Column("auditorUid", "TEXT", false, 0, null, 1));
        _columnsAudit.put("inchargeUid", new androidx.room.util.TableInfo.Column("inchargeUid", "TEXT", false, 0, null, 1));
        _columnsAudit.put("productTypeUid", new androidx.room.util.TableInfo.Column("productTypeUid", "TEXT", false, 0, null, 1));
        _columnsAudit.put("finalStatus", new androidx.room.util.TableInfo.Column("finalStatus", "INTEGER", false, 0, null, 1));
        _columnsAudit.put("finalResult", new androidx.room.util.TableInfo.Column("finalResult", "TEXT", false, 0, null, 1));
        _columnsAudit.put("parentScheduleUid", new androidx.room.util.TableInfo.Column("parentScheduleUid", "TEXT", false, 0, null, 1));
        // responsesDownloaded is the last NOT NULL column in Audit. A table on disk where it
        // allows null fails the check.
        _columnsAudit.put("responsesDownloaded", new androidx.room.util.TableInfo.Column("responsesDownloaded", "INTEGER", true, 0, null, 1));
        _columnsAudit.put("fromSAP", new androidx.room.util.TableInfo.Column("fromSAP", "INTEGER", false, 0, null, 1));
        _columnsAudit.put("approver", new androidx.room.util.TableInfo.Column("approver", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysAudit = new HashSet(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesAudit = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoAudit = new androidx.room.util.TableInfo("Audit", _columnsAudit, _foreignKeysAudit, _indicesAudit);
        final androidx.room.util.TableInfo _existingAudit = androidx.room.util.TableInfo.read(_db, "Audit");
        if (! _infoAudit.equals(_existingAudit)) {
          return new RoomOpenHelper.ValidationResult(false, "Audit(com.valbelix.qinspect.model.Audit).\n"
                  + " Expected:\n" + _infoAudit + "\n"
                  + " Found:\n" + _existingAudit);
        }
        // Nineteen expected columns for DefectType, with two REAL tolerance columns and everything
        // else INTEGER or TEXT.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsDefectType = new HashMap<String, androidx.room.util.TableInfo.Column>(19);
        _columnsDefectType.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsDefectType.put("code", new androidx.room.util.TableInfo.Column("code", "TEXT", false, 0, null, 1));
        _columnsDefectType.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsDefectType.put("description", new androidx.room.util.TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsDefectType.put("uuid", new androidx.room.util.TableInfo.Column("uuid", "TEXT", false, 0, null, 1));
        _columnsDefectType.put("status", new androidx.room.util.TableInfo.Column("status", "INTEGER", false, 0, null, 1));
        _columnsDefectType.put("deleted", new androidx.room.util.TableInfo.Column("deleted", "INTEGER", false, 0, null, 1));
        _columnsDefectType.put("tenantId", new androidx.room.util.TableInfo.Column("tenantId", "INTEGER", false, 0, null, 1));
        _columnsDefectType.put("tenantUid", new androidx.room.util.TableInfo.Column("tenantUid", "TEXT", false, 0, null, 1));
        _columnsDefectType.put("parentTenantUid", new androidx.room.util.TableInfo.Column("parentTenantUid", "TEXT", false, 0, null, 1));
        _columnsDefectType.put("categoryCode", new androidx.room.util.TableInfo.Column("categoryCode", "TEXT", false, 0, null, 1));
        _columnsDefectType.put("category", new androidx.room.util.TableInfo.Column("category", "TEXT", false, 0, null, 1));
        _columnsDefectType.put("featureFlags", new androidx.room.util.TableInfo.Column("featureFlags", "INTEGER", false, 0, null, 1));
        _columnsDefectType.put("ordinal", new androidx.room.util.TableInfo.Column("ordinal", "INTEGER", false, 0, null, 1));
        _columnsDefectType.put("weightage", new androidx.room.util.TableInfo.Column("weightage", "INTEGER", false, 0, null, 1));
        _columnsDefectType.put("featureCode", new androidx.room.util.TableInfo.Column("featureCode", "TEXT", false, 0, null, 1));
        _columnsDefectType.put("minTolerance", new androidx.room.util.TableInfo.Column("minTolerance", "REAL", false, 0, null, 1));
        _columnsDefectType.put("maxTolerance", new androidx.room.util.TableInfo.Column("maxTolerance", "REAL", false, 0, null, 1));
        _columnsDefectType.put("numStrips", new androidx.room.util.TableInfo.Column("numStrips", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysDefectType = new HashSet(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesDefectType = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoDefectType = new androidx.room.util.TableInfo("DefectType", _columnsDefectType, _foreignKeysDefectType, _indicesDefectType);
        final androidx.room.util.TableInfo _existingDefectType = androidx.room.util.TableInfo.read(_db, "DefectType");
        if (! _infoDefectType.equals(_existingDefectType)) {
          return new RoomOpenHelper.ValidationResult(false, "DefectType(com.valbelix.qinspect.model.DefectType).\n"
                  + " Expected:\n" + _infoDefectType + "\n"
                  + " Found:\n" + _existingDefectType);
        }
        // Fifteen expected columns for ZalviTec.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsZalviTec = new HashMap<String, androidx.room.util.TableInfo.Column>(15);
        _columnsZalviTec.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsZalviTec.put("auditId", new androidx.room.util.TableInfo.Column("auditId", "TEXT", false, 0, null, 1));
        _columnsZalviTec.put("imageUrl", new androidx.room.util.TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
        _columnsZalviTec.put("severity", new androidx.room.util.TableInfo.Column("severity", "TEXT", false, 0, null, 1));
        _columnsZalviTec.put("defectTypeUid", new androidx.room.util.TableInfo.Column("defectTypeUid", "TEXT", false, 0, null, 1));
        _columnsZalviTec.put("defectTypeCategoryUid", new androidx.room.util.TableInfo.Column("defectTypeCategoryUid", "TEXT", false, 0, null, 1));
        _columnsZalviTec.put("defectTypeCategoryName", new androidx.room.util.TableInfo.Column("defectTypeCategoryName", "TEXT", false, 0, null, 1));
        _columnsZalviTec.put("defectTypeName", new androidx.room.util.TableInfo.Column("defectTypeName", "TEXT", false, 0, null, 1));
        _columnsZalviTec.put("tenantId", new androidx.room.util.TableInfo.Column("tenantId", "INTEGER", false, 0, null, 1));
        _columnsZalviTec.put("tenantUid", new androidx.room.util.TableInfo.Column("tenantUid", "TEXT", false, 0, null, 1));
        _columnsZalviTec.put("uuid", new androidx.room.util.TableInfo.Column("uuid", "TEXT", false, 0, null, 1));
        _columnsZalviTec.put("parentTenantUid", new androidx.room.util.TableInfo.Column("parentTenantUid", "TEXT", false, 0, null, 1));
        _columnsZalviTec.put("deleted", new androidx.room.util.TableInfo.Column("deleted", "INTEGER", false, 0, null, 1));
        // defectId is an ordinary nullable INTEGER here, the same as in the CREATE statement.
        _columnsZalviTec.put("defectId", new androidx.room.util.TableInfo.Column("defectId", "INTEGER", false, 0, null, 1));
        _columnsZalviTec.put("viewStatus", new androidx.room.util.TableInfo.Column("viewStatus", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysZalviTec = new HashSet(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesZalviTec = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoZalviTec = new androidx.room.util.TableInfo("ZalviTec", _columnsZalviTec, _foreignKeysZalviTec, _indicesZalviTec);
        final androidx.room.util.TableInfo _existingZalviTec = androidx.room.util.TableInfo.read(_db, "ZalviTec");
        if (! _infoZalviTec.equals(_existingZalviTec)) {
          return new RoomOpenHelper.ValidationResult(false, "ZalviTec(com.valbelix.qinspect.model.ZalviTec).\n"
                  + " Expected:\n" + _infoZalviTec + "\n"
                  + " Found:\n" + _existingZalviTec);
        }
        // Ten expected columns for SizecodeResponse.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsSizecodeResponse = new HashMap<String, androidx.room.util.TableInfo.Column>(10);
        _columnsSizecodeResponse.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsSizecodeResponse.put("auditId", new androidx.room.util.TableInfo.Column("auditId", "TEXT", false, 0, null, 1));
        _columnsSizecodeResponse.put("designcode", new androidx.room.util.TableInfo.Column("designcode", "TEXT", false, 0, null, 1));
        _columnsSizecodeResponse.put("sizecode", new androidx.room.util.TableInfo.Column("sizecode", "TEXT", false, 0, null, 1));
        // offerQty is expected TEXT. Changing it to a numeric type in the CREATE statement alone
        // would make this comparison fail.
        _columnsSizecodeResponse.put("offerQty", new androidx.room.util.TableInfo.Column("offerQty", "TEXT", false, 0, null, 1));
        _columnsSizecodeResponse.put("orderQty", new androidx.room.util.TableInfo.Column("orderQty", "TEXT", false, 0, null, 1));
        _columnsSizecodeResponse.put("uuid", new androidx.room.util.TableInfo.Column("uuid", "TEXT", false, 0, null, 1));
        _columnsSizecodeResponse.put("tenantId", new androidx.room.util.TableInfo.Column("tenantId", "INTEGER", false, 0, null, 1));
        _columnsSizecodeResponse.put("tenantUid", new androidx.room.util.TableInfo.Column("tenantUid", "TEXT", false, 0, null, 1));
        _columnsSizecodeResponse.put("parentTenantUid", new androidx.room.util.TableInfo.Column("parentTenantUid", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysSizecodeResponse = new HashSet(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesSizecodeResponse = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoSizecodeResponse = new androidx.room.util.TableInfo("SizecodeResponse", _columnsSizecodeResponse, _foreignKeysSizecodeResponse, _indicesSizecodeResponse);
        final androidx.room.util.TableInfo _existingSizecodeResponse = androidx.room.util.TableInfo.read(_db, "SizecodeResponse");
        if (! _infoSizecodeResponse.equals(_existingSizecodeResponse)) {
          return new RoomOpenHelper.ValidationResult(false, "SizecodeResponse(com.valbelix.qinspect.model.SizecodeResponse).\n"
                  + " Expected:\n" + _infoSizecodeResponse + "\n"
                  + " Found:\n" + _existingSizecodeResponse);
        }
        // Thirty expected columns for Defect.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsDefect = new HashMap<String, androidx.room.util.TableInfo.Column>(30);
        _columnsDefect.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsDefect.put("auditId", new androidx.room.util.TableInfo.Column("auditId", "TEXT", false, 0, null, 1));
        _columnsDefect.put("sampleId", new androidx.room.util.TableInfo.Column("sampleId", "INTEGER", false, 0, null, 1));
        _columnsDefect.put("designcodeUid", new androidx.room.util.TableInfo.Column("designcodeUid", "TEXT", false, 0, null, 1));
        _columnsDefect.put("designcode", new androidx.room.util.TableInfo.Column("designcode", "TEXT", false, 0, null, 1));
        _columnsDefect.put("defectCode", new androidx.room.util.TableInfo.Column("defectCode", "TEXT", false, 0, null, 1));
        _columnsDefect.put("severity", new androidx.room.util.TableInfo.Column("severity", "TEXT", false, 0, null, 1));
        _columnsDefect.put("category", new androidx.room.util.TableInfo.Column("category", "TEXT", false, 0, null, 1));
        _columnsDefect.put("categoryCode", new androidx.room.util.TableInfo.Column("categoryCode", "TEXT", false, 0, null, 1));
        _columnsDefect.put("imageUrl", new androidx.room.util.TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
        _columnsDefect.put("comments", new androidx.room.util.TableInfo.Column("comments", "TEXT", false, 0, null, 1));
        _columnsDefect.put("tenantId", new androidx.room.util.TableInfo.Column("tenantId", "INTEGER", false, 0, null, 1));
        _columnsDefect.put("tenantUid", new androidx.room.util.TableInfo.Column("tenantUid", "TEXT", false, 0, null, 1));
        _columnsDefect.put("defectTypeUid", new androidx.room.util.TableInfo.Column("defectTypeUid", "TEXT", false, 0, null, 1));
        _columnsDefect.put("defectTypeCategoryUid", new androidx.room.util.TableInfo.Column("defectTypeCategoryUid", "TEXT", false, 0, null, 1));
        _columnsDefect.put("defectTypeCategoryName", new androidx.room.util.TableInfo.Column("defectTypeCategoryName", "TEXT", false, 0, null, 1));
        _columnsDefect.put("defectTypeName", new androidx.room.util.TableInfo.Column("defectTypeName", "TEXT", false, 0, null, 1));
        _columnsDefect.put("highlight", new androidx.room.util.TableInfo.Column("highlight", "INTEGER", false, 0, null, 1));
        // count is expected NOT NULL. Together with isMessageUnRead, it is one of only two such
        // columns in Defect.
        _columnsDefect.put("count", new androidx.room.util.TableInfo.Column("count", "INTEGER", true, 0, null, 1));
        _columnsDefect.put("uuid", new androidx.room.util.TableInfo.Column("uuid", "TEXT", false, 0, null, 1));
        _columnsDefect.put("parentTenantUid", new androidx.room.util.TableInfo.Column("parentTenantUid", "TEXT", false, 0, null, 1));
        _columnsDefect.put("deleted", new androidx.room.util.TableInfo.Column("deleted", "INTEGER", false, 0, null, 1));
        _columnsDefect.put("createdTime", new androidx.room.util.TableInfo.Column("createdTime", "INTEGER", false, 0, null, 1));
        _columnsDefect.put("modifiedTime", new androidx.room.util.TableInfo.Column("modifiedTime", "INTEGER", false, 0, null, 1));
        _columnsDefect.put("createdBy", new androidx.room.util.TableInfo.Column("createdBy", "TEXT", false, 0, null, 1));
        _columnsDefect.put("modifiedBy", new androidx.room.util.TableInfo.Column("modifiedBy", "TEXT", false, 0, null, 1));
        _columnsDefect.put("messengerRequestResponseMap", new androidx.room.util.TableInfo.Column("messengerRequestResponseMap", "TEXT", false, 0, null, 1));
        // isMessageUnRead is expected NOT NULL, matching INTEGER NOT NULL in the CREATE statement.
        _columnsDefect.put("isMessageUnRead", new androidx.room.util.TableInfo.Column("isMessageUnRead", "INTEGER", true, 0, null, 1));
        _columnsDefect.put("viewStatus", new androidx.room.util.TableInfo.Column("viewStatus", "INTEGER", false, 0, null, 1));
        _columnsDefect.put("weightage", new androidx.room.util.TableInfo.Column("weightage", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysDefect = new HashSet(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesDefect = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoDefect = new androidx.room.util.TableInfo("Defect", _columnsDefect, _foreignKeysDefect, _indicesDefect);
        final androidx.room.util.TableInfo _existingDefect = androidx.room.util.TableInfo.read(_db, "Defect");
        if (! _infoDefect.equals(_existingDefect)) {
          return new RoomOpenHelper.ValidationResult(false, "Defect(com.valbelix.qinspect.model.Defect).\n"
                  + " Expected:\n" + _infoDefect + "\n"
                  + " Found:\n" + _existingDefect);
        }
        // Sixteen expected columns for SummaryResponse.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsSummaryResponse = new HashMap<String, androidx.room.util.TableInfo.Column>(16);
        _columnsSummaryResponse.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsSummaryResponse.put("summaryUid", new androidx.room.util.TableInfo.Column("summaryUid", "TEXT", false, 0, null, 1));
        _columnsSummaryResponse.put("offeredQty", new androidx.room.util.TableInfo.Column("offeredQty", "INTEGER", false, 0, null, 1));
        // sampleSize and the six qtyAllowed and qtyFound columns that follow are expected NOT
        // NULL, seven in all. offeredQty is expected nullable.
        _columnsSummaryResponse.put("sampleSize", new androidx.room.util.TableInfo.Column("sampleSize", "INTEGER", true, 0, null, 1));
        _columnsSummaryResponse.put("aqlLevel", new androidx.room.util.TableInfo.Column("aqlLevel", "TEXT", false, 0, null, 1));
        _columnsSummaryResponse.put("qtyAllowedCritical", new androidx.room.util.TableInfo.Column("qtyAllowedCritical", "INTEGER", true, 0, null, 1));
        _columnsSummaryResponse.put("qtyAllowedMajor", new androidx.room.util.TableInfo.Column("qtyAllowedMajor", "INTEGER", true, 0, null, 1));
        _columnsSummaryResponse.put("qtyAllowedMinor", new androidx.room.util.TableInfo.Column("qtyAllowedMinor", "INTEGER", true, 0, null, 1));
        _columnsSummaryResponse.put("qtyFoundCritical", new androidx.room.util.TableInfo.Column("qtyFoundCritical", "INTEGER", true, 0, null, 1));
        _columnsSummaryResponse.put("qtyFoundMajor", new androidx.room.util.TableInfo.Column("qtyFoundMajor", "INTEGER", true, 0, null, 1));
        _columnsSummaryResponse.put("qtyFoundMinor", new androidx.room.util.TableInfo.Column("qtyFoundMinor", "INTEGER", true, 0, null, 1));
        _columnsSummaryResponse.put("auditId", new androidx.room.util.TableInfo.Column("auditId", "TEXT", false, 0, null, 1));
        _columnsSummaryResponse.put("tenantUid", new androidx.room.util.TableInfo.Column("tenantUid", "TEXT", false, 0, null, 1));
        _columnsSummaryResponse.put("parentTenantUid", new androidx.room.util.TableInfo.Column("parentTenantUid", "TEXT", false, 0, null, 1));
        _columnsSummaryResponse.put("uuid", new androidx.room.util.TableInfo.Column("uuid", "TEXT", false, 0, null, 1));
        _columnsSummaryResponse.put("createdTime", new androidx.room.util.TableInfo.Column("createdTime", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysSummaryResponse = new HashSet(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesSummaryResponse = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoSummaryResponse = new androidx.room.util.TableInfo("SummaryResponse", _columnsSummaryResponse, _foreignKeysSummaryResponse, _indicesSummaryResponse);
        final androidx.room.util.TableInfo _existingSummaryResponse = androidx.room.util.TableInfo.read(_db, "SummaryResponse");
        if (! _infoSummaryResponse.equals(_existingSummaryResponse)) {
          return new RoomOpenHelper.ValidationResult(false, "SummaryResponse(com.valbelix.qinspect.model.SummaryResponse).\n"
                  + " Expected:\n" + _infoSummaryResponse + "\n"
                  + " Found:\n" + _existingSummaryResponse);
        }
        // Fourteen expected columns for Aql.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsAql = new HashMap<String, androidx.room.util.TableInfo.Column>(14);
        _columnsAql.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsAql.put("minLotSize", new androidx.room.util.TableInfo.Column("minLotSize", "INTEGER", false, 0, null, 1));
        _columnsAql.put("maxLotSize", new androidx.room.util.TableInfo.Column("maxLotSize", "INTEGER", false, 0, null, 1));
        // sampleSize, allowedMinorDefects and allowedMajorDefects are the three Aql columns
        // expected NOT NULL.
        _columnsAql.put("sampleSize", new androidx.room.util.TableInfo.Column("sampleSize", "INTEGER", true, 0, null, 1));
        _columnsAql.put("allowedMinorDefects", new androidx.room.util.TableInfo.Column("allowedMinorDefects", "INTEGER", true, 0, null, 1));
        _columnsAql.put("allowedMajorDefects", new androidx.room.util.TableInfo.Column("allowedMajorDefects", "INTEGER", true, 0, null, 1));
        _columnsAql.put("aqlType", new androidx.room.util.TableInfo.Column("aqlType", "TEXT", false, 0, null, 1));
        _columnsAql.put("defectTypeCategoryUid", new androidx.room.util.TableInfo.Column("defectTypeCategoryUid", "TEXT", false, 0, null, 1));
        _columnsAql.put("status", new androidx.room.util.TableInfo.Column("status", "INTEGER", false, 0, null, 1));
        _columnsAql.put("deleted", new androidx.room.util.TableInfo.Column("deleted", "INTEGER", false, 0, null, 1));
        _columnsAql.put("tenantId", new androidx.room.util.TableInfo.Column("tenantId", "INTEGER", false, 0, null, 1));
        _columnsAql.put("tenantUid", new androidx.room.util.TableInfo.Column("tenantUid", "TEXT", false, 0, null, 1));
        _columnsAql.put("parentTenantUid", new androidx.room.util.TableInfo.Column("parentTenantUid", "TEXT", false, 0, null, 1));
        _columnsAql.put("uuid", new androidx.room.util.TableInfo.Column("uuid", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysAql = new HashSet(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesAql = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoAql = new androidx.room.util.TableInfo("Aql", _columnsAql, _foreignKeysAql, _indicesAql);
        final androidx.room.util.TableInfo _existingAql = androidx.room.util.TableInfo.read(_db, "Aql");
        if (! _infoAql.equals(_existingAql)) {
          return new RoomOpenHelper.ValidationResult(false, "Aql(com.valbelix.qinspect.model.Aql).\n"
                  + " Expected:\n" + _infoAql + "\n"
                  + " Found:\n" + _existingAql);
        }
        // Ten expected columns for Upload.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsUpload = new HashMap<String, androidx.room.util.TableInfo.Column>(10);
        // Like Audit, Upload's key is the text auditId with notNull true and primary-key position
        // 1.
        _columnsUpload.put("auditId", new androidx.room.util.TableInfo.Column("auditId", "TEXT", true, 1, null, 1));
        _columnsUpload.put("finalStatus", new androidx.room.util.TableInfo.Column("finalStatus", "INTEGER", false, 0, null, 1));
        _columnsUpload.put("configUid", new androidx.room.util.TableInfo.Column("configUid", "TEXT", false, 0, null, 1));
        _columnsUpload.put("factoryName", new androidx.room.util.TableInfo.Column("factoryName", "TEXT", false, 0, null, 1));
        // auditDate, progress and total are expected NOT NULL, and finalStatus is nullable.
        _columnsUpload.put("auditDate", new androidx.room.util.TableInfo.Column("auditDate", "INTEGER", true, 0, null, 1));
        _columnsUpload.put("progress", new androidx.room.util.TableInfo.Column("progress", "INTEGER", true, 0, null, 1));
        _columnsUpload.put("total", new androidx.room.util.TableInfo.Column("total", "INTEGER", true, 0, null, 1));
        _columnsUpload.put("stateResult", new androidx.room.util.TableInfo.Column("stateResult", "TEXT", false, 0, null, 1));
        _columnsUpload.put("error", new androidx.room.util.TableInfo.Column("error", "TEXT", false, 0, null, 1));
        _columnsUpload.put("tenantUid", new androidx.room.util.TableInfo.Column("tenantUid", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysUpload = new HashSet(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesUpload = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoUpload = new androidx.room.util.TableInfo("Upload", _columnsUpload, _foreignKeysUpload, _indicesUpload);
        final androidx.room.util.TableInfo _existingUpload = androidx.room.util.TableInfo.read(_db, "Upload");
        if (! _infoUpload.equals(_existingUpload)) {
          return new RoomOpenHelper.ValidationResult(false, "Upload(com.valbelix.qinspect.model.Upload).\n"
                  + " Expected:\n" + _infoUpload + "\n"
                  + " Found:\n" + _existingUpload);
        }
        // Thirty-three expected columns for DefectTypeCategoryResponse, matching the capacity.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsDefectTypeCategoryResponse = new HashMap<String, androidx.room.util.TableInfo.Column>(33);
        _columnsDefectTypeCategoryResponse.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsDefectTypeCategoryResponse.put("defectTypeCategoryUid", new androidx.room.util.TableInfo.Column("defectTypeCategoryUid", "TEXT", false, 0, null, 1));
        _columnsDefectTypeCategoryResponse.put("defectTypeCategoryName", new androidx.room.util.TableInfo.Column("defectTypeCategoryName", "TEXT", false, 0, null, 1));
        _columnsDefectTypeCategoryResponse.put("auditId", new androidx.room.util.TableInfo.Column("auditId", "TEXT", false, 0, null, 1));
        _columnsDefectTypeCategoryResponse.put("quantityUid", new androidx.room.util.TableInfo.Column("quantityUid", "TEXT", false, 0, null, 1));
        _columnsDefectTypeCategoryResponse.put("quantityLabel", new androidx.room.util.TableInfo.Column("quantityLabel", "TEXT", false, 0, null, 1));
        _columnsDefectTypeCategoryResponse.put("quantityValue", new androidx.room.util.TableInfo.Column("quantityValue", "TEXT", false, 0, null, 1));
        _columnsDefectTypeCategoryResponse.put("sampleCountUid", new androidx.room.util.TableInfo.Column("sampleCountUid", "TEXT", false, 0, null, 1));
        _columnsDefectTypeCategoryResponse.put("sampleCountLabel", new androidx.room.util.TableInfo.Column("sampleCountLabel", "TEXT", false, 0, null, 1));
        _columnsDefectTypeCategoryResponse.put("sampleCountValue", new androidx.room.util.TableInfo.Column("sampleCountValue", "TEXT", false, 0, null, 1));
        _columnsDefectTypeCategoryResponse.put("comment", new androidx.room.util.TableInfo.Column("comment", "TEXT", false, 0, null, 1));
        _columnsDefectTypeCategoryResponse.put("allowedCriticalUid", new androidx.room.util.TableInfo.Column("allowedCriticalUid", "TEXT", false, 0, null, 1));
        _columnsDefectTypeCategoryResponse.put("allowedCriticalValue", new androidx.room.util.TableInfo.Column("allowedCriticalValue", "TEXT", false, 0, null, 1));
        _columnsDefectTypeCategoryResponse.put("allowedMajorUid", new androidx.room.util.TableInfo.Column("allowedMajorUid", "TEXT", false, 0, null, 1));
        _columnsDefectTypeCategoryResponse.put("allowedMajorValue", new androidx.room.util.TableInfo.Column("allowedMajorValue", "TEXT", false, 0, null, 1));
        _columnsDefectTypeCategoryResponse.put("allowedMinorUid", new androidx.room.util.TableInfo.Column("allowedMinorUid", "TEXT", false, 0, null, 1));
        _columnsDefectTypeCategoryResponse.put("allowedMinorValue", new androidx.room.util.TableInfo.Column("allowedMinorValue", "TEXT", false, 0, null, 1));
        _columnsDefectTypeCategoryResponse.put("foundCriticalUid", new androidx.room.util.TableInfo.Column("foundCriticalUid", "TEXT", false, 0, null, 1));
        _columnsDefectTypeCategoryResponse.put("foundCriticalValue", new androidx.room.util.TableInfo.Column("foundCriticalValue", "TEXT", false, 0, null, 1));
        _columnsDefectTypeCategoryResponse.put("foundMajorUid", new androidx.room.util.TableInfo.Column("foundMajorUid", "TEXT", false, 0, null, 1));
        _columnsDefectTypeCategoryResponse.put("foundMajorValue", new androidx.room.util.TableInfo.Column("foundMajorValue", "TEXT", false, 0, null, 1));
        _columnsDefectTypeCategoryResponse.put("foundMinorUid", new androidx.room.util.TableInfo.Column("foundMinorUid", "TEXT", false, 0, null, 1));
        _columnsDefectTypeCategoryResponse.put("foundMinorValue", new androidx.room.util.TableInfo.Column("foundMinorValue", "TEXT", false, 0, null, 1));
        _columnsDefectTypeCategoryResponse.put("resultUid", new androidx.room.util.TableInfo.Column("resultUid", "TEXT", false, 0, null, 1));
        _columnsDefectTypeCategoryResponse.put("resultValue", new androidx.room.util.TableInfo.Column("resultValue", "TEXT", false, 0, null, 1));
        _columnsDefectTypeCategoryResponse.put("highlight", new androidx.room.util.TableInfo.Column("highlight", "INTEGER", false, 0, null, 1));
        _columnsDefectTypeCategoryResponse.put("autoResult", new androidx.room.util.TableInfo.Column("autoResult", "INTEGER", false, 0, null, 1));
        _columnsDefectTypeCategoryResponse.put("autoSampleCount", new androidx.room.util.TableInfo.Column("autoSampleCount", "INTEGER", false, 0, null, 1));
        _columnsDefectTypeCategoryResponse.put("aqlLevel", new androidx.room.util.TableInfo.Column("aqlLevel", "TEXT", false, 0, null, 1));
        _columnsDefectTypeCategoryResponse.put("tenantUid", new androidx.room.util.TableInfo.Column("tenantUid", "TEXT", false, 0, null, 1));
        _columnsDefectTypeCategoryResponse.put("parentTenantUid", new androidx.room.util.TableInfo.Column("parentTenantUid", "TEXT", false, 0, null, 1));
        _columnsDefectTypeCategoryResponse.put("uuid", new androidx.room.util.TableInfo.Column("uuid", "TEXT", false, 0, null, 1));
        _columnsDefectTypeCategoryResponse.put("viewStatus", new androidx.room.util.TableInfo.Column("viewStatus", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysDefectTypeCategoryResponse = new HashSet(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesDefectTypeCategoryResponse = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoDefectTypeCategoryResponse = new androidx.room.util.TableInfo("DefectTypeCategoryResponse", _columnsDefectTypeCategoryResponse, _foreignKeysDefectTypeCategoryResponse, _indicesDefectTypeCategoryResponse);
        final androidx.room.util.TableInfo _existingDefectTypeCategoryResponse = androidx.room.util.TableInfo.read(_db, "DefectTypeCategoryResponse");
        if (! _infoDefectTypeCategoryResponse.equals(_existingDefectTypeCategoryResponse)) {
          return new RoomOpenHelper.ValidationResult(false, "DefectTypeCategoryResponse(com.valbelix.qinspect.model.DefectTypeCategoryResponse).\n"
                  + " Expected:\n" + _infoDefectTypeCategoryResponse + "\n"
                  + " Found:\n" + _existingDefectTypeCategoryResponse);
        }
        // Ten expected columns for SignatureResponse.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsSignatureResponse = new HashMap<String, androidx.room.util.TableInfo.Column>(10);
        _columnsSignatureResponse.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsSignatureResponse.put("signatureUid", new androidx.room.util.TableInfo.Column("signatureUid", "TEXT", false, 0, null, 1));
        _columnsSignatureResponse.put("imageName", new androidx.room.util.TableInfo.Column("imageName", "TEXT", false, 0, null, 1));
        _columnsSignatureResponse.put("label", new androidx.room.util.TableInfo.Column("label", "TEXT", false, 0, null, 1));
        _columnsSignatureResponse.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsSignatureResponse.put("auditId", new androidx.room.util.TableInfo.Column("auditId", "TEXT", false, 0, null, 1));
        _columnsSignatureResponse.put("tenantUid", new androidx.room.util.TableInfo.Column("tenantUid", "TEXT", false, 0, null, 1));
        _columnsSignatureResponse.put("parentTenantUid", new androidx.room.util.TableInfo.Column("parentTenantUid", "TEXT", false, 0, null, 1));
        _columnsSignatureResponse.put("uuid", new androidx.room.util.TableInfo.Column("uuid", "TEXT", false, 0, null, 1));
        _columnsSignatureResponse.put("createdTime", new androidx.room.util.TableInfo.Column("createdTime", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysSignatureResponse = new HashSet(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesSignatureResponse = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoSignatureResponse = new androidx.room.util.TableInfo("SignatureResponse", _columnsSignatureResponse, _foreignKeysSignatureResponse, _indicesSignatureResponse);
        final androidx.room.util.TableInfo _existingSignatureResponse = androidx.room.util.TableInfo.read(_db, "SignatureResponse");
        if (! _infoSignatureResponse.equals(_existingSignatureResponse)) {
          return new RoomOpenHelper.ValidationResult(false, "SignatureResponse(com.valbelix.qinspect.model.SignatureResponse).\n"
                  + " Expected:\n" + _infoSignatureResponse + "\n"
                  + " Found:\n" + _existingSignatureResponse);
        }
        // Forty-one expected columns for Factory, all nullable, with id as the key.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsFactory = new HashMap<String, androidx.room.util.TableInfo.Column>(41);
        _columnsFactory.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsFactory.put("code", new androidx.room.util.TableInfo.Column("code", "TEXT", false, 0, null, 1));
        _columnsFactory.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsFactory.put("description", new androidx.room.util.TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsFactory.put("licenseNo", new androidx.room.util.TableInfo.Column("licenseNo", "TEXT", false, 0, null, 1));
        _columnsFactory.put("establishedYear", new androidx.room.util.TableInfo.Column("establishedYear", "INTEGER", false, 0, null, 1));
        _columnsFactory.put("riskLevel", new androidx.room.util.TableInfo.Column("riskLevel", "INTEGER", false, 0, null, 1));
        _columnsFactory.put("cocRating", new androidx.room.util.TableInfo.Column("cocRating", "TEXT", false, 0, null, 1));
        _columnsFactory.put("addressLine1", new androidx.room.util.TableInfo.Column("addressLine1", "TEXT", false, 0, null, 1));
        _columnsFactory.put("addressLine2", new androidx.room.util.TableInfo.Column("addressLine2", "TEXT", false, 0, null, 1));
        _columnsFactory.put("city", new androidx.room.util.TableInfo.Column("city", "TEXT", false, 0, null, 1));
        _columnsFactory.put("country", new androidx.room.util.TableInfo.Column("country", "TEXT", false, 0, null, 1));
        _columnsFactory.put("pincode", new androidx.room.util.TableInfo.Column("pincode", "TEXT", false, 0, null, 1));
        _columnsFactory.put("contactNo", new androidx.room.util.TableInfo.Column("contactNo", "TEXT", false, 0, null, 1));
        _columnsFactory.put("email", new androidx.room.util.TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsFactory.put("altemail", new androidx.room.util.TableInfo.Column("altemail", "TEXT", false, 0, null, 1));
        _columnsFactory.put("latitude", new androidx.room.util.TableInfo.Column("latitude", "REAL", false, 0, null, 1));
        _columnsFactory.put("longitude", new androidx.room.util.TableInfo.Column("longitude", "REAL", false, 0, null, 1));
        _columnsFactory.put("status", new androidx.room.util.TableInfo.Column("status", "INTEGER", false, 0, null, 1));
        _columnsFactory.put("deleted", new androidx.room.util.TableInfo.Column("deleted", "INTEGER", false, 0, null, 1));
        _columnsFactory.put("validUpto", new androidx.room.util.TableInfo.Column("validUpto", "INTEGER", false, 0, null, 1));
        _columnsFactory.put("cvalidUpto", new androidx.room.util.TableInfo.Column("cvalidUpto", "INTEGER", false, 0, null, 1));
        _columnsFactory.put("vendorUid", new androidx.room.util.TableInfo.Column("vendorUid", "TEXT", false, 0, null, 1));
        _columnsFactory.put("scheduleCount", new androidx.room.util.TableInfo.Column("scheduleCount", "INTEGER", false, 0, null, 1));
        _columnsFactory.put("vendorCode", new androidx.room.util.TableInfo.Column("vendorCode", "TEXT", false, 0, null, 1));
        _columnsFactory.put("tenantId", new androidx.room.util.TableInfo.Column("tenantId", "INTEGER", false, 0, null, 1));
        _columnsFactory.put("tenantUid", new androidx.room.util.TableInfo.Column("tenantUid", "TEXT", false, 0, null, 1));
        _columnsFactory.put("rawMaterialQualityAssurance", new androidx.room.util.TableInfo.Column("rawMaterialQualityAssurance", "INTEGER", false, 0, null, 1));
        _columnsFactory.put("preProductionActivity", new androidx.room.util.TableInfo.Column("preProductionActivity", "INTEGER", false, 0, null, 1));
        _columnsFactory.put("markerSpreadingCutting", new androidx.room.util.TableInfo.Column("markerSpreadingCutting", "INTEGER", false, 0, null, 1));
        _columnsFactory.put("productionAssembly", new androidx.room.util.TableInfo.Column("productionAssembly", "INTEGER", false, 0, null, 1));
        _columnsFactory.put("finishingAndPackaging", new androidx.room.util.TableInfo.Column("finishingAndPackaging", "INTEGER", false, 0, null, 1));
        _columnsFactory.put("internalFinalQualityAudit", new androidx.room.util.TableInfo.Column("internalFinalQualityAudit", "INTEGER", false, 0, null, 1));
        _columnsFactory.put("qualityManagemnet", new androidx.room.util.TableInfo.Column("qualityManagemnet", "INTEGER", false, 0, null, 1));
        _columnsFactory.put("basicConditionEvaluation", new androidx.room.util.TableInfo.Column("basicConditionEvaluation", "INTEGER", false, 0, null, 1));
        _columnsFactory.put("productQualityAudit", new androidx.room.util.TableInfo.Column("productQualityAudit", "INTEGER", false, 0, null, 1));
        _columnsFactory.put("factoryAuditDate", new androidx.room.util.TableInfo.Column("factoryAuditDate", "TEXT", false, 0, null, 1));
        _columnsFactory.put("factoryAuditScore", new androidx.room.util.TableInfo.Column("factoryAuditScore", "TEXT", false, 0, null, 1));
        _columnsFactory.put("factoryAuditRating", new androidx.room.util.TableInfo.Column("factoryAuditRating", "TEXT", false, 0, null, 1));
        _columnsFactory.put("uuid", new androidx.room.util.TableInfo.Column("uuid", "TEXT", false, 0, null, 1));
        _columnsFactory.put("parentTenantUid", new androidx.room.util.TableInfo.Column("parentTenantUid", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysFactory = new HashSet(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesFactory = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoFactory = new androidx.room.util.TableInfo("Factory", _columnsFactory, _foreignKeysFactory, _indicesFactory);
        final androidx.room.util.TableInfo _existingFactory = androidx.room.util.TableInfo.read(_db, "Factory");
        // Factory is the last comparison in this method.
        if (! _infoFactory.equals(_existingFactory)) {
          return new RoomOpenHelper.ValidationResult(false, "Factory(com.valbelix.qinspect.model.Factory).\n"
                  + " Expected:\n" + _infoFactory + "\n"
                  + " Found:\n" + _existingFactory);
        }
        // Reached only when every comparison above found its table equal to the expected
        // description. The null message goes only with a passing result.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d489a647cda7ebc00ec4cd838b3bdb0f", "bf1a1e3981660e49dd5f14a6c852de3b");
    // The RoomOpenHelper above is built before the context is checked. Only the factory call below
    // needs the context.
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // A null context stops here with IllegalArgumentException, before any database file is opened.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The cast requires the configuration to hold a FrameworkSQLiteOpenHelperFactory; any other
    // factory type makes it throw ClassCastException.
    final androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory _factory = (androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory) configuration.sqliteOpenHelperFactory;
    // The platform helper gets the database name from the configuration and RoomOpenHelper as its
    // callback, so create, upgrade and open events reach the delegate above. A null name gives an
    // in-memory database.
    return _factory.create(androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openHelper).build());
  }

  /**
   * Tells Room which type converter classes each DAO needs. All nineteen entries map to an empty
   * list, so no DAO here needs one. The keys are the DAO interfaces, not the classes the accessors
   * build, for example CheckpointOptionDao rather than CheckpointOptionTypeDaoImpl.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // The map holds one key per DAO interface. The list has eighteen entries, one for each DAO
    // accessor in this class.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Collections.emptyList() returns a shared immutable list, so adding to it throws
    // UnsupportedOperationException. A DAO that needs converters needs its own list here.
    _typeConvertersMap.put(UserDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AuditDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DefectTypeDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DefectDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ZalviTecDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AqlDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(UploadDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(MiscellaneousDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CertificateDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ProductPictureDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CheckpointResponseDao.class, Collections.<Class<?>>emptyList());
    // ConfigurationStore is the key for the configurationStore() accessor, whose object is a
    // ConfigurationDaoImpl.
    _typeConvertersMap.put(ConfigurationStore.class, Collections.<Class<?>>emptyList());
    // CheckpointOptionDao is the interface behind checkpointOptionDao(), whose object is a
    // CheckpointOptionTypeDaoImpl.
    _typeConvertersMap.put(CheckpointOptionDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DefectTypeCategoryDao.class, Collections.<Class<?>>emptyList());
    // SignatureResponseDao is the interface behind signatureResponseDao(), which builds a
    // SignatureDaoImpl.
    _typeConvertersMap.put(SignatureResponseDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SummaryDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SizecodeDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FactoryDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AuditModuleStatusDAO.class, Collections.<Class<?>>emptyList());
    // Returns the mutable HashMap itself. Each call builds a new one, so a caller that changes it
    // affects only its own copy.
    return _typeConvertersMap;
  }

  /**
   * Lazily builds and caches the CheckpointResponseDaoImpl bound to this database. Every call
   * after the first is answered by the unlocked read. Only while the field is still null does a
   * thread take the lock, and it checks again under the lock, so two threads racing on the first
   * call end up with one instance.
   */
  @Override
  public CheckpointResponseDao checkpointResponseDao() {
    // A volatile read. A non-null value seen here was fully constructed before it was stored.
    if (checkpointResponseDao != null) {
      return checkpointResponseDao;
    } else {
      // The lock is this database object itself, shared by all nineteen accessors. First calls to
      // different accessors on different threads briefly wait for each other.
      synchronized(this) {
        // Second check: another thread may have built the DAO while this one waited for the lock.
        if(checkpointResponseDao == null) {
          // The DAO receives this database as its only argument, so it is tied to this instance
          // and not shared with any other AppDatabase_Impl.
          checkpointResponseDao = new CheckpointResponseDaoImpl(this);
        }
        // Returns from inside the lock, reading the field that is now certain to be non-null.
        return checkpointResponseDao;
      }
    }
  }

  /**
   * Returns the single CertificateDaoImpl for this database. It uses the same steps as
   * checkpointResponseDao(): unlocked read, lock, second check, then build.
   */
  @Override
  public CertificateDao certificateDao() {
    if (certificateDao != null) {
      return certificateDao;
    } else {
      synchronized(this) {
        if(certificateDao == null) {
          // Construction happens at most once per database object, however many threads call at
          // the same time.
          certificateDao = new CertificateDaoImpl(this);
        }
        return certificateDao;
      }
    }
  }

  /**
   * Returns the single SizecodeDaoImpl for this database, building it on the first call.
   */
  @Override
  public SizecodeDao sizecodeDao() {
    if (sizecodeDao != null) {
      return sizecodeDao;
    } else {
      // Reached only while the field is null, which for most callers means at most once.
      synchronized(this) {
        if(sizecodeDao == null) {
          // Built under the lock, so a concurrent caller waiting at the lock sees this object on
          // its second check.
          sizecodeDao = new SizecodeDaoImpl(this);
        }
        return sizecodeDao;
      }
    }
  }

  /**
   * Returns the single MiscellaneousDaoImpl for this database, building it on the first call.
   */
  @Override
  public MiscellaneousDao miscellaneousDao() {
    if (miscellaneousDao != null) {
      return miscellaneousDao;
    } else {
      synchronized(this) {
        // Without this second check, two threads that both saw null above would each build and
        // store their own DAO.
        if(miscellaneousDao == null) {
          miscellaneousDao = new MiscellaneousDaoImpl(this);
        }
        return miscellaneousDao;
      }
    }
  }

  /**
   * Same lazy pattern, for ZalviTecDaoImpl.
   */
  @Override
  public ZalviTecDao zalviTecDao() {
    if (zalviTecDao != null) {
      return zalviTecDao;
    } else {
      // The lock is taken only on the path where the unlocked read saw null.
      synchronized(this) {
        if(zalviTecDao == null) {
          // The stored object is a ZalviTecDaoImpl, returned to every later caller.
          zalviTecDao = new ZalviTecDaoImpl(this);
        }
        return zalviTecDao;
      }
    }
  }

  /**
   * Returns the single DefectTypeDaoImpl for this database, building it on first use with the same
   * locking as the other accessors.
   */
  @Override
  public DefectTypeDao defectTypeDao() {
    if (defectTypeDao != null) {
      return defectTypeDao;
    } else {
      synchronized(this) {
        if(defectTypeDao == null) {
          // Built once with this database; later calls skip the lock entirely.
          defectTypeDao = new DefectTypeDaoImpl(this);
        }
        return defectTypeDao;
      }
    }
  }

  /**
   * Returns the single AqlDaoImpl for this database, building it on the first call.
   */
  @Override
  public AqlDao aqlDao() {
    if (aqlDao != null) {
      return aqlDao;
    } else {
      synchronized(this) {
        if(aqlDao == null) {
          // The new object is stored before the lock is released, so no caller ever sees a second
          // AqlDaoImpl.
          aqlDao = new AqlDaoImpl(this);
        }
        return aqlDao;
      }
    }
  }

  /**
   * Returns the single UploadDaoImpl for this database, building it on the first call.
   */
  @Override
  public UploadDao uploadDao() {
    if (uploadDao != null) {
      return uploadDao;
    } else {
      synchronized(this) {
        if(uploadDao == null) {
          // After this store, the unlocked check at the top of the method answers every later
          // call.
          uploadDao = new UploadDaoImpl(this);
        }
        return uploadDao;
      }
    }
  }

  /**
   * Returns the single DefectDaoImpl for this database, building it on the first call.
   */
  @Override
  public DefectDao defectDao() {
    if (defectDao != null) {
      return defectDao;
    } else {
      synchronized(this) {
        if(defectDao == null) {
          // Built with this database under the shared lock.
          defectDao = new DefectDaoImpl(this);
        }
        return defectDao;
      }
    }
  }

  /**
   * Same lazy pattern. The stored AuditDao is an AuditDaoImpl, built once.
   */
  @Override
  public AuditDao auditDao() {
    if (auditDao != null) {
      return auditDao;
    } else {
      // Uses the same monitor as every other accessor. While one thread builds the AuditDaoImpl, a
      // first call to any other accessor waits.
      synchronized(this) {
        if(auditDao == null) {
          // Runs only when the field is still null after the lock is acquired.
          auditDao = new AuditDaoImpl(this);
        }
        return auditDao;
      }
    }
  }

  /**
   * Returns the single UserDaoImpl for this database, building it on the first call.
   */
  @Override
  public UserDao userDao() {
    if (userDao != null) {
      return userDao;
    } else {
      synchronized(this) {
        if(userDao == null) {
          // Stored into the volatile field while the lock is held, then returned below.
          userDao = new UserDaoImpl(this);
        }
        return userDao;
      }
    }
  }

  /**
   * Returns the single SummaryDaoImpl for this database, building it on the first call.
   */
  @Override
  public SummaryDao summaryDao() {
    if (summaryDao != null) {
      return summaryDao;
    } else {
      synchronized(this) {
        if(summaryDao == null) {
          // Built once; a thread that saw null and then waited at the lock finds this object on
          // its second check.
          summaryDao = new SummaryDaoImpl(this);
        }
        return summaryDao;
      }
    }
  }

  /**
   * Returns the single SignatureDaoImpl that implements SignatureResponseDao for this database,
   * building it on the first call.
   */
  @Override
  public SignatureResponseDao signatureResponseDao() {
    if (signatureResponseDao != null) {
      return signatureResponseDao;
    } else {
      synchronized(this) {
        if(signatureResponseDao == null) {
          // The built class is SignatureDaoImpl, while both the field and the return type are
          // SignatureResponseDao.
          signatureResponseDao = new SignatureDaoImpl(this);
        }
        return signatureResponseDao;
      }
    }
  }

  /**
   * Returns the single ConfigurationStore for this database. On the first call it builds a
   * ConfigurationDaoImpl, using the same locking as the other accessors.
   */
  @Override
  public ConfigurationStore configurationStore() {
    if (configurationStore != null) {
      return configurationStore;
    } else {
      synchronized(this) {
        if(configurationStore == null) {
          // ConfigurationDaoImpl is the object stored for the ConfigurationStore type.
          configurationStore = new ConfigurationDaoImpl(this);
        }
        return configurationStore;
      }
    }
  }

  /**
   * Returns the single CheckpointOptionDao for this database, building a
   * CheckpointOptionTypeDaoImpl on the first call.
   */
  @Override
  public CheckpointOptionDao checkpointOptionDao() {
    if (checkpointOptionDao != null) {
      return checkpointOptionDao;
    } else {
      synchronized(this) {
        if(checkpointOptionDao == null) {
          // CheckpointOptionTypeDaoImpl is the object stored for the CheckpointOptionDao type.
          checkpointOptionDao = new CheckpointOptionTypeDaoImpl(this);
        }
        return checkpointOptionDao;
      }
    }
  }

  /**
   * Returns the single DefectTypeCategoryDaoImpl for this database, building it on the first call.
   */
  @Override
  public DefectTypeCategoryDao defectTypeCategoryDao() {
    if (defectTypeCategoryDao != null) {
      return defectTypeCategoryDao;
    } else {
      synchronized(this) {
        if(defectTypeCategoryDao == null) {
          // Built once with this database and returned to every later caller.
          defectTypeCategoryDao = new DefectTypeCategoryDaoImpl(this);
        }
        return defectTypeCategoryDao;
      }
    }
  }

  /**
   * Same lazy pattern. The FactoryDao field holds a FactoryDaoImpl.
   */
  @Override
  public FactoryDao factoryDao() {
    if (factoryDao != null) {
      return factoryDao;
    } else {
      // The lock is taken only while the field is null, so it is rarely contended after start-up.
      synchronized(this) {
        if(factoryDao == null) {
          // Built with this database; every later caller gets this same instance.
          factoryDao = new FactoryDaoImpl(this);
        }
        return factoryDao;
      }
    }
  }

  /**
   * Returns the single ProductPictureDaoImpl for this database, building it on the first call.
   */
  @Override
  public ProductPictureDao productPictureDao() {
    if (productPictureDao != null) {
      return productPictureDao;
    } else {
      synchronized(this) {
        if(productPictureDao == null) {
          // Built under the shared lock and stored before the lock is released.
          productPictureDao = new ProductPictureDaoImpl(this);
        }
        return productPictureDao;
      }
    }
  }

  /**
   * Same lazy pattern, for AuditModuleStatusDAOImpl.
   */
  @Override
  public AuditModuleStatusDAO auditModuleStatusDAO() {
    if (auditModuleStatusDAO != null) {
      return auditModuleStatusDAO;
    } else {
      // Same shared monitor as the other eighteen accessors.
      synchronized(this) {
        if(auditModuleStatusDAO == null) {
          // Runs at most once per database object; the instance is then returned from the unlocked
          // read.
          auditModuleStatusDAO = new AuditModuleStatusDAOImpl(this);
        }
        return auditModuleStatusDAO;
      }
    }
  }
}
