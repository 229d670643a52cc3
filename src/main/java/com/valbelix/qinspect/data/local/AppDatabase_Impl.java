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
import app.dao.AuditDao;
import app.dao.AuditDao2;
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
import app.dao.FactoryDao2;
import app.dao.MiscellaneousDao;
import app.dao.MiscellaneousDaoImpl;
import app.dao.ProductPictureDao;
import app.dao.ProductPictureDaoImpl;
import app.dao.SessionDao;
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

import r2.i;

/**
 * Room database implementation for the inspection app. It creates and checks twenty tables and
 * lazily builds one DAO object per accessor. The CREATE statements, the table list in c() and the
 * column descriptions in the check must all agree, or an existing database no longer matches the
 * expected schema.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field starts null and is filled by its accessor on first call. volatile makes the
   * fully built object visible to threads that read the field without taking the lock.
   */
  public volatile CheckpointResponseDao checkpointResponseDao;

  public volatile CertificateDao certificateDao;

  public volatile ProductPictureDao productPictureDao;

  public volatile MiscellaneousDao miscellaneousDao;

  public volatile ZalviTecDao zalviTecDao;

  public volatile DefectTypeDao defectTypeDao;

  public volatile AqlDao aqlDao;

  public volatile UploadDao uploadDao;

  public volatile DefectDao defectDao;

  public volatile AuditDao auditDao;

  public volatile UserDao userDao;

  public volatile SummaryDao summaryDao;

  public volatile ConfigurationStore configurationStore;

  public volatile CheckpointOptionDao checkpointOptionDao;

  public volatile DefectTypeCategoryDao defectTypeCategoryDao;

  public volatile SignatureResponseDao signatureResponseDao;

  public volatile SizecodeDao sizecodeDao;

  public volatile FactoryDao factoryDao;

  /**
   * Builds the object that receives this database and the names of all twenty entity tables, not
   * including room_master_table.
   */
  @Override
  public r2.h_2 c() {
    // Both maps are empty, so every name in the list below is a plain table, with no shadow tables
    // and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The twenty names must be exactly the tables created in the callback below. A table added to
    // the CREATE statements but left out of this list is not among the names this object is built
    // with.
    return new r2.h_2(this, _shadowTablesMap, _viewTables, "CheckpointOptionType", "CheckpointOptionTypeOption", "Checkpoint", "Configuration", "CheckpointResponse", "Certificate", "ProductPicture", "Miscellaneous", "User", "Audit", "DefectType", "ZalviTec", "SizecodeResponse", "Defect", "SummaryResponse", "Aql", "Upload", "DefectTypeCategoryResponse", "SignatureResponse", "Factory");
  }

  /**
   * Builds the open helper from the given configuration. The callback creates the schema and
   * checks it, and the two hash strings are passed alongside it. The result is built from the
   * configuration's context and name.
   */
  @Override
  public v2.c d(r2.c configuration) {
    // The callback and both hash strings are fixed when the helper is built. Schema changes
    // therefore mean editing the statements, the check and the hashes together.
    final i _openHelper =
        new i(configuration, new i.a(8) {
      // Creates every entity table and then the master row. All tables use IF NOT EXISTS, so
      // statements for tables that already exist have no effect.
      @Override
      public void a(v2.b db) {
        // CREATE TABLE IF NOT EXISTS leaves an existing table untouched, even if its columns
        // differ from this statement. A changed column list here does not alter a table already on
        // the device. Only the check in b() notices the difference.
        db.m("CREATE TABLE IF NOT EXISTS `CheckpointOptionType` (`id` INTEGER, `type` INTEGER, `ordinal` INTEGER, `name` TEXT, `description` TEXT, `uuid` TEXT, `status` INTEGER, `deleted` INTEGER, `tenantId` INTEGER, `tenantUid` TEXT, `parentTenantUid` TEXT, `options` TEXT, PRIMARY KEY(`id`))");
        db.m("CREATE TABLE IF NOT EXISTS `CheckpointOptionTypeOption` (`id` INTEGER, `type` INTEGER, `name` TEXT, `value` TEXT, `weightage` INTEGER, `ordinal` INTEGER, `optionUid` TEXT, `backGroundColorCode` TEXT, `uuid` TEXT, `status` INTEGER, `deleted` INTEGER, `createdTime` INTEGER, `modifiedTime` INTEGER, `tenantId` INTEGER, `tenantUid` TEXT, `parentTenantUid` TEXT, PRIMARY KEY(`id`))");
        // Checkpoint has 33 columns and none is declared NOT NULL. Every descriptor below it
        // therefore carries false, including the id key.
        db.m("CREATE TABLE IF NOT EXISTS `Checkpoint` (`id` INTEGER, `code` TEXT, `name` TEXT, `description` TEXT, `shortQuestion` TEXT, `question` TEXT, `optionsType` TEXT, `mandatory` INTEGER, `pictureMandatory` INTEGER, `commentMandatory` INTEGER, `minLength` INTEGER, `maxLength` INTEGER, `uuid` TEXT, `status` INTEGER, `weightage` INTEGER, `deleted` INTEGER, `tenantId` INTEGER, `tenantUid` TEXT, `parentTenantUid` TEXT, `ordinal` INTEGER, `productTypeUid` TEXT, `viewType` INTEGER, `pictureVisible` INTEGER, `commentVisible` INTEGER, `checkpointCategoryUid` TEXT, `checkpointCategoryName` TEXT, `checkpointResponse` TEXT, `checkpointOptionTypes` TEXT, `checkpointOptions` TEXT, `displayExpr` TEXT, `predicate` INTEGER, `commentRule` TEXT, `pictureRule` TEXT, PRIMARY KEY(`id`))");
        // Configuration uses AUTOINCREMENT on id, so SQLite assigns ids that never reuse values
        // from deleted rows. totalScore and resultScore are the only NOT NULL columns. Their
        // descriptors below carry true, and every other Configuration column carries false.
        db.m("CREATE TABLE IF NOT EXISTS `Configuration` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `code` TEXT, `name` TEXT, `description` TEXT, `productTypeUid` TEXT, `auditTypeUid` TEXT, `auditCategoryUid` TEXT, `productTypeName` TEXT, `auditTypeName` TEXT, `auditCategoryName` TEXT, `uuid` TEXT, `status` INTEGER, `deleted` INTEGER, `tenantId` INTEGER, `tenantUid` TEXT, `comment` TEXT, `parentTenantUid` TEXT, `configurationParams` TEXT, `checkpointCategories` TEXT, `defectTypeCategories` TEXT, `penalties` TEXT, `aqls` TEXT, `signatures` TEXT, `summary` TEXT, `totalScore` INTEGER NOT NULL, `resultScore` INTEGER NOT NULL)");
        // highlight is NOT NULL in CheckpointResponse. In Defect and DefectTypeCategoryResponse, a
        // column with the same name is nullable, so the same model field cannot be written as null
        // here.
        db.m("CREATE TABLE IF NOT EXISTS `CheckpointResponse` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `checkpointCode` TEXT, `checkpointUid` TEXT, `comment` TEXT, `picture` TEXT, `checkpointCategoryUid` TEXT, `optionTypeUid` TEXT, `auditId` TEXT, `highlight` INTEGER NOT NULL, `optionUid` TEXT, `lastRating` REAL, `optionValue` TEXT, `checkpointCategoryName` TEXT, `tenantUid` TEXT, `parentTenantUid` TEXT, `uuid` TEXT, `viewStatus` INTEGER, `weightage` INTEGER)");
        db.m("CREATE TABLE IF NOT EXISTS `Certificate` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `auditId` TEXT, `imageUrl` TEXT, `tenantId` INTEGER, `tenantUid` TEXT, `parentTenantUid` TEXT, `status` INTEGER, `contentType` TEXT, `uuid` TEXT, `deleted` INTEGER, `viewStatus` INTEGER)");
        db.m("CREATE TABLE IF NOT EXISTS `ProductPicture` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `productPicUid` TEXT, `imageName` TEXT, `label` TEXT, `auditId` TEXT, `ordinal` INTEGER, `comments` TEXT, `tenantUid` TEXT, `parentTenantUid` TEXT, `createdTime` INTEGER, `uuid` TEXT, `viewStatus` INTEGER)");
        db.m("CREATE TABLE IF NOT EXISTS `Miscellaneous` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `auditId` TEXT, `comments` TEXT, `imageUrl` TEXT, `tenantId` INTEGER, `tenantUid` TEXT, `status` INTEGER, `parentTenantUid` TEXT, `createdTime` INTEGER, `uuid` TEXT, `viewStatus` INTEGER)");
        db.m("CREATE TABLE IF NOT EXISTS `User` (`id` INTEGER, `uuid` TEXT, `code` TEXT, `userName` TEXT, `password` TEXT, `firstName` TEXT, `lastName` TEXT, `addressLine1` TEXT, `addressLine2` TEXT, `city` TEXT, `state` TEXT, `country` TEXT, `pincode` TEXT, `contactNo` TEXT, `email` TEXT, `altemail` TEXT, `role` TEXT, `deleted` INTEGER, `inchargeUid` TEXT, `mobileRegId` TEXT, `tenantUid` TEXT, `parentTenantUid` TEXT, `loggedOn` TEXT, `fullName` TEXT, `designation` TEXT, `deviceImeiNumber` TEXT, PRIMARY KEY(`id`))");
        // Audit is keyed by the text auditId, which is declared NOT NULL. Five other columns are
        // NOT NULL: status, lastModified, auditDate, tenantId and responsesDownloaded. Inserting
        // null into any of these six fails at the database level.
        db.m("CREATE TABLE IF NOT EXISTS `Audit` (`auditId` TEXT NOT NULL, `comments` TEXT, `reportId` TEXT, `auditor` TEXT, `customer` TEXT, `auditorIncharge` TEXT, `vendor` TEXT, `factory` TEXT, `actualFactory` TEXT, `auditType` TEXT, `brand` TEXT, `goldSealNo` TEXT, `productType` TEXT, `productTypeObj` TEXT, `seasonAndYear` TEXT, `category` TEXT, `designcodes` TEXT, `status` INTEGER NOT NULL, `size` TEXT, `result` TEXT, `revokedResult` TEXT, `lastModified` INTEGER NOT NULL, `auditDate` INTEGER NOT NULL, `submittedDate` INTEGER, `auditEndTime` INTEGER, `tenantId` INTEGER NOT NULL, `tenantUid` TEXT, `revokedBy` INTEGER, `revokedComments` TEXT, `revokeApprovedBy` TEXT, `revokedUser` TEXT, `submittedDateText` TEXT, `auditDateText` TEXT, `statusText` TEXT, `_designcode` TEXT, `auditStartTime` INTEGER, `latitude` REAL, `longitude` REAL, `auditSubmittedAddress` TEXT, `submittedConfigurationUid` TEXT, `weekNo` TEXT, `draftEmails` TEXT, `configurationUid` TEXT, `salesOrderNo` TEXT, `salesOrderItem` TEXT, `purchaseOrderNo` TEXT, `purchaseOrderItem` TEXT, `shippedBookingQty` INTEGER, `shipmentNo` TEXT, `offeredQty` REAL, `orderedQty` REAL, `buyerPo` TEXT, `auditorUid` TEXT, `inchargeUid` TEXT, `productTypeUid` TEXT, `finalStatus` INTEGER, `finalResult` TEXT, `parentScheduleUid` TEXT, `responsesDownloaded` INTEGER NOT NULL, `fromSAP` INTEGER, `approver` TEXT, PRIMARY KEY(`auditId`))");
        db.m("CREATE TABLE IF NOT EXISTS `DefectType` (`id` INTEGER, `code` TEXT, `name` TEXT, `description` TEXT, `uuid` TEXT, `status` INTEGER, `deleted` INTEGER, `tenantId` INTEGER, `tenantUid` TEXT, `parentTenantUid` TEXT, `categoryCode` TEXT, `category` TEXT, `featureFlags` INTEGER, `ordinal` INTEGER, `weightage` INTEGER, `featureCode` TEXT, `minTolerance` REAL, `maxTolerance` REAL, `numStrips` INTEGER, PRIMARY KEY(`id`))");
        // ZalviTec stores defectId and auditId as ordinary columns. No foreign key is
        // declared, so the database does not tie them to the Defect or Audit rows.
        db.m("CREATE TABLE IF NOT EXISTS `ZalviTec` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `auditId` TEXT, `imageUrl` TEXT, `severity` TEXT, `defectTypeUid` TEXT, `defectTypeCategoryUid` TEXT, `defectTypeCategoryName` TEXT, `defectTypeName` TEXT, `tenantId` INTEGER, `tenantUid` TEXT, `uuid` TEXT, `parentTenantUid` TEXT, `deleted` INTEGER, `defectId` INTEGER, `viewStatus` INTEGER)");
        db.m("CREATE TABLE IF NOT EXISTS `SizecodeResponse` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `auditId` TEXT, `designcode` TEXT, `sizecode` TEXT, `offerQty` TEXT, `orderQty` TEXT, `uuid` TEXT, `tenantId` INTEGER, `tenantUid` TEXT, `parentTenantUid` TEXT)");
        // In Defect, count and isMessageUnRead are the only NOT NULL columns. highlight is
        // nullable here, unlike in CheckpointResponse.
        db.m("CREATE TABLE IF NOT EXISTS `Defect` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `auditId` TEXT, `sampleId` INTEGER, `designcodeUid` TEXT, `designcode` TEXT, `defectCode` TEXT, `severity` TEXT, `category` TEXT, `categoryCode` TEXT, `imageUrl` TEXT, `comments` TEXT, `tenantId` INTEGER, `tenantUid` TEXT, `defectTypeUid` TEXT, `defectTypeCategoryUid` TEXT, `defectTypeCategoryName` TEXT, `defectTypeName` TEXT, `highlight` INTEGER, `count` INTEGER NOT NULL, `uuid` TEXT, `parentTenantUid` TEXT, `deleted` INTEGER, `createdTime` INTEGER, `modifiedTime` INTEGER, `createdBy` TEXT, `modifiedBy` TEXT, `messengerRequestResponseMap` TEXT, `isMessageUnRead` INTEGER NOT NULL, `viewStatus` INTEGER, `weightage` INTEGER)");
        // In SummaryResponse, sampleSize and the six qtyAllowed and qtyFound columns are NOT NULL,
        // seven columns in all. offeredQty is nullable.
        db.m("CREATE TABLE IF NOT EXISTS `SummaryResponse` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `summaryUid` TEXT, `offeredQty` INTEGER, `sampleSize` INTEGER NOT NULL, `aqlLevel` TEXT, `qtyAllowedCritical` INTEGER NOT NULL, `qtyAllowedMajor` INTEGER NOT NULL, `qtyAllowedMinor` INTEGER NOT NULL, `qtyFoundCritical` INTEGER NOT NULL, `qtyFoundMajor` INTEGER NOT NULL, `qtyFoundMinor` INTEGER NOT NULL, `auditId` TEXT, `tenantUid` TEXT, `parentTenantUid` TEXT, `uuid` TEXT, `createdTime` INTEGER)");
        // In Aql, sampleSize, allowedMinorDefects and allowedMajorDefects are NOT NULL. The table
        // has no critical-defect column. id is a plain key without AUTOINCREMENT.
        db.m("CREATE TABLE IF NOT EXISTS `Aql` (`id` INTEGER, `minLotSize` INTEGER, `maxLotSize` INTEGER, `sampleSize` INTEGER NOT NULL, `allowedMinorDefects` INTEGER NOT NULL, `allowedMajorDefects` INTEGER NOT NULL, `aqlType` TEXT, `defectTypeCategoryUid` TEXT, `status` INTEGER, `deleted` INTEGER, `tenantId` INTEGER, `tenantUid` TEXT, `parentTenantUid` TEXT, `uuid` TEXT, PRIMARY KEY(`id`))");
        // Upload shares the text auditId key with Audit, so there is at most one Upload row per
        // auditId. auditDate, progress and total must be non-null.
        db.m("CREATE TABLE IF NOT EXISTS `Upload` (`auditId` TEXT NOT NULL, `finalStatus` INTEGER, `configUid` TEXT, `factoryName` TEXT, `auditDate` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `total` INTEGER NOT NULL, `stateResult` TEXT, `error` TEXT, `tenantUid` TEXT, PRIMARY KEY(`auditId`))");
        // Every count and result value in DefectTypeCategoryResponse is stored as TEXT, alongside
        // a separate Uid column for each. Only id, highlight, autoResult, autoSampleCount and
        // viewStatus are INTEGER.
        db.m("CREATE TABLE IF NOT EXISTS `DefectTypeCategoryResponse` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `defectTypeCategoryUid` TEXT, `defectTypeCategoryName` TEXT, `auditId` TEXT, `quantityUid` TEXT, `quantityLabel` TEXT, `quantityValue` TEXT, `sampleCountUid` TEXT, `sampleCountLabel` TEXT, `sampleCountValue` TEXT, `comment` TEXT, `allowedCriticalUid` TEXT, `allowedCriticalValue` TEXT, `allowedMajorUid` TEXT, `allowedMajorValue` TEXT, `allowedMinorUid` TEXT, `allowedMinorValue` TEXT, `foundCriticalUid` TEXT, `foundCriticalValue` TEXT, `foundMajorUid` TEXT, `foundMajorValue` TEXT, `foundMinorUid` TEXT, `foundMinorValue` TEXT, `resultUid` TEXT, `resultValue` TEXT, `highlight` INTEGER, `autoResult` INTEGER, `autoSampleCount` INTEGER, `aqlLevel` TEXT, `tenantUid` TEXT, `parentTenantUid` TEXT, `uuid` TEXT, `viewStatus` INTEGER)");
        // SignatureResponse declares id as a plain PRIMARY KEY(`id`), without AUTOINCREMENT,
        // unlike the other response tables here.
        db.m("CREATE TABLE IF NOT EXISTS `SignatureResponse` (`id` INTEGER, `signatureUid` TEXT, `imageName` TEXT, `label` TEXT, `name` TEXT, `auditId` TEXT, `tenantUid` TEXT, `parentTenantUid` TEXT, `uuid` TEXT, `createdTime` INTEGER, PRIMARY KEY(`id`))");
        db.m("CREATE TABLE IF NOT EXISTS `Factory` (`id` INTEGER, `code` TEXT, `name` TEXT, `description` TEXT, `licenseNo` TEXT, `establishedYear` INTEGER, `riskLevel` INTEGER, `cocRating` TEXT, `addressLine1` TEXT, `addressLine2` TEXT, `city` TEXT, `country` TEXT, `pincode` TEXT, `contactNo` TEXT, `email` TEXT, `altemail` TEXT, `latitude` REAL, `longitude` REAL, `status` INTEGER, `deleted` INTEGER, `validUpto` INTEGER, `cvalidUpto` INTEGER, `vendorUid` TEXT, `scheduleCount` INTEGER, `vendorCode` TEXT, `tenantId` INTEGER, `tenantUid` TEXT, `rawMaterialQualityAssurance` INTEGER, `preProductionActivity` INTEGER, `markerSpreadingCutting` INTEGER, `productionAssembly` INTEGER, `finishingAndPackaging` INTEGER, `internalFinalQualityAudit` INTEGER, `qualityManagemnet` INTEGER, `basicConditionEvaluation` INTEGER, `productQualityAudit` INTEGER, `factoryAuditDate` TEXT, `factoryAuditScore` TEXT, `factoryAuditRating` TEXT, `uuid` TEXT, `parentTenantUid` TEXT, PRIMARY KEY(`id`))");
        // room_master_table holds the schema identity hash. Its row is written last, after every
        // entity table statement, in this same callback.
        db.m("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity hash written here is the same literal as the first string passed after the
        // callback when the helper is built. Any change to a CREATE statement needs both places
        // updated together. Because the row has a fixed id and uses INSERT OR REPLACE, running
        // this again overwrites the single row instead of adding another.
        db.m("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd489a647cda7ebc00ec4cd838b3bdb0f')");
      }

      // Works through the tables in the same order as the CREATE statements. For each one it
      // builds the expected description and compares it with what t2.c.a returns for that table
      // name. The first table that differs ends the method with false, so later tables in the list
      // are not compared in that run.
      @Override
      public i.b b(v2.b _db) {
        // The initial capacity equals the column count: 12 columns in the CHECKPOINT OPTION TYPE
        // CREATE statement and 12 puts below. A wrong capacity only changes how the map resizes,
        // not what is compared.
        final HashMap<String, t2.c.a> _columnsCheckpointOptionType = new HashMap<String, t2.c.a>(12);
        // Each descriptor lists the name, the type, a flag that is true exactly for columns
        // declared NOT NULL, and a key position that is 1 for the primary key column and 0
        // otherwise. For example, id here is "INTEGER", false, 1, because the CREATE statement
        // declares it as PRIMARY KEY(`id`) without NOT NULL.
        _columnsCheckpointOptionType.put("id", new t2.c.a("id", "INTEGER", false, 1, null, 1));
        _columnsCheckpointOptionType.put("type", new t2.c.a("type", "INTEGER", false, 0, null, 1));
        _columnsCheckpointOptionType.put("ordinal", new t2.c.a("ordinal", "INTEGER", false, 0, null, 1));
        _columnsCheckpointOptionType.put("name", new t2.c.a("name", "TEXT", false, 0, null, 1));
        _columnsCheckpointOptionType.put("description", new t2.c.a("description", "TEXT", false, 0, null, 1));
        _columnsCheckpointOptionType.put("uuid", new t2.c.a("uuid", "TEXT", false, 0, null, 1));
        _columnsCheckpointOptionType.put("status", new t2.c.a("status", "INTEGER", false, 0, null, 1));
        _columnsCheckpointOptionType.put("deleted", new t2.c.a("deleted", "INTEGER", false, 0, null, 1));
        _columnsCheckpointOptionType.put("tenantId", new t2.c.a("tenantId", "INTEGER", false, 0, null, 1));
        _columnsCheckpointOptionType.put("tenantUid", new t2.c.a("tenantUid", "TEXT", false, 0, null, 1));
        _columnsCheckpointOptionType.put("parentTenantUid", new t2.c.a("parentTenantUid", "TEXT", false, 0, null, 1));
        _columnsCheckpointOptionType.put("options", new t2.c.a("options", "TEXT", false, 0, null, 1));
        // Every table in this schema is checked against empty foreign-key and index sets. Adding
        // an index or foreign key to a CREATE statement means adding the matching entry here, or
        // the comparison differs.
        final HashSet _foreignKeysCheckpointOptionType = new HashSet(0);
        final HashSet<t2.c.d_2> _indicesCheckpointOptionType = new HashSet<t2.c.d_2>(0);
        final t2.c _infoCheckpointOptionType = new t2.c("CheckpointOptionType", _columnsCheckpointOptionType, _foreignKeysCheckpointOptionType, _indicesCheckpointOptionType);
        final t2.c _existingCheckpointOptionType = t2.c.a(_db, "CheckpointOptionType");
        // The failure message names the table, the model class it maps to, and both the expected
        // and found descriptions. It is the only detail reported for the mismatch.
        if (! _infoCheckpointOptionType.equals(_existingCheckpointOptionType)) {
          return new i.b(false, "CheckpointOptionType(com.valbelix.qinspect.model.latestconfig.CheckpointOptionType).\n"
                  + " Expected:\n" + _infoCheckpointOptionType + "\n"
                  + " Found:\n" + _existingCheckpointOptionType);
        }
        // 16 columns, none NOT NULL. The capacity matches the count.
        final HashMap<String, t2.c.a> _columnsCheckpointOptionTypeOption = new HashMap<String, t2.c.a>(16);
        _columnsCheckpointOptionTypeOption.put("id", new t2.c.a("id", "INTEGER", false, 1, null, 1));
        _columnsCheckpointOptionTypeOption.put("type", new t2.c.a("type", "INTEGER", false, 0, null, 1));
        _columnsCheckpointOptionTypeOption.put("name", new t2.c.a("name", "TEXT", false, 0, null, 1));
        _columnsCheckpointOptionTypeOption.put("value", new t2.c.a("value", "TEXT", false, 0, null, 1));
        _columnsCheckpointOptionTypeOption.put("weightage", new t2.c.a("weightage", "INTEGER", false, 0, null, 1));
        _columnsCheckpointOptionTypeOption.put("ordinal", new t2.c.a("ordinal", "INTEGER", false, 0, null, 1));
        _columnsCheckpointOptionTypeOption.put("optionUid", new t2.c.a("optionUid", "TEXT", false, 0, null, 1));
        _columnsCheckpointOptionTypeOption.put("backGroundColorCode", new t2.c.a("backGroundColorCode", "TEXT", false, 0, null, 1));
        _columnsCheckpointOptionTypeOption.put("uuid", new t2.c.a("uuid", "TEXT", false, 0, null, 1));
        _columnsCheckpointOptionTypeOption.put("status", new t2.c.a("status", "INTEGER", false, 0, null, 1));
        _columnsCheckpointOptionTypeOption.put("deleted", new t2.c.a("deleted", "INTEGER", false, 0, null, 1));
        _columnsCheckpointOptionTypeOption.put("createdTime", new t2.c.a("createdTime", "INTEGER", false, 0, null, 1));
        _columnsCheckpointOptionTypeOption.put("modifiedTime", new t2.c.a("modifiedTime", "INTEGER", false, 0, null, 1));
        _columnsCheckpointOptionTypeOption.put("tenantId", new t2.c.a("tenantId", "INTEGER", false, 0, null, 1));
        _columnsCheckpointOptionTypeOption.put("tenantUid", new t2.c.a("tenantUid", "TEXT", false, 0, null, 1));
        _columnsCheckpointOptionTypeOption.put("parentTenantUid", new t2.c.a("parentTenantUid", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysCheckpointOptionTypeOption = new HashSet(0);
        final HashSet<t2.c.d_2> _indicesCheckpointOptionTypeOption = new HashSet<t2.c.d_2>(0);
        final t2.c _infoCheckpointOptionTypeOption = new t2.c("CheckpointOptionTypeOption", _columnsCheckpointOptionTypeOption, _foreignKeysCheckpointOptionTypeOption, _indicesCheckpointOptionTypeOption);
        final t2.c _existingCheckpointOptionTypeOption = t2.c.a(_db, "CheckpointOptionTypeOption");
        if (! _infoCheckpointOptionTypeOption.equals(_existingCheckpointOptionTypeOption)) {
          return new i.b(false, "CheckpointOptionTypeOption(com.valbelix.qinspect.model.latestconfig.CheckpointOptionTypeOption).\n"
                  + " Expected:\n" + _infoCheckpointOptionTypeOption + "\n"
                  + " Found:\n" + _existingCheckpointOptionTypeOption);
        }
        // 33 columns, matching the capacity. Only id carries key position 1.
        final HashMap<String, t2.c.a> _columnsCheckpoint = new HashMap<String, t2.c.a>(33);
        _columnsCheckpoint.put("id", new t2.c.a("id", "INTEGER", false, 1, null, 1));
        _columnsCheckpoint.put("code", new t2.c.a("code", "TEXT", false, 0, null, 1));
        _columnsCheckpoint.put("name", new t2.c.a("name", "TEXT", false, 0, null, 1));
        _columnsCheckpoint.put("description", new t2.c.a("description", "TEXT", false, 0, null, 1));
        _columnsCheckpoint.put("shortQuestion", new t2.c.a("shortQuestion", "TEXT", false, 0, null, 1));
        _columnsCheckpoint.put("question", new t2.c.a("question", "TEXT", false, 0, null, 1));
        _columnsCheckpoint.put("optionsType", new t2.c.a("optionsType", "TEXT", false, 0, null, 1));
        _columnsCheckpoint.put("mandatory", new t2.c.a("mandatory", "INTEGER", false, 0, null, 1));
        _columnsCheckpoint.put("pictureMandatory", new t2.c.a("pictureMandatory", "INTEGER", false, 0, null, 1));
        _columnsCheckpoint.put("commentMandatory", new t2.c.a("commentMandatory", "INTEGER", false, 0, null, 1));
        _columnsCheckpoint.put("minLength", new t2.c.a("minLength", "INTEGER", false, 0, null, 1));
        _columnsCheckpoint.put("maxLength", new t2.c.a("maxLength", "INTEGER", false, 0, null, 1));
        _columnsCheckpoint.put("uuid", new t2.c.a("uuid", "TEXT", false, 0, null, 1));
        _columnsCheckpoint.put("status", new t2.c.a("status", "INTEGER", false, 0, null, 1));
        _columnsCheckpoint.put("weightage", new t2.c.a("weightage", "INTEGER", false, 0, null, 1));
        _columnsCheckpoint.put("deleted", new t2.c.a("deleted", "INTEGER", false, 0, null, 1));
        _columnsCheckpoint.put("tenantId", new t2.c.a("tenantId", "INTEGER", false, 0, null, 1));
        _columnsCheckpoint.put("tenantUid", new t2.c.a("tenantUid", "TEXT", false, 0, null, 1));
        _columnsCheckpoint.put("parentTenantUid", new t2.c.a("parentTenantUid", "TEXT", false, 0, null, 1));
        _columnsCheckpoint.put("ordinal", new t2.c.a("ordinal", "INTEGER", false, 0, null, 1));
        _columnsCheckpoint.put("productTypeUid", new t2.c.a("productTypeUid", "TEXT", false, 0, null, 1));
        _columnsCheckpoint.put("viewType", new t2.c.a("viewType", "INTEGER", false, 0, null, 1));
        _columnsCheckpoint.put("pictureVisible", new t2.c.a("pictureVisible", "INTEGER", false, 0, null, 1));
        _columnsCheckpoint.put("commentVisible", new t2.c.a("commentVisible", "INTEGER", false, 0, null, 1));
        _columnsCheckpoint.put("checkpointCategoryUid", new t2.c.a("checkpointCategoryUid", "TEXT", false, 0, null, 1));
        _columnsCheckpoint.put("checkpointCategoryName", new t2.c.a("checkpointCategoryName", "TEXT", false, 0, null, 1));
        _columnsCheckpoint.put("checkpointResponse", new t2.c.a("checkpointResponse", "TEXT", false, 0, null, 1));
        _columnsCheckpoint.put("checkpointOptionTypes", new t2.c.a("checkpointOptionTypes", "TEXT", false, 0, null, 1));
        _columnsCheckpoint.put("checkpointOptions", new t2.c.a("checkpointOptions", "TEXT", false, 0, null, 1));
        _columnsCheckpoint.put("displayExpr", new t2.c.a("displayExpr", "TEXT", false, 0, null, 1));
        _columnsCheckpoint.put("predicate", new t2.c.a("predicate", "INTEGER", false, 0, null, 1));
        _columnsCheckpoint.put("commentRule", new t2.c.a("commentRule", "TEXT", false, 0, null, 1));
        _columnsCheckpoint.put("pictureRule", new t2.c.a("pictureRule", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysCheckpoint = new HashSet(0);
        final HashSet<t2.c.d_2> _indicesCheckpoint = new HashSet<t2.c.d_2>(0);
        final t2.c _infoCheckpoint = new t2.c("Checkpoint", _columnsCheckpoint, _foreignKeysCheckpoint, _indicesCheckpoint);
        final t2.c _existingCheckpoint = t2.c.a(_db, "Checkpoint");
        if (! _infoCheckpoint.equals(_existingCheckpoint)) {
          return new i.b(false, "Checkpoint(com.valbelix.qinspect.model.latestconfig.Checkpoint).\n"
                  + " Expected:\n" + _infoCheckpoint + "\n"
                  + " Found:\n" + _existingCheckpoint);
        }
        // 26 columns. Only totalScore and resultScore have the NOT NULL flag set to true, matching
        // their CREATE statement.
        final HashMap<String, t2.c.a> _columnsConfiguration = new HashMap<String, t2.c.a>(26);
        // The id descriptor is the same for AUTOINCREMENT tables and plain-key tables. That
        // difference appears only in the CREATE statements above.
        _columnsConfiguration.put("id", new t2.c.a("id", "INTEGER", false, 1, null, 1));
        _columnsConfiguration.put("code", new t2.c.a("code", "TEXT", false, 0, null, 1));
        _columnsConfiguration.put("name", new t2.c.a("name", "TEXT", false, 0, null, 1));
        _columnsConfiguration.put("description", new t2.c.a("description", "TEXT", false, 0, null, 1));
        _columnsConfiguration.put("productTypeUid", new t2.c.a("productTypeUid", "TEXT", false, 0, null, 1));
        _columnsConfiguration.put("auditTypeUid", new t2.c.a("auditTypeUid", "TEXT", false, 0, null, 1));
        _columnsConfiguration.put("auditCategoryUid", new t2.c.a("auditCategoryUid", "TEXT", false, 0, null, 1));
        _columnsConfiguration.put("productTypeName", new t2.c.a("productTypeName", "TEXT", false, 0, null, 1));
        _columnsConfiguration.put("auditTypeName", new t2.c.a("auditTypeName", "TEXT", false, 0, null, 1));
        _columnsConfiguration.put("auditCategoryName", new t2.c.a("auditCategoryName", "TEXT", false, 0, null, 1));
        _columnsConfiguration.put("uuid", new t2.c.a("uuid", "TEXT", false, 0, null, 1));
        _columnsConfiguration.put("status", new t2.c.a("status", "INTEGER", false, 0, null, 1));
        _columnsConfiguration.put("deleted", new t2.c.a("deleted", "INTEGER", false, 0, null, 1));
        _columnsConfiguration.put("tenantId", new t2.c.a("tenantId", "INTEGER", false, 0, null, 1));
        _columnsConfiguration.put("tenantUid", new t2.c.a("tenantUid", "TEXT", false, 0, null, 1));
        _columnsConfiguration.put("comment", new t2.c.a("comment", "TEXT", false, 0, null, 1));
        _columnsConfiguration.put("parentTenantUid", new t2.c.a("parentTenantUid", "TEXT", false, 0, null, 1));
        _columnsConfiguration.put("configurationParams", new t2.c.a("configurationParams", "TEXT", false, 0, null, 1));
        _columnsConfiguration.put("checkpointCategories", new t2.c.a("checkpointCategories", "TEXT", false, 0, null, 1));
        _columnsConfiguration.put("defectTypeCategories", new t2.c.a("defectTypeCategories", "TEXT", false, 0, null, 1));
        _columnsConfiguration.put("penalties", new t2.c.a("penalties", "TEXT", false, 0, null, 1));
        _columnsConfiguration.put("aqls", new t2.c.a("aqls", "TEXT", false, 0, null, 1));
        _columnsConfiguration.put("signatures", new t2.c.a("signatures", "TEXT", false, 0, null, 1));
        _columnsConfiguration.put("summary", new t2.c.a("summary", "TEXT", false, 0, null, 1));
        _columnsConfiguration.put("totalScore", new t2.c.a("totalScore", "INTEGER", true, 0, null, 1));
        _columnsConfiguration.put("resultScore", new t2.c.a("resultScore", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysConfiguration = new HashSet(0);
        final HashSet<t2.c.d_2> _indicesConfiguration = new HashSet<t2.c.d_2>(0);
        final t2.c _infoConfiguration = new t2.c("Configuration", _columnsConfiguration, _foreignKeysConfiguration, _indicesConfiguration);
        final t2.c _existingConfiguration = t2.c.a(_db, "Configuration");
        if (! _infoConfiguration.equals(_existingConfiguration)) {
          return new i.b(false, "Configuration(com.valbelix.qinspect.model.latestconfig.Configuration).\n"
                  + " Expected:\n" + _infoConfiguration + "\n"
                  + " Found:\n" + _existingConfiguration);
        }
        // 18 columns. highlight is the single NOT NULL column.
        final HashMap<String, t2.c.a> _columnsCheckpointResponse = new HashMap<String, t2.c.a>(18);
        _columnsCheckpointResponse.put("id", new t2.c.a("id", "INTEGER", false, 1, null, 1));
        _columnsCheckpointResponse.put("checkpointCode", new t2.c.a("checkpointCode", "TEXT", false, 0, null, 1));
        _columnsCheckpointResponse.put("checkpointUid", new t2.c.a("checkpointUid", "TEXT", false, 0, null, 1));
        _columnsCheckpointResponse.put("comment", new t2.c.a("comment", "TEXT", false, 0, null, 1));
        _columnsCheckpointResponse.put("picture", new t2.c.a("picture", "TEXT", false, 0, null, 1));
        _columnsCheckpointResponse.put("checkpointCategoryUid", new t2.c.a("checkpointCategoryUid", "TEXT", false, 0, null, 1));
        _columnsCheckpointResponse.put("optionTypeUid", new t2.c.a("optionTypeUid", "TEXT", false, 0, null, 1));
        _columnsCheckpointResponse.put("auditId", new t2.c.a("auditId", "TEXT", false, 0, null, 1));
        _columnsCheckpointResponse.put("highlight", new t2.c.a("highlight", "INTEGER", true, 0, null, 1));
        _columnsCheckpointResponse.put("optionUid", new t2.c.a("optionUid", "TEXT", false, 0, null, 1));
        _columnsCheckpointResponse.put("lastRating", new t2.c.a("lastRating", "REAL", false, 0, null, 1));
        _columnsCheckpointResponse.put("optionValue", new t2.c.a("optionValue", "TEXT", false, 0, null, 1));
        _columnsCheckpointResponse.put("checkpointCategoryName", new t2.c.a("checkpointCategoryName", "TEXT", false, 0, null, 1));
        _columnsCheckpointResponse.put("tenantUid", new t2.c.a("tenantUid", "TEXT", false, 0, null, 1));
        _columnsCheckpointResponse.put("parentTenantUid", new t2.c.a("parentTenantUid", "TEXT", false, 0, null, 1));
        _columnsCheckpointResponse.put("uuid", new t2.c.a("uuid", "TEXT", false, 0, null, 1));
        _columnsCheckpointResponse.put("viewStatus", new t2.c.a("viewStatus", "INTEGER", false, 0, null, 1));
        _columnsCheckpointResponse.put("weightage", new t2.c.a("weightage", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysCheckpointResponse = new HashSet(0);
        final HashSet<t2.c.d_2> _indicesCheckpointResponse = new HashSet<t2.c.d_2>(0);
        final t2.c _infoCheckpointResponse = new t2.c("CheckpointResponse", _columnsCheckpointResponse, _foreignKeysCheckpointResponse, _indicesCheckpointResponse);
        final t2.c _existingCheckpointResponse = t2.c.a(_db, "CheckpointResponse");
        if (! _infoCheckpointResponse.equals(_existingCheckpointResponse)) {
          return new i.b(false, "CheckpointResponse(com.valbelix.qinspect.model.latestconfig.CheckpointResponse).\n"
                  + " Expected:\n" + _infoCheckpointResponse + "\n"
                  + " Found:\n" + _existingCheckpointResponse);
        }
        // 11 columns, none NOT NULL.
        final HashMap<String, t2.c.a> _columnsCertificate = new HashMap<String, t2.c.a>(11);
        _columnsCertificate.put("id", new t2.c.a("id", "INTEGER", false, 1, null, 1));
        _columnsCertificate.put("auditId", new t2.c.a("auditId", "TEXT", false, 0, null, 1));
        _columnsCertificate.put("imageUrl", new t2.c.a("imageUrl", "TEXT", false, 0, null, 1));
        _columnsCertificate.put("tenantId", new t2.c.a("tenantId", "INTEGER", false, 0, null, 1));
        _columnsCertificate.put("tenantUid", new t2.c.a("tenantUid", "TEXT", false, 0, null, 1));
        _columnsCertificate.put("parentTenantUid", new t2.c.a("parentTenantUid", "TEXT", false, 0, null, 1));
        _columnsCertificate.put("status", new t2.c.a("status", "INTEGER", false, 0, null, 1));
        _columnsCertificate.put("contentType", new t2.c.a("contentType", "TEXT", false, 0, null, 1));
        _columnsCertificate.put("uuid", new t2.c.a("uuid", "TEXT", false, 0, null, 1));
        _columnsCertificate.put("deleted", new t2.c.a("deleted", "INTEGER", false, 0, null, 1));
        _columnsCertificate.put("viewStatus", new t2.c.a("viewStatus", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysCertificate = new HashSet(0);
        final HashSet<t2.c.d_2> _indicesCertificate = new HashSet<t2.c.d_2>(0);
        final t2.c _infoCertificate = new t2.c("Certificate", _columnsCertificate, _foreignKeysCertificate, _indicesCertificate);
        final t2.c _existingCertificate = t2.c.a(_db, "Certificate");
        if (! _infoCertificate.equals(_existingCertificate)) {
          return new i.b(false, "Certificate(com.valbelix.qinspect.model.Certificate).\n"
                  + " Expected:\n" + _infoCertificate + "\n"
                  + " Found:\n" + _existingCertificate);
        }
        // 12 columns, none NOT NULL.
        final HashMap<String, t2.c.a> _columnsProductPicture = new HashMap<String, t2.c.a>(12);
        _columnsProductPicture.put("id", new t2.c.a("id", "INTEGER", false, 1, null, 1));
        _columnsProductPicture.put("productPicUid", new t2.c.a("productPicUid", "TEXT", false, 0, null, 1));
        _columnsProductPicture.put("imageName", new t2.c.a("imageName", "TEXT", false, 0, null, 1));
        _columnsProductPicture.put("label", new t2.c.a("label", "TEXT", false, 0, null, 1));
        _columnsProductPicture.put("auditId", new t2.c.a("auditId", "TEXT", false, 0, null, 1));
        _columnsProductPicture.put("ordinal", new t2.c.a("ordinal", "INTEGER", false, 0, null, 1));
        _columnsProductPicture.put("comments", new t2.c.a("comments", "TEXT", false, 0, null, 1));
        _columnsProductPicture.put("tenantUid", new t2.c.a("tenantUid", "TEXT", false, 0, null, 1));
        _columnsProductPicture.put("parentTenantUid", new t2.c.a("parentTenantUid", "TEXT", false, 0, null, 1));
        _columnsProductPicture.put("createdTime", new t2.c.a("createdTime", "INTEGER", false, 0, null, 1));
        _columnsProductPicture.put("uuid", new t2.c.a("uuid", "TEXT", false, 0, null, 1));
        _columnsProductPicture.put("viewStatus", new t2.c.a("viewStatus", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysProductPicture = new HashSet(0);
        final HashSet<t2.c.d_2> _indicesProductPicture = new HashSet<t2.c.d_2>(0);
        final t2.c _infoProductPicture = new t2.c("ProductPicture", _columnsProductPicture, _foreignKeysProductPicture, _indicesProductPicture);
        final t2.c _existingProductPicture = t2.c.a(_db, "ProductPicture");
        if (! _infoProductPicture.equals(_existingProductPicture)) {
          return new i.b(false, "ProductPicture(com.valbelix.qinspect.model.ProductPicture).\n"
                  + " Expected:\n" + _infoProductPicture + "\n"
                  + " Found:\n" + _existingProductPicture);
        }
        // 11 columns, none NOT NULL.
        final HashMap<String, t2.c.a> _columnsMiscellaneous = new HashMap<String, t2.c.a>(11);
        _columnsMiscellaneous.put("id", new t2.c.a("id", "INTEGER", false, 1, null, 1));
        _columnsMiscellaneous.put("auditId", new t2.c.a("auditId", "TEXT", false, 0, null, 1));
        _columnsMiscellaneous.put("comments", new t2.c.a("comments", "TEXT", false, 0, null, 1));
        _columnsMiscellaneous.put("imageUrl", new t2.c.a("imageUrl", "TEXT", false, 0, null, 1));
        _columnsMiscellaneous.put("tenantId", new t2.c.a("tenantId", "INTEGER", false, 0, null, 1));
        _columnsMiscellaneous.put("tenantUid", new t2.c.a("tenantUid", "TEXT", false, 0, null, 1));
        _columnsMiscellaneous.put("status", new t2.c.a("status", "INTEGER", false, 0, null, 1));
        _columnsMiscellaneous.put("parentTenantUid", new t2.c.a("parentTenantUid", "TEXT", false, 0, null, 1));
        _columnsMiscellaneous.put("createdTime", new t2.c.a("createdTime", "INTEGER", false, 0, null, 1));
        _columnsMiscellaneous.put("uuid", new t2.c.a("uuid", "TEXT", false, 0, null, 1));
        _columnsMiscellaneous.put("viewStatus", new t2.c.a("viewStatus", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysMiscellaneous = new HashSet(0);
        final HashSet<t2.c.d_2> _indicesMiscellaneous = new HashSet<t2.c.d_2>(0);
        final t2.c _infoMiscellaneous = new t2.c("Miscellaneous", _columnsMiscellaneous, _foreignKeysMiscellaneous, _indicesMiscellaneous);
        final t2.c _existingMiscellaneous = t2.c.a(_db, "Miscellaneous");
        if (! _infoMiscellaneous.equals(_existingMiscellaneous)) {
          return new i.b(false, "Miscellaneous(com.valbelix.qinspect.model.Miscellaneous).\n"
                  + " Expected:\n" + _infoMiscellaneous + "\n"
                  + " Found:\n" + _existingMiscellaneous);
        }
        // 26 columns, none NOT NULL. The key is an integer id without AUTOINCREMENT.
        final HashMap<String, t2.c.a> _columnsUser = new HashMap<String, t2.c.a>(26);
        _columnsUser.put("id", new t2.c.a("id", "INTEGER", false, 1, null, 1));
        _columnsUser.put("uuid", new t2.c.a("uuid", "TEXT", false, 0, null, 1));
        _columnsUser.put("code", new t2.c.a("code", "TEXT", false, 0, null, 1));
        _columnsUser.put("userName", new t2.c.a("userName", "TEXT", false, 0, null, 1));
        _columnsUser.put("password", new t2.c.a("password", "TEXT", false, 0, null, 1));
        _columnsUser.put("firstName", new t2.c.a("firstName", "TEXT", false, 0, null, 1));
        _columnsUser.put("lastName", new t2.c.a("lastName", "TEXT", false, 0, null, 1));
        _columnsUser.put("addressLine1", new t2.c.a("addressLine1", "TEXT", false, 0, null, 1));
        _columnsUser.put("addressLine2", new t2.c.a("addressLine2", "TEXT", false, 0, null, 1));
        _columnsUser.put("city", new t2.c.a("city", "TEXT", false, 0, null, 1));
        _columnsUser.put("state", new t2.c.a("state", "TEXT", false, 0, null, 1));
        _columnsUser.put("country", new t2.c.a("country", "TEXT", false, 0, null, 1));
        _columnsUser.put("pincode", new t2.c.a("pincode", "TEXT", false, 0, null, 1));
        _columnsUser.put("contactNo", new t2.c.a("contactNo", "TEXT", false, 0, null, 1));
        _columnsUser.put("email", new t2.c.a("email", "TEXT", false, 0, null, 1));
        _columnsUser.put("altemail", new t2.c.a("altemail", "TEXT", false, 0, null, 1));
        _columnsUser.put("role", new t2.c.a("role", "TEXT", false, 0, null, 1));
        _columnsUser.put("deleted", new t2.c.a("deleted", "INTEGER", false, 0, null, 1));
        _columnsUser.put("inchargeUid", new t2.c.a("inchargeUid", "TEXT", false, 0, null, 1));
        _columnsUser.put("mobileRegId", new t2.c.a("mobileRegId", "TEXT", false, 0, null, 1));
        _columnsUser.put("tenantUid", new t2.c.a("tenantUid", "TEXT", false, 0, null, 1));
        _columnsUser.put("parentTenantUid", new t2.c.a("parentTenantUid", "TEXT", false, 0, null, 1));
        _columnsUser.put("loggedOn", new t2.c.a("loggedOn", "TEXT", false, 0, null, 1));
        _columnsUser.put("fullName", new t2.c.a("fullName", "TEXT", false, 0, null, 1));
        _columnsUser.put("designation", new t2.c.a("designation", "TEXT", false, 0, null, 1));
        _columnsUser.put("deviceImeiNumber", new t2.c.a("deviceImeiNumber", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysUser = new HashSet(0);
        final HashSet<t2.c.d_2> _indicesUser = new HashSet<t2.c.d_2>(0);
        final t2.c _infoUser = new t2.c("User", _columnsUser, _foreignKeysUser, _indicesUser);
        final t2.c _existingUser = t2.c.a(_db, "User");
        if (! _infoUser.equals(_existingUser)) {
          return new i.b(false, "User(com.valbelix.qinspect.model.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // 61 columns. Six have the flag set to true: auditId, status, lastModified, auditDate,
        // tenantId and responsesDownloaded.
        final HashMap<String, t2.c.a> _columnsAudit = new HashMap<String, t2.c.a>(61);
        // auditId is the only text primary key in this block. Both its NOT NULL flag and its key
        // position are set, unlike the integer id keys elsewhere.
        _columnsAudit.put("auditId", new t2.c.a("auditId", "TEXT", true, 1, null, 1));
        _columnsAudit.put("comments", new t2.c.a("comments", "TEXT", false, 0, null, 1));
        _columnsAudit.put("reportId", new t2.c.a("reportId", "TEXT", false, 0, null, 1));
        _columnsAudit.put("auditor", new t2.c.a("auditor", "TEXT", false, 0, null, 1));
        _columnsAudit.put("customer", new t2.c.a("customer", "TEXT", false, 0, null, 1));
        _columnsAudit.put("auditorIncharge", new t2.c.a("auditorIncharge", "TEXT", false, 0, null, 1));
        _columnsAudit.put("vendor", new t2.c.a("vendor", "TEXT", false, 0, null, 1));
        _columnsAudit.put("factory", new t2.c.a("factory", "TEXT", false, 0, null, 1));
        _columnsAudit.put("actualFactory", new t2.c.a("actualFactory", "TEXT", false, 0, null, 1));
        _columnsAudit.put("auditType", new t2.c.a("auditType", "TEXT", false, 0, null, 1));
        _columnsAudit.put("brand", new t2.c.a("brand", "TEXT", false, 0, null, 1));
        _columnsAudit.put("goldSealNo", new t2.c.a("goldSealNo", "TEXT", false, 0, null, 1));
        _columnsAudit.put("productType", new t2.c.a("productType", "TEXT", false, 0, null, 1));
        _columnsAudit.put("productTypeObj", new t2.c.a("productTypeObj", "TEXT", false, 0, null, 1));
        _columnsAudit.put("seasonAndYear", new t2.c.a("seasonAndYear", "TEXT", false, 0, null, 1));
        _columnsAudit.put("category", new t2.c.a("category", "TEXT", false, 0, null, 1));
        _columnsAudit.put("designcodes", new t2.c.a("designcodes", "TEXT", false, 0, null, 1));
        _columnsAudit.put("status", new t2.c.a("status", "INTEGER", true, 0, null, 1));
        _columnsAudit.put("size", new t2.c.a("size", "TEXT", false, 0, null, 1));
        _columnsAudit.put("result", new t2.c.a("result", "TEXT", false, 0, null, 1));
        _columnsAudit.put("revokedResult", new t2.c.a("revokedResult", "TEXT", false, 0, null, 1));
        _columnsAudit.put("lastModified", new t2.c.a("lastModified", "INTEGER", true, 0, null, 1));
        _columnsAudit.put("auditDate", new t2.c.a("auditDate", "INTEGER", true, 0, null, 1));
        _columnsAudit.put("submittedDate", new t2.c.a("submittedDate", "INTEGER", false, 0, null, 1));
        _columnsAudit.put("auditEndTime", new t2.c.a("auditEndTime", "INTEGER", false, 0, null, 1));
        _columnsAudit.put("tenantId", new t2.c.a("tenantId", "INTEGER", true, 0, null, 1));
        _columnsAudit.put("tenantUid", new t2.c.a("tenantUid", "TEXT", false, 0, null, 1));
        _columnsAudit.put("revokedBy", new t2.c.a("revokedBy", "INTEGER", false, 0, null, 1));
        _columnsAudit.put("revokedComments", new t2.c.a("revokedComments", "TEXT", false, 0, null, 1));
        _columnsAudit.put("revokeApprovedBy", new t2.c.a("revokeApprovedBy", "TEXT", false, 0, null, 1));
        _columnsAudit.put("revokedUser", new t2.c.a("revokedUser", "TEXT", false, 0, null, 1));
        _columnsAudit.put("submittedDateText", new t2.c.a("submittedDateText", "TEXT", false, 0, null, 1));
        _columnsAudit.put("auditDateText", new t2.c.a("auditDateText", "TEXT", false, 0, null, 1));
        _columnsAudit.put("statusText", new t2.c.a("statusText", "TEXT", false, 0, null, 1));
        _columnsAudit.put("_designcode", new t2.c.a("_designcode", "TEXT", false, 0, null, 1));
        _columnsAudit.put("auditStartTime", new t2.c.a("auditStartTime", "INTEGER", false, 0, null, 1));
        _columnsAudit.put("latitude", new t2.c.a("latitude", "REAL", false, 0, null, 1));
        _columnsAudit.put("longitude", new t2.c.a("longitude", "REAL", false, 0, null, 1));
        _columnsAudit.put("auditSubmittedAddress", new t2.c.a("auditSubmittedAddress", "TEXT", false, 0, null, 1));
        _columnsAudit.put("submittedConfigurationUid", new t2.c.a("submittedConfigurationUid", "TEXT", false, 0, null, 1));
        _columnsAudit.put("weekNo", new t2.c.a("weekNo", "TEXT", false, 0, null, 1));
        _columnsAudit.put("draftEmails", new t2.c.a("draftEmails", "TEXT", false, 0, null, 1));
        _columnsAudit.put("configurationUid", new t2.c.a("configurationUid", "TEXT", false, 0, null, 1));
        _columnsAudit.put("salesOrderNo", new t2.c.a("salesOrderNo", "TEXT", false, 0, null, 1));
        _columnsAudit.put("salesOrderItem", new t2.c.a("salesOrderItem", "TEXT", false, 0, null, 1));
        _columnsAudit.put("purchaseOrderNo", new t2.c.a("purchaseOrderNo", "TEXT", false, 0, null, 1));
        _columnsAudit.put("purchaseOrderItem", new t2.c.a("purchaseOrderItem", "TEXT", false, 0, null, 1));
        _columnsAudit.put("shippedBookingQty", new t2.c.a("shippedBookingQty", "INTEGER", false, 0, null, 1));
        _columnsAudit.put("shipmentNo", new t2.c.a("shipmentNo", "TEXT", false, 0, null, 1));
        _columnsAudit.put("offeredQty", new t2.c.a("offeredQty", "REAL", false, 0, null, 1));
        _columnsAudit.put("orderedQty", new t2.c.a("orderedQty", "REAL", false, 0, null, 1));
        _columnsAudit.put("buyerPo", new t2.c.a("buyerPo", "TEXT", false, 0, null, 1));
        _columnsAudit.put("auditorUid", new t2.c.a("auditorUid", "TEXT", false, 0, null, 1));
        _columnsAudit.put("inchargeUid", new t2.c.a("inchargeUid", "TEXT", false, 0, null, 1));
        _columnsAudit.put("productTypeUid", new t2.c.a("productTypeUid", "TEXT", false, 0, null, 1));
        _columnsAudit.put("finalStatus", new t2.c.a("finalStatus", "INTEGER", false, 0, null, 1));
        _columnsAudit.put("finalResult", new t2.c.a("finalResult", "TEXT", false, 0, null, 1));
        _columnsAudit.put("parentScheduleUid", new t2.c.a("parentScheduleUid", "TEXT", false, 0, null, 1));
        _columnsAudit.put("responsesDownloaded", new t2.c.a("responsesDownloaded", "INTEGER", true, 0, null, 1));
        _columnsAudit.put("fromSAP", new t2.c.a("fromSAP", "INTEGER", false, 0, null, 1));
        _columnsAudit.put("approver", new t2.c.a("approver", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysAudit = new HashSet(0);
        final HashSet<t2.c.d_2> _indicesAudit = new HashSet<t2.c.d_2>(0);
        final t2.c _infoAudit = new t2.c("Audit", _columnsAudit, _foreignKeysAudit, _indicesAudit);
        final t2.c _existingAudit = t2.c.a(_db, "Audit");
        if (! _infoAudit.equals(_existingAudit)) {
          return new i.b(false, "Audit(com.valbelix.qinspect.model.Audit).\n"
                  + " Expected:\n" + _infoAudit + "\n"
                  + " Found:\n" + _existingAudit);
        }
        // 19 columns, none NOT NULL.
        final HashMap<String, t2.c.a> _columnsDefectType = new HashMap<String, t2.c.a>(19);
        _columnsDefectType.put("id", new t2.c.a("id", "INTEGER", false, 1, null, 1));
        _columnsDefectType.put("code", new t2.c.a("code", "TEXT", false, 0, null, 1));
        _columnsDefectType.put("name", new t2.c.a("name", "TEXT", false, 0, null, 1));
        _columnsDefectType.put("description", new t2.c.a("description", "TEXT", false, 0, null, 1));
        _columnsDefectType.put("uuid", new t2.c.a("uuid", "TEXT", false, 0, null, 1));
        _columnsDefectType.put("status", new t2.c.a("status", "INTEGER", false, 0, null, 1));
        _columnsDefectType.put("deleted", new t2.c.a("deleted", "INTEGER", false, 0, null, 1));
        _columnsDefectType.put("tenantId", new t2.c.a("tenantId", "INTEGER", false, 0, null, 1));
        _columnsDefectType.put("tenantUid", new t2.c.a("tenantUid", "TEXT", false, 0, null, 1));
        _columnsDefectType.put("parentTenantUid", new t2.c.a("parentTenantUid", "TEXT", false, 0, null, 1));
        _columnsDefectType.put("categoryCode", new t2.c.a("categoryCode", "TEXT", false, 0, null, 1));
        _columnsDefectType.put("category", new t2.c.a("category", "TEXT", false, 0, null, 1));
        _columnsDefectType.put("featureFlags", new t2.c.a("featureFlags", "INTEGER", false, 0, null, 1));
        _columnsDefectType.put("ordinal", new t2.c.a("ordinal", "INTEGER", false, 0, null, 1));
        _columnsDefectType.put("weightage", new t2.c.a("weightage", "INTEGER", false, 0, null, 1));
        _columnsDefectType.put("featureCode", new t2.c.a("featureCode", "TEXT", false, 0, null, 1));
        _columnsDefectType.put("minTolerance", new t2.c.a("minTolerance", "REAL", false, 0, null, 1));
        _columnsDefectType.put("maxTolerance", new t2.c.a("maxTolerance", "REAL", false, 0, null, 1));
        _columnsDefectType.put("numStrips", new t2.c.a("numStrips", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysDefectType = new HashSet(0);
        final HashSet<t2.c.d_2> _indicesDefectType = new HashSet<t2.c.d_2>(0);
        final t2.c _infoDefectType = new t2.c("DefectType", _columnsDefectType, _foreignKeysDefectType, _indicesDefectType);
        final t2.c _existingDefectType = t2.c.a(_db, "DefectType");
        if (! _infoDefectType.equals(_existingDefectType)) {
          return new i.b(false, "DefectType(com.valbelix.qinspect.model.DefectType).\n"
                  + " Expected:\n" + _infoDefectType + "\n"
                  + " Found:\n" + _existingDefectType);
        }
        // 15 columns, none NOT NULL.
        final HashMap<String, t2.c.a> _columnsZalviTec = new HashMap<String, t2.c.a>(15);
        _columnsZalviTec.put("id", new t2.c.a("id", "INTEGER", false, 1, null, 1));
        _columnsZalviTec.put("auditId", new t2.c.a("auditId", "TEXT", false, 0, null, 1));
        _columnsZalviTec.put("imageUrl", new t2.c.a("imageUrl", "TEXT", false, 0, null, 1));
        _columnsZalviTec.put("severity", new t2.c.a("severity", "TEXT", false, 0, null, 1));
        _columnsZalviTec.put("defectTypeUid", new t2.c.a("defectTypeUid", "TEXT", false, 0, null, 1));
        _columnsZalviTec.put("defectTypeCategoryUid", new t2.c.a("defectTypeCategoryUid", "TEXT", false, 0, null, 1));
        _columnsZalviTec.put("defectTypeCategoryName", new t2.c.a("defectTypeCategoryName", "TEXT", false, 0, null, 1));
        _columnsZalviTec.put("defectTypeName", new t2.c.a("defectTypeName", "TEXT", false, 0, null, 1));
        _columnsZalviTec.put("tenantId", new t2.c.a("tenantId", "INTEGER", false, 0, null, 1));
        _columnsZalviTec.put("tenantUid", new t2.c.a("tenantUid", "TEXT", false, 0, null, 1));
        _columnsZalviTec.put("uuid", new t2.c.a("uuid", "TEXT", false, 0, null, 1));
        _columnsZalviTec.put("parentTenantUid", new t2.c.a("parentTenantUid", "TEXT", false, 0, null, 1));
        _columnsZalviTec.put("deleted", new t2.c.a("deleted", "INTEGER", false, 0, null, 1));
        _columnsZalviTec.put("defectId", new t2.c.a("defectId", "INTEGER", false, 0, null, 1));
        _columnsZalviTec.put("viewStatus", new t2.c.a("viewStatus", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysZalviTec = new HashSet(0);
        final HashSet<t2.c.d_2> _indicesZalviTec = new HashSet<t2.c.d_2>(0);
        final t2.c _infoZalviTec = new t2.c("ZalviTec", _columnsZalviTec, _foreignKeysZalviTec, _indicesZalviTec);
        final t2.c _existingZalviTec = t2.c.a(_db, "ZalviTec");
        if (! _infoZalviTec.equals(_existingZalviTec)) {
          return new i.b(false, "ZalviTec(com.valbelix.qinspect.model.ZalviTec).\n"
                  + " Expected:\n" + _infoZalviTec + "\n"
                  + " Found:\n" + _existingZalviTec);
        }
        // 10 columns, none NOT NULL. offerQty and orderQty are TEXT here.
        final HashMap<String, t2.c.a> _columnsSizecodeResponse = new HashMap<String, t2.c.a>(10);
        _columnsSizecodeResponse.put("id", new t2.c.a("id", "INTEGER", false, 1, null, 1));
        _columnsSizecodeResponse.put("auditId", new t2.c.a("auditId", "TEXT", false, 0, null, 1));
        _columnsSizecodeResponse.put("designcode", new t2.c.a("designcode", "TEXT", false, 0, null, 1));
        _columnsSizecodeResponse.put("sizecode", new t2.c.a("sizecode", "TEXT", false, 0, null, 1));
        _columnsSizecodeResponse.put("offerQty", new t2.c.a("offerQty", "TEXT", false, 0, null, 1));
        _columnsSizecodeResponse.put("orderQty", new t2.c.a("orderQty", "TEXT", false, 0, null, 1));
        _columnsSizecodeResponse.put("uuid", new t2.c.a("uuid", "TEXT", false, 0, null, 1));
        _columnsSizecodeResponse.put("tenantId", new t2.c.a("tenantId", "INTEGER", false, 0, null, 1));
        _columnsSizecodeResponse.put("tenantUid", new t2.c.a("tenantUid", "TEXT", false, 0, null, 1));
        _columnsSizecodeResponse.put("parentTenantUid", new t2.c.a("parentTenantUid", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysSizecodeResponse = new HashSet(0);
        final HashSet<t2.c.d_2> _indicesSizecodeResponse = new HashSet<t2.c.d_2>(0);
        final t2.c _infoSizecodeResponse = new t2.c("SizecodeResponse", _columnsSizecodeResponse, _foreignKeysSizecodeResponse, _indicesSizecodeResponse);
        final t2.c _existingSizecodeResponse = t2.c.a(_db, "SizecodeResponse");
        if (! _infoSizecodeResponse.equals(_existingSizecodeResponse)) {
          return new i.b(false, "SizecodeResponse(com.valbelix.qinspect.model.SizecodeResponse).\n"
                  + " Expected:\n" + _infoSizecodeResponse + "\n"
                  + " Found:\n" + _existingSizecodeResponse);
        }
        // 30 columns. Only count and isMessageUnRead are flagged NOT NULL.
        final HashMap<String, t2.c.a> _columnsDefect = new HashMap<String, t2.c.a>(30);
        _columnsDefect.put("id", new t2.c.a("id", "INTEGER", false, 1, null, 1));
        _columnsDefect.put("auditId", new t2.c.a("auditId", "TEXT", false, 0, null, 1));
        _columnsDefect.put("sampleId", new t2.c.a("sampleId", "INTEGER", false, 0, null, 1));
        _columnsDefect.put("designcodeUid", new t2.c.a("designcodeUid", "TEXT", false, 0, null, 1));
        _columnsDefect.put("designcode", new t2.c.a("designcode", "TEXT", false, 0, null, 1));
        _columnsDefect.put("defectCode", new t2.c.a("defectCode", "TEXT", false, 0, null, 1));
        _columnsDefect.put("severity", new t2.c.a("severity", "TEXT", false, 0, null, 1));
        _columnsDefect.put("category", new t2.c.a("category", "TEXT", false, 0, null, 1));
        _columnsDefect.put("categoryCode", new t2.c.a("categoryCode", "TEXT", false, 0, null, 1));
        _columnsDefect.put("imageUrl", new t2.c.a("imageUrl", "TEXT", false, 0, null, 1));
        _columnsDefect.put("comments", new t2.c.a("comments", "TEXT", false, 0, null, 1));
        _columnsDefect.put("tenantId", new t2.c.a("tenantId", "INTEGER", false, 0, null, 1));
        _columnsDefect.put("tenantUid", new t2.c.a("tenantUid", "TEXT", false, 0, null, 1));
        _columnsDefect.put("defectTypeUid", new t2.c.a("defectTypeUid", "TEXT", false, 0, null, 1));
        _columnsDefect.put("defectTypeCategoryUid", new t2.c.a("defectTypeCategoryUid", "TEXT", false, 0, null, 1));
        _columnsDefect.put("defectTypeCategoryName", new t2.c.a("defectTypeCategoryName", "TEXT", false, 0, null, 1));
        _columnsDefect.put("defectTypeName", new t2.c.a("defectTypeName", "TEXT", false, 0, null, 1));
        _columnsDefect.put("highlight", new t2.c.a("highlight", "INTEGER", false, 0, null, 1));
        _columnsDefect.put("count", new t2.c.a("count", "INTEGER", true, 0, null, 1));
        _columnsDefect.put("uuid", new t2.c.a("uuid", "TEXT", false, 0, null, 1));
        _columnsDefect.put("parentTenantUid", new t2.c.a("parentTenantUid", "TEXT", false, 0, null, 1));
        _columnsDefect.put("deleted", new t2.c.a("deleted", "INTEGER", false, 0, null, 1));
        _columnsDefect.put("createdTime", new t2.c.a("createdTime", "INTEGER", false, 0, null, 1));
        _columnsDefect.put("modifiedTime", new t2.c.a("modifiedTime", "INTEGER", false, 0, null, 1));
        _columnsDefect.put("createdBy", new t2.c.a("createdBy", "TEXT", false, 0, null, 1));
        _columnsDefect.put("modifiedBy", new t2.c.a("modifiedBy", "TEXT", false, 0, null, 1));
        _columnsDefect.put("messengerRequestResponseMap", new t2.c.a("messengerRequestResponseMap", "TEXT", false, 0, null, 1));
        _columnsDefect.put("isMessageUnRead", new t2.c.a("isMessageUnRead", "INTEGER", true, 0, null, 1));
        _columnsDefect.put("viewStatus", new t2.c.a("viewStatus", "INTEGER", false, 0, null, 1));
        _columnsDefect.put("weightage", new t2.c.a("weightage", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysDefect = new HashSet(0);
        final HashSet<t2.c.d_2> _indicesDefect = new HashSet<t2.c.d_2>(0);
        final t2.c _infoDefect = new t2.c("Defect", _columnsDefect, _foreignKeysDefect, _indicesDefect);
        final t2.c _existingDefect = t2.c.a(_db, "Defect");
        if (! _infoDefect.equals(_existingDefect)) {
          return new i.b(false, "Defect(com.valbelix.qinspect.model.Defect).\n"
                  + " Expected:\n" + _infoDefect + "\n"
                  + " Found:\n" + _existingDefect);
        }
        // 16 columns. Seven are flagged NOT NULL: sampleSize plus the three allowed and three
        // found quantities.
        final HashMap<String, t2.c.a> _columnsSummaryResponse = new HashMap<String, t2.c.a>(16);
        _columnsSummaryResponse.put("id", new t2.c.a("id", "INTEGER", false, 1, null, 1));
        _columnsSummaryResponse.put("summaryUid", new t2.c.a("summaryUid", "TEXT", false, 0, null, 1));
        _columnsSummaryResponse.put("offeredQty", new t2.c.a("offeredQty", "INTEGER", false, 0, null, 1));
        _columnsSummaryResponse.put("sampleSize", new t2.c.a("sampleSize", "INTEGER", true, 0, null, 1));
        _columnsSummaryResponse.put("aqlLevel", new t2.c.a("aqlLevel", "TEXT", false, 0, null, 1));
        _columnsSummaryResponse.put("qtyAllowedCritical", new t2.c.a("qtyAllowedCritical", "INTEGER", true, 0, null, 1));
        _columnsSummaryResponse.put("qtyAllowedMajor", new t2.c.a("qtyAllowedMajor", "INTEGER", true, 0, null, 1));
        _columnsSummaryResponse.put("qtyAllowedMinor", new t2.c.a("qtyAllowedMinor", "INTEGER", true, 0, null, 1));
        _columnsSummaryResponse.put("qtyFoundCritical", new t2.c.a("qtyFoundCritical", "INTEGER", true, 0, null, 1));
        _columnsSummaryResponse.put("qtyFoundMajor", new t2.c.a("qtyFoundMajor", "INTEGER", true, 0, null, 1));
        _columnsSummaryResponse.put("qtyFoundMinor", new t2.c.a("qtyFoundMinor", "INTEGER", true, 0, null, 1));
        _columnsSummaryResponse.put("auditId", new t2.c.a("auditId", "TEXT", false, 0, null, 1));
        _columnsSummaryResponse.put("tenantUid", new t2.c.a("tenantUid", "TEXT", false, 0, null, 1));
        _columnsSummaryResponse.put("parentTenantUid", new t2.c.a("parentTenantUid", "TEXT", false, 0, null, 1));
        _columnsSummaryResponse.put("uuid", new t2.c.a("uuid", "TEXT", false, 0, null, 1));
        _columnsSummaryResponse.put("createdTime", new t2.c.a("createdTime", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysSummaryResponse = new HashSet(0);
        final HashSet<t2.c.d_2> _indicesSummaryResponse = new HashSet<t2.c.d_2>(0);
        final t2.c _infoSummaryResponse = new t2.c("SummaryResponse", _columnsSummaryResponse, _foreignKeysSummaryResponse, _indicesSummaryResponse);
        final t2.c _existingSummaryResponse = t2.c.a(_db, "SummaryResponse");
        if (! _infoSummaryResponse.equals(_existingSummaryResponse)) {
          return new i.b(false, "SummaryResponse(com.valbelix.qinspect.model.SummaryResponse).\n"
                  + " Expected:\n" + _infoSummaryResponse + "\n"
                  + " Found:\n" + _existingSummaryResponse);
        }
        // 14 columns. Three are flagged NOT NULL: sampleSize, allowedMinorDefects and
        // allowedMajorDefects.
        final HashMap<String, t2.c.a> _columnsAql = new HashMap<String, t2.c.a>(14);
        _columnsAql.put("id", new t2.c.a("id", "INTEGER", false, 1, null, 1));
        _columnsAql.put("minLotSize", new t2.c.a("minLotSize", "INTEGER", false, 0, null, 1));
        _columnsAql.put("maxLotSize", new t2.c.a("maxLotSize", "INTEGER", false, 0, null, 1));
        _columnsAql.put("sampleSize", new t2.c.a("sampleSize", "INTEGER", true, 0, null, 1));
        _columnsAql.put("allowedMinorDefects", new t2.c.a("allowedMinorDefects", "INTEGER", true, 0, null, 1));
        _columnsAql.put("allowedMajorDefects", new t2.c.a("allowedMajorDefects", "INTEGER", true, 0, null, 1));
        _columnsAql.put("aqlType", new t2.c.a("aqlType", "TEXT", false, 0, null, 1));
        _columnsAql.put("defectTypeCategoryUid", new t2.c.a("defectTypeCategoryUid", "TEXT", false, 0, null, 1));
        _columnsAql.put("status", new t2.c.a("status", "INTEGER", false, 0, null, 1));
        _columnsAql.put("deleted", new t2.c.a("deleted", "INTEGER", false, 0, null, 1));
        _columnsAql.put("tenantId", new t2.c.a("tenantId", "INTEGER", false, 0, null, 1));
        _columnsAql.put("tenantUid", new t2.c.a("tenantUid", "TEXT", false, 0, null, 1));
        _columnsAql.put("parentTenantUid", new t2.c.a("parentTenantUid", "TEXT", false, 0, null, 1));
        _columnsAql.put("uuid", new t2.c.a("uuid", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysAql = new HashSet(0);
        final HashSet<t2.c.d_2> _indicesAql = new HashSet<t2.c.d_2>(0);
        final t2.c _infoAql = new t2.c("Aql", _columnsAql, _foreignKeysAql, _indicesAql);
        final t2.c _existingAql = t2.c.a(_db, "Aql");
        if (! _infoAql.equals(_existingAql)) {
          return new i.b(false, "Aql(com.valbelix.qinspect.model.Aql).\n"
                  + " Expected:\n" + _infoAql + "\n"
                  + " Found:\n" + _existingAql);
        }
        // 10 columns. auditId is the key and is NOT NULL, along with auditDate, progress and
        // total.
        final HashMap<String, t2.c.a> _columnsUpload = new HashMap<String, t2.c.a>(10);
        _columnsUpload.put("auditId", new t2.c.a("auditId", "TEXT", true, 1, null, 1));
        _columnsUpload.put("finalStatus", new t2.c.a("finalStatus", "INTEGER", false, 0, null, 1));
        _columnsUpload.put("configUid", new t2.c.a("configUid", "TEXT", false, 0, null, 1));
        _columnsUpload.put("factoryName", new t2.c.a("factoryName", "TEXT", false, 0, null, 1));
        _columnsUpload.put("auditDate", new t2.c.a("auditDate", "INTEGER", true, 0, null, 1));
        _columnsUpload.put("progress", new t2.c.a("progress", "INTEGER", true, 0, null, 1));
        _columnsUpload.put("total", new t2.c.a("total", "INTEGER", true, 0, null, 1));
        _columnsUpload.put("stateResult", new t2.c.a("stateResult", "TEXT", false, 0, null, 1));
        _columnsUpload.put("error", new t2.c.a("error", "TEXT", false, 0, null, 1));
        _columnsUpload.put("tenantUid", new t2.c.a("tenantUid", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysUpload = new HashSet(0);
        final HashSet<t2.c.d_2> _indicesUpload = new HashSet<t2.c.d_2>(0);
        final t2.c _infoUpload = new t2.c("Upload", _columnsUpload, _foreignKeysUpload, _indicesUpload);
        final t2.c _existingUpload = t2.c.a(_db, "Upload");
        if (! _infoUpload.equals(_existingUpload)) {
          return new i.b(false, "Upload(com.valbelix.qinspect.model.Upload).\n"
                  + " Expected:\n" + _infoUpload + "\n"
                  + " Found:\n" + _existingUpload);
        }
        // 33 columns, none NOT NULL.
        final HashMap<String, t2.c.a> _columnsDefectTypeCategoryResponse = new HashMap<String, t2.c.a>(33);
        _columnsDefectTypeCategoryResponse.put("id", new t2.c.a("id", "INTEGER", false, 1, null, 1));
        _columnsDefectTypeCategoryResponse.put("defectTypeCategoryUid", new t2.c.a("defectTypeCategoryUid", "TEXT", false, 0, null, 1));
        _columnsDefectTypeCategoryResponse.put("defectTypeCategoryName", new t2.c.a("defectTypeCategoryName", "TEXT", false, 0, null, 1));
        _columnsDefectTypeCategoryResponse.put("auditId", new t2.c.a("auditId", "TEXT", false, 0, null, 1));
        _columnsDefectTypeCategoryResponse.put("quantityUid", new t2.c.a("quantityUid", "TEXT", false, 0, null, 1));
        _columnsDefectTypeCategoryResponse.put("quantityLabel", new t2.c.a("quantityLabel", "TEXT", false, 0, null, 1));
        _columnsDefectTypeCategoryResponse.put("quantityValue", new t2.c.a("quantityValue", "TEXT", false, 0, null, 1));
        _columnsDefectTypeCategoryResponse.put("sampleCountUid", new t2.c.a("sampleCountUid", "TEXT", false, 0, null, 1));
        _columnsDefectTypeCategoryResponse.put("sampleCountLabel", new t2.c.a("sampleCountLabel", "TEXT", false, 0, null, 1));
        _columnsDefectTypeCategoryResponse.put("sampleCountValue", new t2.c.a("sampleCountValue", "TEXT", false, 0, null, 1));
        _columnsDefectTypeCategoryResponse.put("comment", new t2.c.a("comment", "TEXT", false, 0, null, 1));
        _columnsDefectTypeCategoryResponse.put("allowedCriticalUid", new t2.c.a("allowedCriticalUid", "TEXT", false, 0, null, 1));
        _columnsDefectTypeCategoryResponse.put("allowedCriticalValue", new t2.c.a("allowedCriticalValue", "TEXT", false, 0, null, 1));
        _columnsDefectTypeCategoryResponse.put("allowedMajorUid", new t2.c.a("allowedMajorUid", "TEXT", false, 0, null, 1));
        _columnsDefectTypeCategoryResponse.put("allowedMajorValue", new t2.c.a("allowedMajorValue", "TEXT", false, 0, null, 1));
        _columnsDefectTypeCategoryResponse.put("allowedMinorUid", new t2.c.a("allowedMinorUid", "TEXT", false, 0, null, 1));
        _columnsDefectTypeCategoryResponse.put("allowedMinorValue", new t2.c.a("allowedMinorValue", "TEXT", false, 0, null, 1));
        _columnsDefectTypeCategoryResponse.put("foundCriticalUid", new t2.c.a("foundCriticalUid", "TEXT", false, 0, null, 1));
        _columnsDefectTypeCategoryResponse.put("foundCriticalValue", new t2.c.a("foundCriticalValue", "TEXT", false, 0, null, 1));
        _columnsDefectTypeCategoryResponse.put("foundMajorUid", new t2.c.a("foundMajorUid", "TEXT", false, 0, null, 1));
        _columnsDefectTypeCategoryResponse.put("foundMajorValue", new t2.c.a("foundMajorValue", "TEXT", false, 0, null, 1));
        _columnsDefectTypeCategoryResponse.put("foundMinorUid", new t2.c.a("foundMinorUid", "TEXT", false, 0, null, 1));
        _columnsDefectTypeCategoryResponse.put("foundMinorValue", new t2.c.a("foundMinorValue", "TEXT", false, 0, null, 1));
        _columnsDefectTypeCategoryResponse.put("resultUid", new t2.c.a("resultUid", "TEXT", false, 0, null, 1));
        _columnsDefectTypeCategoryResponse.put("resultValue", new t2.c.a("resultValue", "TEXT", false, 0, null, 1));
        _columnsDefectTypeCategoryResponse.put("highlight", new t2.c.a("highlight", "INTEGER", false, 0, null, 1));
        _columnsDefectTypeCategoryResponse.put("autoResult", new t2.c.a("autoResult", "INTEGER", false, 0, null, 1));
        _columnsDefectTypeCategoryResponse.put("autoSampleCount", new t2.c.a("autoSampleCount", "INTEGER", false, 0, null, 1));
        _columnsDefectTypeCategoryResponse.put("aqlLevel", new t2.c.a("aqlLevel", "TEXT", false, 0, null, 1));
        _columnsDefectTypeCategoryResponse.put("tenantUid", new t2.c.a("tenantUid", "TEXT", false, 0, null, 1));
        _columnsDefectTypeCategoryResponse.put("parentTenantUid", new t2.c.a("parentTenantUid", "TEXT", false, 0, null, 1));
        _columnsDefectTypeCategoryResponse.put("uuid", new t2.c.a("uuid", "TEXT", false, 0, null, 1));
        _columnsDefectTypeCategoryResponse.put("viewStatus", new t2.c.a("viewStatus", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysDefectTypeCategoryResponse = new HashSet(0);
        final HashSet<t2.c.d_2> _indicesDefectTypeCategoryResponse = new HashSet<t2.c.d_2>(0);
        final t2.c _infoDefectTypeCategoryResponse = new t2.c("DefectTypeCategoryResponse", _columnsDefectTypeCategoryResponse, _foreignKeysDefectTypeCategoryResponse, _indicesDefectTypeCategoryResponse);
        final t2.c _existingDefectTypeCategoryResponse = t2.c.a(_db, "DefectTypeCategoryResponse");
        if (! _infoDefectTypeCategoryResponse.equals(_existingDefectTypeCategoryResponse)) {
          return new i.b(false, "DefectTypeCategoryResponse(com.valbelix.qinspect.model.DefectTypeCategoryResponse).\n"
                  + " Expected:\n" + _infoDefectTypeCategoryResponse + "\n"
                  + " Found:\n" + _existingDefectTypeCategoryResponse);
        }
        // 10 columns, none NOT NULL.
        final HashMap<String, t2.c.a> _columnsSignatureResponse = new HashMap<String, t2.c.a>(10);
        _columnsSignatureResponse.put("id", new t2.c.a("id", "INTEGER", false, 1, null, 1));
        _columnsSignatureResponse.put("signatureUid", new t2.c.a("signatureUid", "TEXT", false, 0, null, 1));
        _columnsSignatureResponse.put("imageName", new t2.c.a("imageName", "TEXT", false, 0, null, 1));
        _columnsSignatureResponse.put("label", new t2.c.a("label", "TEXT", false, 0, null, 1));
        _columnsSignatureResponse.put("name", new t2.c.a("name", "TEXT", false, 0, null, 1));
        _columnsSignatureResponse.put("auditId", new t2.c.a("auditId", "TEXT", false, 0, null, 1));
        _columnsSignatureResponse.put("tenantUid", new t2.c.a("tenantUid", "TEXT", false, 0, null, 1));
        _columnsSignatureResponse.put("parentTenantUid", new t2.c.a("parentTenantUid", "TEXT", false, 0, null, 1));
        _columnsSignatureResponse.put("uuid", new t2.c.a("uuid", "TEXT", false, 0, null, 1));
        _columnsSignatureResponse.put("createdTime", new t2.c.a("createdTime", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysSignatureResponse = new HashSet(0);
        final HashSet<t2.c.d_2> _indicesSignatureResponse = new HashSet<t2.c.d_2>(0);
        final t2.c _infoSignatureResponse = new t2.c("SignatureResponse", _columnsSignatureResponse, _foreignKeysSignatureResponse, _indicesSignatureResponse);
        final t2.c _existingSignatureResponse = t2.c.a(_db, "SignatureResponse");
        if (! _infoSignatureResponse.equals(_existingSignatureResponse)) {
          return new i.b(false, "SignatureResponse(com.valbelix.qinspect.model.SignatureResponse).\n"
                  + " Expected:\n" + _infoSignatureResponse + "\n"
                  + " Found:\n" + _existingSignatureResponse);
        }
        // 41 columns, none NOT NULL. This is the largest table after Audit.
        final HashMap<String, t2.c.a> _columnsFactory = new HashMap<String, t2.c.a>(41);
        _columnsFactory.put("id", new t2.c.a("id", "INTEGER", false, 1, null, 1));
        _columnsFactory.put("code", new t2.c.a("code", "TEXT", false, 0, null, 1));
        _columnsFactory.put("name", new t2.c.a("name", "TEXT", false, 0, null, 1));
        _columnsFactory.put("description", new t2.c.a("description", "TEXT", false, 0, null, 1));
        _columnsFactory.put("licenseNo", new t2.c.a("licenseNo", "TEXT", false, 0, null, 1));
        _columnsFactory.put("establishedYear", new t2.c.a("establishedYear", "INTEGER", false, 0, null, 1));
        _columnsFactory.put("riskLevel", new t2.c.a("riskLevel", "INTEGER", false, 0, null, 1));
        _columnsFactory.put("cocRating", new t2.c.a("cocRating", "TEXT", false, 0, null, 1));
        _columnsFactory.put("addressLine1", new t2.c.a("addressLine1", "TEXT", false, 0, null, 1));
        _columnsFactory.put("addressLine2", new t2.c.a("addressLine2", "TEXT", false, 0, null, 1));
        _columnsFactory.put("city", new t2.c.a("city", "TEXT", false, 0, null, 1));
        _columnsFactory.put("country", new t2.c.a("country", "TEXT", false, 0, null, 1));
        _columnsFactory.put("pincode", new t2.c.a("pincode", "TEXT", false, 0, null, 1));
        _columnsFactory.put("contactNo", new t2.c.a("contactNo", "TEXT", false, 0, null, 1));
        _columnsFactory.put("email", new t2.c.a("email", "TEXT", false, 0, null, 1));
        _columnsFactory.put("altemail", new t2.c.a("altemail", "TEXT", false, 0, null, 1));
        _columnsFactory.put("latitude", new t2.c.a("latitude", "REAL", false, 0, null, 1));
        _columnsFactory.put("longitude", new t2.c.a("longitude", "REAL", false, 0, null, 1));
        _columnsFactory.put("status", new t2.c.a("status", "INTEGER", false, 0, null, 1));
        _columnsFactory.put("deleted", new t2.c.a("deleted", "INTEGER", false, 0, null, 1));
        _columnsFactory.put("validUpto", new t2.c.a("validUpto", "INTEGER", false, 0, null, 1));
        _columnsFactory.put("cvalidUpto", new t2.c.a("cvalidUpto", "INTEGER", false, 0, null, 1));
        _columnsFactory.put("vendorUid", new t2.c.a("vendorUid", "TEXT", false, 0, null, 1));
        _columnsFactory.put("scheduleCount", new t2.c.a("scheduleCount", "INTEGER", false, 0, null, 1));
        _columnsFactory.put("vendorCode", new t2.c.a("vendorCode", "TEXT", false, 0, null, 1));
        _columnsFactory.put("tenantId", new t2.c.a("tenantId", "INTEGER", false, 0, null, 1));
        _columnsFactory.put("tenantUid", new t2.c.a("tenantUid", "TEXT", false, 0, null, 1));
        _columnsFactory.put("rawMaterialQualityAssurance", new t2.c.a("rawMaterialQualityAssurance", "INTEGER", false, 0, null, 1));
        _columnsFactory.put("preProductionActivity", new t2.c.a("preProductionActivity", "INTEGER", false, 0, null, 1));
        _columnsFactory.put("markerSpreadingCutting", new t2.c.a("markerSpreadingCutting", "INTEGER", false, 0, null, 1));
        _columnsFactory.put("productionAssembly", new t2.c.a("productionAssembly", "INTEGER", false, 0, null, 1));
        _columnsFactory.put("finishingAndPackaging", new t2.c.a("finishingAndPackaging", "INTEGER", false, 0, null, 1));
        _columnsFactory.put("internalFinalQualityAudit", new t2.c.a("internalFinalQualityAudit", "INTEGER", false, 0, null, 1));
        _columnsFactory.put("qualityManagemnet", new t2.c.a("qualityManagemnet", "INTEGER", false, 0, null, 1));
        _columnsFactory.put("basicConditionEvaluation", new t2.c.a("basicConditionEvaluation", "INTEGER", false, 0, null, 1));
        _columnsFactory.put("productQualityAudit", new t2.c.a("productQualityAudit", "INTEGER", false, 0, null, 1));
        _columnsFactory.put("factoryAuditDate", new t2.c.a("factoryAuditDate", "TEXT", false, 0, null, 1));
        _columnsFactory.put("factoryAuditScore", new t2.c.a("factoryAuditScore", "TEXT", false, 0, null, 1));
        _columnsFactory.put("factoryAuditRating", new t2.c.a("factoryAuditRating", "TEXT", false, 0, null, 1));
        _columnsFactory.put("uuid", new t2.c.a("uuid", "TEXT", false, 0, null, 1));
        _columnsFactory.put("parentTenantUid", new t2.c.a("parentTenantUid", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysFactory = new HashSet(0);
        final HashSet<t2.c.d_2> _indicesFactory = new HashSet<t2.c.d_2>(0);
        final t2.c _infoFactory = new t2.c("Factory", _columnsFactory, _foreignKeysFactory, _indicesFactory);
        final t2.c _existingFactory = t2.c.a(_db, "Factory");
        if (! _infoFactory.equals(_existingFactory)) {
          return new i.b(false, "Factory(com.valbelix.qinspect.model.Factory).\n"
                  + " Expected:\n" + _infoFactory + "\n"
                  + " Found:\n" + _existingFactory);
        }
        // Reached only when all twenty tables matched their expected descriptions.
        return new i.b(true, null);
      }
    }, "d489a647cda7ebc00ec4cd838b3bdb0f", "bf1a1e3981660e49dd5f14a6c852de3b");
    // The context and name are taken from the configuration passed in.
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // A null context is rejected here with IllegalArgumentException, after the helper has already
    // been built but before anything is returned.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final w2.c _factory = (w2.c) configuration.a;
    return new w2.b(_context, _name, _openHelper, false);
  }

  /**
   * Lists each DAO interface with the type converters it needs. Every entry is an empty list, so
   * no DAO here declares any.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> e() {
    // The map holds one key per DAO interface. The list has nineteen entries, which is one more
    // than there are DAO accessors in this class.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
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
    _typeConvertersMap.put(SessionDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ConfigurationStore.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CheckpointOptionDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DefectTypeCategoryDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SignatureResponseDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SummaryDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SizecodeDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FactoryDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  /**
   * Double-checked lazy creation. The first read skips locking once the DAO exists. The second
   * check inside the lock stops two threads from each building an instance. At most one
   * CheckpointResponseDaoImpl is created per database object.
   */
  @Override
  public CheckpointResponseDao getCheckpointResponseDao() {
    if (checkpointResponseDao != null) {
      return checkpointResponseDao;
    } else {
      // Locks on the database object itself, so all DAO accessors share this one lock while
      // creating their first instance.
      synchronized(this) {
        // Without this second null check, a thread that waited on the lock would replace the
        // instance another thread had just built.
        if(checkpointResponseDao == null) {
          checkpointResponseDao = new CheckpointResponseDaoImpl(this);
        }
        // Returns from inside the lock, so the caller gets the instance that is now stored in the
        // field.
        return checkpointResponseDao;
      }
    }
  }

  /**
   * Same lazy pattern. It creates one CertificateDaoImpl on first use.
   */
  @Override
  public CertificateDao getCertificateDao() {
    if (certificateDao != null) {
      return certificateDao;
    } else {
      synchronized(this) {
        if(certificateDao == null) {
          certificateDao = new CertificateDaoImpl(this);
        }
        return certificateDao;
      }
    }
  }

  /**
   * Same lazy pattern, for SizecodeDaoImpl.
   */
  @Override
  public SizecodeDao getSizecodeDao() {
    if (sizecodeDao != null) {
      return sizecodeDao;
    } else {
      synchronized(this) {
        if(sizecodeDao == null) {
          sizecodeDao = new SizecodeDaoImpl(this);
        }
        return sizecodeDao;
      }
    }
  }

  /**
   * Same lazy pattern, for MiscellaneousDaoImpl.
   */
  @Override
  public MiscellaneousDao getMiscellaneousDao() {
    if (miscellaneousDao != null) {
      return miscellaneousDao;
    } else {
      synchronized(this) {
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
  public ZalviTecDao getZalviTecDao() {
    if (zalviTecDao != null) {
      return zalviTecDao;
    } else {
      synchronized(this) {
        if(zalviTecDao == null) {
          zalviTecDao = new ZalviTecDaoImpl(this);
        }
        return zalviTecDao;
      }
    }
  }

  /**
   * Same lazy pattern, for DefectTypeDaoImpl.
   */
  @Override
  public DefectTypeDao getDefectTypeDao() {
    if (defectTypeDao != null) {
      return defectTypeDao;
    } else {
      synchronized(this) {
        if(defectTypeDao == null) {
          defectTypeDao = new DefectTypeDaoImpl(this);
        }
        return defectTypeDao;
      }
    }
  }

  /**
   * Same lazy pattern, for AqlDaoImpl.
   */
  @Override
  public AqlDao getAqlDao() {
    if (aqlDao != null) {
      return aqlDao;
    } else {
      synchronized(this) {
        if(aqlDao == null) {
          aqlDao = new AqlDaoImpl(this);
        }
        return aqlDao;
      }
    }
  }

  /**
   * Same lazy pattern, for UploadDaoImpl.
   */
  @Override
  public UploadDao getUploadDao() {
    if (uploadDao != null) {
      return uploadDao;
    } else {
      synchronized(this) {
        if(uploadDao == null) {
          uploadDao = new UploadDaoImpl(this);
        }
        return uploadDao;
      }
    }
  }

  /**
   * Same lazy pattern, for DefectDaoImpl.
   */
  @Override
  public DefectDao getDefectDao() {
    if (defectDao != null) {
      return defectDao;
    } else {
      synchronized(this) {
        if(defectDao == null) {
          defectDao = new DefectDaoImpl(this);
        }
        return defectDao;
      }
    }
  }

  /**
   * Same lazy pattern. The stored AuditDao is an AuditDao2, built once.
   */
  @Override
  public AuditDao getAuditDao() {
    if (auditDao != null) {
      return auditDao;
    } else {
      synchronized(this) {
        if(auditDao == null) {
          auditDao = new AuditDao2(this);
        }
        return auditDao;
      }
    }
  }

  /**
   * Same lazy pattern, for UserDaoImpl.
   */
  @Override
  public UserDao getUserDao() {
    if (userDao != null) {
      return userDao;
    } else {
      synchronized(this) {
        if(userDao == null) {
          userDao = new UserDaoImpl(this);
        }
        return userDao;
      }
    }
  }

  /**
   * Same lazy pattern, for SummaryDaoImpl.
   */
  @Override
  public SummaryDao getSummaryDao() {
    if (summaryDao != null) {
      return summaryDao;
    } else {
      synchronized(this) {
        if(summaryDao == null) {
          summaryDao = new SummaryDaoImpl(this);
        }
        return summaryDao;
      }
    }
  }

  /**
   * Same lazy pattern. The SignatureResponseDao field holds a SignatureDaoImpl.
   */
  @Override
  public SignatureResponseDao getSignatureResponseDao() {
    if (signatureResponseDao != null) {
      return signatureResponseDao;
    } else {
      synchronized(this) {
        if(signatureResponseDao == null) {
          signatureResponseDao = new SignatureDaoImpl(this);
        }
        return signatureResponseDao;
      }
    }
  }

  /**
   * Same lazy pattern. The ConfigurationStore field holds a ConfigurationDaoImpl.
   */
  @Override
  public ConfigurationStore getConfigurationStore() {
    if (configurationStore != null) {
      return configurationStore;
    } else {
      synchronized(this) {
        if(configurationStore == null) {
          configurationStore = new ConfigurationDaoImpl(this);
        }
        return configurationStore;
      }
    }
  }

  /**
   * Same lazy pattern. The CheckpointOptionDao field holds a CheckpointOptionTypeDaoImpl.
   */
  @Override
  public CheckpointOptionDao getCheckpointOptionDao() {
    if (checkpointOptionDao != null) {
      return checkpointOptionDao;
    } else {
      synchronized(this) {
        if(checkpointOptionDao == null) {
          checkpointOptionDao = new CheckpointOptionTypeDaoImpl(this);
        }
        return checkpointOptionDao;
      }
    }
  }

  /**
   * Same lazy pattern, for DefectTypeCategoryDaoImpl.
   */
  @Override
  public DefectTypeCategoryDao getDefectTypeCategoryDao() {
    if (defectTypeCategoryDao != null) {
      return defectTypeCategoryDao;
    } else {
      synchronized(this) {
        if(defectTypeCategoryDao == null) {
          defectTypeCategoryDao = new DefectTypeCategoryDaoImpl(this);
        }
        return defectTypeCategoryDao;
      }
    }
  }

  /**
   * Same lazy pattern. The FactoryDao field holds a FactoryDao2.
   */
  @Override
  public FactoryDao getFactoryDao() {
    if (factoryDao != null) {
      return factoryDao;
    } else {
      synchronized(this) {
        if(factoryDao == null) {
          factoryDao = new FactoryDao2(this);
        }
        return factoryDao;
      }
    }
  }

  /**
   * Same lazy pattern, for ProductPictureDaoImpl.
   */
  @Override
  public ProductPictureDao getProductPictureDao() {
    if (productPictureDao != null) {
      return productPictureDao;
    } else {
      synchronized(this) {
        if(productPictureDao == null) {
          productPictureDao = new ProductPictureDaoImpl(this);
        }
        return productPictureDao;
      }
    }
  }
}
