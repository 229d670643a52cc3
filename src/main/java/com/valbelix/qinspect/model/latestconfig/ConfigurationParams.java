/*
 * Holds a set of settings as a mutable, serializable bean: labels and uids for an actual and an
 * approved sample, several Integer display settings, a list of general attributes, tenant
 * identifiers, and created and modified stamps. Each field is read and written through a plain
 * getter and setter with no validation or defaults, so every field starts as null. The list is
 * stored and returned by reference, not copied.
 */
package com.valbelix.qinspect.model.latestconfig;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, but serialization succeeds only if the List held in generalAttributes and every
 * Attribute in it are serializable at run time; all other fields are String, Integer or Long.
 */
public final class ConfigurationParams implements Serializable {
    private String actualSampleLabel;
    private String actualSampleUid;
    private String approvedSampleLabel;
    private String approvedSampleUid;
    /**
     * auditCategoryUid and auditTypeUid repeat fields also found on Configuration; nothing in
     * either class keeps the two copies in step, so both have to be set by the caller if they are
     * meant to match.
     */
    private String auditCategoryUid;
    private String auditTypeUid;
    /**
     * certVisible, commentVisible, miscVisible, productPictureVisible, productPictureViewtype,
     * summaryGlobal and summaryVisible are boxed Integers, not booleans: null is possible, any int
     * is accepted, and unboxing a null one throws NullPointerException.
     */
    private Integer certVisible;
    private Integer commentVisible;
    /**
     * configurationUid is a separate String from uuid and id; setting one never changes the
     * others.
     */
    private String configurationUid;
    /**
     * createdBy, createdTime, modifiedBy and modifiedTime are plain fields; nothing in this class
     * stamps them, so they change only through their own setters.
     */
    private String createdBy;
    private Long createdTime;
    private Integer deleted;
    /**
     * Null until setGeneralAttributes is called; code iterating it should handle null as well as
     * an empty list.
     */
    private List<Attribute> generalAttributes;
    private Long id;
    private String miscLabel;
    private Integer miscVisible;
    private String modifiedBy;
    private Long modifiedTime;
    private String name;
    private String parentTenantUid;
    private Integer productPictureViewtype;
    private Integer productPictureVisible;
    private String productUid;
    private Integer status;
    private Integer summaryGlobal;
    private Integer summaryVisible;
    /**
     * tenantId and tenantUid are independent; setting one leaves the other as it was.
     */
    private Long tenantId;
    private String tenantUid;
    private String uuid;
    /**
     * A single String, stored and returned as given; this class does not split or parse it.
     */
    private String validDocumentTypes;

    public final String getActualSampleLabel() {
        return this.actualSampleLabel;
    }

    public final String getActualSampleUid() {
        return this.actualSampleUid;
    }

    public final String getApprovedSampleLabel() {
        return this.approvedSampleLabel;
    }

    public final String getApprovedSampleUid() {
        return this.approvedSampleUid;
    }

    public final String getAuditCategoryUid() {
        return this.auditCategoryUid;
    }

    public final String getAuditTypeUid() {
        return this.auditTypeUid;
    }

    public final Integer getCertVisible() {
        return this.certVisible;
    }

    public final Integer getCommentVisible() {
        return this.commentVisible;
    }

    public final String getConfigurationUid() {
        return this.configurationUid;
    }

    public final String getCreatedBy() {
        return this.createdBy;
    }

    public final Long getCreatedTime() {
        return this.createdTime;
    }

    public final Integer getDeleted() {
        return this.deleted;
    }

    /**
     * Returns the stored list itself, so changes made to the result alter this object.
     */
    public final List<Attribute> getGeneralAttributes() {
        return this.generalAttributes;
    }

    public final Long getId() {
        return this.id;
    }

    public final String getMiscLabel() {
        return this.miscLabel;
    }

    public final Integer getMiscVisible() {
        return this.miscVisible;
    }

    public final String getModifiedBy() {
        return this.modifiedBy;
    }

    public final Long getModifiedTime() {
        return this.modifiedTime;
    }

    public final String getName() {
        return this.name;
    }

    public final String getParentTenantUid() {
        return this.parentTenantUid;
    }

    public final Integer getProductPictureViewtype() {
        return this.productPictureViewtype;
    }

    public final Integer getProductPictureVisible() {
        return this.productPictureVisible;
    }

    public final String getProductUid() {
        return this.productUid;
    }

    public final Integer getStatus() {
        return this.status;
    }

    public final Integer getSummaryGlobal() {
        return this.summaryGlobal;
    }

    public final Integer getSummaryVisible() {
        return this.summaryVisible;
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

    public final String getValidDocumentTypes() {
        return this.validDocumentTypes;
    }

    public final void setActualSampleLabel(String actualSampleLabel) {
        this.actualSampleLabel = actualSampleLabel;
    }

    public final void setActualSampleUid(String actualSampleUid) {
        this.actualSampleUid = actualSampleUid;
    }

    public final void setApprovedSampleLabel(String approvedSampleLabel) {
        this.approvedSampleLabel = approvedSampleLabel;
    }

    public final void setApprovedSampleUid(String approvedSampleUid) {
        this.approvedSampleUid = approvedSampleUid;
    }

    public final void setAuditCategoryUid(String auditCategoryUid) {
        this.auditCategoryUid = auditCategoryUid;
    }

    public final void setAuditTypeUid(String auditTypeUid) {
        this.auditTypeUid = auditTypeUid;
    }

    public final void setCertVisible(Integer certVisible) {
        this.certVisible = certVisible;
    }

    public final void setCommentVisible(Integer commentVisible) {
        this.commentVisible = commentVisible;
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

    /**
     * Keeps the caller's reference; a later change to that list by the caller shows up here, and a
     * non-serializable list class makes this object fail to serialize.
     */
    public final void setGeneralAttributes(List<Attribute> generalAttributes) {
        this.generalAttributes = generalAttributes;
    }

    public final void setId(Long id) {
        this.id = id;
    }

    public final void setMiscLabel(String miscLabel) {
        this.miscLabel = miscLabel;
    }

    public final void setMiscVisible(Integer miscVisible) {
        this.miscVisible = miscVisible;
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

    public final void setParentTenantUid(String parentTenantUid) {
        this.parentTenantUid = parentTenantUid;
    }

    /**
     * Stores any Integer, including null and negative numbers; no check is made.
     */
    public final void setProductPictureViewtype(Integer productPictureViewtype) {
        this.productPictureViewtype = productPictureViewtype;
    }

    public final void setProductPictureVisible(Integer productPictureVisible) {
        this.productPictureVisible = productPictureVisible;
    }

    public final void setProductUid(String productUid) {
        this.productUid = productUid;
    }

    public final void setStatus(Integer status) {
        this.status = status;
    }

    public final void setSummaryGlobal(Integer summaryGlobal) {
        this.summaryGlobal = summaryGlobal;
    }

    public final void setSummaryVisible(Integer summaryVisible) {
        this.summaryVisible = summaryVisible;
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

    /**
     * Stores the text unchanged, with no trimming or format check.
     */
    public final void setValidDocumentTypes(String validDocumentTypes) {
        this.validDocumentTypes = validDocumentTypes;
    }
}
