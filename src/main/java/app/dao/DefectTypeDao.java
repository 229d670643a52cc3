/*
 * Declares the data-access interface for storing DefectType records singly or in bulk and fetching
 * one by identifier and tenant.
 */
package app.dao;

import com.valbelix.qinspect.model.DefectType;

import java.util.List;

public interface DefectTypeDao {
    void insert(DefectType defectType);


    void insertAll(List<DefectType> defectTypeList);

    DefectType getDefectType(String uuid ,String tenantId);

    DefectType getDefectTypeByUid(String uuid ,String tenantId);
}
