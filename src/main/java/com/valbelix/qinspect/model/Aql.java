/*
 * Mutable record of one Aql row: a lot size range from minLotSize to maxLotSize, the sampleSize to
 * inspect, and the allowed major and minor defect counts, tied to a defect type category and a
 * tenant. It holds only getters and setters, so it applies none of these values itself.
 */
package com.valbelix.qinspect.model;

public final class Aql {
    /**
     * Primitive counts default to 0 when never set, whereas the boxed fields below stay null.
     */
    private int allowedMajorDefects;
    private int allowedMinorDefects;
    private String aqlType;
    private String defectTypeCategoryUid;
    /**
     * deleted and status are boxed and can be null; unboxing a null into an int throws
     * NullPointerException, so check for null first.
     */
    private Integer deleted;
    /**
     * The numeric id and the string uuid are separate identifiers, and setting one never updates
     * the other; tenantId and tenantUid work the same way.
     */
    private Long id;
    /**
     * Both bounds are boxed and set independently, so a row can exist with either one null.
     */
    private Integer maxLotSize;
    private Integer minLotSize;
    private String parentTenantUid;
    /**
     * Like the defect limits, sampleSize reads as 0 if the source left it out.
     */
    private int sampleSize;
    private Integer status;
    private Long tenantId;
    private String tenantUid;
    private String uuid;

    public final int getAllowedMajorDefects() {
        return this.allowedMajorDefects;
    }

    public final int getAllowedMinorDefects() {
        return this.allowedMinorDefects;
    }

    public final String getAqlType() {
        return this.aqlType;
    }

    public final String getDefectTypeCategoryUid() {
        return this.defectTypeCategoryUid;
    }

    public final Integer getDeleted() {
        return this.deleted;
    }

    public final Long getId() {
        return this.id;
    }

    public final Integer getMaxLotSize() {
        return this.maxLotSize;
    }

    public final Integer getMinLotSize() {
        return this.minLotSize;
    }

    public final String getParentTenantUid() {
        return this.parentTenantUid;
    }

    public final int getSampleSize() {
        return this.sampleSize;
    }

    public final Integer getStatus() {
        return this.status;
    }

    public final Long getTenantId() {
        return this.tenantId;
    }

    public final String getTenantUid() {
        return this.tenantUid;
    }

    public final String getUuid() {
        return this.uuid;
    }

    public final void setAllowedMajorDefects(int allowedMajorDefects) {
        this.allowedMajorDefects = allowedMajorDefects;
    }

    public final void setAllowedMinorDefects(int allowedMinorDefects) {
        this.allowedMinorDefects = allowedMinorDefects;
    }

    public final void setAqlType(String aqlType) {
        this.aqlType = aqlType;
    }

    public final void setDefectTypeCategoryUid(String defectTypeCategoryUid) {
        this.defectTypeCategoryUid = defectTypeCategoryUid;
    }

    public final void setDeleted(Integer deleted) {
        this.deleted = deleted;
    }

    public final void setId(Long id) {
        this.id = id;
    }

    public final void setMaxLotSize(Integer maxLotSize) {
        this.maxLotSize = maxLotSize;
    }

    public final void setMinLotSize(Integer minLotSize) {
        this.minLotSize = minLotSize;
    }

    public final void setParentTenantUid(String parentTenantUid) {
        this.parentTenantUid = parentTenantUid;
    }

    public final void setSampleSize(int sampleSize) {
        this.sampleSize = sampleSize;
    }

    public final void setStatus(Integer status) {
        this.status = status;
    }

    public final void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public final void setTenantUid(String tenantUid) {
        this.tenantUid = tenantUid;
    }

    public final void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
