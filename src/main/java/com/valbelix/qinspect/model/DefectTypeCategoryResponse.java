/*
 * Holds one defect type category result row as a mutable bean with getters and setters only, with
 * no validation and no computation. Critical, major and minor figures come in allowed and found
 * sets, and each figure is split into a uid string and a value string. Quantity and sample count
 * also carry a label. Three Boolean flags start with defaults (autoResult and autoSampleCount
 * true, highlight false), and every other field starts null.
 */
package com.valbelix.qinspect.model;

public final class DefectTypeCategoryResponse {

    /**
     * Allowed and found figures are kept as Strings, not numbers, so this class never checks that
     * they parse. Any arithmetic or comparison on them needs the caller to parse both strings
     * first, for example turning found "3" and allowed "2" into the ints 3 and 2, and to handle
     * null or non-numeric text.
     */
    private String allowedCriticalUid;
    private String allowedCriticalValue;
    private String allowedMajorUid;
    private String allowedMajorValue;
    private String allowedMinorUid;
    private String allowedMinorValue;
    private String aqlLevel;
    /**
     * auditId is a String here, as in Defect and ZalviTec, so matching records on it is a string
     * comparison that is sensitive to case and whitespace.
     */
    private String auditId;
    private String comment;
    private String defectTypeCategoryName;
    private String defectTypeCategoryUid;
    /**
     * Each found figure mirrors an allowed one: every severity has a uid and a value on each side,
     * giving six fields per side, and nothing ties a uid to its value.
     */
    private String foundCriticalUid;
    private String foundCriticalValue;
    private String foundMajorUid;
    private String foundMajorValue;
    private String foundMinorUid;
    private String foundMinorValue;
    /**
     * id is a boxed Integer here, while Customer, Defect, DefectType and ZalviTec use Long ids, so
     * moving an id between them needs an explicit conversion.
     */
    private Integer id;
    private String parentTenantUid;
    /**
     * Quantity and sample count are each a label, uid and value triple of Strings, and setting one
     * part leaves the other two unchanged.
     */
    private String quantityLabel;
    private String quantityUid;
    private String quantityValue;
    /**
     * result has a uid and a value but no label, unlike quantity and sample count.
     */
    private String resultUid;
    private String resultValue;
    private String sampleCountLabel;
    private String sampleCountUid;
    private String sampleCountValue;
    private String tenantUid;
    /**
     * uuid, tenantUid and parentTenantUid are unchecked strings, and no format is enforced on
     * them.
     */
    private String uuid;
    private Integer viewStatus;
    /**
     * autoResult and autoSampleCount start true and highlight starts false, so a fresh instance
     * reports these values without any setter call. A setter given null replaces the default, and
     * unboxing that getter's result into a boolean then throws NullPointerException.
     */
    private Boolean autoResult = true;
    private Boolean autoSampleCount = true;
    private Boolean highlight = false;

    public DefectTypeCategoryResponse() {
    }

    public final String getAllowedCriticalUid() {
        return this.allowedCriticalUid;
    }

    public final String getAllowedCriticalValue() {
        return this.allowedCriticalValue;
    }

    public final String getAllowedMajorUid() {
        return this.allowedMajorUid;
    }

    public final String getAllowedMajorValue() {
        return this.allowedMajorValue;
    }

    public final String getAllowedMinorUid() {
        return this.allowedMinorUid;
    }

    public final String getAllowedMinorValue() {
        return this.allowedMinorValue;
    }

    public final String getAqlLevel() {
        return this.aqlLevel;
    }

    public final String getAuditId() {
        return this.auditId;
    }

    /**
     * Returns the Boolean wrapper, so a check written as if (getAutoResult()) throws when null was
     * stored, while Boolean.TRUE.equals(getAutoResult()) treats null as false.
     */
    public final Boolean getAutoResult() {
        return this.autoResult;
    }

    public final Boolean getAutoSampleCount() {
        return this.autoSampleCount;
    }

    public final String getComment() {
        return this.comment;
    }

    public final String getDefectTypeCategoryName() {
        return this.defectTypeCategoryName;
    }

    public final String getDefectTypeCategoryUid() {
        return this.defectTypeCategoryUid;
    }

    public final String getFoundCriticalUid() {
        return this.foundCriticalUid;
    }

    public final String getFoundCriticalValue() {
        return this.foundCriticalValue;
    }

    public final String getFoundMajorUid() {
        return this.foundMajorUid;
    }

    public final String getFoundMajorValue() {
        return this.foundMajorValue;
    }

    public final String getFoundMinorUid() {
        return this.foundMinorUid;
    }

    public final String getFoundMinorValue() {
        return this.foundMinorValue;
    }

    public final Boolean getHighlight() {
        return this.highlight;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getParentTenantUid() {
        return this.parentTenantUid;
    }

    public final String getQuantityLabel() {
        return this.quantityLabel;
    }

    public final String getQuantityUid() {
        return this.quantityUid;
    }

    public final String getQuantityValue() {
        return this.quantityValue;
    }

    public final String getResultUid() {
        return this.resultUid;
    }

    public final String getResultValue() {
        return this.resultValue;
    }

    public final String getSampleCountLabel() {
        return this.sampleCountLabel;
    }

    public final String getSampleCountUid() {
        return this.sampleCountUid;
    }

    public final String getSampleCountValue() {
        return this.sampleCountValue;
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

    public final void setAllowedCriticalUid(String allowedCriticalUid) {
        this.allowedCriticalUid = allowedCriticalUid;
    }

    public final void setAllowedCriticalValue(String allowedCriticalValue) {
        this.allowedCriticalValue = allowedCriticalValue;
    }

    public final void setAllowedMajorUid(String allowedMajorUid) {
        this.allowedMajorUid = allowedMajorUid;
    }

    public final void setAllowedMajorValue(String allowedMajorValue) {
        this.allowedMajorValue = allowedMajorValue;
    }

    public final void setAllowedMinorUid(String allowedMinorUid) {
        this.allowedMinorUid = allowedMinorUid;
    }

    public final void setAllowedMinorValue(String allowedMinorValue) {
        this.allowedMinorValue = allowedMinorValue;
    }

    /**
     * The AQL level is stored as free text, and no set of allowed levels is checked here.
     */
    public final void setAqlLevel(String aqlLevel) {
        this.aqlLevel = aqlLevel;
    }

    public final void setAuditId(String auditId) {
        this.auditId = auditId;
    }

    public final void setAutoResult(Boolean autoResult) {
        this.autoResult = autoResult;
    }

    public final void setAutoSampleCount(Boolean autoSampleCount) {
        this.autoSampleCount = autoSampleCount;
    }

    public final void setComment(String comment) {
        this.comment = comment;
    }

    public final void setDefectTypeCategoryName(String defectTypeCategoryName) {
        this.defectTypeCategoryName = defectTypeCategoryName;
    }

    public final void setDefectTypeCategoryUid(String defectTypeCategoryUid) {
        this.defectTypeCategoryUid = defectTypeCategoryUid;
    }

    public final void setFoundCriticalUid(String foundCriticalUid) {
        this.foundCriticalUid = foundCriticalUid;
    }

    public final void setFoundCriticalValue(String foundCriticalValue) {
        this.foundCriticalValue = foundCriticalValue;
    }

    public final void setFoundMajorUid(String foundMajorUid) {
        this.foundMajorUid = foundMajorUid;
    }

    public final void setFoundMajorValue(String foundMajorValue) {
        this.foundMajorValue = foundMajorValue;
    }

    public final void setFoundMinorUid(String foundMinorUid) {
        this.foundMinorUid = foundMinorUid;
    }

    public final void setFoundMinorValue(String foundMinorValue) {
        this.foundMinorValue = foundMinorValue;
    }

    public final void setHighlight(Boolean highlight) {
        this.highlight = highlight;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setParentTenantUid(String parentTenantUid) {
        this.parentTenantUid = parentTenantUid;
    }

    public final void setQuantityLabel(String quantityLabel) {
        this.quantityLabel = quantityLabel;
    }

    public final void setQuantityUid(String quantityUid) {
        this.quantityUid = quantityUid;
    }

    public final void setQuantityValue(String quantityValue) {
        this.quantityValue = quantityValue;
    }

    public final void setResultUid(String resultUid) {
        this.resultUid = resultUid;
    }

    public final void setResultValue(String resultValue) {
        this.resultValue = resultValue;
    }

    public final void setSampleCountLabel(String sampleCountLabel) {
        this.sampleCountLabel = sampleCountLabel;
    }

    public final void setSampleCountUid(String sampleCountUid) {
        this.sampleCountUid = sampleCountUid;
    }

    public final void setSampleCountValue(String sampleCountValue) {
        this.sampleCountValue = sampleCountValue;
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
