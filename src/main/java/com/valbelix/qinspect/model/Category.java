/*
 * Describes one category as a mutable bean with its display text, code, contact details, ordinal
 * and tenant uids. All fields start as null. toString returns the category text rather than a name
 * field.
 */
package com.valbelix.qinspect.model;

public final class Category {

  /**
   * An empty constructor, so every field stays null until assigned.
   */
  public Category() {
  }
  /**
   * The display text of the category; toString reads this field, so it is what appears when the
   * object is printed.
   */
  private String category;
  private String code;
  private String contactNo;
  private Integer deleted;
  private String description;
  private String email;
  private Long id;
  /**
   * Boxed and null until set, so sorting by it must handle missing values.
   */
  private Integer ordinal;
  private String parentTenantUid;
  private Integer status;
  private String tenantUid;

  private String uuid;

  public final String getCategory() {
    return this.category;
  }

  public final String getCode() {
    return this.code;
  }

  public final String getContactNo() {
    return this.contactNo;
  }

  public final Integer getDeleted() {
    return this.deleted;
  }

  public final String getDescription() {
    return this.description;
  }

  public final String getEmail() {
    return this.email;
  }

  public final Long getId() {
    return this.id;
  }

  public final Integer getOrdinal() {
    return this.ordinal;
  }

  public final String getParentTenantUid() {
    return this.parentTenantUid;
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

  public final void setCategory(String category) {
    this.category = category;
  }

  public final void setCode(String code) {
    this.code = code;
  }

  public final void setContactNo(String contactNo) {
    this.contactNo = contactNo;
  }

  public final void setDeleted(Integer deleted) {
    this.deleted = deleted;
  }

  public final void setDescription(String description) {
    this.description = description;
  }

  public final void setEmail(String email) {
    this.email = email;
  }

  public final void setId(Long id) {
    this.id = id;
  }

  public final void setOrdinal(Integer ordinal) {
    this.ordinal = ordinal;
  }

  public final void setParentTenantUid(String parentTenantUid) {
    this.parentTenantUid = parentTenantUid;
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
   * Returns the category text; String.valueOf gives "null" instead of throwing when it was never
   * set.
   */
  @Override
  public String toString() {
    return String.valueOf(this.category);
  }
}
