/*
 * Carries one user's account record as a serializable bean: identity (id, code, uuid, names,
 * emails), contact and address text, tenant links, a device identifier and registration id, a
 * deletion marker and a selection flag. Each field is read and written through a plain getter and
 * setter that store the value as given. toString builds a short label from the first name and
 * code.
 */
package com.valbelix.qinspect.model;

import java.io.Serializable;

public final class User implements Serializable {
    /**
     * Boxed numeric id, so a user built without setId reads null here rather than zero.
     */
    private Long id;
    private String code;
    private String userName;
    private String firstName;
    private String lastName;
    private String email;

    private String password;
    private String addressLine1;
    private String addressLine2;
    private String city;
    /**
     * Plain text, unlike the State object that Upload stores under the same field name.
     */
    private String state;
    private String pincode;
    private String country;
    private String contactNo;

    private String mobileRegId;

    /**
     * A text identifier held next to the numeric id and the code; the three are set separately and
     * nothing here ties them together.
     */
    private String uuid;
    private String role;
    /**
     * tenantUid and parentTenantUid are two independent strings, and no link between them is
     * checked.
     */
    private String tenantUid;
    private String parentTenantUid;
    /**
     * Defaults to 0, so getDeleted returns 0 rather than null on a fresh object; setDeleted can
     * still store null.
     */
    private Integer deleted = 0;
    /**
     * Stored on its own; nothing here derives it from firstName and lastName or updates it when
     * they change.
     */
    private String fullName;

    private String altemail;
    private String deviceImeiNumber;
    private String designation;
    private String inchargeUid;

    /**
     * Held as text, not as a date type, so no parsing or format check happens here.
     */
    private String loggedOn;

    /**
     * Defaults to Boolean.FALSE, but setSelected(null) stores null, and unboxing that into a
     * boolean throws NullPointerException.
     */
    private Boolean selected = Boolean.FALSE;


    public final String getAddressLine1() {
        return addressLine1;
    }

    public final String getAddressLine2() {
        return addressLine2;
    }

    public final String getAltemail() {
        return altemail;
    }

    public final String getCity() {
        return city;
    }

    public final String getCode() {
        return code;
    }

    public final String getContactNo() {
        return contactNo;
    }

    public final String getCountry() {
        return country;
    }

    public final Integer getDeleted() {
        return deleted;
    }

    public final String getDesignation() {
        return designation;
    }

    public final String getDeviceImeiNumber() {
        return deviceImeiNumber;
    }

    public final String getEmail() {
        return email;
    }

    public final String getFirstName() {
        return firstName;
    }


    public final String getFullName() {
        return fullName;
    }

    public final Long getId() {
        return id;
    }

    public final String getInchargeUid() {
        return inchargeUid;
    }

    public final String getLastName() {
        return lastName;
    }

    public final String getLoggedOn() {
        return loggedOn;
    }

    public final String getMobileRegId() {
        return mobileRegId;
    }

    public final String getParentTenantUid() {
        return parentTenantUid;
    }

    public final String getPassword() {
        return password;
    }

    public final String getPincode() {
        return pincode;
    }

    public final String getRole() {
        return role;
    }

    public final Boolean getSelected() {
        return selected;
    }

    public final String getState() {
        return state;
    }

    public final String getTenantUid() {
        return tenantUid;
    }

    public final String getUserName() {
        return userName;
    }

    public final String getUuid() {
        return uuid;
    }

    public final void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public final void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public final void setAltemail(String altemail) {
        this.altemail = altemail;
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

    public final void setDesignation(String designation) {
        this.designation = designation;
    }

    public final void setDeviceImeiNumber(String deviceImeiNumber) {
        this.deviceImeiNumber = deviceImeiNumber;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public final void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public final void setId(Long id) {
        this.id = id;
    }

    public final void setInchargeUid(String inchargeUid) {
        this.inchargeUid = inchargeUid;
    }

    public final void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public final void setLoggedOn(String loggedOn) {
        this.loggedOn = loggedOn;
    }

    public final void setMobileRegId(String mobileRegId) {
        this.mobileRegId = mobileRegId;
    }

    public final void setParentTenantUid(String parentTenantUid) {
        this.parentTenantUid = parentTenantUid;
    }

    public final void setPassword(String password) {
        this.password = password;
    }

    public final void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public final void setRole(String role) {
        this.role = role;
    }

    public final void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public final void setState(String state) {
        this.state = state;
    }

    public final void setTenantUid(String tenantUid) {
        this.tenantUid = tenantUid;
    }

    public final void setUserName(String userName) {
        this.userName = userName;
    }

    public final void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Joins firstName and code with a hyphen, so firstName "Inspector" and code "U12" give
     * "Inspector-U12". String concatenation turns a null field into the text "null", so a fresh
     * object prints "null-null".
     */
    @Override
    public String toString() {
        return firstName + "-" + code;
    }
}
