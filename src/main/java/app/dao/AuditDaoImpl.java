/*
 * Maps Audit objects to and from the Audit table of a Room database with hand-written SQL. insert
 * binds all 61 columns of one audit into a reused INSERT OR REPLACE inside a transaction, and
 * deleteAll clears the table, also inside a transaction. Every read opens a cursor, looks up the
 * 61 column indexes by name and copies each row onto a new Audit, passing object-typed columns
 * through the shared JsonConverters. getByUidAndTenant answers at once with a row or null, the
 * Single methods run their query each time they are subscribed and report a missing single audit
 * as EmptyResultSetException, and the three MAX reads return a long.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomDatabase;

import com.google.gson.Gson;
import com.valbelix.qinspect.model.Audit;

import store.JsonConverters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Data access for the Audit table. Every query binds a tenantUid and matches only rows with that
 * tenant, and the list queries return audits ordered by auditDate from oldest to newest. Each
 * write must put objects in the JSON shape that the read path parses back.
 */
public final class AuditDaoImpl implements AuditDao {
    /**
     * One converter instance serves every method. The write side uses it only for the user-typed
     * fields, while the read side uses it for every object-typed column, so a change to a parse
     * method must still accept what the write side stores.
     */
    public final JsonConverters converters = new JsonConverters();

    /**
     * Every statement and query below runs against this database.
     */
    public final RoomDatabase database;
    /**
     * Binds one Audit into the 61-placeholder INSERT OR REPLACE defined in the constructor.
     */
    public final androidx.room.EntityInsertionAdapter<Audit> insertionAdapter;
    /**
     * Holds the unfiltered DELETE used by deleteAll.
     */
    public final androidx.room.SharedSQLiteStatement deleteStatement;

    /**
     * Builds both statements once, so every insert and deleteAll reuses the same SQL text.
     */
    public AuditDaoImpl(RoomDatabase database2) {
        // The database reference is kept for every read and write below. The two statement objects
        // built next hold only SQL text and, for the insert, the bind logic, so constructing the
        // DAO touches no rows.
        this.database = database2;
        // The bind method below must give each placeholder the value of the column at the same
        // position in the column list.
        this.insertionAdapter = new androidx.room.EntityInsertionAdapter<Audit>(database2) {
            // Room asks for this text when it compiles the shared insert statement, and insert
            // then calls bind below on that statement for the audit passed in.
            @Override
            public String createQuery() {
                // There are 61 columns and 61 placeholders, and the two lists must stay the same
                // length and in the same order. INSERT OR REPLACE deletes any existing row that
                // conflicts on a unique key and then inserts the new row, so a stored audit is
                // overwritten in every column and never merged.
                return "INSERT OR REPLACE INTO `Audit` (`auditId`,`comments`,`reportId`,`auditor`,`customer`,`auditorIncharge`,`vendor`,`factory`,`actualFactory`,`auditType`,`brand`,`goldSealNo`,`productType`,`productTypeObj`,`seasonAndYear`,`category`,`designcodes`,`status`,`size`,`result`,`revokedResult`,`lastModified`,`auditDate`,`submittedDate`,`auditEndTime`,`tenantId`,`tenantUid`,`revokedBy`,`revokedComments`,`revokeApprovedBy`,`revokedUser`,`submittedDateText`,`auditDateText`,`statusText`,`_designcode`,`auditStartTime`,`latitude`,`longitude`,`auditSubmittedAddress`,`submittedConfigurationUid`,`weekNo`,`draftEmails`,`configurationUid`,`salesOrderNo`,`salesOrderItem`,`purchaseOrderNo`,`purchaseOrderItem`,`shippedBookingQty`,`shipmentNo`,`offeredQty`,`orderedQty`,`buyerPo`,`auditorUid`,`inchargeUid`,`productTypeUid`,`finalStatus`,`finalResult`,`parentScheduleUid`,`responsesDownloaded`,`fromSAP`,`approver`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills placeholders 1 to 61 in column-list order. For example, auditType is the tenth
            // column, so its JSON goes to index 10. Inserting or removing a column shifts the
            // indexes of every column after it.
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Audit audit) {
                // A nullable field takes one branch for SQL NULL and another for the value. Reads
                // map a NULL column back to Java null through isNull, so null round-trips as null.
                if (audit.getAuditId() == null) {
                    // auditId at index 1 is the column that getByUidAndTenant,
                    // observeByUidAndTenant and observeLatestByUid compare with their uid
                    // argument. A row stored with a NULL auditId can never be found by those
                    // lookups, since a bound string never equals NULL in SQL.
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, audit.getAuditId());
                }
                if (audit.getComments() == null) {
                    // comments and reportId (indexes 2 and 3) are plain text copied as given. An
                    // empty string is stored as an empty string, not as NULL, because only a Java
                    // null takes the bindNull branch.
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, audit.getComments());
                }
                if (audit.getReportId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, audit.getReportId());
                }

                // User-typed fields are written through serializeUser and read back through
                // parseUser, so those two methods must stay compatible with each other. When the
                // serializer returns null, the column stores SQL NULL.
                String audtor = converters.serializeUser(audit.getAuditor());
                // A NULL auditor column reaches parseUser as Java null on every read, because each
                // read checks isNull before getString. parseUser therefore sees both null and
                // whatever text serializeUser produced.
                if (audtor == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, audtor);
                }
                // The customer is written with a plain Gson instance but read back through
                // converters.parseCustomer. Both must agree on the JSON shape. A null customer
                // becomes the four-character text "null", because Gson renders a null object that
                // way.
                String cust = new Gson().toJson(audit.getCustomer());
                // Each new Gson() here and below is a fresh instance with default settings, so
                // none of these columns depends on a Gson configured elsewhere.
                if (cust == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, cust);
                }
                // The incharge user uses the same serializeUser and parseUser pair as the auditor.
                String auditIncharge = converters.serializeUser(audit.getAuditorIncharge());
                // The incharge user at index 6 is a separate value from inchargeUid at index 54.
                // This bind writes the serialized user and the uid column is written on its own
                // later, so the two columns hold whatever the model holds, even if they disagree.
                if (auditIncharge == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, auditIncharge);
                }
                // The vendor is stored as a user, and reads parse it with parseUser.
                String vendor = converters.serializeUser(audit.getVendor());
                if (vendor == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, vendor);
                }
                // Factory, actualFactory, auditType and brand are bound with no null branch. Gson
                // renders a null object as the text "null", so these columns hold that text rather
                // than SQL NULL. On read, that text reaches the converter's parse method instead
                // of the isNull branch.
                String factory = new Gson().toJson(audit.getFactory());
                statement.bindString(8, factory);
                String actualFactory = new Gson().toJson(audit.getActualFactory());
                // actualFactory at index 9 uses the same Gson write and, on read, the same
                // parseFactory as factory at index 8, so both columns share one JSON shape and one
                // parser.
                statement.bindString(9, actualFactory);
                String auditType = new Gson().toJson(audit.getAuditType());
                // auditType (10) is read back by parseAuditType and brand (11) by parseBrand. A
                // change to the class behind either field changes the JSON stored here, and the
                // matching parser must still read rows written before the change.
                statement.bindString(10, auditType);
                String brand = new Gson().toJson(audit.getBrand());
                statement.bindString(11, brand);
                // goldSealNo and productType are plain text columns. productType is separate from
                // productTypeObj, the JSON object column that follows.
                if (audit.getGoldSealNo() == null) {
                    // goldSealNo (12) is plain text with a null branch, unlike the four JSON
                    // columns just above, so a missing value here is SQL NULL rather than the text
                    // "null".
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, audit.getGoldSealNo());
                }
                if (audit.getProductType() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, audit.getProductType());
                }

                // productTypeObj is always written as Gson JSON and always parsed by
                // parseProductType on read. A null object is stored as the text "null".
                String productTypeObj = new Gson().toJson(audit.getProductTypeObj());
                statement.bindString(14, productTypeObj);
                if (audit.getSeasonAndYear() == null) {
                    // seasonAndYear at 15 is plain text, and columns 16 and 17 that follow are
                    // Gson JSON again. Text and JSON columns alternate, so each index must keep
                    // its own write style and its own read path.
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, audit.getSeasonAndYear());
                }

                // category is written with Gson and read with parseCategory. A null category is
                // stored as the text "null", not SQL NULL.
                String category = new Gson().toJson(audit.getCategory());
                statement.bindString(16, category);
                // designcodes (plural) is written with Gson and read with parseDesigncodes. It is
                // a different column from _designcode further down.
                String desigcodes = new Gson().toJson(audit.getDesigncodes());
                statement.bindString(17, desigcodes);
                // status is a primitive int, so it is always bound as an integer and never NULL.
                // The list queries exclude status 1 with "status != 1". That comparison would also
                // drop a NULL status, but this path never writes one.
                statement.bindLong(18, (long) audit.getStatus());
                if (audit.getSize() == null) {
                    // size, result and revokedResult (19 to 21) are plain text with the usual null
                    // branch. No query in this class filters on them, so their content has no
                    // effect on which rows any read returns.
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, audit.getSize());
                }
                if (audit.getResult() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, audit.getResult());
                }
                if (audit.getRevokedResult() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, audit.getRevokedResult());
                }
                // lastModified and auditDate are primitive longs and are always bound. auditDate
                // drives both the range filters and the ordering of the list queries, and
                // lastModified is what the MAX queries at the end return.
                statement.bindLong(22, audit.getLastModified());
                // auditDate at 23 is compared numerically with the startTime and endTime of the
                // range reads, so it must be in the same unit as the values those callers pass.
                // For example, with startTime 100 and endTime 200, a row bound here as 150 is
                // returned and one bound as 250 is not.
                statement.bindLong(23, audit.getAuditDate());
                // The optional timestamps are stored as SQL NULL when absent. Reads box them with
                // Long.valueOf behind an isNull check, so an absent value stays null and does not
                // turn into 0.
                if (audit.getSubmittedDate() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindLong(24, audit.getSubmittedDate().longValue());
                }
                if (audit.getAuditEndTime() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindLong(25, audit.getAuditEndTime().longValue());
                }
                // tenantId is a primitive long and is always bound. tenantUid, the column every
                // query filters on, may be NULL, but a NULL tenantUid row can never match
                // "tenantUid=?", because a comparison with NULL is never true in SQL.
                statement.bindLong(26, audit.getTenantId());
                if (audit.getTenantUid() == null) {
                    statement.bindNull(27);
                } else {
                    // This string is what every read compares with its tenantUid argument, so an
                    // audit inserted under one tenant's uid is never returned to a lookup made
                    // with another tenant's uid.
                    statement.bindString(27, audit.getTenantUid());
                }

                // revokedBy is a Long stored as an integer, while revokeApprovedBy just below is
                // text. The two differ in type even though their names are alike.
                if (audit.getRevokedBy() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindLong(28, audit.getRevokedBy().longValue());
                }
                if (audit.getRevokedComments() == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindString(29, audit.getRevokedComments());
                }
                if (audit.getRevokeApprovedBy() == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindString(30, audit.getRevokeApprovedBy());
                }
                // The revoked user uses the serializeUser and parseUser pair like the other user
                // fields.
                String revokedUSer = converters.serializeUser(audit.getRevokedUser());
                if (revokedUSer == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindString(31, revokedUSer);
                }

                // These *Text fields are stored as given next to their numeric counterparts.
                // Nothing here derives one from the other, so an insert must supply both.
                if (audit.getSubmittedDateText() == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindString(32, audit.getSubmittedDateText());
                }
                if (audit.getAuditDateText() == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindString(33, audit.getAuditDateText());
                }
                if (audit.getStatusText() == null) {
                    // statusText at 34 is text kept beside the integer status at 18. The "status
                    // != 1" filter of the list reads looks only at the integer, so a change to
                    // statusText alone does not move an audit into or out of those lists.
                    statement.bindNull(34);
                } else {
                    statement.bindString(34, audit.getStatusText());
                }
                // _designcode (singular) is written with Gson and read through parseDesigncode. A
                // null value is stored as the text "null".
                String _designcode = new Gson().toJson(audit.get_designcode());
                statement.bindString(35, _designcode);
                // auditStartTime is a nullable Long like the other optional timestamps.
                if (audit.getAuditStartTime() == null) {
                    statement.bindNull(36);
                } else {
                    statement.bindLong(36, audit.getAuditStartTime().longValue());
                }
                // Coordinates are Float fields bound through a double value. NULL means no
                // location was recorded.
                if (audit.getLatitude() == null) {
                    statement.bindNull(37);
                } else {
                    // Widening float to double is exact, and the read side narrows back with
                    // getFloat. For example, 12.345f is stored as 12.345000267028809, and getFloat
                    // returns 12.345f again. Any precision beyond float is already lost in the
                    // model, not in the database.
                    statement.bindDouble(37, (double) audit.getLatitude().floatValue());
                }
                if (audit.getLongitude() == null) {
                    // Longitude at 38 follows the same float-to-double path as latitude at 37. The
                    // two null checks are independent, so a row can hold one coordinate and NULL
                    // for the other.
                    statement.bindNull(38);
                } else {
                    statement.bindDouble(38, (double) audit.getLongitude().floatValue());
                }
                if (audit.getAuditSubmittedAddress() == null) {
                    // auditSubmittedAddress at 39 is plain text. Nothing here derives it from, or
                    // checks it against, the coordinates just bound.
                    statement.bindNull(39);
                } else {
                    statement.bindString(39, audit.getAuditSubmittedAddress());
                }
                if (audit.getSubmittedConfigurationUid() == null) {
                    // submittedConfigurationUid (40) and configurationUid (43) are separate text
                    // columns, each written as given. Neither is filled from the other here, so an
                    // insert that sets only one leaves the other NULL.
                    statement.bindNull(40);
                } else {
                    statement.bindString(40, audit.getSubmittedConfigurationUid());
                }
                if (audit.getWeekNo() == null) {
                    // weekNo is stored as text, so any comparison or sort in SQL would use string
                    // order, where "10" comes before "9". No query in this class does either.
                    statement.bindNull(41);
                } else {
                    statement.bindString(41, audit.getWeekNo());
                }
                if (audit.getDraftEmails() == null) {
                    statement.bindNull(42);
                } else {
                    statement.bindString(42, audit.getDraftEmails());
                }
                if (audit.getConfigurationUid() == null) {
                    statement.bindNull(43);
                } else {
                    statement.bindString(43, audit.getConfigurationUid());
                }
                if (audit.getSalesOrderNo() == null) {
                    // The four order fields at 44 to 47 are all strings, in the order
                    // salesOrderNo, salesOrderItem, purchaseOrderNo, purchaseOrderItem. Swapping
                    // two of these indexes would not fail at runtime; it would store values under
                    // the wrong column without any error.
                    statement.bindNull(44);
                } else {
                    statement.bindString(44, audit.getSalesOrderNo());
                }
                if (audit.getSalesOrderItem() == null) {
                    statement.bindNull(45);
                } else {
                    statement.bindString(45, audit.getSalesOrderItem());
                }
                if (audit.getPurchaseOrderNo() == null) {
                    statement.bindNull(46);
                } else {
                    statement.bindString(46, audit.getPurchaseOrderNo());
                }
                if (audit.getPurchaseOrderItem() == null) {
                    statement.bindNull(47);
                } else {
                    statement.bindString(47, audit.getPurchaseOrderItem());
                }
                // shippedBookingQty is an Integer bound through a long.
                if (audit.getShippedBookingQty() == null) {
                    statement.bindNull(48);
                } else {
                    // Widening int to long is lossless, and reads come back through getInt into an
                    // Integer. Every value this path writes fits in an int.
                    statement.bindLong(48, (long) audit.getShippedBookingQty().intValue());
                }
                if (audit.getShipmentNo() == null) {
                    // shipmentNo at 49 is text, while shippedBookingQty at 48 is an integer, so
                    // these two neighbouring indexes hold different SQL types.
                    statement.bindNull(49);
                } else {
                    statement.bindString(49, audit.getShipmentNo());
                }
                // offeredQty and orderedQty are Float values stored as doubles. They round-trip
                // exactly, like the coordinates, and may be fractional.
                if (audit.getOfferedQty() == null) {
                    statement.bindNull(50);
                } else {
                    statement.bindDouble(50, (double) audit.getOfferedQty().floatValue());
                }
                if (audit.getOrderedQty() == null) {
                    // orderedQty at 51 follows offeredQty at 50, and both are floats widened to
                    // double. A value like 0.1f is stored as 0.10000000149011612 and reads back as
                    // 0.1f.
                    statement.bindNull(51);
                } else {
                    statement.bindDouble(51, (double) audit.getOrderedQty().floatValue());
                }
                if (audit.getBuyerPo() == null) {
                    statement.bindNull(52);
                } else {
                    statement.bindString(52, audit.getBuyerPo());
                }

                if (audit.getAuditorUid() == null) {
                    // auditorUid at 53 is the column matched by observeAllByUidAndTenant,
                    // observeAllInRangeByUid and countByAuditAndTenant, and one of the two columns
                    // tested by the incharge-or-auditor reads. A NULL here keeps the audit out of
                    // every auditor-only read.
                    statement.bindNull(53);
                } else {
                    statement.bindString(53, audit.getAuditorUid());
                }
                if (audit.getInchargeUid() == null) {
                    // inchargeUid at 54 is tested only by observeAllByAuditAndTenant,
                    // observeAllInRange and countByUidAndTenant, each time together with
                    // auditorUid in an OR.
                    statement.bindNull(54);
                } else {
                    statement.bindString(54, audit.getInchargeUid());

                }
                if (audit.getProductTypeUid() == null) {
                    // productTypeUid at 55 is written beside productType at 13 and productTypeObj
                    // at 14, and independently of them. Nothing in this class keeps the three in
                    // step.
                    statement.bindNull(55);
                } else {
                    statement.bindString(55, audit.getProductTypeUid());
                }
                // finalStatus is nullable, unlike status. No query here filters on it.
                if (audit.getFinalStatus() == null) {
                    statement.bindNull(56);
                } else {
                    // The Integer is bound as a long. Reads use getInt behind an isNull check, so
                    // NULL stays null and does not become 0.
                    statement.bindLong(56, (long) audit.getFinalStatus().intValue());
                }
                if (audit.getFinalResult() == null) {
                    // finalResult at 57 is plain text separate from result at 20, and an insert
                    // writes both exactly as the model holds them.
                    statement.bindNull(57);
                } else {
                    statement.bindString(57, audit.getFinalResult());
                }
                if (audit.getParentScheduleUid() == null) {
                    // parentScheduleUid at 58 is stored for the model only, and no query here
                    // filters or sorts on it.
                    statement.bindNull(58);
                } else {
                    statement.bindString(58, audit.getParentScheduleUid());
                }
                // responsesDownloaded is a primitive int. It is always bound and read back without
                // a null check.
                statement.bindLong(59, (long) audit.getResponsesDownloaded());
                // fromSAP is a nullable Integer flag. It is stored as an integer, or as NULL when
                // absent.
                if (audit.getFromSAP() == null) {
                    statement.bindNull(60);
                } else {
                    statement.bindLong(60, (long) audit.getFromSAP().intValue());
                }
                // approver is the last placeholder, number 61. A new column added after it needs
                // index 62 and a 62nd placeholder.
                if (audit.getApprover() == null) {
                    statement.bindNull(61);
                } else {
                    statement.bindString(61, audit.getApprover());
                }
            }
        };
        // The statement has no WHERE clause, so it removes every tenant's audits, not only the
        // current tenant's.
        this.deleteStatement = new androidx.room.SharedSQLiteStatement(database2) {
            @Override
            public String createQuery() {
                // The SQL has no placeholders, so deleteAll binds nothing before executing it.
                return "DELETE FROM Audit";
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    /**
     * Stores one audit, replacing any row it conflicts with on a unique key. Every column is
     * overwritten, so a partly filled Audit writes NULL or the text "null" over values that were
     * stored before.
     */
    @Override
    public void insert(final Audit audit) {
        // These three calls come before the try, so an exception from them skips the finally step.
        this.database.assertNotSuspendingTransaction();
        // On the main thread this assertion throws before beginTransaction runs, so no transaction
        // is opened and nothing is written.
        this.database.assertNotMainThread();
        // Without setTransactionSuccessful, the endTransaction in the finally block rolls the work
        // back. An exception while binding or executing therefore leaves any row already stored
        // for that key unchanged.
        this.database.beginTransaction();
        try {
            // The insert runs inside the try, so endTransaction() in the finally block runs even when binding
            // or executing throws.
            this.insertionAdapter.insert(audit);
            // This call is reached only when the insert returned normally.
            this.database.setTransactionSuccessful();
        } finally {
            // The finally block runs on success and on failure, so every beginTransaction() above is matched by
            // an endTransaction().
            this.database.endTransaction();
        }
    }


    /**
     * Empties the Audit table for all tenants. Run it before a full reload, not for a per-tenant
     * cleanup.
     */
    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // The statement is taken before the try and handed back in the finally block, so it is
        // returned even when the delete throws.
        androidx.sqlite.db.SupportSQLiteStatement acquire = this.deleteStatement.acquire();
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // A delete that matches no rows is not an error. It simply removes nothing.
            acquire.executeUpdateDelete();
            // This line is reached only after the delete returns. If the delete throws,
            // endTransaction rolls it back and every row stays.
            this.database.setTransactionSuccessful();
        } finally {
            // The finally steps run in this order whether or not the delete succeeded.
            this.database.endTransaction();
            this.deleteStatement.release(acquire);
        }
    }


    /**
     * Returns the matching audit, or null when there is none. A null tenantUid matches no row,
     * because "tenantUid = NULL" is never true in SQL, so that call also returns null.
     */
    @Override
    public Audit getByUidAndTenant(String uid, String tenantUid) {
        // There is no ORDER BY and no LIMIT. If several rows match, only the first row the cursor
        // yields is used.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM Audit WHERE auditId = ? and tenantUid=? ", 2);
        // Placeholders follow their order in the SQL text: 1 is compared with auditId and 2 with
        // tenantUid.
        query.bindString(1, uid);
        // tenantUid has a null branch, while uid is bound directly.
        if (tenantUid == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, tenantUid);
        }
        // This is a one-shot, synchronous read. The query and cursor are both freed in the finally
        // block below.
        this.database.assertNotSuspendingTransaction();
        Audit audit = null;
        // The query runs on the calling thread. Unlike insert and deleteAll, this read does not
        // assert that it is off the main thread.
        Cursor cursor = androidx.room.util.DBUtil.query(this.database, query, false, null);
        try {
            // Every column index is resolved once, before any row is read, and the same index is
            // reused while building the row.
            int auditIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditId");
            // Each lookup uses getColumnIndexOrThrow, so if any of these 61 names is missing from
            // the cursor the method throws before any row is read. The finally block still closes
            // the cursor and releases the query.
            int commentsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "comments");
            int reportIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "reportId");
            int auditorIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditor");
            int customerIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "customer");
            int auditorInchargeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditorIncharge");
            int vendorIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "vendor");
            int factoryIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "factory");
            int actualFactoryIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "actualFactory");
            int auditTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditType");
            int brandIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "brand");
            int goldSealNoIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "goldSealNo");
            int productTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "productType");
            int productTypeObjIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "productTypeObj");
            int seasonAndYearIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "seasonAndYear");
            int categoryIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "category");
            int designcodesIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "designcodes");
            int statusIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int sizeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "size");
            int resultIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "result");
            int revokedResultIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "revokedResult");
            int lastModifiedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lastModified");
            int auditDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditDate");
            int submittedDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "submittedDate");
            int auditEndTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditEndTime");
            int tenantIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tenantId");
            int tenantUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tenantUid");
            int revokedByIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "revokedBy");
            int revokedCommentsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "revokedComments");
            int revokeApprovedByIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "revokeApprovedBy");
            int revokedUserIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "revokedUser");
            int submittedDateTextIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "submittedDateText");
            int auditDateTextIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditDateText");
            int statusTextIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "statusText");
            // The column name keeps its leading underscore, and only the Java variable drops it.
            int designcodeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "_designcode");
            int auditStartTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditStartTime");
            int latitudeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
            int longitudeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
            int auditSubmittedAddressIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditSubmittedAddress");
            int submittedConfigurationUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "submittedConfigurationUid");
            int weekNoIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "weekNo");
            int draftEmailsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "draftEmails");
            int configurationUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "configurationUid");
            int salesOrderNoIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "salesOrderNo");
            int salesOrderItemIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "salesOrderItem");
            int purchaseOrderNoIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "purchaseOrderNo");
            int purchaseOrderItemIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "purchaseOrderItem");
            int shippedBookingQtyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "shippedBookingQty");
            int shipmentNoIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "shipmentNo");
            int offeredQtyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "offeredQty");
            int orderedQtyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "orderedQty");
            int buyerPoIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "buyerPo");
            int auditorUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditorUid");
            int inchargeUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "inchargeUid");
            int productTypeUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "productTypeUid");
            int finalStatusIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "finalStatus");
            int finalResultIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "finalResult");
            int parentScheduleUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "parentScheduleUid");
            int responsesDownloadedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "responsesDownloaded");
            int fromSapIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fromSAP");
            int approverIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "approver");
            // moveToFirst fails on an empty result, so audit stays null and null is returned.
            if (cursor.moveToFirst()) {
                // The setters run in the same order as the insert binds its 61 columns, so each
                // read type can be checked against the write type at the same position. For
                // example, revokedBy is bound with bindLong at 28 and read below with getLong.
                Audit row = new Audit();
                // For each text column the isNull check maps SQL NULL to Java null, so the model
                // never receives a value that getString might return for NULL.
                row.setAuditId(cursor.isNull(auditIdIndex) ? null : cursor.getString(auditIdIndex));
                row.setComments(cursor.isNull(commentsIndex) ? null : cursor.getString(commentsIndex));
                row.setReportId(cursor.isNull(reportIdIndex) ? null : cursor.getString(reportIdIndex));
                // User columns go through parseUser, the counterpart of serializeUser on the write
                // side.
                row.setAuditor(converters.parseUser(cursor.isNull(auditorIndex) ? null : cursor.getString(auditorIndex)));

                // Customer JSON written by Gson is parsed here, so parseCustomer must accept
                // Gson's output, including the text "null".
                row.setCustomer(converters.parseCustomer(cursor.isNull(customerIndex) ? null : cursor.getString(customerIndex)));
                row.setAuditorIncharge(converters.parseUser(cursor.isNull(auditorInchargeIndex) ? null : cursor.getString(auditorInchargeIndex)));
                row.setVendor(converters.parseUser(cursor.isNull(vendorIndex) ? null : cursor.getString(vendorIndex)));
                // Factory columns are stored as the text "null" and not as SQL NULL when there was
                // no factory, so that case reaches parseFactory instead of the isNull branch.
                row.setFactory(converters.parseFactory(cursor.isNull(factoryIndex) ? null : cursor.getString(factoryIndex)));

                row.setActualFactory(converters.parseFactory(cursor.isNull(actualFactoryIndex) ? null : cursor.getString(actualFactoryIndex)));
                // parseAuditType and parseBrand each receive either Java null, for a SQL NULL, or
                // the Gson text that the insert wrote, which for a null object is the text "null".
                // Each parser must handle both.
                row.setAuditType(converters.parseAuditType(cursor.isNull(auditTypeIndex) ? null : cursor.getString(auditTypeIndex)));
                row.setBrand(converters.parseBrand(cursor.isNull(brandIndex) ? null : cursor.getString(brandIndex)));
                row.setGoldSealNo(cursor.isNull(goldSealNoIndex) ? null : cursor.getString(goldSealNoIndex));

                row.setProductType(cursor.isNull(productTypeIndex) ? null : cursor.getString(productTypeIndex));
                // productTypeObj goes through parseProductType, while productType just above is a
                // plain string, and the model keeps the two as separate fields.
                row.setProductTypeObj(converters.parseProductType(cursor.isNull(productTypeObjIndex) ? null : cursor.getString(productTypeObjIndex)));
                row.setSeasonAndYear(cursor.isNull(seasonAndYearIndex) ? null : cursor.getString(seasonAndYearIndex));

                // category and designcodes were both written by Gson but are parsed by two
                // different converter methods, so each method must match the JSON of its own field
                // type.
                row.setCategory(converters.parseCategory(cursor.isNull(categoryIndex) ? null : cursor.getString(categoryIndex)));
                row.setDesigncodes(converters.parseDesigncodes(cursor.isNull(designcodesIndex) ? null : cursor.getString(designcodesIndex)));

                // status, lastModified, auditDate, tenantId and responsesDownloaded are primitive
                // fields read without an isNull check. The insert path always gives them a value.
                row.setStatus(cursor.getInt(statusIndex));
                row.setSize(cursor.isNull(sizeIndex) ? null : cursor.getString(sizeIndex));
                row.setResult(cursor.isNull(resultIndex) ? null : cursor.getString(resultIndex));
                row.setRevokedResult(cursor.isNull(revokedResultIndex) ? null : cursor.getString(revokedResultIndex));

                // lastModified is the value that the three MAX reads at the end of this class
                // compare. The largest one stored for a tenant is what countByTenant returns.
                row.setLastModified(cursor.getLong(lastModifiedIndex));
                row.setAuditDate(cursor.getLong(auditDateIndex));
                // Long.valueOf is applied only to a non-NULL column, so an absent timestamp stays
                // null and is not confused with 0.
                row.setSubmittedDate(cursor.isNull(submittedDateIndex) ? null : Long.valueOf(cursor.getLong(submittedDateIndex)));
                row.setAuditEndTime(cursor.isNull(auditEndTimeIndex) ? null : Long.valueOf(cursor.getLong(auditEndTimeIndex)));

                row.setTenantId(cursor.getLong(tenantIdIndex));
                // Whenever a row is found, its tenantUid equals the argument, because the WHERE
                // clause required that match.
                row.setTenantUid(cursor.isNull(tenantUidIndex) ? null : cursor.getString(tenantUidIndex));
                row.setRevokedBy(cursor.isNull(revokedByIndex) ? null : Long.valueOf(cursor.getLong(revokedByIndex)));
                row.setRevokedComments(cursor.isNull(revokedCommentsIndex) ? null : cursor.getString(revokedCommentsIndex));

                row.setRevokeApprovedBy(cursor.isNull(revokeApprovedByIndex) ? null : cursor.getString(revokeApprovedByIndex));
                row.setRevokedUser(converters.parseUser(cursor.isNull(revokedUserIndex) ? null : cursor.getString(revokedUserIndex)));

                row.setSubmittedDateText(cursor.isNull(submittedDateTextIndex) ? null : cursor.getString(submittedDateTextIndex));
                row.setAuditDateText(cursor.isNull(auditDateTextIndex) ? null : cursor.getString(auditDateTextIndex));
                row.setStatusText(cursor.isNull(statusTextIndex) ? null : cursor.getString(statusTextIndex));
                // _designcode is parsed with parseDesigncode (singular), which is distinct from
                // parseDesigncodes used for the designcodes column.
                row.set_designcode(converters.parseDesigncode(cursor.isNull(designcodeIndex) ? null : cursor.getString(designcodeIndex)));

                row.setAuditStartTime(cursor.isNull(auditStartTimeIndex) ? null : Long.valueOf(cursor.getLong(auditStartTimeIndex)));
                // getFloat narrows the stored double back to the float that was written. The round
                // trip is exact.
                row.setLatitude(cursor.isNull(latitudeIndex) ? null : Float.valueOf(cursor.getFloat(latitudeIndex)));
                row.setLongitude(cursor.isNull(longitudeIndex) ? null : Float.valueOf(cursor.getFloat(longitudeIndex)));
                row.setAuditSubmittedAddress(cursor.isNull(auditSubmittedAddressIndex) ? null : cursor.getString(auditSubmittedAddressIndex));

                row.setSubmittedConfigurationUid(cursor.isNull(submittedConfigurationUidIndex) ? null : cursor.getString(submittedConfigurationUidIndex));
                row.setWeekNo(cursor.isNull(weekNoIndex) ? null : cursor.getString(weekNoIndex));
                row.setDraftEmails(cursor.isNull(draftEmailsIndex) ? null : cursor.getString(draftEmailsIndex));
                row.setConfigurationUid(cursor.isNull(configurationUidIndex) ? null : cursor.getString(configurationUidIndex));

                row.setSalesOrderNo(cursor.isNull(salesOrderNoIndex) ? null : cursor.getString(salesOrderNoIndex));
                row.setSalesOrderItem(cursor.isNull(salesOrderItemIndex) ? null : cursor.getString(salesOrderItemIndex));
                row.setPurchaseOrderNo(cursor.isNull(purchaseOrderNoIndex) ? null : cursor.getString(purchaseOrderNoIndex));
                row.setPurchaseOrderItem(cursor.isNull(purchaseOrderItemIndex) ? null : cursor.getString(purchaseOrderItemIndex));

                // The Integer columns use the same isNull guard so that NULL does not become 0.
                row.setShippedBookingQty(cursor.isNull(shippedBookingQtyIndex) ? null : Integer.valueOf(cursor.getInt(shippedBookingQtyIndex)));
                row.setShipmentNo(cursor.isNull(shipmentNoIndex) ? null : cursor.getString(shipmentNoIndex));
                // offeredQty and orderedQty narrow from double back to float with getFloat. For
                // example, 2.5f is stored as 2.5 and comes back as 2.5f.
                row.setOfferedQty(cursor.isNull(offeredQtyIndex) ? null : Float.valueOf(cursor.getFloat(offeredQtyIndex)));
                row.setOrderedQty(cursor.isNull(orderedQtyIndex) ? null : Float.valueOf(cursor.getFloat(orderedQtyIndex)));
                row.setBuyerPo(cursor.isNull(buyerPoIndex) ? null : cursor.getString(buyerPoIndex));

                row.setAuditorUid(cursor.isNull(auditorUidIndex) ? null : cursor.getString(auditorUidIndex));
                row.setInchargeUid(cursor.isNull(inchargeUidIndex) ? null : cursor.getString(inchargeUidIndex));
                row.setProductTypeUid(cursor.isNull(productTypeUidIndex) ? null : cursor.getString(productTypeUidIndex));

                row.setFinalStatus(cursor.isNull(finalStatusIndex) ? null : Integer.valueOf(cursor.getInt(finalStatusIndex)));
                row.setFinalResult(cursor.isNull(finalResultIndex) ? null : cursor.getString(finalResultIndex));
                row.setParentScheduleUid(cursor.isNull(parentScheduleUidIndex) ? null : cursor.getString(parentScheduleUidIndex));

                row.setResponsesDownloaded(cursor.getInt(responsesDownloadedIndex));
                // The isNull check keeps a missing fromSAP flag as null, so it stays distinct from
                // a stored 0.
                row.setFromSAP(cursor.isNull(fromSapIndex) ? null : Integer.valueOf(cursor.getInt(fromSapIndex)));
                row.setApprover(cursor.isNull(approverIndex) ? null : cursor.getString(approverIndex));
                // audit is set only after every setter and parser has succeeded. An exception in
                // any parser leaves through the finally block, and nothing is returned.
                audit = row;
            }
            // The method returns either the built row or null. It never throws for a missing row,
            // unlike the observe variants.
            return audit;
        } finally {
            // The cursor is closed before the query is released. Both always run, even when a
            // converter throws while parsing.
            cursor.close();
            query.release();
        }
    }

    /**
     * Emits the matching audit. When no row matches, the result is an EmptyResultSetException
     * rather than null, and a null tenantUid always takes that path.
     */
    @Override
    public io.reactivex.Single<Audit> observeByUidAndTenant(String uid, String tenantUid) {
        // The arguments are bound once, here. Every run of call() below reuses them.
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM Audit WHERE auditId = ? AND tenantUid=?", 2);
        // The SQL matches getByUidAndTenant's apart from spacing and keyword case, so both methods
        // select the same rows for the same arguments.
        query.bindString(1, uid);
        if (tenantUid == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, tenantUid);
        }
        // The query is not released in call(), only in finalize, so call() can run more than once
        // with the same bound arguments.
        return androidx.room.RxRoom.createSingle(new Callable<Audit>() {
            // RxRoom.createSingle runs this Callable each time the Single is subscribed, so every
            // subscription reads the table again and sees inserts made after the Single was
            // created.
            @Override
            public Audit call() throws Exception {
                // Both branches of the moveToFirst check assign this before it is tested below.
                Audit audit;
                // Each run of call() opens and closes its own cursor.
                Cursor cursor = androidx.room.util.DBUtil.query(AuditDaoImpl.this.database, query, false, null);
                try {
                    // The 61 lookups repeat on every call, because each call opens a new cursor
                    // and the indexes belong to that cursor.
                    int auditIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditId");
                    int commentsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "comments");
                    int reportIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "reportId");
                    int auditorIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditor");
                    int customerIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "customer");
                    int auditorInchargeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditorIncharge");
                    int vendorIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "vendor");
                    int factoryIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "factory");
                    int actualFactoryIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "actualFactory");
                    int auditTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditType");
                    int brandIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "brand");
                    int goldSealNoIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "goldSealNo");
                    int productTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "productType");
                    int productTypeObjIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "productTypeObj");
                    int seasonAndYearIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "seasonAndYear");
                    int categoryIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "category");
                    int designcodesIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "designcodes");
                    int statusIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int sizeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "size");
                    int resultIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "result");
                    int revokedResultIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "revokedResult");
                    int lastModifiedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lastModified");
                    int auditDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditDate");
                    int submittedDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "submittedDate");
                    int auditEndTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditEndTime");
                    int tenantIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tenantId");
                    int tenantUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tenantUid");
                    int revokedByIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "revokedBy");
                    int revokedCommentsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "revokedComments");
                    int revokeApprovedByIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "revokeApprovedBy");
                    int revokedUserIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "revokedUser");
                    int submittedDateTextIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "submittedDateText");
                    int auditDateTextIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditDateText");
                    int statusTextIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "statusText");
                    int designcodeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "_designcode");
                    int auditStartTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditStartTime");
                    int latitudeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
                    int longitudeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
                    int auditSubmittedAddressIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditSubmittedAddress");
                    int submittedConfigurationUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "submittedConfigurationUid");
                    int weekNoIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "weekNo");
                    int draftEmailsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "draftEmails");
                    int configurationUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "configurationUid");
                    int salesOrderNoIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "salesOrderNo");
                    int salesOrderItemIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "salesOrderItem");
                    int purchaseOrderNoIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "purchaseOrderNo");
                    int purchaseOrderItemIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "purchaseOrderItem");
                    int shippedBookingQtyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "shippedBookingQty");
                    int shipmentNoIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "shipmentNo");
                    int offeredQtyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "offeredQty");
                    int orderedQtyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "orderedQty");
                    int buyerPoIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "buyerPo");
                    int auditorUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditorUid");
                    int inchargeUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "inchargeUid");
                    int productTypeUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "productTypeUid");
                    int finalStatusIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "finalStatus");
                    int finalResultIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "finalResult");
                    int parentScheduleUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "parentScheduleUid");
                    int responsesDownloadedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "responsesDownloaded");
                    int fromSapIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fromSAP");
                    int approverIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "approver");
                    // Only the first row is used. Further matches are ignored.
                    if (cursor.moveToFirst()) {
                        // The mapping from here to the assignment below copies getByUidAndTenant's
                        // field for field. A column added to the table must be added to each of
                        // the nine row mappings in this class, to their index lookups and to the
                        // insert.
                        Audit row = new Audit();
                        row.setAuditId(cursor.isNull(auditIdIndex) ? null : cursor.getString(auditIdIndex));
                        row.setComments(cursor.isNull(commentsIndex) ? null : cursor.getString(commentsIndex));
                        row.setReportId(cursor.isNull(reportIdIndex) ? null : cursor.getString(reportIdIndex));
                        row.setAuditor(converters.parseUser(cursor.isNull(auditorIndex) ? null : cursor.getString(auditorIndex)));

                        row.setCustomer(converters.parseCustomer(cursor.isNull(customerIndex) ? null : cursor.getString(customerIndex)));
                        row.setAuditorIncharge(converters.parseUser(cursor.isNull(auditorInchargeIndex) ? null : cursor.getString(auditorInchargeIndex)));

                        row.setVendor(converters.parseUser(cursor.isNull(vendorIndex) ? null : cursor.getString(vendorIndex)));
                        row.setFactory(converters.parseFactory(cursor.isNull(factoryIndex) ? null : cursor.getString(factoryIndex)));

                        row.setActualFactory(converters.parseFactory(cursor.isNull(actualFactoryIndex) ? null : cursor.getString(actualFactoryIndex)));
                        row.setAuditType(converters.parseAuditType(cursor.isNull(auditTypeIndex) ? null : cursor.getString(auditTypeIndex)));
                        row.setBrand(converters.parseBrand(cursor.isNull(brandIndex) ? null : cursor.getString(brandIndex)));

                        row.setGoldSealNo(cursor.isNull(goldSealNoIndex) ? null : cursor.getString(goldSealNoIndex));
                        row.setProductType(cursor.isNull(productTypeIndex) ? null : cursor.getString(productTypeIndex));
                        row.setProductTypeObj(converters.parseProductType(cursor.isNull(productTypeObjIndex) ? null : cursor.getString(productTypeObjIndex)));
                        row.setSeasonAndYear(cursor.isNull(seasonAndYearIndex) ? null : cursor.getString(seasonAndYearIndex));

                        row.setCategory(converters.parseCategory(cursor.isNull(categoryIndex) ? null : cursor.getString(categoryIndex)));
                        row.setDesigncodes(converters.parseDesigncodes(cursor.isNull(designcodesIndex) ? null : cursor.getString(designcodesIndex)));
                        // This read has no status filter, so unlike the list reads it returns an
                        // audit whose status is 1.
                        row.setStatus(cursor.getInt(statusIndex));
                        row.setSize(cursor.isNull(sizeIndex) ? null : cursor.getString(sizeIndex));

                        row.setResult(cursor.isNull(resultIndex) ? null : cursor.getString(resultIndex));
                        row.setRevokedResult(cursor.isNull(revokedResultIndex) ? null : cursor.getString(revokedResultIndex));
                        row.setLastModified(cursor.getLong(lastModifiedIndex));
                        row.setAuditDate(cursor.getLong(auditDateIndex));
                        row.setSubmittedDate(cursor.isNull(submittedDateIndex) ? null : Long.valueOf(cursor.getLong(submittedDateIndex)));

                        row.setAuditEndTime(cursor.isNull(auditEndTimeIndex) ? null : Long.valueOf(cursor.getLong(auditEndTimeIndex)));
                        row.setTenantId(cursor.getLong(tenantIdIndex));
                        row.setTenantUid(cursor.isNull(tenantUidIndex) ? null : cursor.getString(tenantUidIndex));
                        row.setRevokedBy(cursor.isNull(revokedByIndex) ? null : Long.valueOf(cursor.getLong(revokedByIndex)));

                        row.setRevokedComments(cursor.isNull(revokedCommentsIndex) ? null : cursor.getString(revokedCommentsIndex));
                        row.setRevokeApprovedBy(cursor.isNull(revokeApprovedByIndex) ? null : cursor.getString(revokeApprovedByIndex));
                        row.setRevokedUser(converters.parseUser(cursor.isNull(revokedUserIndex) ? null : cursor.getString(revokedUserIndex)));

                        row.setSubmittedDateText(cursor.isNull(submittedDateTextIndex) ? null : cursor.getString(submittedDateTextIndex));
                        row.setAuditDateText(cursor.isNull(auditDateTextIndex) ? null : cursor.getString(auditDateTextIndex));
                        row.setStatusText(cursor.isNull(statusTextIndex) ? null : cursor.getString(statusTextIndex));
                        row.set_designcode(converters.parseDesigncode(cursor.isNull(designcodeIndex) ? null : cursor.getString(designcodeIndex)));

                        row.setAuditStartTime(cursor.isNull(auditStartTimeIndex) ? null : Long.valueOf(cursor.getLong(auditStartTimeIndex)));
                        row.setLatitude(cursor.isNull(latitudeIndex) ? null : Float.valueOf(cursor.getFloat(latitudeIndex)));
                        row.setLongitude(cursor.isNull(longitudeIndex) ? null : Float.valueOf(cursor.getFloat(longitudeIndex)));
                        row.setAuditSubmittedAddress(cursor.isNull(auditSubmittedAddressIndex) ? null : cursor.getString(auditSubmittedAddressIndex));

                        row.setSubmittedConfigurationUid(cursor.isNull(submittedConfigurationUidIndex) ? null : cursor.getString(submittedConfigurationUidIndex));
                        row.setWeekNo(cursor.isNull(weekNoIndex) ? null : cursor.getString(weekNoIndex));
                        row.setDraftEmails(cursor.isNull(draftEmailsIndex) ? null : cursor.getString(draftEmailsIndex));
                        row.setConfigurationUid(cursor.isNull(configurationUidIndex) ? null : cursor.getString(configurationUidIndex));

                        row.setSalesOrderNo(cursor.isNull(salesOrderNoIndex) ? null : cursor.getString(salesOrderNoIndex));
                        row.setSalesOrderItem(cursor.isNull(salesOrderItemIndex) ? null : cursor.getString(salesOrderItemIndex));
                        row.setPurchaseOrderNo(cursor.isNull(purchaseOrderNoIndex) ? null : cursor.getString(purchaseOrderNoIndex));
                        row.setPurchaseOrderItem(cursor.isNull(purchaseOrderItemIndex) ? null : cursor.getString(purchaseOrderItemIndex));

                        row.setShippedBookingQty(cursor.isNull(shippedBookingQtyIndex) ? null : Integer.valueOf(cursor.getInt(shippedBookingQtyIndex)));
                        row.setShipmentNo(cursor.isNull(shipmentNoIndex) ? null : cursor.getString(shipmentNoIndex));
                        row.setOfferedQty(cursor.isNull(offeredQtyIndex) ? null : Float.valueOf(cursor.getFloat(offeredQtyIndex)));
                        row.setOrderedQty(cursor.isNull(orderedQtyIndex) ? null : Float.valueOf(cursor.getFloat(orderedQtyIndex)));
                        row.setBuyerPo(cursor.isNull(buyerPoIndex) ? null : cursor.getString(buyerPoIndex));

                        row.setAuditorUid(cursor.isNull(auditorUidIndex) ? null : cursor.getString(auditorUidIndex));
                        row.setInchargeUid(cursor.isNull(inchargeUidIndex) ? null : cursor.getString(inchargeUidIndex));
                        row.setProductTypeUid(cursor.isNull(productTypeUidIndex) ? null : cursor.getString(productTypeUidIndex));
                        row.setFinalStatus(cursor.isNull(finalStatusIndex) ? null : Integer.valueOf(cursor.getInt(finalStatusIndex)));

                        row.setFinalResult(cursor.isNull(finalResultIndex) ? null : cursor.getString(finalResultIndex));
                        row.setParentScheduleUid(cursor.isNull(parentScheduleUidIndex) ? null : cursor.getString(parentScheduleUidIndex));
                        row.setResponsesDownloaded(cursor.getInt(responsesDownloadedIndex));
                        row.setFromSAP(cursor.isNull(fromSapIndex) ? null : Integer.valueOf(cursor.getInt(fromSapIndex)));

                        row.setApprover(cursor.isNull(approverIndex) ? null : cursor.getString(approverIndex));
                        audit = row;
                    } else {
                        audit = null;
                    }
                    // A missing row is reported by throwing, because the emitted value cannot be
                    // null. Callers must treat this exception as "no such audit".
                    if (audit != null) {
                        return audit;
                    }
                    // The message carries the SQL text from getSql, with its placeholders, not the
                    // bound uid or tenant. A log of it shows which query came up empty, but not
                    // for which audit.
                    throw new EmptyResultSetException("Query returned empty result set: " + query.getSql());
                } finally {
                    // Only the cursor is closed here. The query stays alive for the next run of
                    // call().
                    cursor.close();
                }
            }


            // The query is released when this Callable is finalized, which is tied to garbage
            // collection and not to a call.
            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    /**
     * Lists the audits where uid is the auditor, leaving out status 1, in ascending auditDate
     * order. Audits where the user is only the incharge are not included. No match, or a null
     * tenantUid, gives an empty list.
     */
    @Override
    public io.reactivex.Single<List<Audit>> observeAllByUidAndTenant(String uid, String tenantUid) {
        // Rows with equal auditDate have no defined order among themselves.
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM Audit  where status != 1 AND auditorUid = ?  and tenantUid=? order by auditDate ASC", 2);
        // Because each subscription runs the query again, an audit whose status has since been set
        // to 1 by an insert drops out of the next emitted list.
        query.bindString(1, uid);
        if (tenantUid == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, tenantUid);
        }
        // The same Callable pattern applies: the arguments are bound once, the cursor is opened
        // per call, and the query is released only in finalize.
        return androidx.room.RxRoom.createSingle(new Callable<List<Audit>>() {
            // Every run builds a new ArrayList, so two subscribers never share one list or its
            // Audit objects.
            @Override
            public List<Audit> call() throws Exception {
                Cursor cursor = androidx.room.util.DBUtil.query(AuditDaoImpl.this.database, query, false, null);
                try {
                    int auditIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditId");
                    int commentsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "comments");
                    int reportIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "reportId");
                    int auditorIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditor");
                    int customerIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "customer");
                    int auditorInchargeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditorIncharge");
                    int vendorIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "vendor");
                    int factoryIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "factory");
                    int actualFactoryIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "actualFactory");
                    int auditTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditType");
                    int brandIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "brand");
                    int goldSealNoIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "goldSealNo");
                    int productTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "productType");
                    int productTypeObjIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "productTypeObj");
                    int seasonAndYearIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "seasonAndYear");
                    int categoryIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "category");
                    int designcodesIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "designcodes");
                    int statusIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int sizeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "size");
                    int resultIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "result");
                    int revokedResultIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "revokedResult");
                    int lastModifiedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lastModified");
                    int auditDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditDate");
                    int submittedDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "submittedDate");
                    int auditEndTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditEndTime");
                    int tenantIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tenantId");
                    int tenantUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tenantUid");
                    int revokedByIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "revokedBy");
                    int revokedCommentsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "revokedComments");
                    int revokeApprovedByIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "revokeApprovedBy");
                    int revokedUserIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "revokedUser");
                    int submittedDateTextIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "submittedDateText");
                    int auditDateTextIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditDateText");
                    int statusTextIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "statusText");
                    int designcodeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "_designcode");
                    int auditStartTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditStartTime");
                    int latitudeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
                    int longitudeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
                    int auditSubmittedAddressIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditSubmittedAddress");
                    int submittedConfigurationUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "submittedConfigurationUid");
                    int weekNoIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "weekNo");
                    int draftEmailsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "draftEmails");
                    int configurationUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "configurationUid");
                    int salesOrderNoIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "salesOrderNo");
                    int salesOrderItemIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "salesOrderItem");
                    int purchaseOrderNoIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "purchaseOrderNo");
                    int purchaseOrderItemIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "purchaseOrderItem");
                    int shippedBookingQtyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "shippedBookingQty");
                    int shipmentNoIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "shipmentNo");
                    int offeredQtyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "offeredQty");
                    int orderedQtyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "orderedQty");
                    int buyerPoIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "buyerPo");
                    int auditorUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditorUid");
                    int inchargeUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "inchargeUid");
                    int productTypeUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "productTypeUid");
                    int finalStatusIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "finalStatus");
                    int finalResultIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "finalResult");
                    int parentScheduleUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "parentScheduleUid");
                    int responsesDownloadedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "responsesDownloaded");
                    int fromSapIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fromSAP");
                    int approverIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "approver");
                    // The list is presized to the row count. A query with no rows yields an empty
                    // list, never null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits every row
                    // exactly once.
                    while (cursor.moveToNext()) {
                        Audit audit = new Audit();
                        audit.setAuditId(cursor.isNull(auditIdIndex) ? null : cursor.getString(auditIdIndex));
                        audit.setComments(cursor.isNull(commentsIndex) ? null : cursor.getString(commentsIndex));
                        audit.setReportId(cursor.isNull(reportIdIndex) ? null : cursor.getString(reportIdIndex));
                        audit.setAuditor(converters.parseUser(cursor.isNull(auditorIndex) ? null : cursor.getString(auditorIndex)));

                        audit.setCustomer(converters.parseCustomer(cursor.isNull(customerIndex) ? null : cursor.getString(customerIndex)));
                        audit.setAuditorIncharge(converters.parseUser(cursor.isNull(auditorInchargeIndex) ? null : cursor.getString(auditorInchargeIndex)));

                        audit.setVendor(converters.parseUser(cursor.isNull(vendorIndex) ? null : cursor.getString(vendorIndex)));
                        audit.setFactory(converters.parseFactory(cursor.isNull(factoryIndex) ? null : cursor.getString(factoryIndex)));

                        audit.setActualFactory(converters.parseFactory(cursor.isNull(actualFactoryIndex) ? null : cursor.getString(actualFactoryIndex)));
                        audit.setAuditType(converters.parseAuditType(cursor.isNull(auditTypeIndex) ? null : cursor.getString(auditTypeIndex)));
                        audit.setBrand(converters.parseBrand(cursor.isNull(brandIndex) ? null : cursor.getString(brandIndex)));

                        audit.setGoldSealNo(cursor.isNull(goldSealNoIndex) ? null : cursor.getString(goldSealNoIndex));
                        audit.setProductType(cursor.isNull(productTypeIndex) ? null : cursor.getString(productTypeIndex));
                        audit.setProductTypeObj(converters.parseProductType(cursor.isNull(productTypeObjIndex) ? null : cursor.getString(productTypeObjIndex)));
                        audit.setSeasonAndYear(cursor.isNull(seasonAndYearIndex) ? null : cursor.getString(seasonAndYearIndex));

                        audit.setCategory(converters.parseCategory(cursor.isNull(categoryIndex) ? null : cursor.getString(categoryIndex)));
                        audit.setDesigncodes(converters.parseDesigncodes(cursor.isNull(designcodesIndex) ? null : cursor.getString(designcodesIndex)));
                        audit.setStatus(cursor.getInt(statusIndex));
                        audit.setSize(cursor.isNull(sizeIndex) ? null : cursor.getString(sizeIndex));

                        audit.setResult(cursor.isNull(resultIndex) ? null : cursor.getString(resultIndex));
                        audit.setRevokedResult(cursor.isNull(revokedResultIndex) ? null : cursor.getString(revokedResultIndex));
                        audit.setLastModified(cursor.getLong(lastModifiedIndex));
                        // auditDate is the ORDER BY key, so entries come out with non-decreasing
                        // auditDate. For example, rows stored with 300, 100 and 200 arrive as 100,
                        // 200, 300.
                        audit.setAuditDate(cursor.getLong(auditDateIndex));
                        audit.setSubmittedDate(cursor.isNull(submittedDateIndex) ? null : Long.valueOf(cursor.getLong(submittedDateIndex)));

                        audit.setAuditEndTime(cursor.isNull(auditEndTimeIndex) ? null : Long.valueOf(cursor.getLong(auditEndTimeIndex)));
                        audit.setTenantId(cursor.getLong(tenantIdIndex));
                        audit.setTenantUid(cursor.isNull(tenantUidIndex) ? null : cursor.getString(tenantUidIndex));
                        audit.setRevokedBy(cursor.isNull(revokedByIndex) ? null : Long.valueOf(cursor.getLong(revokedByIndex)));

                        audit.setRevokedComments(cursor.isNull(revokedCommentsIndex) ? null : cursor.getString(revokedCommentsIndex));
                        audit.setRevokeApprovedBy(cursor.isNull(revokeApprovedByIndex) ? null : cursor.getString(revokeApprovedByIndex));
                        audit.setRevokedUser(converters.parseUser(cursor.isNull(revokedUserIndex) ? null : cursor.getString(revokedUserIndex)));

                        audit.setSubmittedDateText(cursor.isNull(submittedDateTextIndex) ? null : cursor.getString(submittedDateTextIndex));
                        audit.setAuditDateText(cursor.isNull(auditDateTextIndex) ? null : cursor.getString(auditDateTextIndex));
                        audit.setStatusText(cursor.isNull(statusTextIndex) ? null : cursor.getString(statusTextIndex));
                        audit.set_designcode(converters.parseDesigncode(cursor.isNull(designcodeIndex) ? null : cursor.getString(designcodeIndex)));

                        audit.setAuditStartTime(cursor.isNull(auditStartTimeIndex) ? null : Long.valueOf(cursor.getLong(auditStartTimeIndex)));
                        audit.setLatitude(cursor.isNull(latitudeIndex) ? null : Float.valueOf(cursor.getFloat(latitudeIndex)));
                        audit.setLongitude(cursor.isNull(longitudeIndex) ? null : Float.valueOf(cursor.getFloat(longitudeIndex)));
                        audit.setAuditSubmittedAddress(cursor.isNull(auditSubmittedAddressIndex) ? null : cursor.getString(auditSubmittedAddressIndex));

                        audit.setSubmittedConfigurationUid(cursor.isNull(submittedConfigurationUidIndex) ? null : cursor.getString(submittedConfigurationUidIndex));
                        audit.setWeekNo(cursor.isNull(weekNoIndex) ? null : cursor.getString(weekNoIndex));
                        audit.setDraftEmails(cursor.isNull(draftEmailsIndex) ? null : cursor.getString(draftEmailsIndex));
                        audit.setConfigurationUid(cursor.isNull(configurationUidIndex) ? null : cursor.getString(configurationUidIndex));

                        audit.setSalesOrderNo(cursor.isNull(salesOrderNoIndex) ? null : cursor.getString(salesOrderNoIndex));
                        audit.setSalesOrderItem(cursor.isNull(salesOrderItemIndex) ? null : cursor.getString(salesOrderItemIndex));
                        audit.setPurchaseOrderNo(cursor.isNull(purchaseOrderNoIndex) ? null : cursor.getString(purchaseOrderNoIndex));
                        audit.setPurchaseOrderItem(cursor.isNull(purchaseOrderItemIndex) ? null : cursor.getString(purchaseOrderItemIndex));

                        audit.setShippedBookingQty(cursor.isNull(shippedBookingQtyIndex) ? null : Integer.valueOf(cursor.getInt(shippedBookingQtyIndex)));
                        audit.setShipmentNo(cursor.isNull(shipmentNoIndex) ? null : cursor.getString(shipmentNoIndex));
                        audit.setOfferedQty(cursor.isNull(offeredQtyIndex) ? null : Float.valueOf(cursor.getFloat(offeredQtyIndex)));
                        audit.setOrderedQty(cursor.isNull(orderedQtyIndex) ? null : Float.valueOf(cursor.getFloat(orderedQtyIndex)));
                        audit.setBuyerPo(cursor.isNull(buyerPoIndex) ? null : cursor.getString(buyerPoIndex));

                        // auditorUid of every row here equals the uid argument, because the WHERE
                        // clause matched it, while inchargeUid may hold any value.
                        audit.setAuditorUid(cursor.isNull(auditorUidIndex) ? null : cursor.getString(auditorUidIndex));
                        audit.setInchargeUid(cursor.isNull(inchargeUidIndex) ? null : cursor.getString(inchargeUidIndex));
                        audit.setProductTypeUid(cursor.isNull(productTypeUidIndex) ? null : cursor.getString(productTypeUidIndex));

                        audit.setFinalStatus(cursor.isNull(finalStatusIndex) ? null : Integer.valueOf(cursor.getInt(finalStatusIndex)));
                        audit.setFinalResult(cursor.isNull(finalResultIndex) ? null : cursor.getString(finalResultIndex));
                        audit.setParentScheduleUid(cursor.isNull(parentScheduleUidIndex) ? null : cursor.getString(parentScheduleUidIndex));

                        audit.setResponsesDownloaded(cursor.getInt(responsesDownloadedIndex));
                        audit.setFromSAP(cursor.isNull(fromSapIndex) ? null : Integer.valueOf(cursor.getInt(fromSapIndex)));
                        audit.setApprover(cursor.isNull(approverIndex) ? null : cursor.getString(approverIndex));
                        // Rows are appended in cursor order, which is the ascending auditDate
                        // order of the SQL.
                        arrayList.add(audit);
                    }
                    // The list is returned only after every row has been converted. A parse
                    // exception on any row fails the whole call.
                    return arrayList;
                } finally {
                    // The cursor is closed even when a row fails to parse.
                    cursor.close();
                }
            }


            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    /**
     * Lists all of the tenant's audits regardless of user, leaving out status 1, in ascending
     * auditDate order.
     */
    @Override
    public io.reactivex.Single<List<Audit>> observeAllByTenant(String tenantUid) {
        // A null tenantUid binds NULL, which matches nothing in SQL, so the result is an empty
        // list.
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM Audit  where status != 1 and tenantUid=? order by auditDate ASC", 1);
        if (tenantUid == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, tenantUid);
        }
        // No uid is bound for this read. Status and tenant are the only filters, so it returns the
        // audits of every user of the tenant.
        return androidx.room.RxRoom.createSingle(new Callable<List<Audit>>() {
            @Override
            public List<Audit> call() throws Exception {
                Cursor cursor = androidx.room.util.DBUtil.query(AuditDaoImpl.this.database, query, false, null);
                try {
                    int auditIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditId");
                    int commentsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "comments");
                    int reportIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "reportId");
                    int auditorIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditor");
                    int customerIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "customer");
                    int auditorInchargeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditorIncharge");
                    int vendorIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "vendor");
                    int factoryIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "factory");
                    int actualFactoryIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "actualFactory");
                    int auditTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditType");
                    int brandIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "brand");
                    int goldSealNoIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "goldSealNo");
                    int productTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "productType");
                    int productTypeObjIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "productTypeObj");
                    int seasonAndYearIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "seasonAndYear");
                    int categoryIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "category");
                    int designcodesIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "designcodes");
                    int statusIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int sizeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "size");
                    int resultIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "result");
                    int revokedResultIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "revokedResult");
                    int lastModifiedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lastModified");
                    int auditDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditDate");
                    int submittedDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "submittedDate");
                    int auditEndTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditEndTime");
                    int tenantIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tenantId");
                    int tenantUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tenantUid");
                    int revokedByIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "revokedBy");
                    int revokedCommentsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "revokedComments");
                    int revokeApprovedByIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "revokeApprovedBy");
                    int revokedUserIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "revokedUser");
                    int submittedDateTextIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "submittedDateText");
                    int auditDateTextIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditDateText");
                    int statusTextIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "statusText");
                    int designcodeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "_designcode");
                    int auditStartTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditStartTime");
                    int latitudeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
                    int longitudeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
                    int auditSubmittedAddressIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditSubmittedAddress");
                    int submittedConfigurationUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "submittedConfigurationUid");
                    int weekNoIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "weekNo");
                    int draftEmailsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "draftEmails");
                    int configurationUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "configurationUid");
                    int salesOrderNoIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "salesOrderNo");
                    int salesOrderItemIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "salesOrderItem");
                    int purchaseOrderNoIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "purchaseOrderNo");
                    int purchaseOrderItemIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "purchaseOrderItem");
                    int shippedBookingQtyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "shippedBookingQty");
                    int shipmentNoIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "shipmentNo");
                    int offeredQtyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "offeredQty");
                    int orderedQtyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "orderedQty");
                    int buyerPoIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "buyerPo");
                    int auditorUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditorUid");
                    int inchargeUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "inchargeUid");
                    int productTypeUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "productTypeUid");
                    int finalStatusIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "finalStatus");
                    int finalResultIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "finalResult");
                    int parentScheduleUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "parentScheduleUid");
                    int responsesDownloadedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "responsesDownloaded");
                    int fromSapIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fromSAP");
                    int approverIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "approver");
                    // An empty result gives an empty list, not null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Audit audit = new Audit();
                        audit.setAuditId(cursor.isNull(auditIdIndex) ? null : cursor.getString(auditIdIndex));
                        audit.setComments(cursor.isNull(commentsIndex) ? null : cursor.getString(commentsIndex));
                        audit.setReportId(cursor.isNull(reportIdIndex) ? null : cursor.getString(reportIdIndex));
                        audit.setAuditor(converters.parseUser(cursor.isNull(auditorIndex) ? null : cursor.getString(auditorIndex)));

                        audit.setCustomer(converters.parseCustomer(cursor.isNull(customerIndex) ? null : cursor.getString(customerIndex)));
                        audit.setAuditorIncharge(converters.parseUser(cursor.isNull(auditorInchargeIndex) ? null : cursor.getString(auditorInchargeIndex)));
                        audit.setVendor(converters.parseUser(cursor.isNull(vendorIndex) ? null : cursor.getString(vendorIndex)));
                        audit.setFactory(converters.parseFactory(cursor.isNull(factoryIndex) ? null : cursor.getString(factoryIndex)));

                        audit.setActualFactory(converters.parseFactory(cursor.isNull(actualFactoryIndex) ? null : cursor.getString(actualFactoryIndex)));
                        audit.setAuditType(converters.parseAuditType(cursor.isNull(auditTypeIndex) ? null : cursor.getString(auditTypeIndex)));
                        audit.setBrand(converters.parseBrand(cursor.isNull(brandIndex) ? null : cursor.getString(brandIndex)));
                        audit.setGoldSealNo(cursor.isNull(goldSealNoIndex) ? null : cursor.getString(goldSealNoIndex));

                        audit.setProductType(cursor.isNull(productTypeIndex) ? null : cursor.getString(productTypeIndex));
                        audit.setProductTypeObj(converters.parseProductType(cursor.isNull(productTypeObjIndex) ? null : cursor.getString(productTypeObjIndex)));
                        audit.setSeasonAndYear(cursor.isNull(seasonAndYearIndex) ? null : cursor.getString(seasonAndYearIndex));

                        audit.setCategory(converters.parseCategory(cursor.isNull(categoryIndex) ? null : cursor.getString(categoryIndex)));
                        audit.setDesigncodes(converters.parseDesigncodes(cursor.isNull(designcodesIndex) ? null : cursor.getString(designcodesIndex)));
                        // Any status other than 1 passes the filter, including 0 and negative
                        // values. For example, rows with status 0, 1 and 2 give a list of two.
                        audit.setStatus(cursor.getInt(statusIndex));
                        audit.setSize(cursor.isNull(sizeIndex) ? null : cursor.getString(sizeIndex));

                        audit.setResult(cursor.isNull(resultIndex) ? null : cursor.getString(resultIndex));
                        audit.setRevokedResult(cursor.isNull(revokedResultIndex) ? null : cursor.getString(revokedResultIndex));
                        audit.setLastModified(cursor.getLong(lastModifiedIndex));
                        audit.setAuditDate(cursor.getLong(auditDateIndex));
                        audit.setSubmittedDate(cursor.isNull(submittedDateIndex) ? null : Long.valueOf(cursor.getLong(submittedDateIndex)));

                        audit.setAuditEndTime(cursor.isNull(auditEndTimeIndex) ? null : Long.valueOf(cursor.getLong(auditEndTimeIndex)));
                        // tenantId is read as stored and plays no part in the match. Only
                        // tenantUid is compared, so rows with the same tenantUid but different
                        // tenantId values are all returned.
                        audit.setTenantId(cursor.getLong(tenantIdIndex));
                        audit.setTenantUid(cursor.isNull(tenantUidIndex) ? null : cursor.getString(tenantUidIndex));
                        audit.setRevokedBy(cursor.isNull(revokedByIndex) ? null : Long.valueOf(cursor.getLong(revokedByIndex)));

                        audit.setRevokedComments(cursor.isNull(revokedCommentsIndex) ? null : cursor.getString(revokedCommentsIndex));
                        audit.setRevokeApprovedBy(cursor.isNull(revokeApprovedByIndex) ? null : cursor.getString(revokeApprovedByIndex));
                        audit.setRevokedUser(converters.parseUser(cursor.isNull(revokedUserIndex) ? null : cursor.getString(revokedUserIndex)));

                        audit.setSubmittedDateText(cursor.isNull(submittedDateTextIndex) ? null : cursor.getString(submittedDateTextIndex));
                        audit.setAuditDateText(cursor.isNull(auditDateTextIndex) ? null : cursor.getString(auditDateTextIndex));
                        audit.setStatusText(cursor.isNull(statusTextIndex) ? null : cursor.getString(statusTextIndex));
                        audit.set_designcode(converters.parseDesigncode(cursor.isNull(designcodeIndex) ? null : cursor.getString(designcodeIndex)));

                        audit.setAuditStartTime(cursor.isNull(auditStartTimeIndex) ? null : Long.valueOf(cursor.getLong(auditStartTimeIndex)));
                        audit.setLatitude(cursor.isNull(latitudeIndex) ? null : Float.valueOf(cursor.getFloat(latitudeIndex)));
                        audit.setLongitude(cursor.isNull(longitudeIndex) ? null : Float.valueOf(cursor.getFloat(longitudeIndex)));
                        audit.setAuditSubmittedAddress(cursor.isNull(auditSubmittedAddressIndex) ? null : cursor.getString(auditSubmittedAddressIndex));

                        audit.setSubmittedConfigurationUid(cursor.isNull(submittedConfigurationUidIndex) ? null : cursor.getString(submittedConfigurationUidIndex));
                        audit.setWeekNo(cursor.isNull(weekNoIndex) ? null : cursor.getString(weekNoIndex));
                        audit.setDraftEmails(cursor.isNull(draftEmailsIndex) ? null : cursor.getString(draftEmailsIndex));
                        audit.setConfigurationUid(cursor.isNull(configurationUidIndex) ? null : cursor.getString(configurationUidIndex));

                        audit.setSalesOrderNo(cursor.isNull(salesOrderNoIndex) ? null : cursor.getString(salesOrderNoIndex));
                        audit.setSalesOrderItem(cursor.isNull(salesOrderItemIndex) ? null : cursor.getString(salesOrderItemIndex));
                        audit.setPurchaseOrderNo(cursor.isNull(purchaseOrderNoIndex) ? null : cursor.getString(purchaseOrderNoIndex));
                        audit.setPurchaseOrderItem(cursor.isNull(purchaseOrderItemIndex) ? null : cursor.getString(purchaseOrderItemIndex));

                        audit.setShippedBookingQty(cursor.isNull(shippedBookingQtyIndex) ? null : Integer.valueOf(cursor.getInt(shippedBookingQtyIndex)));
                        audit.setShipmentNo(cursor.isNull(shipmentNoIndex) ? null : cursor.getString(shipmentNoIndex));
                        audit.setOfferedQty(cursor.isNull(offeredQtyIndex) ? null : Float.valueOf(cursor.getFloat(offeredQtyIndex)));

                        audit.setOrderedQty(cursor.isNull(orderedQtyIndex) ? null : Float.valueOf(cursor.getFloat(orderedQtyIndex)));
                        audit.setBuyerPo(cursor.isNull(buyerPoIndex) ? null : cursor.getString(buyerPoIndex));
                        audit.setAuditorUid(cursor.isNull(auditorUidIndex) ? null : cursor.getString(auditorUidIndex));
                        audit.setInchargeUid(cursor.isNull(inchargeUidIndex) ? null : cursor.getString(inchargeUidIndex));

                        audit.setProductTypeUid(cursor.isNull(productTypeUidIndex) ? null : cursor.getString(productTypeUidIndex));
                        audit.setFinalStatus(cursor.isNull(finalStatusIndex) ? null : Integer.valueOf(cursor.getInt(finalStatusIndex)));
                        audit.setFinalResult(cursor.isNull(finalResultIndex) ? null : cursor.getString(finalResultIndex));
                        audit.setParentScheduleUid(cursor.isNull(parentScheduleUidIndex) ? null : cursor.getString(parentScheduleUidIndex));

                        audit.setResponsesDownloaded(cursor.getInt(responsesDownloadedIndex));
                        audit.setFromSAP(cursor.isNull(fromSapIndex) ? null : Integer.valueOf(cursor.getInt(fromSapIndex)));
                        audit.setApprover(cursor.isNull(approverIndex) ? null : cursor.getString(approverIndex));
                        arrayList.add(audit);
                    }
                    // The list is the Single's success value. An empty table gives an empty list
                    // here, not an error as in the single-audit reads.
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }


            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    /**
     * Lists uid's audits as auditor with auditDate inside [startTime, endTime], leaving out status
     * 1. Both bounds are inclusive: with startTime 100 and endTime 200, rows dated 100 and 200 are
     * both included. When startTime is after endTime, nothing matches.
     */
    @Override
    public io.reactivex.Single<List<Audit>> observeAllInRangeByUid(String uid, long startTime, long endTime, String tenantUid) {
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM Audit  where status != 1 AND auditorUid = ?  and (auditDate >= ? and  auditDate <= ? and tenantUid=?)  order by auditDate ASC", 4);
        // Placeholders go in SQL order: 1 is the auditor uid, 2 the start, 3 the end and 4 the
        // tenant. Swapping 2 and 3 would not fail; with startTime 100 and endTime 200 it would ask
        // for auditDate >= 200 and <= 100, and return nothing.
        query.bindString(1, uid);
        // The time bounds are bound as integers so that the comparison with auditDate is numeric.
        query.bindLong(2, startTime);
        query.bindLong(3, endTime);
        if (tenantUid == null) {
            query.bindNull(4);
        } else {
            query.bindString(4, tenantUid);
        }
        return androidx.room.RxRoom.createSingle(new Callable<List<Audit>>() {
            @Override
            public List<Audit> call() throws Exception {
                Cursor cursor = androidx.room.util.DBUtil.query(AuditDaoImpl.this.database, query, false, null);
                try {
                    int auditIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditId");
                    int commentsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "comments");
                    int reportIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "reportId");
                    int auditorIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditor");
                    int customerIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "customer");
                    int auditorInchargeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditorIncharge");
                    int vendorIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "vendor");
                    int factoryIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "factory");
                    int actualFactoryIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "actualFactory");
                    int auditTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditType");
                    int brandIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "brand");
                    int goldSealNoIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "goldSealNo");
                    int productTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "productType");
                    int productTypeObjIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "productTypeObj");
                    int seasonAndYearIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "seasonAndYear");
                    int categoryIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "category");
                    int designcodesIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "designcodes");
                    int statusIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int sizeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "size");
                    int resultIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "result");
                    int revokedResultIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "revokedResult");
                    int lastModifiedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lastModified");
                    int auditDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditDate");
                    int submittedDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "submittedDate");
                    int auditEndTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditEndTime");
                    int tenantIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tenantId");
                    int tenantUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tenantUid");
                    int revokedByIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "revokedBy");
                    int revokedCommentsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "revokedComments");
                    int revokeApprovedByIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "revokeApprovedBy");
                    int revokedUserIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "revokedUser");
                    int submittedDateTextIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "submittedDateText");
                    int auditDateTextIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditDateText");
                    int statusTextIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "statusText");
                    int designcodeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "_designcode");
                    int auditStartTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditStartTime");
                    int latitudeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
                    int longitudeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
                    int auditSubmittedAddressIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditSubmittedAddress");
                    int submittedConfigurationUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "submittedConfigurationUid");
                    int weekNoIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "weekNo");
                    int draftEmailsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "draftEmails");
                    int configurationUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "configurationUid");
                    int salesOrderNoIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "salesOrderNo");
                    int salesOrderItemIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "salesOrderItem");
                    int purchaseOrderNoIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "purchaseOrderNo");
                    int purchaseOrderItemIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "purchaseOrderItem");
                    int shippedBookingQtyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "shippedBookingQty");
                    int shipmentNoIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "shipmentNo");
                    int offeredQtyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "offeredQty");
                    int orderedQtyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "orderedQty");
                    int buyerPoIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "buyerPo");
                    int auditorUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditorUid");
                    int inchargeUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "inchargeUid");
                    int productTypeUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "productTypeUid");
                    int finalStatusIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "finalStatus");
                    int finalResultIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "finalResult");
                    int parentScheduleUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "parentScheduleUid");
                    int responsesDownloadedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "responsesDownloaded");
                    int fromSapIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fromSAP");
                    int approverIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "approver");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Each row gets its own Audit. The range limits which rows arrive, but not
                        // how they are mapped.
                        Audit audit = new Audit();
                        audit.setAuditId(cursor.isNull(auditIdIndex) ? null : cursor.getString(auditIdIndex));
                        audit.setComments(cursor.isNull(commentsIndex) ? null : cursor.getString(commentsIndex));
                        audit.setReportId(cursor.isNull(reportIdIndex) ? null : cursor.getString(reportIdIndex));
                        audit.setAuditor(converters.parseUser(cursor.isNull(auditorIndex) ? null : cursor.getString(auditorIndex)));

                        audit.setCustomer(converters.parseCustomer(cursor.isNull(customerIndex) ? null : cursor.getString(customerIndex)));
                        audit.setAuditorIncharge(converters.parseUser(cursor.isNull(auditorInchargeIndex) ? null : cursor.getString(auditorInchargeIndex)));
                        audit.setVendor(converters.parseUser(cursor.isNull(vendorIndex) ? null : cursor.getString(vendorIndex)));
                        audit.setFactory(converters.parseFactory(cursor.isNull(factoryIndex) ? null : cursor.getString(factoryIndex)));

                        audit.setActualFactory(converters.parseFactory(cursor.isNull(actualFactoryIndex) ? null : cursor.getString(actualFactoryIndex)));
                        audit.setAuditType(converters.parseAuditType(cursor.isNull(auditTypeIndex) ? null : cursor.getString(auditTypeIndex)));
                        audit.setBrand(converters.parseBrand(cursor.isNull(brandIndex) ? null : cursor.getString(brandIndex)));
                        audit.setGoldSealNo(cursor.isNull(goldSealNoIndex) ? null : cursor.getString(goldSealNoIndex));

                        audit.setProductType(cursor.isNull(productTypeIndex) ? null : cursor.getString(productTypeIndex));
                        audit.setProductTypeObj(converters.parseProductType(cursor.isNull(productTypeObjIndex) ? null : cursor.getString(productTypeObjIndex)));
                        audit.setSeasonAndYear(cursor.isNull(seasonAndYearIndex) ? null : cursor.getString(seasonAndYearIndex));

                        audit.setCategory(converters.parseCategory(cursor.isNull(categoryIndex) ? null : cursor.getString(categoryIndex)));
                        audit.setDesigncodes(converters.parseDesigncodes(cursor.isNull(designcodesIndex) ? null : cursor.getString(designcodesIndex)));
                        audit.setStatus(cursor.getInt(statusIndex));
                        audit.setSize(cursor.isNull(sizeIndex) ? null : cursor.getString(sizeIndex));

                        audit.setResult(cursor.isNull(resultIndex) ? null : cursor.getString(resultIndex));
                        audit.setRevokedResult(cursor.isNull(revokedResultIndex) ? null : cursor.getString(revokedResultIndex));
                        audit.setLastModified(cursor.getLong(lastModifiedIndex));
                        // Every auditDate read here lies within the bound range, because the WHERE
                        // clause checked it before the row was returned.
                        audit.setAuditDate(cursor.getLong(auditDateIndex));
                        audit.setSubmittedDate(cursor.isNull(submittedDateIndex) ? null : Long.valueOf(cursor.getLong(submittedDateIndex)));

                        audit.setAuditEndTime(cursor.isNull(auditEndTimeIndex) ? null : Long.valueOf(cursor.getLong(auditEndTimeIndex)));
                        audit.setTenantId(cursor.getLong(tenantIdIndex));
                        audit.setTenantUid(cursor.isNull(tenantUidIndex) ? null : cursor.getString(tenantUidIndex));
                        audit.setRevokedBy(cursor.isNull(revokedByIndex) ? null : Long.valueOf(cursor.getLong(revokedByIndex)));

                        audit.setRevokedComments(cursor.isNull(revokedCommentsIndex) ? null : cursor.getString(revokedCommentsIndex));
                        audit.setRevokeApprovedBy(cursor.isNull(revokeApprovedByIndex) ? null : cursor.getString(revokeApprovedByIndex));
                        audit.setRevokedUser(converters.parseUser(cursor.isNull(revokedUserIndex) ? null : cursor.getString(revokedUserIndex)));

                        audit.setSubmittedDateText(cursor.isNull(submittedDateTextIndex) ? null : cursor.getString(submittedDateTextIndex));
                        audit.setAuditDateText(cursor.isNull(auditDateTextIndex) ? null : cursor.getString(auditDateTextIndex));
                        audit.setStatusText(cursor.isNull(statusTextIndex) ? null : cursor.getString(statusTextIndex));
                        audit.set_designcode(converters.parseDesigncode(cursor.isNull(designcodeIndex) ? null : cursor.getString(designcodeIndex)));

                        audit.setAuditStartTime(cursor.isNull(auditStartTimeIndex) ? null : Long.valueOf(cursor.getLong(auditStartTimeIndex)));
                        audit.setLatitude(cursor.isNull(latitudeIndex) ? null : Float.valueOf(cursor.getFloat(latitudeIndex)));
                        audit.setLongitude(cursor.isNull(longitudeIndex) ? null : Float.valueOf(cursor.getFloat(longitudeIndex)));
                        audit.setAuditSubmittedAddress(cursor.isNull(auditSubmittedAddressIndex) ? null : cursor.getString(auditSubmittedAddressIndex));

                        audit.setSubmittedConfigurationUid(cursor.isNull(submittedConfigurationUidIndex) ? null : cursor.getString(submittedConfigurationUidIndex));
                        audit.setWeekNo(cursor.isNull(weekNoIndex) ? null : cursor.getString(weekNoIndex));
                        audit.setDraftEmails(cursor.isNull(draftEmailsIndex) ? null : cursor.getString(draftEmailsIndex));
                        audit.setConfigurationUid(cursor.isNull(configurationUidIndex) ? null : cursor.getString(configurationUidIndex));

                        audit.setSalesOrderNo(cursor.isNull(salesOrderNoIndex) ? null : cursor.getString(salesOrderNoIndex));
                        audit.setSalesOrderItem(cursor.isNull(salesOrderItemIndex) ? null : cursor.getString(salesOrderItemIndex));
                        audit.setPurchaseOrderNo(cursor.isNull(purchaseOrderNoIndex) ? null : cursor.getString(purchaseOrderNoIndex));
                        audit.setPurchaseOrderItem(cursor.isNull(purchaseOrderItemIndex) ? null : cursor.getString(purchaseOrderItemIndex));

                        audit.setShippedBookingQty(cursor.isNull(shippedBookingQtyIndex) ? null : Integer.valueOf(cursor.getInt(shippedBookingQtyIndex)));
                        audit.setShipmentNo(cursor.isNull(shipmentNoIndex) ? null : cursor.getString(shipmentNoIndex));
                        audit.setOfferedQty(cursor.isNull(offeredQtyIndex) ? null : Float.valueOf(cursor.getFloat(offeredQtyIndex)));
                        audit.setOrderedQty(cursor.isNull(orderedQtyIndex) ? null : Float.valueOf(cursor.getFloat(orderedQtyIndex)));
                        audit.setBuyerPo(cursor.isNull(buyerPoIndex) ? null : cursor.getString(buyerPoIndex));

                        audit.setAuditorUid(cursor.isNull(auditorUidIndex) ? null : cursor.getString(auditorUidIndex));
                        audit.setInchargeUid(cursor.isNull(inchargeUidIndex) ? null : cursor.getString(inchargeUidIndex));
                        audit.setProductTypeUid(cursor.isNull(productTypeUidIndex) ? null : cursor.getString(productTypeUidIndex));

                        audit.setFinalStatus(cursor.isNull(finalStatusIndex) ? null : Integer.valueOf(cursor.getInt(finalStatusIndex)));
                        audit.setFinalResult(cursor.isNull(finalResultIndex) ? null : cursor.getString(finalResultIndex));
                        audit.setParentScheduleUid(cursor.isNull(parentScheduleUidIndex) ? null : cursor.getString(parentScheduleUidIndex));

                        audit.setResponsesDownloaded(cursor.getInt(responsesDownloadedIndex));
                        audit.setFromSAP(cursor.isNull(fromSapIndex) ? null : Integer.valueOf(cursor.getInt(fromSapIndex)));
                        audit.setApprover(cursor.isNull(approverIndex) ? null : cursor.getString(approverIndex));
                        arrayList.add(audit);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }


            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    /**
     * Lists audits where uid is either the incharge or the auditor, leaving out status 1, in
     * ascending auditDate order. A row where uid holds both roles is a single row, so it appears
     * once.
     */
    @Override
    public io.reactivex.Single<List<Audit>> observeAllByAuditAndTenant(String uid, String tenantUid) {
        // The parentheses around the OR matter. Without them AND binds tighter, so the SQL would
        // mean (status != 1 AND inchargeUid = ?) OR (auditorUid = ? AND tenantUid = ?), letting
        // incharge matches from other tenants and auditor matches with status 1 through.
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM Audit  where status != 1 AND (inchargeUid = ?  OR auditorUid = ?) and tenantUid=?  order by auditDate ASC", 3);
        // uid fills both placeholders 1 and 2, because it appears twice in the SQL. The tenant
        // placeholder is therefore at index 3.
        query.bindString(1, uid);
        query.bindString(2, uid);
        if (tenantUid == null) {
            query.bindNull(3);
        } else {
            query.bindString(3, tenantUid);
        }
        return androidx.room.RxRoom.createSingle(new Callable<List<Audit>>() {
            @Override
            public List<Audit> call() throws Exception {
                Cursor cursor = androidx.room.util.DBUtil.query(AuditDaoImpl.this.database, query, false, null);
                try {
                    int auditIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditId");
                    int commentsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "comments");
                    int reportIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "reportId");
                    int auditorIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditor");
                    int customerIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "customer");
                    int auditorInchargeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditorIncharge");
                    int vendorIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "vendor");
                    int factoryIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "factory");
                    int actualFactoryIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "actualFactory");
                    int auditTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditType");
                    int brandIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "brand");
                    int goldSealNoIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "goldSealNo");
                    int productTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "productType");
                    int productTypeObjIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "productTypeObj");
                    int seasonAndYearIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "seasonAndYear");
                    int categoryIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "category");
                    int designcodesIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "designcodes");
                    int statusIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int sizeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "size");
                    int resultIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "result");
                    int revokedResultIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "revokedResult");
                    int lastModifiedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lastModified");
                    int auditDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditDate");
                    int submittedDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "submittedDate");
                    int auditEndTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditEndTime");
                    int tenantIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tenantId");
                    int tenantUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tenantUid");
                    int revokedByIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "revokedBy");
                    int revokedCommentsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "revokedComments");
                    int revokeApprovedByIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "revokeApprovedBy");
                    int revokedUserIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "revokedUser");
                    int submittedDateTextIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "submittedDateText");
                    int auditDateTextIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditDateText");
                    int statusTextIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "statusText");
                    int designcodeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "_designcode");
                    int auditStartTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditStartTime");
                    int latitudeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
                    int longitudeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
                    int auditSubmittedAddressIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditSubmittedAddress");
                    int submittedConfigurationUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "submittedConfigurationUid");
                    int weekNoIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "weekNo");
                    int draftEmailsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "draftEmails");
                    int configurationUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "configurationUid");
                    int salesOrderNoIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "salesOrderNo");
                    int salesOrderItemIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "salesOrderItem");
                    int purchaseOrderNoIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "purchaseOrderNo");
                    int purchaseOrderItemIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "purchaseOrderItem");
                    int shippedBookingQtyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "shippedBookingQty");
                    int shipmentNoIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "shipmentNo");
                    int offeredQtyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "offeredQty");
                    int orderedQtyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "orderedQty");
                    int buyerPoIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "buyerPo");
                    int auditorUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditorUid");
                    int inchargeUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "inchargeUid");
                    int productTypeUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "productTypeUid");
                    int finalStatusIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "finalStatus");
                    int finalResultIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "finalResult");
                    int parentScheduleUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "parentScheduleUid");
                    int responsesDownloadedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "responsesDownloaded");
                    int fromSapIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fromSAP");
                    int approverIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "approver");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Audit audit = new Audit();
                        audit.setAuditId(cursor.isNull(auditIdIndex) ? null : cursor.getString(auditIdIndex));
                        audit.setComments(cursor.isNull(commentsIndex) ? null : cursor.getString(commentsIndex));
                        audit.setReportId(cursor.isNull(reportIdIndex) ? null : cursor.getString(reportIdIndex));
                        audit.setAuditor(converters.parseUser(cursor.isNull(auditorIndex) ? null : cursor.getString(auditorIndex)));

                        audit.setCustomer(converters.parseCustomer(cursor.isNull(customerIndex) ? null : cursor.getString(customerIndex)));
                        // auditorIncharge is the parsed user object, while the WHERE clause
                        // matched the separate inchargeUid column. The two are stored
                        // independently, so they can differ.
                        audit.setAuditorIncharge(converters.parseUser(cursor.isNull(auditorInchargeIndex) ? null : cursor.getString(auditorInchargeIndex)));
                        audit.setVendor(converters.parseUser(cursor.isNull(vendorIndex) ? null : cursor.getString(vendorIndex)));
                        audit.setFactory(converters.parseFactory(cursor.isNull(factoryIndex) ? null : cursor.getString(factoryIndex)));

                        audit.setActualFactory(converters.parseFactory(cursor.isNull(actualFactoryIndex) ? null : cursor.getString(actualFactoryIndex)));
                        audit.setAuditType(converters.parseAuditType(cursor.isNull(auditTypeIndex) ? null : cursor.getString(auditTypeIndex)));
                        audit.setBrand(converters.parseBrand(cursor.isNull(brandIndex) ? null : cursor.getString(brandIndex)));
                        audit.setGoldSealNo(cursor.isNull(goldSealNoIndex) ? null : cursor.getString(goldSealNoIndex));

                        audit.setProductType(cursor.isNull(productTypeIndex) ? null : cursor.getString(productTypeIndex));
                        audit.setProductTypeObj(converters.parseProductType(cursor.isNull(productTypeObjIndex) ? null : cursor.getString(productTypeObjIndex)));
                        audit.setSeasonAndYear(cursor.isNull(seasonAndYearIndex) ? null : cursor.getString(seasonAndYearIndex));

                        audit.setCategory(converters.parseCategory(cursor.isNull(categoryIndex) ? null : cursor.getString(categoryIndex)));
                        audit.setDesigncodes(converters.parseDesigncodes(cursor.isNull(designcodesIndex) ? null : cursor.getString(designcodesIndex)));
                        audit.setStatus(cursor.getInt(statusIndex));
                        audit.setSize(cursor.isNull(sizeIndex) ? null : cursor.getString(sizeIndex));

                        audit.setResult(cursor.isNull(resultIndex) ? null : cursor.getString(resultIndex));
                        audit.setRevokedResult(cursor.isNull(revokedResultIndex) ? null : cursor.getString(revokedResultIndex));
                        audit.setLastModified(cursor.getLong(lastModifiedIndex));
                        audit.setAuditDate(cursor.getLong(auditDateIndex));
                        audit.setSubmittedDate(cursor.isNull(submittedDateIndex) ? null : Long.valueOf(cursor.getLong(submittedDateIndex)));

                        audit.setAuditEndTime(cursor.isNull(auditEndTimeIndex) ? null : Long.valueOf(cursor.getLong(auditEndTimeIndex)));
                        audit.setTenantId(cursor.getLong(tenantIdIndex));
                        audit.setTenantUid(cursor.isNull(tenantUidIndex) ? null : cursor.getString(tenantUidIndex));
                        audit.setRevokedBy(cursor.isNull(revokedByIndex) ? null : Long.valueOf(cursor.getLong(revokedByIndex)));

                        audit.setRevokedComments(cursor.isNull(revokedCommentsIndex) ? null : cursor.getString(revokedCommentsIndex));
                        audit.setRevokeApprovedBy(cursor.isNull(revokeApprovedByIndex) ? null : cursor.getString(revokeApprovedByIndex));
                        audit.setRevokedUser(converters.parseUser(cursor.isNull(revokedUserIndex) ? null : cursor.getString(revokedUserIndex)));

                        audit.setSubmittedDateText(cursor.isNull(submittedDateTextIndex) ? null : cursor.getString(submittedDateTextIndex));
                        audit.setAuditDateText(cursor.isNull(auditDateTextIndex) ? null : cursor.getString(auditDateTextIndex));
                        audit.setStatusText(cursor.isNull(statusTextIndex) ? null : cursor.getString(statusTextIndex));
                        audit.set_designcode(converters.parseDesigncode(cursor.isNull(designcodeIndex) ? null : cursor.getString(designcodeIndex)));

                        audit.setAuditStartTime(cursor.isNull(auditStartTimeIndex) ? null : Long.valueOf(cursor.getLong(auditStartTimeIndex)));
                        audit.setLatitude(cursor.isNull(latitudeIndex) ? null : Float.valueOf(cursor.getFloat(latitudeIndex)));
                        audit.setLongitude(cursor.isNull(longitudeIndex) ? null : Float.valueOf(cursor.getFloat(longitudeIndex)));
                        audit.setAuditSubmittedAddress(cursor.isNull(auditSubmittedAddressIndex) ? null : cursor.getString(auditSubmittedAddressIndex));

                        audit.setSubmittedConfigurationUid(cursor.isNull(submittedConfigurationUidIndex) ? null : cursor.getString(submittedConfigurationUidIndex));
                        audit.setWeekNo(cursor.isNull(weekNoIndex) ? null : cursor.getString(weekNoIndex));
                        audit.setDraftEmails(cursor.isNull(draftEmailsIndex) ? null : cursor.getString(draftEmailsIndex));
                        audit.setConfigurationUid(cursor.isNull(configurationUidIndex) ? null : cursor.getString(configurationUidIndex));

                        audit.setSalesOrderNo(cursor.isNull(salesOrderNoIndex) ? null : cursor.getString(salesOrderNoIndex));
                        audit.setSalesOrderItem(cursor.isNull(salesOrderItemIndex) ? null : cursor.getString(salesOrderItemIndex));
                        audit.setPurchaseOrderNo(cursor.isNull(purchaseOrderNoIndex) ? null : cursor.getString(purchaseOrderNoIndex));
                        audit.setPurchaseOrderItem(cursor.isNull(purchaseOrderItemIndex) ? null : cursor.getString(purchaseOrderItemIndex));

                        audit.setShippedBookingQty(cursor.isNull(shippedBookingQtyIndex) ? null : Integer.valueOf(cursor.getInt(shippedBookingQtyIndex)));
                        audit.setShipmentNo(cursor.isNull(shipmentNoIndex) ? null : cursor.getString(shipmentNoIndex));
                        audit.setOfferedQty(cursor.isNull(offeredQtyIndex) ? null : Float.valueOf(cursor.getFloat(offeredQtyIndex)));
                        audit.setOrderedQty(cursor.isNull(orderedQtyIndex) ? null : Float.valueOf(cursor.getFloat(orderedQtyIndex)));

                        audit.setBuyerPo(cursor.isNull(buyerPoIndex) ? null : cursor.getString(buyerPoIndex));
                        // In every row here, at least one of auditorUid and inchargeUid equals the
                        // uid argument.
                        audit.setAuditorUid(cursor.isNull(auditorUidIndex) ? null : cursor.getString(auditorUidIndex));
                        audit.setInchargeUid(cursor.isNull(inchargeUidIndex) ? null : cursor.getString(inchargeUidIndex));
                        audit.setProductTypeUid(cursor.isNull(productTypeUidIndex) ? null : cursor.getString(productTypeUidIndex));

                        audit.setFinalStatus(cursor.isNull(finalStatusIndex) ? null : Integer.valueOf(cursor.getInt(finalStatusIndex)));
                        audit.setFinalResult(cursor.isNull(finalResultIndex) ? null : cursor.getString(finalResultIndex));
                        audit.setParentScheduleUid(cursor.isNull(parentScheduleUidIndex) ? null : cursor.getString(parentScheduleUidIndex));
                        audit.setResponsesDownloaded(cursor.getInt(responsesDownloadedIndex));

                        audit.setFromSAP(cursor.isNull(fromSapIndex) ? null : Integer.valueOf(cursor.getInt(fromSapIndex)));
                        audit.setApprover(cursor.isNull(approverIndex) ? null : cursor.getString(approverIndex));
                        arrayList.add(audit);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }


            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    /**
     * Does the same incharge-or-auditor match, limited to auditDate in the inclusive range
     * [startTime, endTime]. The placeholder order is uid, uid, start, end, tenant.
     */
    @Override
    public io.reactivex.Single<List<Audit>> observeAllInRange(String uid, long startTime, long endTime, String tenantUid) {
        // The date range sits in its own parentheses, but because only AND joins it to the rest,
        // it would filter the same without them. The OR group is the one whose parentheses change
        // the meaning.
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM Audit  where status != 1 AND (inchargeUid = ?  OR auditorUid = ?) and (auditDate >= ? and  auditDate <= ?) and tenantUid=?  order by auditDate ASC", 5);
        query.bindString(1, uid);
        query.bindString(2, uid);
        // The range bounds are at indexes 3 and 4, after the two uid placeholders.
        query.bindLong(3, startTime);
        // Both ends are inclusive, so the ranges [0, 100] and [100, 200] both return an audit
        // dated 100.
        query.bindLong(4, endTime);
        if (tenantUid == null) {
            query.bindNull(5);
        } else {
            query.bindString(5, tenantUid);
        }
        return androidx.room.RxRoom.createSingle(new Callable<List<Audit>>() {
            @Override
            public List<Audit> call() throws Exception {
                Cursor cursor = androidx.room.util.DBUtil.query(AuditDaoImpl.this.database, query, false, null);
                try {
                    int auditIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditId");
                    int commentsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "comments");
                    int reportIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "reportId");
                    int auditorIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditor");
                    int customerIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "customer");
                    int auditorInchargeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditorIncharge");
                    int vendorIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "vendor");

                    int factoryIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "factory");
                    int actualFactoryIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "actualFactory");
                    int auditTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditType");
                    int brandIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "brand");
                    int goldSealNoIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "goldSealNo");
                    int productTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "productType");
                    int productTypeObjIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "productTypeObj");
                    int seasonAndYearIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "seasonAndYear");
                    int categoryIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "category");
                    int designcodesIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "designcodes");
                    int statusIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int sizeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "size");
                    int resultIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "result");
                    int revokedResultIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "revokedResult");
                    int lastModifiedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lastModified");
                    int auditDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditDate");
                    int submittedDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "submittedDate");
                    int auditEndTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditEndTime");
                    int tenantIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tenantId");
                    int tenantUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tenantUid");
                    int revokedByIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "revokedBy");
                    int revokedCommentsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "revokedComments");
                    int revokeApprovedByIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "revokeApprovedBy");
                    int revokedUserIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "revokedUser");
                    int submittedDateTextIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "submittedDateText");
                    int auditDateTextIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditDateText");
                    int statusTextIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "statusText");
                    int designcodeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "_designcode");
                    int auditStartTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditStartTime");
                    int latitudeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
                    int longitudeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
                    int auditSubmittedAddressIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditSubmittedAddress");
                    int submittedConfigurationUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "submittedConfigurationUid");
                    int weekNoIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "weekNo");
                    int draftEmailsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "draftEmails");
                    int configurationUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "configurationUid");
                    int salesOrderNoIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "salesOrderNo");
                    int salesOrderItemIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "salesOrderItem");
                    int purchaseOrderNoIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "purchaseOrderNo");
                    int purchaseOrderItemIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "purchaseOrderItem");
                    int shippedBookingQtyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "shippedBookingQty");
                    int shipmentNoIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "shipmentNo");
                    int offeredQtyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "offeredQty");
                    int orderedQtyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "orderedQty");
                    int buyerPoIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "buyerPo");
                    int auditorUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditorUid");
                    int inchargeUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "inchargeUid");
                    int productTypeUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "productTypeUid");
                    int finalStatusIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "finalStatus");
                    int finalResultIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "finalResult");
                    int parentScheduleUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "parentScheduleUid");
                    int responsesDownloadedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "responsesDownloaded");
                    int fromSapIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fromSAP");
                    int approverIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "approver");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Each row is mapped exactly as in observeAllByAuditAndTenant, and only
                        // the WHERE clause differs.
                        Audit audit = new Audit();
                        audit.setAuditId(cursor.isNull(auditIdIndex) ? null : cursor.getString(auditIdIndex));
                        audit.setComments(cursor.isNull(commentsIndex) ? null : cursor.getString(commentsIndex));
                        audit.setReportId(cursor.isNull(reportIdIndex) ? null : cursor.getString(reportIdIndex));
                        audit.setAuditor(converters.parseUser(cursor.isNull(auditorIndex) ? null : cursor.getString(auditorIndex)));

                        audit.setCustomer(converters.parseCustomer(cursor.isNull(customerIndex) ? null : cursor.getString(customerIndex)));

                        audit.setAuditorIncharge(converters.parseUser(cursor.isNull(auditorInchargeIndex) ? null : cursor.getString(auditorInchargeIndex)));
                        audit.setVendor(converters.parseUser(cursor.isNull(vendorIndex) ? null : cursor.getString(vendorIndex)));
                        audit.setFactory(converters.parseFactory(cursor.isNull(factoryIndex) ? null : cursor.getString(factoryIndex)));

                        audit.setActualFactory(converters.parseFactory(cursor.isNull(actualFactoryIndex) ? null : cursor.getString(actualFactoryIndex)));
                        audit.setAuditType(converters.parseAuditType(cursor.isNull(auditTypeIndex) ? null : cursor.getString(auditTypeIndex)));
                        audit.setBrand(converters.parseBrand(cursor.isNull(brandIndex) ? null : cursor.getString(brandIndex)));
                        audit.setGoldSealNo(cursor.isNull(goldSealNoIndex) ? null : cursor.getString(goldSealNoIndex));

                        audit.setProductType(cursor.isNull(productTypeIndex) ? null : cursor.getString(productTypeIndex));
                        audit.setProductTypeObj(converters.parseProductType(cursor.isNull(productTypeObjIndex) ? null : cursor.getString(productTypeObjIndex)));
                        audit.setSeasonAndYear(cursor.isNull(seasonAndYearIndex) ? null : cursor.getString(seasonAndYearIndex));

                        audit.setCategory(converters.parseCategory(cursor.isNull(categoryIndex) ? null : cursor.getString(categoryIndex)));
                        audit.setDesigncodes(converters.parseDesigncodes(cursor.isNull(designcodesIndex) ? null : cursor.getString(designcodesIndex)));
                        audit.setStatus(cursor.getInt(statusIndex));
                        audit.setSize(cursor.isNull(sizeIndex) ? null : cursor.getString(sizeIndex));

                        audit.setResult(cursor.isNull(resultIndex) ? null : cursor.getString(resultIndex));
                        audit.setRevokedResult(cursor.isNull(revokedResultIndex) ? null : cursor.getString(revokedResultIndex));
                        audit.setLastModified(cursor.getLong(lastModifiedIndex));
                        audit.setAuditDate(cursor.getLong(auditDateIndex));
                        audit.setSubmittedDate(cursor.isNull(submittedDateIndex) ? null : Long.valueOf(cursor.getLong(submittedDateIndex)));

                        audit.setAuditEndTime(cursor.isNull(auditEndTimeIndex) ? null : Long.valueOf(cursor.getLong(auditEndTimeIndex)));
                        audit.setTenantId(cursor.getLong(tenantIdIndex));
                        audit.setTenantUid(cursor.isNull(tenantUidIndex) ? null : cursor.getString(tenantUidIndex));
                        audit.setRevokedBy(cursor.isNull(revokedByIndex) ? null : Long.valueOf(cursor.getLong(revokedByIndex)));

                        audit.setRevokedComments(cursor.isNull(revokedCommentsIndex) ? null : cursor.getString(revokedCommentsIndex));
                        audit.setRevokeApprovedBy(cursor.isNull(revokeApprovedByIndex) ? null : cursor.getString(revokeApprovedByIndex));
                        audit.setRevokedUser(converters.parseUser(cursor.isNull(revokedUserIndex) ? null : cursor.getString(revokedUserIndex)));

                        audit.setSubmittedDateText(cursor.isNull(submittedDateTextIndex) ? null : cursor.getString(submittedDateTextIndex));
                        audit.setAuditDateText(cursor.isNull(auditDateTextIndex) ? null : cursor.getString(auditDateTextIndex));
                        audit.setStatusText(cursor.isNull(statusTextIndex) ? null : cursor.getString(statusTextIndex));
                        audit.set_designcode(converters.parseDesigncode(cursor.isNull(designcodeIndex) ? null : cursor.getString(designcodeIndex)));

                        audit.setAuditStartTime(cursor.isNull(auditStartTimeIndex) ? null : Long.valueOf(cursor.getLong(auditStartTimeIndex)));
                        audit.setLatitude(cursor.isNull(latitudeIndex) ? null : Float.valueOf(cursor.getFloat(latitudeIndex)));
                        audit.setLongitude(cursor.isNull(longitudeIndex) ? null : Float.valueOf(cursor.getFloat(longitudeIndex)));
                        audit.setAuditSubmittedAddress(cursor.isNull(auditSubmittedAddressIndex) ? null : cursor.getString(auditSubmittedAddressIndex));

                        audit.setSubmittedConfigurationUid(cursor.isNull(submittedConfigurationUidIndex) ? null : cursor.getString(submittedConfigurationUidIndex));
                        audit.setWeekNo(cursor.isNull(weekNoIndex) ? null : cursor.getString(weekNoIndex));
                        audit.setDraftEmails(cursor.isNull(draftEmailsIndex) ? null : cursor.getString(draftEmailsIndex));
                        audit.setConfigurationUid(cursor.isNull(configurationUidIndex) ? null : cursor.getString(configurationUidIndex));

                        audit.setSalesOrderNo(cursor.isNull(salesOrderNoIndex) ? null : cursor.getString(salesOrderNoIndex));
                        audit.setSalesOrderItem(cursor.isNull(salesOrderItemIndex) ? null : cursor.getString(salesOrderItemIndex));
                        audit.setPurchaseOrderNo(cursor.isNull(purchaseOrderNoIndex) ? null : cursor.getString(purchaseOrderNoIndex));
                        audit.setPurchaseOrderItem(cursor.isNull(purchaseOrderItemIndex) ? null : cursor.getString(purchaseOrderItemIndex));

                        audit.setShippedBookingQty(cursor.isNull(shippedBookingQtyIndex) ? null : Integer.valueOf(cursor.getInt(shippedBookingQtyIndex)));
                        audit.setShipmentNo(cursor.isNull(shipmentNoIndex) ? null : cursor.getString(shipmentNoIndex));
                        audit.setOfferedQty(cursor.isNull(offeredQtyIndex) ? null : Float.valueOf(cursor.getFloat(offeredQtyIndex)));
                        audit.setOrderedQty(cursor.isNull(orderedQtyIndex) ? null : Float.valueOf(cursor.getFloat(orderedQtyIndex)));

                        audit.setBuyerPo(cursor.isNull(buyerPoIndex) ? null : cursor.getString(buyerPoIndex));
                        audit.setAuditorUid(cursor.isNull(auditorUidIndex) ? null : cursor.getString(auditorUidIndex));
                        audit.setInchargeUid(cursor.isNull(inchargeUidIndex) ? null : cursor.getString(inchargeUidIndex));
                        audit.setProductTypeUid(cursor.isNull(productTypeUidIndex) ? null : cursor.getString(productTypeUidIndex));

                        audit.setFinalStatus(cursor.isNull(finalStatusIndex) ? null : Integer.valueOf(cursor.getInt(finalStatusIndex)));
                        audit.setFinalResult(cursor.isNull(finalResultIndex) ? null : cursor.getString(finalResultIndex));
                        audit.setParentScheduleUid(cursor.isNull(parentScheduleUidIndex) ? null : cursor.getString(parentScheduleUidIndex));
                        audit.setResponsesDownloaded(cursor.getInt(responsesDownloadedIndex));

                        audit.setFromSAP(cursor.isNull(fromSapIndex) ? null : Integer.valueOf(cursor.getInt(fromSapIndex)));
                        audit.setApprover(cursor.isNull(approverIndex) ? null : cursor.getString(approverIndex));
                        arrayList.add(audit);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }


            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    /**
     * Has the same SQL and the same error-on-empty behaviour as observeByUidAndTenant. There is no
     * ORDER BY, so if several rows match, the one emitted is whichever the cursor yields first.
     */
    @Override
    public io.reactivex.Single<Audit> observeLatestByUid(String uid, String tenantUid) {
        // The uid argument is compared with auditId, not with auditorUid or inchargeUid, so
        // callers must pass an audit id here.
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM Audit WHERE auditId = ? and tenantUid=?", 2);
        query.bindString(1, uid);
        if (tenantUid == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, tenantUid);
        }
        return androidx.room.RxRoom.createSingle(new Callable<Audit>() {
            @Override
            public Audit call() throws Exception {
                Audit audit;
                Cursor cursor = androidx.room.util.DBUtil.query(AuditDaoImpl.this.database, query, false, null);
                try {
                    int auditIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditId");
                    int commentsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "comments");
                    int reportIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "reportId");
                    int auditorIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditor");
                    int customerIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "customer");
                    int auditorInchargeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditorIncharge");
                    int vendorIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "vendor");
                    int factoryIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "factory");
                    int actualFactoryIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "actualFactory");
                    int auditTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditType");
                    int brandIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "brand");
                    int goldSealNoIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "goldSealNo");
                    int productTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "productType");
                    int productTypeObjIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "productTypeObj");
                    int seasonAndYearIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "seasonAndYear");
                    int categoryIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "category");
                    int designcodesIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "designcodes");
                    int statusIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int sizeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "size");
                    int resultIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "result");
                    int revokedResultIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "revokedResult");
                    int lastModifiedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lastModified");
                    int auditDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditDate");
                    int submittedDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "submittedDate");
                    int auditEndTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditEndTime");
                    int tenantIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tenantId");
                    int tenantUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tenantUid");
                    int revokedByIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "revokedBy");
                    int revokedCommentsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "revokedComments");
                    int revokeApprovedByIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "revokeApprovedBy");
                    int revokedUserIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "revokedUser");
                    int submittedDateTextIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "submittedDateText");
                    int auditDateTextIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditDateText");
                    int statusTextIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "statusText");
                    int designcodeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "_designcode");
                    int auditStartTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditStartTime");
                    int latitudeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
                    int longitudeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
                    int auditSubmittedAddressIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditSubmittedAddress");
                    int submittedConfigurationUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "submittedConfigurationUid");
                    int weekNoIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "weekNo");
                    int draftEmailsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "draftEmails");
                    int configurationUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "configurationUid");
                    int salesOrderNoIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "salesOrderNo");
                    int salesOrderItemIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "salesOrderItem");
                    int purchaseOrderNoIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "purchaseOrderNo");
                    int purchaseOrderItemIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "purchaseOrderItem");
                    int shippedBookingQtyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "shippedBookingQty");
                    int shipmentNoIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "shipmentNo");
                    int offeredQtyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "offeredQty");
                    int orderedQtyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "orderedQty");
                    int buyerPoIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "buyerPo");
                    int auditorUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditorUid");
                    int inchargeUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "inchargeUid");
                    int productTypeUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "productTypeUid");
                    int finalStatusIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "finalStatus");
                    int finalResultIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "finalResult");
                    int parentScheduleUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "parentScheduleUid");
                    int responsesDownloadedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "responsesDownloaded");
                    int fromSapIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fromSAP");
                    int approverIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "approver");
                    // Only the first row is used.
                    if (cursor.moveToFirst()) {
                        Audit row = new Audit();
                        row.setAuditId(cursor.isNull(auditIdIndex) ? null : cursor.getString(auditIdIndex));
                        row.setComments(cursor.isNull(commentsIndex) ? null : cursor.getString(commentsIndex));
                        row.setReportId(cursor.isNull(reportIdIndex) ? null : cursor.getString(reportIdIndex));

                        row.setAuditor(converters.parseUser(cursor.isNull(auditorIndex) ? null : cursor.getString(auditorIndex)));
                        row.setCustomer(converters.parseCustomer(cursor.isNull(customerIndex) ? null : cursor.getString(customerIndex)));
                        row.setAuditorIncharge(converters.parseUser(cursor.isNull(auditorInchargeIndex) ? null : cursor.getString(auditorInchargeIndex)));

                        row.setVendor(converters.parseUser(cursor.isNull(vendorIndex) ? null : cursor.getString(vendorIndex)));
                        row.setFactory(converters.parseFactory(cursor.isNull(factoryIndex) ? null : cursor.getString(factoryIndex)));
                        row.setActualFactory(converters.parseFactory(cursor.isNull(actualFactoryIndex) ? null : cursor.getString(actualFactoryIndex)));
                        row.setAuditType(converters.parseAuditType(cursor.isNull(auditTypeIndex) ? null : cursor.getString(auditTypeIndex)));

                        row.setBrand(converters.parseBrand(cursor.isNull(brandIndex) ? null : cursor.getString(brandIndex)));
                        row.setGoldSealNo(cursor.isNull(goldSealNoIndex) ? null : cursor.getString(goldSealNoIndex));
                        row.setProductType(cursor.isNull(productTypeIndex) ? null : cursor.getString(productTypeIndex));
                        row.setProductTypeObj(converters.parseProductType(cursor.isNull(productTypeObjIndex) ? null : cursor.getString(productTypeObjIndex)));

                        row.setSeasonAndYear(cursor.isNull(seasonAndYearIndex) ? null : cursor.getString(seasonAndYearIndex));
                        row.setCategory(converters.parseCategory(cursor.isNull(categoryIndex) ? null : cursor.getString(categoryIndex)));
                        row.setDesigncodes(converters.parseDesigncodes(cursor.isNull(designcodesIndex) ? null : cursor.getString(designcodesIndex)));

                        // status is not filtered by this SQL, so an audit with status 1 is still
                        // emitted.
                        row.setStatus(cursor.getInt(statusIndex));
                        row.setSize(cursor.isNull(sizeIndex) ? null : cursor.getString(sizeIndex));
                        row.setResult(cursor.isNull(resultIndex) ? null : cursor.getString(resultIndex));
                        row.setRevokedResult(cursor.isNull(revokedResultIndex) ? null : cursor.getString(revokedResultIndex));

                        row.setLastModified(cursor.getLong(lastModifiedIndex));
                        row.setAuditDate(cursor.getLong(auditDateIndex));
                        row.setSubmittedDate(cursor.isNull(submittedDateIndex) ? null : Long.valueOf(cursor.getLong(submittedDateIndex)));
                        row.setAuditEndTime(cursor.isNull(auditEndTimeIndex) ? null : Long.valueOf(cursor.getLong(auditEndTimeIndex)));

                        row.setTenantId(cursor.getLong(tenantIdIndex));
                        row.setTenantUid(cursor.isNull(tenantUidIndex) ? null : cursor.getString(tenantUidIndex));
                        row.setRevokedBy(cursor.isNull(revokedByIndex) ? null : Long.valueOf(cursor.getLong(revokedByIndex)));
                        row.setRevokedComments(cursor.isNull(revokedCommentsIndex) ? null : cursor.getString(revokedCommentsIndex));

                        row.setRevokeApprovedBy(cursor.isNull(revokeApprovedByIndex) ? null : cursor.getString(revokeApprovedByIndex));
                        row.setRevokedUser(converters.parseUser(cursor.isNull(revokedUserIndex) ? null : cursor.getString(revokedUserIndex)));
                        row.setSubmittedDateText(cursor.isNull(submittedDateTextIndex) ? null : cursor.getString(submittedDateTextIndex));
                        row.setAuditDateText(cursor.isNull(auditDateTextIndex) ? null : cursor.getString(auditDateTextIndex));

                        row.setStatusText(cursor.isNull(statusTextIndex) ? null : cursor.getString(statusTextIndex));
                        row.set_designcode(converters.parseDesigncode(cursor.isNull(designcodeIndex) ? null : cursor.getString(designcodeIndex)));
                        row.setAuditStartTime(cursor.isNull(auditStartTimeIndex) ? null : Long.valueOf(cursor.getLong(auditStartTimeIndex)));
                        row.setLatitude(cursor.isNull(latitudeIndex) ? null : Float.valueOf(cursor.getFloat(latitudeIndex)));
                        row.setLongitude(cursor.isNull(longitudeIndex) ? null : Float.valueOf(cursor.getFloat(longitudeIndex)));

                        row.setAuditSubmittedAddress(cursor.isNull(auditSubmittedAddressIndex) ? null : cursor.getString(auditSubmittedAddressIndex));
                        row.setSubmittedConfigurationUid(cursor.isNull(submittedConfigurationUidIndex) ? null : cursor.getString(submittedConfigurationUidIndex));
                        row.setWeekNo(cursor.isNull(weekNoIndex) ? null : cursor.getString(weekNoIndex));
                        row.setDraftEmails(cursor.isNull(draftEmailsIndex) ? null : cursor.getString(draftEmailsIndex));

                        row.setConfigurationUid(cursor.isNull(configurationUidIndex) ? null : cursor.getString(configurationUidIndex));
                        row.setSalesOrderNo(cursor.isNull(salesOrderNoIndex) ? null : cursor.getString(salesOrderNoIndex));
                        row.setSalesOrderItem(cursor.isNull(salesOrderItemIndex) ? null : cursor.getString(salesOrderItemIndex));
                        row.setPurchaseOrderNo(cursor.isNull(purchaseOrderNoIndex) ? null : cursor.getString(purchaseOrderNoIndex));

                        row.setPurchaseOrderItem(cursor.isNull(purchaseOrderItemIndex) ? null : cursor.getString(purchaseOrderItemIndex));
                        row.setShippedBookingQty(cursor.isNull(shippedBookingQtyIndex) ? null : Integer.valueOf(cursor.getInt(shippedBookingQtyIndex)));
                        row.setShipmentNo(cursor.isNull(shipmentNoIndex) ? null : cursor.getString(shipmentNoIndex));
                        row.setOfferedQty(cursor.isNull(offeredQtyIndex) ? null : Float.valueOf(cursor.getFloat(offeredQtyIndex)));

                        row.setOrderedQty(cursor.isNull(orderedQtyIndex) ? null : Float.valueOf(cursor.getFloat(orderedQtyIndex)));
                        row.setBuyerPo(cursor.isNull(buyerPoIndex) ? null : cursor.getString(buyerPoIndex));
                        row.setAuditorUid(cursor.isNull(auditorUidIndex) ? null : cursor.getString(auditorUidIndex));
                        row.setInchargeUid(cursor.isNull(inchargeUidIndex) ? null : cursor.getString(inchargeUidIndex));

                        row.setProductTypeUid(cursor.isNull(productTypeUidIndex) ? null : cursor.getString(productTypeUidIndex));
                        row.setFinalStatus(cursor.isNull(finalStatusIndex) ? null : Integer.valueOf(cursor.getInt(finalStatusIndex)));
                        row.setFinalResult(cursor.isNull(finalResultIndex) ? null : cursor.getString(finalResultIndex));
                        row.setParentScheduleUid(cursor.isNull(parentScheduleUidIndex) ? null : cursor.getString(parentScheduleUidIndex));

                        row.setResponsesDownloaded(cursor.getInt(responsesDownloadedIndex));
                        row.setFromSAP(cursor.isNull(fromSapIndex) ? null : Integer.valueOf(cursor.getInt(fromSapIndex)));
                        row.setApprover(cursor.isNull(approverIndex) ? null : cursor.getString(approverIndex));
                        audit = row;
                    } else {
                        audit = null;
                    }
                    // An empty result throws EmptyResultSetException instead of emitting null.
                    if (audit != null) {
                        return audit;
                    }
                    // A subscriber receives this through onError, not onSuccess, so a missing
                    // audit must be handled on the error path.
                    throw new EmptyResultSetException("Query returned empty result set: " + query.getSql());
                } finally {
                    cursor.close();
                }
            }


            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    /**
     * Lists the tenant's audits in the inclusive auditDate range [startTime, endTime] with no user
     * filter, leaving out status 1. When startTime is after endTime, the result is an empty list.
     */
    @Override
    public io.reactivex.Single<List<Audit>> observeByTimeRange(final long startTime, final long endTime, String tenantUid) {
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM Audit  where status != 1  and (auditDate >= ? and  auditDate <= ?) and tenantUid=? order by auditDate ASC", 3);
        // The bounds are at indexes 1 and 2, and the tenant is at index 3.
        query.bindLong(1, startTime);
        // When startTime equals endTime, only audits dated exactly that value match. For example,
        // 150 and 150 return only rows whose auditDate is 150.
        query.bindLong(2, endTime);
        if (tenantUid == null) {
            query.bindNull(3);
        } else {
            query.bindString(3, tenantUid);
        }
        return androidx.room.RxRoom.createSingle(new Callable<List<Audit>>() {
            @Override
            public List<Audit> call() throws Exception {
                Cursor cursor = androidx.room.util.DBUtil.query(AuditDaoImpl.this.database, query, false, null);
                try {
                    int auditIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditId");
                    int commentsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "comments");
                    int reportIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "reportId");
                    int auditorIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditor");
                    int customerIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "customer");
                    int auditorInchargeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditorIncharge");
                    int vendorIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "vendor");
                    int factoryIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "factory");
                    int actualFactoryIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "actualFactory");
                    int auditTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditType");
                    int brandIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "brand");
                    int goldSealNoIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "goldSealNo");
                    int productTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "productType");
                    int productTypeObjIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "productTypeObj");
                    int seasonAndYearIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "seasonAndYear");
                    int categoryIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "category");
                    int designcodesIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "designcodes");
                    int statusIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int sizeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "size");
                    int resultIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "result");
                    int revokedResultIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "revokedResult");
                    int lastModifiedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lastModified");
                    int auditDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditDate");
                    int submittedDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "submittedDate");
                    int auditEndTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditEndTime");
                    int tenantIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tenantId");
                    int tenantUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tenantUid");
                    int revokedByIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "revokedBy");
                    int revokedCommentsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "revokedComments");
                    int revokeApprovedByIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "revokeApprovedBy");
                    int revokedUserIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "revokedUser");
                    int submittedDateTextIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "submittedDateText");
                    int auditDateTextIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditDateText");
                    int statusTextIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "statusText");
                    int designcodeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "_designcode");
                    int auditStartTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditStartTime");
                    int latitudeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
                    int longitudeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
                    int auditSubmittedAddressIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditSubmittedAddress");
                    int submittedConfigurationUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "submittedConfigurationUid");
                    int weekNoIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "weekNo");
                    int draftEmailsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "draftEmails");
                    int configurationUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "configurationUid");
                    int salesOrderNoIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "salesOrderNo");
                    int salesOrderItemIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "salesOrderItem");
                    int purchaseOrderNoIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "purchaseOrderNo");
                    int purchaseOrderItemIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "purchaseOrderItem");
                    int shippedBookingQtyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "shippedBookingQty");
                    int shipmentNoIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "shipmentNo");
                    int offeredQtyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "offeredQty");
                    int orderedQtyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "orderedQty");
                    int buyerPoIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "buyerPo");
                    int auditorUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "auditorUid");
                    int inchargeUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "inchargeUid");
                    int productTypeUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "productTypeUid");
                    int finalStatusIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "finalStatus");
                    int finalResultIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "finalResult");
                    int parentScheduleUidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "parentScheduleUid");
                    int responsesDownloadedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "responsesDownloaded");
                    int fromSapIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fromSAP");
                    int approverIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "approver");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Audit audit = new Audit();
                        audit.setAuditId(cursor.isNull(auditIdIndex) ? null : cursor.getString(auditIdIndex));
                        audit.setComments(cursor.isNull(commentsIndex) ? null : cursor.getString(commentsIndex));
                        audit.setReportId(cursor.isNull(reportIdIndex) ? null : cursor.getString(reportIdIndex));

                        audit.setAuditor(converters.parseUser(cursor.isNull(auditorIndex) ? null : cursor.getString(auditorIndex)));
                        audit.setCustomer(converters.parseCustomer(cursor.isNull(customerIndex) ? null : cursor.getString(customerIndex)));
                        audit.setAuditorIncharge(converters.parseUser(cursor.isNull(auditorInchargeIndex) ? null : cursor.getString(auditorInchargeIndex)));

                        audit.setVendor(converters.parseUser(cursor.isNull(vendorIndex) ? null : cursor.getString(vendorIndex)));
                        audit.setFactory(converters.parseFactory(cursor.isNull(factoryIndex) ? null : cursor.getString(factoryIndex)));
                        audit.setActualFactory(converters.parseFactory(cursor.isNull(actualFactoryIndex) ? null : cursor.getString(actualFactoryIndex)));

                        audit.setAuditType(converters.parseAuditType(cursor.isNull(auditTypeIndex) ? null : cursor.getString(auditTypeIndex)));
                        audit.setBrand(converters.parseBrand(cursor.isNull(brandIndex) ? null : cursor.getString(brandIndex)));
                        audit.setGoldSealNo(cursor.isNull(goldSealNoIndex) ? null : cursor.getString(goldSealNoIndex));
                        audit.setProductType(cursor.isNull(productTypeIndex) ? null : cursor.getString(productTypeIndex));

                        audit.setProductTypeObj(converters.parseProductType(cursor.isNull(productTypeObjIndex) ? null : cursor.getString(productTypeObjIndex)));
                        audit.setSeasonAndYear(cursor.isNull(seasonAndYearIndex) ? null : cursor.getString(seasonAndYearIndex));
                        audit.setCategory(converters.parseCategory(cursor.isNull(categoryIndex) ? null : cursor.getString(categoryIndex)));
                        audit.setDesigncodes(converters.parseDesigncodes(cursor.isNull(designcodesIndex) ? null : cursor.getString(designcodesIndex)));

                        audit.setStatus(cursor.getInt(statusIndex));
                        audit.setSize(cursor.isNull(sizeIndex) ? null : cursor.getString(sizeIndex));
                        audit.setResult(cursor.isNull(resultIndex) ? null : cursor.getString(resultIndex));
                        audit.setRevokedResult(cursor.isNull(revokedResultIndex) ? null : cursor.getString(revokedResultIndex));

                        audit.setLastModified(cursor.getLong(lastModifiedIndex));
                        audit.setAuditDate(cursor.getLong(auditDateIndex));
                        audit.setSubmittedDate(cursor.isNull(submittedDateIndex) ? null : Long.valueOf(cursor.getLong(submittedDateIndex)));
                        audit.setAuditEndTime(cursor.isNull(auditEndTimeIndex) ? null : Long.valueOf(cursor.getLong(auditEndTimeIndex)));

                        audit.setTenantId(cursor.getLong(tenantIdIndex));
                        audit.setTenantUid(cursor.isNull(tenantUidIndex) ? null : cursor.getString(tenantUidIndex));
                        audit.setRevokedBy(cursor.isNull(revokedByIndex) ? null : Long.valueOf(cursor.getLong(revokedByIndex)));
                        audit.setRevokedComments(cursor.isNull(revokedCommentsIndex) ? null : cursor.getString(revokedCommentsIndex));

                        audit.setRevokeApprovedBy(cursor.isNull(revokeApprovedByIndex) ? null : cursor.getString(revokeApprovedByIndex));
                        audit.setRevokedUser(converters.parseUser(cursor.isNull(revokedUserIndex) ? null : cursor.getString(revokedUserIndex)));
                        audit.setSubmittedDateText(cursor.isNull(submittedDateTextIndex) ? null : cursor.getString(submittedDateTextIndex));
                        audit.setAuditDateText(cursor.isNull(auditDateTextIndex) ? null : cursor.getString(auditDateTextIndex));

                        audit.setStatusText(cursor.isNull(statusTextIndex) ? null : cursor.getString(statusTextIndex));
                        audit.set_designcode(converters.parseDesigncode(cursor.isNull(designcodeIndex) ? null : cursor.getString(designcodeIndex)));
                        audit.setAuditStartTime(cursor.isNull(auditStartTimeIndex) ? null : Long.valueOf(cursor.getLong(auditStartTimeIndex)));
                        audit.setLatitude(cursor.isNull(latitudeIndex) ? null : Float.valueOf(cursor.getFloat(latitudeIndex)));
                        audit.setLongitude(cursor.isNull(longitudeIndex) ? null : Float.valueOf(cursor.getFloat(longitudeIndex)));

                        audit.setAuditSubmittedAddress(cursor.isNull(auditSubmittedAddressIndex) ? null : cursor.getString(auditSubmittedAddressIndex));
                        audit.setSubmittedConfigurationUid(cursor.isNull(submittedConfigurationUidIndex) ? null : cursor.getString(submittedConfigurationUidIndex));
                        audit.setWeekNo(cursor.isNull(weekNoIndex) ? null : cursor.getString(weekNoIndex));
                        audit.setDraftEmails(cursor.isNull(draftEmailsIndex) ? null : cursor.getString(draftEmailsIndex));

                        audit.setConfigurationUid(cursor.isNull(configurationUidIndex) ? null : cursor.getString(configurationUidIndex));
                        audit.setSalesOrderNo(cursor.isNull(salesOrderNoIndex) ? null : cursor.getString(salesOrderNoIndex));
                        audit.setSalesOrderItem(cursor.isNull(salesOrderItemIndex) ? null : cursor.getString(salesOrderItemIndex));
                        audit.setPurchaseOrderNo(cursor.isNull(purchaseOrderNoIndex) ? null : cursor.getString(purchaseOrderNoIndex));

                        audit.setPurchaseOrderItem(cursor.isNull(purchaseOrderItemIndex) ? null : cursor.getString(purchaseOrderItemIndex));
                        audit.setShippedBookingQty(cursor.isNull(shippedBookingQtyIndex) ? null : Integer.valueOf(cursor.getInt(shippedBookingQtyIndex)));
                        audit.setShipmentNo(cursor.isNull(shipmentNoIndex) ? null : cursor.getString(shipmentNoIndex));
                        audit.setOfferedQty(cursor.isNull(offeredQtyIndex) ? null : Float.valueOf(cursor.getFloat(offeredQtyIndex)));

                        audit.setOrderedQty(cursor.isNull(orderedQtyIndex) ? null : Float.valueOf(cursor.getFloat(orderedQtyIndex)));
                        audit.setBuyerPo(cursor.isNull(buyerPoIndex) ? null : cursor.getString(buyerPoIndex));
                        audit.setAuditorUid(cursor.isNull(auditorUidIndex) ? null : cursor.getString(auditorUidIndex));
                        audit.setInchargeUid(cursor.isNull(inchargeUidIndex) ? null : cursor.getString(inchargeUidIndex));

                        audit.setProductTypeUid(cursor.isNull(productTypeUidIndex) ? null : cursor.getString(productTypeUidIndex));
                        audit.setFinalStatus(cursor.isNull(finalStatusIndex) ? null : Integer.valueOf(cursor.getInt(finalStatusIndex)));
                        audit.setFinalResult(cursor.isNull(finalResultIndex) ? null : cursor.getString(finalResultIndex));
                        audit.setParentScheduleUid(cursor.isNull(parentScheduleUidIndex) ? null : cursor.getString(parentScheduleUidIndex));

                        audit.setResponsesDownloaded(cursor.getInt(responsesDownloadedIndex));
                        audit.setFromSAP(cursor.isNull(fromSapIndex) ? null : Integer.valueOf(cursor.getInt(fromSapIndex)));
                        audit.setApprover(cursor.isNull(approverIndex) ? null : cursor.getString(approverIndex));
                        arrayList.add(audit);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }


            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    // Latest lastModified of the tenant's audits, or 0 when there is none.
    @Override
    public long countByTenant(String tenantUid) {
        // MAX over the tenant's rows returns the largest lastModified. For example, rows with 5, 9
        // and 7 give 9.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT MAX(lastModified) FROM Audit where tenantUid=?", 1);
        // Unlike the list reads, this MAX has no status filter, so an audit with status 1 can
        // supply the result.
        if (tenantUid == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, tenantUid);
        }
        // Like the other two MAX reads, this one only asserts that no suspending transaction is
        // active, and it runs on the calling thread.
        this.database.assertNotSuspendingTransaction();
        // This starting value is returned only if the cursor has no row at all.
        long result = 0;
        Cursor cursor = androidx.room.util.DBUtil.query(this.database, query, false, null);
        try {
            // An aggregate with no matching rows still returns one row, holding NULL, so this
            // branch runs even when the tenant has no audits.
            if (cursor.moveToFirst()) {
                // Column 0 is the only column, the MAX value.
                result = cursor.getLong(0);
            }
            return result;
        } finally {
            cursor.close();
            // This is a one-shot read, so the query is released together with the cursor.
            query.release();
        }
    }

    // Latest lastModified of audits where the user is incharge or auditor, or 0 when there is none.
    @Override
    public long countByUidAndTenant(String uid, String tenantUid) {
        // Rows where uid is the incharge or the auditor are included. A single row matching both
        // roles counts once in the MAX.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT MAX(lastModified) FROM Audit WHERE (inchargeUid=? or auditorUid=?) and tenantUid=?", 3);
        // uid fills both placeholders, and the tenant is at index 3.
        query.bindString(1, uid);
        query.bindString(2, uid);
        if (tenantUid == null) {
            query.bindNull(3);
        } else {
            query.bindString(3, tenantUid);
        }
        this.database.assertNotSuspendingTransaction();
        long result = 0;
        Cursor cursor = androidx.room.util.DBUtil.query(this.database, query, false, null);
        try {
            if (cursor.moveToFirst()) {
                // For example, an audit with lastModified 40 where uid is the incharge and one
                // with 60 where uid is the auditor give 60.
                result = cursor.getLong(0);
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    // Latest lastModified of audits where the user is the auditor, or 0 when there is none.
    @Override
    public long countByAuditAndTenant(String uid, String tenantUid) {
        // Only the auditorUid match is used here, so audits where uid is only the incharge are
        // left out, unlike countByUidAndTenant.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT MAX(lastModified) FROM Audit WHERE auditorUid=? and tenantUid=?", 2);
        // Only auditorUid is matched. With an audit at 40 where uid is the auditor and one at 60
        // where uid is only the incharge, this returns 40, while countByUidAndTenant returns 60.
        query.bindString(1, uid);
        if (tenantUid == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, tenantUid);
        }
        this.database.assertNotSuspendingTransaction();
        long result = 0;
        Cursor cursor = androidx.room.util.DBUtil.query(this.database, query, false, null);
        try {
            if (cursor.moveToFirst()) {
                result = cursor.getLong(0);
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
