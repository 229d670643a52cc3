/*
 * Holds one miscellaneous entry attached to an audit: an image URL with comments, a creation time,
 * tenant links and status fields. Each field is nullable and has a plain getter and setter.
 */
package com.valbelix.qinspect.model;

public final class Miscellaneous{
    private Long id;
    private String auditId;
    /**
     * Only the URL string is kept, not the image itself, and no format check is made on it.
     */
    private String imageUrl;
    private String comments;
    private Long createdTime;
    private String tenantUid;
    private String uuid;
    private String parentTenantUid;

    private Integer status;
    /**
     * The tenant is held both as a Long id and as a uid string, plus a parent tenant uid. None of
     * them is kept in step with the others here.
     */
    private Long tenantId;
    /**
     * viewStatus and status are separate nullable Integers with no defaults, so a fresh entry
     * reports null for both.
     */
    private Integer viewStatus;
    public final String getAuditId() {
        return this.auditId;
    }

    public final String getComments() {
        return this.comments;
    }

    public final Long getCreatedTime() {
        return this.createdTime;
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

    public final Integer getViewStatus() {
        return this.viewStatus;
    }

    public final void setAuditId(String auditId) {
        this.auditId = auditId;
    }

    public final void setComments(String comments) {
        this.comments = comments;
    }

    public final void setCreatedTime(Long createdTime) {
        this.createdTime = createdTime;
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

    public final void setViewStatus(Integer viewStatus) {
        this.viewStatus = viewStatus;
    }
}
