/*
 * Holds one defect type category record as a mutable bean. Each private field is read by its
 * getter and replaced by its setter, with no validation, derived values or cross-field checks.
 * Apart from reportSummaryLabel, every field starts null, so callers must expect null from any
 * getter until the matching setter has run. Object values, including the two lists and the nested
 * response object, are stored and returned as the same references, so this class shares them
 * rather than owning them.
 */
package com.valbelix.qinspect.model.latestconfig;

import com.valbelix.qinspect.model.DefectType;
import com.valbelix.qinspect.model.DefectTypeCategoryResponse;

import java.io.Serializable;
import java.util.List;

public final class DefectTypeCategory implements Serializable {

    /**
     * The allowed and found uid fields come in Critical, Major and Minor triples. They are
     * independent strings, and nothing here checks that they are set together or that they point
     * at anything.
     */
    private String allowedCriticalUid;
    private String allowedMajorUid;
    private String allowedMinorUid;
    private String code;
    private String createdBy;
    /**
     * The created and modified audit values are written only by whoever calls the setters; this
     * class never stamps them itself.
     */
    private Long createdTime;
    /**
     * Kept alongside the flat fields, but no values are copied between this nested response and
     * the fields of this class, so the two can disagree.
     */
    private DefectTypeCategoryResponse defectTypeCategoryResponse;
    private List<DefectType> defectTypes;
    /**
     * The numeric fields deleted, featureFlags, ordinal, status and viewType are boxed Integers,
     * so an unset value is null. Unboxing one into an int at a call site throws
     * NullPointerException.
     */
    private Integer deleted;
    private String description;
    private Integer featureFlags;
    private String foundCriticalUid;
    private String foundMajorUid;
    private String foundMinorUid;
    private Long id;
    private String modifiedBy;
    private Long modifiedTime;
    private String name;
    private Integer ordinal;
    private String parentTenantUid;
    private String quantityUid;
    private String reportSummaryCode;
    /**
     * This is the only field with a non-null default, so a freshly built object returns the empty
     * string here rather than null.
     */
    private String reportSummaryLabel = "";
    private String resultUid;
    private String sampleCountLabel;
    private String sampleCountUid;
    /**
     * The elements are boxed, so the list may hold null entries. No order, size or range rule is
     * applied to it here.
     */
    private List<Integer> sampleSizeList;
    private Integer status;
    private Long tenantId;
    private String tenantUid;
    private String uuid;
    private Integer viewType;

    public final String getAllowedCriticalUid() {
        return allowedCriticalUid;
    }

    public final String getAllowedMajorUid() {
        return allowedMajorUid;
    }

    public final String getAllowedMinorUid() {
        return allowedMinorUid;
    }

    public final String getCode() {
        return code;
    }

    public final String getCreatedBy() {
        return createdBy;
    }

    public final Long getCreatedTime() {
        return createdTime;
    }

    public final DefectTypeCategoryResponse getDefectTypeCategoryResponse() {
        return defectTypeCategoryResponse;
    }

    /**
     * Returns the stored list itself, not a copy. Adding to or removing from the result changes
     * this object's state, and the result is null until setDefectTypes has run.
     */
    public final List<DefectType> getDefectTypes() {
        return defectTypes;
    }

    public final Integer getDeleted() {
        return deleted;
    }

    public final String getDescription() {
        return description;
    }

    public final Integer getFeatureFlags() {
        return featureFlags;
    }

    public final String getFoundCriticalUid() {
        return foundCriticalUid;
    }

    public final String getFoundMajorUid() {
        return foundMajorUid;
    }

    public final String getFoundMinorUid() {
        return foundMinorUid;
    }

    public final Long getId() {
        return id;
    }

    public final String getModifiedBy() {
        return modifiedBy;
    }

    public final Long getModifiedTime() {
        return modifiedTime;
    }

    public final String getName() {
        return name;
    }

    public final Integer getOrdinal() {
        return ordinal;
    }

    public final String getParentTenantUid() {
        return parentTenantUid;
    }

    public final String getQuantityUid() {
        return quantityUid;
    }

    public final String getReportSummaryCode() {
        return reportSummaryCode;
    }

    public final String getReportSummaryLabel() {
        return reportSummaryLabel;
    }

    public final String getResultUid() {
        return resultUid;
    }

    public final String getSampleCountLabel() {
        return sampleCountLabel;
    }

    public final String getSampleCountUid() {
        return sampleCountUid;
    }

    public final List<Integer> getSampleSizeList() {
        return sampleSizeList;
    }

    public final Integer getStatus() {
        return status;
    }

    public final Long getTenantId() {
        return tenantId;
    }

    public final String getTenantUid() {
        return tenantUid;
    }

    public final String getUuid() {
        return uuid;
    }

    public final Integer getViewType() {
        return viewType;
    }

    public final void setAllowedCriticalUid(String allowedCriticalUid) {
        this.allowedCriticalUid = allowedCriticalUid;
    }

    public final void setAllowedMajorUid(String allowedMajorUid) {
        this.allowedMajorUid = allowedMajorUid;
    }

    public final void setAllowedMinorUid(String allowedMinorUid) {
        this.allowedMinorUid = allowedMinorUid;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public final void setCreatedTime(Long createdTime) {
        this.createdTime = createdTime;
    }

    public final void setDefectTypeCategoryResponse(DefectTypeCategoryResponse defectTypeCategoryResponse) {
        this.defectTypeCategoryResponse = defectTypeCategoryResponse;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * through getDefectTypes.
     */
    public final void setDefectTypes(List<DefectType> defectTypes) {
        this.defectTypes = defectTypes;
    }

    public final void setDeleted(Integer deleted) {
        this.deleted = deleted;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setFeatureFlags(Integer featureFlags) {
        this.featureFlags = featureFlags;
    }

    public final void setFoundCriticalUid(String foundCriticalUid) {
        this.foundCriticalUid = foundCriticalUid;
    }

    public final void setFoundMajorUid(String foundMajorUid) {
        this.foundMajorUid = foundMajorUid;
    }

    public final void setFoundMinorUid(String foundMinorUid) {
        this.foundMinorUid = foundMinorUid;
    }

    public final void setId(Long id) {
        this.id = id;
    }

    public final void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public final void setModifiedTime(Long modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setOrdinal(Integer ordinal) {
        this.ordinal = ordinal;
    }

    public final void setParentTenantUid(String parentTenantUid) {
        this.parentTenantUid = parentTenantUid;
    }

    public final void setQuantityUid(String quantityUid) {
        this.quantityUid = quantityUid;
    }

    public final void setReportSummaryCode(String reportSummaryCode) {
        this.reportSummaryCode = reportSummaryCode;
    }

    /**
     * Accepts null as well as text. After setReportSummaryLabel(null) the getter returns null,
     * because the empty-string default is not restored.
     */
    public final void setReportSummaryLabel(String reportSummaryLabel) {
        this.reportSummaryLabel = reportSummaryLabel;
    }

    public final void setResultUid(String resultUid) {
        this.resultUid = resultUid;
    }

    public final void setSampleCountLabel(String sampleCountLabel) {
        this.sampleCountLabel = sampleCountLabel;
    }

    public final void setSampleCountUid(String sampleCountUid) {
        this.sampleCountUid = sampleCountUid;
    }

    /**
     * Shares the reference the same way setDefectTypes does: the list passed in is kept rather
     * than copied, and null is accepted.
     */
    public final void setSampleSizeList(List<Integer> sampleSizeList) {
        this.sampleSizeList = sampleSizeList;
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

    public final void setViewType(Integer viewType) {
        this.viewType = viewType;
    }
}
