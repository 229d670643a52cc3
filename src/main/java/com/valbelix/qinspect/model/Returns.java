/*
 * Mutable record of one return entry: the store it came from, the design code it concerns, a
 * justification, a valuation, a zip file name, tenant ownership and creation details. Each of its
 * seventeen fields is a nullable boxed value or string, set and read through plain accessors.
 * There is no validation and no derived state.
 */
package com.valbelix.qinspect.model;

public final class Returns {
    private String createdBy;
    private Long createdTime;
    /**
     * deleted and status are Integer codes, and unboxing either into an int while it is unset
     * throws NullPointerException.
     */
    private Integer deleted;
    /**
     * designcode and designcodeUid are stored independently, so changing one never updates the
     * other. The same holds for storeCode, storeName and storeUid.
     */
    private String designcode;
    private String designcodeUid;
    private Long id;
    /**
     * justification and justificationDescription are two free strings with no required
     * relationship; either may be null while the other is set.
     */
    private String justification;
    private String justificationDescription;
    private Integer status;
    private String storeCode;
    private String storeName;
    private String storeUid;
    /**
     * tenantId and tenantUid are separate fields with no link enforced, so callers keep them in
     * step.
     */
    private Long tenantId;
    private String tenantUid;
    private String uuid;
    /**
     * valuation is a whole-number Long, so fractional amounts cannot be held. A caller converting
     * 12.75 with longValue() stores 12.
     */
    private Long valuation;
    /**
     * Only the name string is kept; this class never opens, checks or creates the file it names.
     */
    private String zipFileName;

    public final String getCreatedBy() {
        return this.createdBy;
    }

    public final Long getCreatedTime() {
        return this.createdTime;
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

    public final Long getId() {
        return this.id;
    }

    public final String getJustification() {
        return this.justification;
    }

    public final String getJustificationDescription() {
        return this.justificationDescription;
    }

    public final Integer getStatus() {
        return this.status;
    }

    public final String getStoreCode() {
        return this.storeCode;
    }

    public final String getStoreName() {
        return this.storeName;
    }

    public final String getStoreUid() {
        return this.storeUid;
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

    public final Long getValuation() {
        return this.valuation;
    }

    public final String getZipFileName() {
        return this.zipFileName;
    }

    public final void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public final void setCreatedTime(Long createdTime) {
        this.createdTime = createdTime;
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

    public final void setId(Long id) {
        this.id = id;
    }

    public final void setJustification(String justification) {
        this.justification = justification;
    }

    public final void setJustificationDescription(String justificationDescription) {
        this.justificationDescription = justificationDescription;
    }

    public final void setStatus(Integer status) {
        this.status = status;
    }

    public final void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public final void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public final void setStoreUid(String storeUid) {
        this.storeUid = storeUid;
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

    public final void setValuation(Long valuation) {
        this.valuation = valuation;
    }

    public final void setZipFileName(String zipFileName) {
        this.zipFileName = zipFileName;
    }
}
