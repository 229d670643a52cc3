/*
 * Mutable holder for one product type record with thirteen nullable fields, each read and written
 * through its own getter and setter with no validation, defaulting or copying. No field depends on
 * another, so any subset may be null. Apart from storing values, the class's only behaviour is
 * toString, which renders the name alone.
 */
package com.valbelix.qinspect.model;

public final class ProductType {
    /**
     * category, family and sizeCode are free strings, and nothing here checks them against any
     * fixed set of values.
     */
    private String category;
    private String code;
    /**
     * deleted and status are Integer, not boolean, so callers must agree on their numeric meaning;
     * when unset they are null, and unboxing them into an int throws NullPointerException.
     */
    private Integer deleted;
    private String description;
    private String family;
    /**
     * id is a boxed Long, so an unsaved or unset type reads as null rather than 0.
     */
    private Long id;
    private String name;
    /**
     * ordinal is boxed, so an unset ordinal is null rather than 0, and any sort on it must handle
     * null before comparing.
     */
    private Integer ordinal;
    /**
     * parentTenantUid and tenantUid are independent strings; neither setter touches the other.
     */
    private String parentTenantUid;
    private String sizeCode;
    private Integer status;
    private String tenantUid;
    private String uuid;

    public final String getCategory() {
        return this.category;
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

    public final String getFamily() {
        return this.family;
    }

    public final Long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final Integer getOrdinal() {
        return this.ordinal;
    }

    public final String getParentTenantUid() {
        return this.parentTenantUid;
    }

    public final String getSizeCode() {
        return this.sizeCode;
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

    public final void setDeleted(Integer deleted) {
        this.deleted = deleted;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setFamily(String family) {
        this.family = family;
    }

    public final void setId(Long id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setOrdinal(Integer ordinal) {
        this.ordinal = ordinal;
    }

    public final void setParentTenantUid(String parentTenantUid) {
        this.parentTenantUid = parentTenantUid;
    }

    public final void setSizeCode(String sizeCode) {
        this.sizeCode = sizeCode;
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

    @Override
    public String toString() {
        // Uses String.valueOf on the name only, so a null name yields the text "null" instead of
        // throwing. For example, a type named Shirt prints as Shirt whatever its code or id.
        return String.valueOf(this.name);
    }
}
