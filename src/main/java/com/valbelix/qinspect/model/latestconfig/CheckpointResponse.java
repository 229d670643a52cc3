/*
 * Carries the stored answer for one checkpoint as a mutable bean: identifiers, the chosen option's
 * uid, type uid and value, a comment, a picture reference, a last rating, a weightage and a
 * highlight flag. Setters store what they are given without checks and getters hand it back
 * unchanged, so consistency between related fields is left to the caller.
 */
package com.valbelix.qinspect.model.latestconfig;

/**
 * Unlike CheckpointOptionTypeOption, this class does not implement Serializable, so passing an
 * instance to ObjectOutputStream.writeObject throws NotSerializableException.
 */
public final class CheckpointResponse {
    private String auditId;
    private String checkpointCategoryName;
    private String checkpointCategoryUid;
    private String checkpointCode;
    private String checkpointUid;
    private String comment;
    /**
     * The only primitive field: it defaults to false and can never be null, so "never set" and
     * "set to false" look the same to a reader.
     */
    private boolean highlight;
    private Long id;
    /**
     * Boxed Float, null until set; assigning getLastRating() to a float unboxes it and throws
     * NullPointerException when nothing was stored.
     */
    private Float lastRating;
    private String optionTypeUid;
    /**
     * optionUid, optionValue and optionTypeUid are independent fields; calling one setter does not
     * update the others, so a caller switching the chosen option should set all three to keep them
     * matching.
     */
    private String optionUid;
    private String optionValue;
    private String parentTenantUid;
    private String picture;
    private String tenantUid;
    private String uuid;
    /**
     * viewStatus and weightage are boxed Integers, so null means unset and unboxing them at that
     * point throws NullPointerException.
     */
    private Integer viewStatus;
    private Integer weightage;

    public final String getAuditId() {
        return this.auditId;
    }

    public final String getCheckpointCategoryName() {
        return this.checkpointCategoryName;
    }

    public final String getCheckpointCategoryUid() {
        return this.checkpointCategoryUid;
    }

    public final String getCheckpointCode() {
        return this.checkpointCode;
    }

    public final String getCheckpointUid() {
        return this.checkpointUid;
    }

    public final String getComment() {
        return this.comment;
    }

    public final boolean getHighlight() {
        return this.highlight;
    }

    public final Long getId() {
        return this.id;
    }

    public final Float getLastRating() {
        return this.lastRating;
    }

    public final String getOptionTypeUid() {
        return this.optionTypeUid;
    }

    public final String getOptionUid() {
        return this.optionUid;
    }

    public final String getOptionValue() {
        return this.optionValue;
    }

    public final String getParentTenantUid() {
        return this.parentTenantUid;
    }

    public final String getPicture() {
        return this.picture;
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

    public final void setAuditId(String auditId) {
        this.auditId = auditId;
    }

    public final void setCheckpointCategoryName(String checkpointCategoryName) {
        this.checkpointCategoryName = checkpointCategoryName;
    }

    public final void setCheckpointCategoryUid(String checkpointCategoryUid) {
        this.checkpointCategoryUid = checkpointCategoryUid;
    }

    public final void setCheckpointCode(String checkpointCode) {
        this.checkpointCode = checkpointCode;
    }

    public final void setCheckpointUid(String checkpointUid) {
        this.checkpointUid = checkpointUid;
    }

    public final void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * Takes a primitive, so a caller holding a Boolean unboxes it at the call, and a null Boolean
     * fails there with NullPointerException.
     */
    public final void setHighlight(boolean highlight) {
        this.highlight = highlight;
    }

    public final void setId(Long id) {
        this.id = id;
    }

    public final void setLastRating(Float lastRating) {
        this.lastRating = lastRating;
    }

    public final void setOptionTypeUid(String optionTypeUid) {
        this.optionTypeUid = optionTypeUid;
    }

    public final void setOptionUid(String optionUid) {
        this.optionUid = optionUid;
    }

    public final void setOptionValue(String optionValue) {
        this.optionValue = optionValue;
    }

    public final void setParentTenantUid(String parentTenantUid) {
        this.parentTenantUid = parentTenantUid;
    }

    public final void setPicture(String picture) {
        this.picture = picture;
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
