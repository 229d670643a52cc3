/*
 * Describes one kind of audit as a mutable bean, holding its identifiers, its category and
 * product-type names and uids, and its status and flag fields. Getters and setters store and
 * return fields unchanged, and toString reduces the object to its name. Most fields are boxed and
 * start as null, while deleted starts at 0.
 */
package com.valbelix.qinspect.model;

public final class AuditType {
  private String auditCategoryName;
  private String auditCategoryUid;
  private String code;
  /**
   * Starts at 0 rather than null, so a new audit type reads as not deleted until setDeleted
   * changes it.
   */
  private Integer deleted = 0;
  private String description;
  private Integer followUp;
  /**
   * Both a numeric id and a string uuid are kept; neither is derived from the other.
   */
  private Long id;
  private String name;
  private String parentTenantUid;
  private String productTypeName;
  private String productTypeUid;
  /**
   * Boxed and null until set, so unboxing it on an unfilled object throws NullPointerException.
   */
  private Integer sap;
  private Integer status;
  private String tenantUid;
  private String uuid;

  public final String getAuditCategoryName() {
    return this.auditCategoryName;
  }

  public final String getAuditCategoryUid() {
    return this.auditCategoryUid;
  }

  public final String getCode() {
    return this.code;
  }

  public final Integer getDeleted() {
    return this.deleted;
  }

  public final String getDescription() {
    return this.description;
  }

  public final Integer getFollowUp() {
    return this.followUp;
  }

  public final Long getId() {
    return this.id;
  }

  public final String getName() {
    return this.name;
  }

  public final String getParentTenantUid() {
    return this.parentTenantUid;
  }

  public final String getProductTypeName() {
    return this.productTypeName;
  }

  public final String getProductTypeUid() {
    return this.productTypeUid;
  }

  public final Integer getSap() {
    return this.sap;
  }

  public final Integer getStatus() {
    return this.status;
  }

  public final String getTenantUid() {
    return this.tenantUid;
  }

  public final String getUuid() {
    return this.uuid;
  }

  public final void setAuditCategoryName(String auditCategoryName) {
    this.auditCategoryName = auditCategoryName;
  }

  public final void setAuditCategoryUid(String auditCategoryUid) {
    this.auditCategoryUid = auditCategoryUid;
  }

  public final void setCode(String code) {
    this.code = code;
  }

  public final void setDeleted(Integer deleted) {
    this.deleted = deleted;
  }

  public final void setDescription(String description) {
    this.description = description;
  }

  public final void setFollowUp(Integer followUp) {
    this.followUp = followUp;
  }

  public final void setId(Long id) {
    this.id = id;
  }

  public final void setName(String name) {
    this.name = name;
  }

  public final void setParentTenantUid(String parentTenantUid) {
    this.parentTenantUid = parentTenantUid;
  }

  public final void setProductTypeName(String productTypeName) {
    this.productTypeName = productTypeName;
  }

  public final void setProductTypeUid(String productTypeUid) {
    this.productTypeUid = productTypeUid;
  }

  public final void setSap(Integer sap) {
    this.sap = sap;
  }

  public final void setStatus(Integer status) {
    this.status = status;
  }

  public final void setTenantUid(String tenantUid) {
    this.tenantUid = tenantUid;
  }

  public final void setUuid(String uuid) {
    this.uuid = uuid;
  }

  /**
   * Shows only the name, so this object can feed lists or dropdowns directly. String.valueOf turns
   * a null name into the text "null" instead of throwing.
   */
  @Override
  public String toString() {
    return String.valueOf(this.name);
  }
}
