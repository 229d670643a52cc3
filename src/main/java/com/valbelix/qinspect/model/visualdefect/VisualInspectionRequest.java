/*
 * Plain serializable data holder for one visual inspection record: tenant and file identifiers,
 * descriptive text, status and audit fields, tolerance bounds, defect and strip counts, and two
 * in-memory bitmaps. Each property is reached through a matching getter and setter that does no
 * validation and derives nothing. The custom writeObject hides both bitmaps from default
 * serialization and then puts them back. A deserialized copy therefore carries every field except
 * the bitmaps, which come back null.
 */
package com.valbelix.qinspect.model.visualdefect;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public final class VisualInspectionRequest implements Serializable {

    /**
     * Every field uses a boxed type, so an unset value stays null rather than zero, and a caller
     * that unboxes one must check for null first.
     */
    private Long id;
    private String uuid;
    private String tenantUid;
    private String parentTenantUid;
    private String fileUid;
    private String fileResponseUid;
    private String name;
    private String description;
    private String auditUid;
    private Integer status;
    private Integer ordinal;
    private Long createdTime;
    private String createdBy;
    private Long modifiedTime;
    private String modifiedBy;
    /**
     * The two tolerance bounds have different types, Integer for the maximum and Float for the
     * minimum, so a caller comparing them must convert one side.
     */
    private Integer maxTolerance;
    private Float minTolerance;
    private String code;
    private Integer deleted;

    /**
     * The bitmaps are stored independently of fileUid and fileResponseUid. Setting one does not
     * update the other. The bitmaps are not written when this object is serialized.
     */
    private Bitmap requestBitmap;
    private Bitmap responseBitmap;

    /**
     * Unlike the bitmaps, both counts are written by default serialization along with the fields
     * above.
     */
    private Integer defectCount;
    private Integer stripCount;

    /**
     * Leaves every field null; values are filled in afterwards through the setters.
     */
    public VisualInspectionRequest() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getTenantUid() {
        return tenantUid;
    }

    public void setTenantUid(String tenantUid) {
        this.tenantUid = tenantUid;
    }

    public String getParentTenantUid() {
        return parentTenantUid;
    }

    public void setParentTenantUid(String parentTenantUid) {
        this.parentTenantUid = parentTenantUid;
    }

    public String getFileUid() {
        return fileUid;
    }

    public void setFileUid(String fileUid) {
        this.fileUid = fileUid;
    }

    public String getFileResponseUid() {
        return fileResponseUid;
    }

    public void setFileResponseUid(String fileResponseUid) {
        this.fileResponseUid = fileResponseUid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAuditUid() {
        return auditUid;
    }

    public void setAuditUid(String auditUid) {
        this.auditUid = auditUid;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getOrdinal() {
        return ordinal;
    }

    public void setOrdinal(Integer ordinal) {
        this.ordinal = ordinal;
    }

    public Long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(Long createdTime) {
        this.createdTime = createdTime;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public Long getModifiedTime() {
        return modifiedTime;
    }

    public void setModifiedTime(Long modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public String getModifiedBy() {
        return modifiedBy;
    }

    public void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public Integer getMaxTolerance() {
        return maxTolerance;
    }

    public void setMaxTolerance(Integer maxTolerance) {
        this.maxTolerance = maxTolerance;
    }

    public Float getMinTolerance() {
        return minTolerance;
    }

    public void setMinTolerance(Float minTolerance) {
        this.minTolerance = minTolerance;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getDeleted() {
        return deleted;
    }

    public void setDeleted(Integer deleted) {
        this.deleted = deleted;
    }

    public Bitmap getRequestBitmap() {
        return requestBitmap;
    }

    public void setRequestBitmap(Bitmap requestBitmap) {
        this.requestBitmap = requestBitmap;
    }

    public Bitmap getResponseBitmap() {
        return responseBitmap;
    }

    public void setResponseBitmap(Bitmap responseBitmap) {
        this.responseBitmap = responseBitmap;
    }

    public Integer getDefectCount() {
        return defectCount;
    }

    public void setDefectCount(Integer defectCount) {
        this.defectCount = defectCount;
    }

    public Integer getStripCount() {
        return stripCount;
    }

    public void setStripCount(Integer stripCount) {
        this.stripCount = stripCount;
    }

    /**
     * Android's Bitmap is not Serializable, so defaultWriteObject would throw
     * NotSerializableException if either bitmap were non-null. Both references are kept in locals
     * and nulled only for the duration of the write.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        Bitmap request = requestBitmap;
        Bitmap response = responseBitmap;
        requestBitmap = null;
        responseBitmap = null;
        try {
            out.defaultWriteObject();
        } finally {
            // The finally block restores both bitmaps even when the stream throws, so a failed
            // write does not leave this object without its bitmaps.
            requestBitmap = request;
            responseBitmap = response;
        }
    }
}
