/*
 * Describes one product picture within an audit as a serializable bean. It holds a picture uid,
 * image name and audit id, an optional label and comments, and ordering and status values. The
 * constructor requires the three identifying strings, while every other field starts null and is
 * filled through setters.
 */
package com.valbelix.qinspect.model;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class ProductPicture implements Serializable {
    /**
     * id is a nullable Long kept separate from both productPicUid and uuid. The constructor sets
     * neither id nor uuid.
     */
    private Long id;
    private String productPicUid;

    private String imageName;
    private String comments;
    private String label;

    private Long createdTime;
    private String tenantUid;

    private String auditId;

    private String uuid;
    private String parentTenantUid;
    /**
     * This nullable Integer has no default, so a picture whose ordinal was never set has no
     * position value. Any sorting by it must handle null.
     */
    private Integer ordinal;

    /**
     * This nullable Integer has no default and is set only through setViewStatus.
     */
    private Integer viewStatus;

    /**
     * The only constructor, so every instance starts with a picture uid, image name and audit id.
     * Each is passed to Intrinsics.checkNotNullParameter with its parameter name before being stored.
     */
    public ProductPicture(String productPicUid, String imageName, String auditId) {
        Intrinsics.checkNotNullParameter(productPicUid, "productPicUid");
        Intrinsics.checkNotNullParameter(imageName, "imageName");
        Intrinsics.checkNotNullParameter(auditId, "auditId");
        // All three checks run before any assignment. A null argument therefore throws before any
        // field is stored, and no instance is returned.
        this.productPicUid = productPicUid;
        this.imageName = imageName;
        this.auditId = auditId;
    }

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

    public final String getImageName() {
        return this.imageName;
    }

    public final String getLabel() {
        return this.label;
    }

    public final Integer getOrdinal() {
        return this.ordinal;
    }

    public final String getParentTenantUid() {
        return this.parentTenantUid;
    }

    public final String getProductPicUid() {
        return this.productPicUid;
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

    /**
     * Unlike the constructor, this setter stores its argument without an Intrinsics.checkNotNullParameter call. The same
     * holds for setImageName and setProductPicUid.
     */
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

    public final void setImageName(String imageName) {
        this.imageName = imageName;
    }

    /**
     * The label is optional: it starts null and is not part of the constructor.
     */
    public final void setLabel(String label) {
        this.label = label;
    }

    /**
     * Any Integer is accepted here, including negatives and values shared with other pictures.
     * Nothing in this class keeps ordinals unique.
     */
    public final void setOrdinal(Integer ordinal) {
        this.ordinal = ordinal;
    }

    public final void setParentTenantUid(String parentTenantUid) {
        this.parentTenantUid = parentTenantUid;
    }

    public final void setProductPicUid(String productPicUid) {
        this.productPicUid = productPicUid;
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
