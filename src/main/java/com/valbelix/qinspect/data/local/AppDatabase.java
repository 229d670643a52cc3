/*
 * Room database base class: Room generates the concrete subclass, and each abstract method returns
 * the DAO for one group of tables. Callers reach all local storage through one database instance
 * rather than creating DAOs themselves.
 */
package com.valbelix.qinspect.data.local;

import androidx.room.RoomDatabase;

import app.dao.AqlDao;
import app.dao.AuditModuleStatusDAO;
import app.dao.AuditDao;
import app.dao.CertificateDao;
import app.dao.CheckpointOptionDao;
import app.dao.CheckpointResponseDao;
import app.dao.ConfigurationStore;
import app.dao.DefectDao;
import app.dao.ZalviTecDao;
import app.dao.DefectTypeCategoryDao;
import app.dao.DefectTypeDao;
import app.dao.FactoryDao;
import app.dao.MiscellaneousDao;
import app.dao.ProductPictureDao;
import app.dao.SignatureResponseDao;
import app.dao.SizecodeDao;
import app.dao.SummaryDao;
import app.dao.UploadDao;
import app.dao.UserDao;

/**
 * Kept abstract so Room's generated code supplies the body of every accessor; instances come from
 * Room's builder, not from a constructor call.
 */
public abstract class AppDatabase extends RoomDatabase {

    public abstract UserDao userDao();

    public abstract UploadDao uploadDao();

    public abstract MiscellaneousDao miscellaneousDao();

    public abstract AqlDao aqlDao();

    public abstract AuditDao auditDao();

    public abstract CertificateDao certificateDao();

    public abstract CheckpointOptionDao checkpointOptionDao();

    /**
     * Sits in the same DAO package and is exposed the same way as the others despite its different
     * name.
     */
    public abstract ConfigurationStore configurationStore();

    public abstract DefectDao defectDao();

    public abstract ZalviTecDao zalviTecDao();

    public abstract DefectTypeCategoryDao defectTypeCategoryDao();

    public abstract FactoryDao factoryDao();

    public abstract ProductPictureDao productPictureDao();

    public abstract SignatureResponseDao signatureResponseDao();

    public abstract CheckpointResponseDao checkpointResponseDao();

    public abstract SizecodeDao sizecodeDao();

    public abstract DefectTypeDao defectTypeDao();

    public abstract SummaryDao summaryDao();

    public abstract AuditModuleStatusDAO auditModuleStatusDAO();

}
