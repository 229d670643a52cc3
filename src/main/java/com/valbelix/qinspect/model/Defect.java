/*
 * Holds one defect record as a mutable bean with a getter and setter for each field and no
 * validation. Besides its scalar fields it carries two lists, one of ZalviTec records and one of
 * MessengerRequestResponseMap entries, and both are stored by reference. A few fields start with
 * defaults (highlight false, sampleId 0, count 0 and the unread flag false), and every other boxed
 * field starts null. No equals or hashCode override exists, so instances compare by identity.
 */
package com.valbelix.qinspect.model;

import java.util.List;

public final class Defect {

    private String auditId;
    private String category;
    private String categoryCode;
    private String comments;
    private String createdBy;
    private String defectCode;
    private String defectTypeCategoryName;
    private String defectTypeCategoryUid;
    private String defectTypeName;
    private String defectTypeUid;
    private Integer deleted;
    private String designcode;
    private String designcodeUid;
    private Long id;
    private String imageUrl;
    /**
     * Primitive boolean, so it starts false and can never be null. Its accessor pair is
     * isMessageUnRead and setMessageUnRead, so bean introspection sees a property named
     * messageUnRead, not isMessageUnRead.
     */
    private boolean isMessageUnRead;
    private String modifiedBy;
    private String parentTenantUid;
    private String severity;
    /**
     * The record carries both a numeric tenantId and a string tenantUid, and nothing here keeps
     * the two consistent.
     */
    private Long tenantId;
    private String tenantUid;
    private String uuid;
    private Integer viewStatus;
    private Integer weightage;
    /**
     * Boxed Boolean defaulting to false. setHighlight(null) stores null, and unboxing getHighlight
     * into a boolean then throws NullPointerException.
     */
    private Boolean highlight = false;
    /**
     * Primitive int, so it starts at 0 and never reads null, unlike the boxed numeric fields
     * around it.
     */
    private int count;
    /**
     * Both timestamps are boxed Longs that stay null until set, and this class fixes no unit or
     * clock for them.
     */
    private Long createdTime;
    private Long modifiedTime;
    /**
     * Starts at 0L rather than null, so getSampleId on a fresh instance can be unboxed without a
     * null check.
     */
    private Long sampleId = 0L;
    /**
     * Each element is a ZalviTec, whose fields repeat this record's defect type, category,
     * severity, audit, image and tenant fields plus a defectId. The list starts null, not empty,
     * so callers must check for null before iterating.
     */
    private List<ZalviTec> defectPictures;
    private List<MessengerRequestResponseMap> messengerRequestResponseMap;

    public Defect() {
    }

    public final String getAuditId() {
        return this.auditId;
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getCategoryCode() {
        return this.categoryCode;
    }

    public final String getComments() {
        return this.comments;
    }

    public final int getCount() {
        return this.count;
    }

    public final String getCreatedBy() {
        return this.createdBy;
    }

    public final Long getCreatedTime() {
        return this.createdTime;
    }

    public final String getDefectCode() {
        return this.defectCode;
    }

    /**
     * Returns the stored list itself, so adding or removing elements through the result changes
     * this defect's pictures.
     */
    public final List<ZalviTec> getDefectPictures() {
        return this.defectPictures;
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

    public final String getDesigncode() {
        return this.designcode;
    }

    public final String getDesigncodeUid() {
        return this.designcodeUid;
    }

    public final Boolean getHighlight() {
        return this.highlight;
    }

    public final Long getId() {
        return this.id;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final List<MessengerRequestResponseMap> getMessengerRequestResponseMap() {
        return this.messengerRequestResponseMap;
    }

    public final String getModifiedBy() {
        return this.modifiedBy;
    }

    public final Long getModifiedTime() {
        return this.modifiedTime;
    }

    public final String getParentTenantUid() {
        return this.parentTenantUid;
    }

    public final Long getSampleId() {
        return this.sampleId;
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

    public final Integer getWeightage() {
        return this.weightage;
    }

    public final boolean isMessageUnRead() {
        return this.isMessageUnRead;
    }

    public final void setAuditId(String auditId) {
        this.auditId = auditId;
    }

    public final void setCategory(String category) {
        this.category = category;
    }

    public final void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public final void setComments(String comments) {
        this.comments = comments;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public final void setCreatedTime(Long createdTime) {
        this.createdTime = createdTime;
    }

    public final void setDefectCode(String defectCode) {
        this.defectCode = defectCode;
    }

    /**
     * Keeps the caller's list rather than a copy, so later changes the caller makes to that list
     * show through getDefectPictures.
     */
    public final void setDefectPictures(List<ZalviTec> defectPictures) {
        this.defectPictures = defectPictures;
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

    public final void setDesigncode(String designcode) {
        this.designcode = designcode;
    }

    public final void setDesigncodeUid(String designcodeUid) {
        this.designcodeUid = designcodeUid;
    }

    public final void setHighlight(Boolean highlight) {
        this.highlight = highlight;
    }

    public final void setId(Long id) {
        this.id = id;
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final void setMessageUnRead(boolean isMessageUnRead) {
        this.isMessageUnRead = isMessageUnRead;
    }

    /**
     * Like the picture list, this stores and later returns the same list reference, and it reads
     * null until it is set.
     */
    public final void setMessengerRequestResponseMap(List<MessengerRequestResponseMap> messengerRequestResponseMap) {
        this.messengerRequestResponseMap = messengerRequestResponseMap;
    }

    public final void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public final void setModifiedTime(Long modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public final void setParentTenantUid(String parentTenantUid) {
        this.parentTenantUid = parentTenantUid;
    }

    public final void setSampleId(Long sampleId) {
        this.sampleId = sampleId;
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

    public final void setWeightage(Integer weightage) {
        this.weightage = weightage;
    }
}
