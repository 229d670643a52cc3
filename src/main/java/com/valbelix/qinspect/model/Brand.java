/*
 * Describes one brand as a mutable bean with codes, contact details, tenant uids and status
 * fields. Every field starts as null, including deleted, which unlike AuditType has no default.
 * toString shows only the name.
 */
package com.valbelix.qinspect.model;

public final class Brand {

  /**
   * An explicit empty constructor, so all fields keep their null defaults until setters are
   * called.
   */
  public Brand() {
  }
  private String code;
  private String contactNo;
  private String customerCode;
  /**
   * Null until set, so callers checking deletion must handle null as well as numeric values.
   */
  private Integer deleted;
  private String email;
  private Long id;
  private String name;
  private String parentTenantUid;
  private Integer status;
  /**
   * A plain string kept on the same object, not a reference to another Brand.
   */
  private String subBrand;
  private String tenantUid;
  private String uuid;

  public final String getCode() {
    return this.code;
  }

  public final String getContactNo() {
    return this.contactNo;
  }

  public final String getCustomerCode() {
    return this.customerCode;
  }

  public final Integer getDeleted() {
    return this.deleted;
  }

  public final String getEmail() {
    return this.email;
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

  public final Integer getStatus() {
    return this.status;
  }

  public final String getSubBrand() {
    return this.subBrand;
  }

  public final String getTenantUid() {
    return this.tenantUid;
  }

  public final String getUuid() {
    return this.uuid;
  }

  public final void setCode(String code) {
    this.code = code;
  }

  public final void setContactNo(String contactNo) {
    this.contactNo = contactNo;
  }

  public final void setCustomerCode(String customerCode) {
    this.customerCode = customerCode;
  }

  public final void setDeleted(Integer deleted) {
    this.deleted = deleted;
  }

  public final void setEmail(String email) {
    this.email = email;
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

  public final void setStatus(Integer status) {
    this.status = status;
  }

  public final void setSubBrand(String subBrand) {
    this.subBrand = subBrand;
  }

  public final void setTenantUid(String tenantUid) {
    this.tenantUid = tenantUid;
  }

  public final void setUuid(String uuid) {
    this.uuid = uuid;
  }

  /**
   * Returns the name, and String.valueOf turns a null name into the text "null".
   */
  @Override
  public String toString() {
    return String.valueOf(this.name);
  }
}
