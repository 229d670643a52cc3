/*
 * Holds one summary record as a mutable bean whose getters and setters read and replace private
 * fields, with no validation or derived values. It carries two linked objects, an Attribute and a
 * CheckpointCategory, side by side with their uid strings, and keeps no link between the members
 * of each pair. Unlike the two other record classes alongside it, it does not implement
 * Serializable.
 */
package com.valbelix.qinspect.model.latestconfig;

public final class Summary {

    /**
     * This is a Boolean rather than a boolean, so it has three states. A check such as if
     * (getAqlApplicable()) throws NullPointerException when the value was never set.
     */
    private Boolean aqlApplicable;
    /**
     * Calling setAttribute does not update attributeUid, and setting the uid does not update the
     * object. Callers that change one must change the other to keep them matching.
     */
    private Attribute attribute;
    private String attributeUid;
    private String checkpointCategoryUid;
    private String configurationUid;
    private String createdBy;
    /**
     * The createdTime and modifiedTime values are passed in by callers. Nothing here stamps or
     * orders them, so modifiedTime may end up earlier than createdTime.
     */
    private Long createdTime;
    private Integer deleted;
    private Long id;
    private String label;
    private String modifiedBy;
    private Long modifiedTime;
    private String parentTenantUid;
    private String sampleSizeLabel;
    /**
     * A boxed Integer that is null until set; no set of allowed values is enforced here.
     */
    private Integer summaryAutoCalculate;
    /**
     * Pairs with checkpointCategoryUid the same way attribute pairs with attributeUid: the two are
     * stored independently and can disagree.
     */
    private CheckpointCategory summaryCategory;
    private Long tenantId;
    private String tenantUid;
    private String uuid;

    public final Boolean getAqlApplicable() {
        return aqlApplicable;
    }

    public final Attribute getAttribute() {
        return attribute;
    }

    public final String getAttributeUid() {
        return attributeUid;
    }

    public final String getCheckpointCategoryUid() {
        return checkpointCategoryUid;
    }

    public final String getConfigurationUid() {
        return configurationUid;
    }

    public final String getCreatedBy() {
        return createdBy;
    }

    public final Long getCreatedTime() {
        return createdTime;
    }

    public final Integer getDeleted() {
        return deleted;
    }

    public final Long getId() {
        return id;
    }

    public final String getLabel() {
        return label;
    }

    public final String getModifiedBy() {
        return modifiedBy;
    }

    public final Long getModifiedTime() {
        return modifiedTime;
    }

    public final String getParentTenantUid() {
        return parentTenantUid;
    }

    public final String getSampleSizeLabel() {
        return sampleSizeLabel;
    }

    public final Integer getSummaryAutoCalculate() {
        return summaryAutoCalculate;
    }

    public final CheckpointCategory getSummaryCategory() {
        return summaryCategory;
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

    public final void setAqlApplicable(Boolean aqlApplicable) {
        this.aqlApplicable = aqlApplicable;
    }

    /**
     * Stores the given reference as is, so later changes to that Attribute object are seen through
     * getAttribute.
     */
    public final void setAttribute(Attribute attribute) {
        this.attribute = attribute;
    }

    public final void setAttributeUid(String attributeUid) {
        this.attributeUid = attributeUid;
    }

    public final void setCheckpointCategoryUid(String checkpointCategoryUid) {
        this.checkpointCategoryUid = checkpointCategoryUid;
    }

    public final void setConfigurationUid(String configurationUid) {
        this.configurationUid = configurationUid;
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

    public final void setId(Long id) {
        this.id = id;
    }

    public final void setLabel(String label) {
        this.label = label;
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

    public final void setSampleSizeLabel(String sampleSizeLabel) {
        this.sampleSizeLabel = sampleSizeLabel;
    }

    public final void setSummaryAutoCalculate(Integer summaryAutoCalculate) {
        this.summaryAutoCalculate = summaryAutoCalculate;
    }

    public final void setSummaryCategory(CheckpointCategory summaryCategory) {
        this.summaryCategory = summaryCategory;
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
