/*
 * Declares data access for ZalviTec records, read by picture uid and tenant uid as a plain List,
 * or as a Flowable or Single filtered by an int delete flag. It also covers single and bulk insert
 * and updatePictureStatus by id.
 */
package app.dao;

import com.valbelix.qinspect.model.ZalviTec;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

public interface ZalviTecDao {

    List<ZalviTec> findPictures(String pictureUid, String tenantUid);

    Flowable<List<ZalviTec>> observePictures(String pictureUid, int deleteFlag, String tenantUid);

    void insert(ZalviTec picture);

    void insertAll(List<ZalviTec> zalviTecList);

    void updatePictureStatus(long id, String tenantUid);

    Single<List<ZalviTec>> loadPictures(String pictureUid, int deleteFlag, String tenantUid);
}
