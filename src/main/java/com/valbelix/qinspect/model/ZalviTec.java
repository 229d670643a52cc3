/*
 * Holds one record with its own id and uuid, a defectId, and the same audit, defect type,
 * category, severity, image, tenant, deleted and view status fields that Defect has. It is a
 * mutable bean with a getter and setter for each field and no validation. Defect keeps a list of
 * these records, but nothing here keeps the shared fields in step with any Defect that lists it,
 * so each field must be set explicitly. Every field starts null.
 */
package com.valbelix.qinspect.model;

public final class ZalviTec {

    private String auditId;
    /**
     * defectId is a Long, like Defect.id, so comparing the two must use equals: == on Long
     * compares references and can fail for equal values outside the small cached range.
     */
    private Long defectId;
    private String defectTypeCategoryName;
    private String defectTypeCategoryUid;
    private String defectTypeName;
    private String defectTypeUid;
    /**
     * deleted and viewStatus are boxed Integers that start null here, whereas Customer's deleted
     * field starts at 0.
     */
    private Integer deleted;
    private Long id;
    private String imageUrl;
    private String parentTenantUid;
    /**
     * severity is free text, and no fixed set of values is checked.
     */
    private String severity;
    private Long tenantId;
    private String tenantUid;
    private String uuid;
    private Integer viewStatus;

    public ZalviTec() {
    }

    public final String getAuditId() {
        return this.auditId;
    }

    public final Long getDefectId() {
        return this.defectId;
    }

    public final String getDefectTypeCategoryName() {
        return this.defectTypeCategoryName;
    }

    public final String getDefectTypeCategoryUid() {
        return this.defectTypeCategoryUid;
    }

    public final String getDefectTypeName() {
        return this.defectTypeName;
    }

    public final String getDefectTypeUid() {
        return this.defectTypeUid;
    }

    public final Integer getDeleted() {
        return this.deleted;
    }

    public final Long getId() {
        return this.id;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getParentTenantUid() {
        return this.parentTenantUid;
    }

    public final String getSeverity() {
        return this.severity;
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

    public final Integer getViewStatus() {
        return this.viewStatus;
    }

    public final void setAuditId(String auditId) {
        this.auditId = auditId;
    }

    public final void setDefectId(Long defectId) {
        this.defectId = defectId;
    }

    public final void setDefectTypeCategoryName(String defectTypeCategoryName) {
        this.defectTypeCategoryName = defectTypeCategoryName;
    }

    public final void setDefectTypeCategoryUid(String defectTypeCategoryUid) {
        this.defectTypeCategoryUid = defectTypeCategoryUid;
    }

    public final void setDefectTypeName(String defectTypeName) {
        this.defectTypeName = defectTypeName;
    }

    public final void setDefectTypeUid(String defectTypeUid) {
        this.defectTypeUid = defectTypeUid;
    }

    public final void setDeleted(Integer deleted) {
        this.deleted = deleted;
    }

    public final void setId(Long id) {
        this.id = id;
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final void setParentTenantUid(String parentTenantUid) {
        this.parentTenantUid = parentTenantUid;
    }

    public final void setSeverity(String severity) {
        this.severity = severity;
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

    public final void setViewStatus(Integer viewStatus) {
        this.viewStatus = viewStatus;
    }
}
