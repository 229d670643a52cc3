/*
 * Holds one customer record as a mutable bean: a no-argument constructor plus a getter and setter
 * for each field, with no validation, so any field can be set to any value, including null.
 * Nothing ties the fields together, so callers fill the record field by field and read it back.
 * There is no equals or hashCode override, so two instances with identical fields compare unequal
 * and count as distinct keys in sets and maps.
 */
package com.valbelix.qinspect.model;

import java.util.Objects;

public final class Customer {

    private String addressLine1;
    private String addressLine2;
    private String city;
    private String code;
    private String contactNo;
    private String country;
    /**
     * Starts at 0 rather than null, so getDeleted on a fresh instance returns 0. Calling
     * setDeleted(null) replaces that default, and unboxing getDeleted into an int then throws
     * NullPointerException.
     */
    private Integer deleted = 0;
    private String email;
    /**
     * Boxed Long, so an instance that has not been given an id reports null rather than 0.
     */
    private Long id;
    private String name;
    /**
     * Both parentTenantUid and tenantUid are plain strings, and nothing here checks or links their
     * values.
     */
    private String parentTenantUid;
    private String pincode;
    private String role;
    private String state;
    /**
     * Unlike deleted, status has no default and reads null until setStatus is called.
     */
    private Integer status;
    private String tenantUid;
    private String uuid;

    public Customer() {
    }

    public final String getAddressLine1() {
        return this.addressLine1;
    }

    public final String getAddressLine2() {
        return this.addressLine2;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getContactNo() {
        return this.contactNo;
    }

    public final String getCountry() {
        return this.country;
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

    public final String getPincode() {
        return this.pincode;
    }

    public final String getRole() {
        return this.role;
    }

    public final String getState() {
        return this.state;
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

    public final void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public final void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public final void setCity(String city) {
        this.city = city;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    public final void setCountry(String country) {
        this.country = country;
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

    public final void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public final void setRole(String role) {
        this.role = role;
    }

    public final void setState(String state) {
        this.state = state;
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
     * Only the name appears in the result, so two customers with the same name print identically:
     * a customer named Acme prints as Acme whatever its code, id or uuid.
     */
    @Override
    public String toString() {
        String name = this.name;
        // Returns "null" when name is unset, so logging or concatenating a customer
        // built without setName still works.
        name = Objects.toString(name);
        return name;
    }
}
