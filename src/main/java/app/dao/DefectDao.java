/*
 * Declares defect data access: insert a Defect; read by audit and tenant uids as raw Cursors, a
 * List, a Flowable or a Single; find or count defects by further uids, category or type; and call
 * markDeleted with a long and a String. The deleted filter is a String in the Cursor and Flowable
 * reads but an int in observeDefects.
 */
package app.dao;

import android.database.Cursor;

import com.valbelix.qinspect.model.Defect;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

public interface DefectDao {

    void insert(Defect defect);

    Cursor queryDefectsRaw(String auditUid, String tenantUid, String deleted);

    Cursor findDefectsCursor(String auditUid, String tenantUid, String deleted);

    Cursor queryDefectIdsCursor(String auditUid, String tenantUid, String deleted);

    Flowable<List<Defect>> observeDefectList(String auditUid, String tenantUid, String deleted);

    List<Defect> findDefects(String auditUid, String tenantUid);

    Defect findDefect(String defectUid, String auditUid, String tenantUid, String category, String type);

    int countDefects(String category, String auditUid, String tenantUid, String uid);

    void markDeleted(long auditUid, String id);

    Single<Defect> observeDefects(String auditUid, int deleted, String tenantUid);


}
