/*
 * Describes one certificate file attached to an audit as a mutable bean. It links the file to an
 * audit by the string auditId and holds its image location and content type. Its status starts at
 * 0, while viewStatus and the other boxed fields start as null.
 */
package com.valbelix.qinspect.model;

public final class Certificate {
  /**
   * A string reference to the audit rather than an Audit object, so the link holds only as long as
   * the id matches.
   */
  private String auditId;
  private String contentType;
  private Long id;
  private String imageUrl;
  /**
   * Boxed here and nullable, whereas Audit keeps tenantId as a primitive that reads 0.
   */
  private Long tenantId;
  private String parentTenantUid;
  private String tenantUid;
  private Integer deleted;
  private String uuid;
  /**
   * Starts at 0, while viewStatus has no default and stays null until set.
   */
  private Integer status = 0;
  private Integer viewStatus;

  public final String getAuditId() {
    return this.auditId;
  }

  public final String getContentType() {
    return this.contentType;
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

  public final void setContentType(String contentType) {
    this.contentType = contentType;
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
