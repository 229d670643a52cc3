/*
 * Describes one factory as a serializable bean. It holds identity and tenant links, address and
 * contact strings, validity and audit fields, coordinates, a set of Integer scores and a few flags
 * and counters. Each field has a final getter and a final setter that stores the value as given.
 * Three fields have initial values (scheduleCount and deleted at 0, selected at false), and all
 * others start null. toString yields only the name, so anything that turns a Factory into text
 * shows just that name.
 */
package com.valbelix.qinspect.model;

import java.io.Serializable;

public final class Factory implements Serializable {
    /**
     * The class holds both a numeric id and a string uuid, and likewise tenantId and tenantUid.
     * Nothing here keeps each pair in step, so setting one leaves the other unchanged.
     */
    private Long id;
    /**
     * Code, contact number, licenseNo and pincode are free strings with no format check in this
     * class.
     */
    private String code;
    private String contactNo;
    private String country;
    private String city;
    private String addressLine1;
    private String addressLine2;
    private String email;
    /**
     * altemail is a separate string beside email, and neither setter checks its format.
     */
    private String altemail;
    /**
     * Both validity values are nullable Longs kept apart from each other. No code here orders them
     * or compares them with the current time.
     */
    private Long cvalidUpto;
    private Long validUpto;
    private String licenseNo;
    private String name;
    private String pincode;
    private Integer status;
    private Long tenantId;
    private String tenantUid;

    private String uuid;
    /**
     * The vendor is held twice, as vendorUid and vendorCode, and the parent tenant is held as a
     * further uid. Each is set on its own, with no lookup.
     */
    private String vendorUid;

    private String vendorCode;
    private String parentTenantUid;

    /**
     * Coordinates are boxed Doubles that start null, so a factory with no location reports null
     * rather than 0.0, which would be a real point.
     */
    private Double latitude;
    private Double longitude;
    private String cocRating;

    /**
     * This starts at 0, so a new instance reports a count rather than null. setScheduleCount(null)
     * can still replace it with null, and unboxing the getter's result after that throws
     * NullPointerException.
     */
    private Integer scheduleCount =0;

    /**
     * Audit rating, score and date are all strings. The score is therefore not numeric here, and
     * the date carries no parsing or time zone.
     */
    private String factoryAuditRating;
    private String factoryAuditScore;

    private String factoryAuditDate;

    /**
     * These per-area audit values are separate nullable Integers. None is derived from another,
     * and this class computes no total or average of them.
     */
    private Integer preProductionActivity;

    private Integer productQualityAudit;

    private Integer internalFinalQualityAudit;

    private Integer rawMaterialQualityAssurance;

    private Integer qualityManagemnet;

    private Integer markerSpreadingCutting;

    private Integer finishingAndPackaging;

    private Integer productionAssembly;
    private String description;
    /**
     * Risk level, condition evaluation and established year are nullable Integers with no range
     * check, so any int is accepted, negatives included.
     */
    private Integer riskLevel;
    private Integer basicConditionEvaluation;
    private Integer establishedYear;
    /**
     * This defaults to 0, unlike the deleted field in Designcode, which starts null.
     */
    private Integer deleted=0;
    /**
     * This boxed Boolean starts at false. A caller writing if (getSelected()) unboxes it, which
     * throws if setSelected(null) was called.
     */
    private Boolean selected = false;

    public final String getAddressLine1() {
        return this.addressLine1;
    }

    public final String getAddressLine2() {
        return this.addressLine2;
    }

    public final String getAltemail() {
        return this.altemail;
    }

    public final Integer getBasicConditionEvaluation() {
        return this.basicConditionEvaluation;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getCocRating() {
        return this.cocRating;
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

    public final Long getCvalidUpto() {
        return this.cvalidUpto;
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

    public final Integer getEstablishedYear() {
        return this.establishedYear;
    }

    public final String getFactoryAuditDate() {
        return this.factoryAuditDate;
    }

    public final String getFactoryAuditRating() {
        return this.factoryAuditRating;
    }

    public final String getFactoryAuditScore() {
        return this.factoryAuditScore;
    }

    public final Integer getFinishingAndPackaging() {
        return this.finishingAndPackaging;
    }

    public final Long getId() {
        return this.id;
    }

    public final Integer getInternalFinalQualityAudit() {
        return this.internalFinalQualityAudit;
    }

    public final Double getLatitude() {
        return this.latitude;
    }

    public final String getLicenseNo() {
        return this.licenseNo;
    }

    public final Double getLongitude() {
        return this.longitude;
    }

    public final Integer getMarkerSpreadingCutting() {
        return this.markerSpreadingCutting;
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

    public final Integer getPreProductionActivity() {
        return this.preProductionActivity;
    }

    public final Integer getProductQualityAudit() {
        return this.productQualityAudit;
    }

    public final Integer getProductionAssembly() {
        return this.productionAssembly;
    }

    public final Integer getQualityManagemnet() {
        return this.qualityManagemnet;
    }

    public final Integer getRawMaterialQualityAssurance() {
        return this.rawMaterialQualityAssurance;
    }

    public final Integer getRiskLevel() {
        return this.riskLevel;
    }

    public final Integer getScheduleCount() {
        return this.scheduleCount;
    }

    public final Boolean getSelected() {
        return this.selected;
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

    public final Long getValidUpto() {
        return this.validUpto;
    }

    public final String getVendorCode() {
        return this.vendorCode;
    }

    public final String getVendorUid() {
        return this.vendorUid;
    }

    /**
     * Every setter assigns its argument directly with no null check. Any field can therefore be
     * reset to null, including those with initial values.
     */
    public final void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public final void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public final void setAltemail(String altemail) {
        this.altemail = altemail;
    }

    public final void setBasicConditionEvaluation(Integer basicConditionEvaluation) {
        this.basicConditionEvaluation = basicConditionEvaluation;
    }

    public final void setCity(String city) {
        this.city = city;
    }

    public final void setCocRating(String cocRating) {
        this.cocRating = cocRating;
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

    public final void setCvalidUpto(Long cvalidUpto) {
        this.cvalidUpto = cvalidUpto;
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

    public final void setEstablishedYear(Integer establishedYear) {
        this.establishedYear = establishedYear;
    }

    public final void setFactoryAuditDate(String factoryAuditDate) {
        this.factoryAuditDate = factoryAuditDate;
    }

    public final void setFactoryAuditRating(String factoryAuditRating) {
        this.factoryAuditRating = factoryAuditRating;
    }

    public final void setFactoryAuditScore(String factoryAuditScore) {
        this.factoryAuditScore = factoryAuditScore;
    }

    public final void setFinishingAndPackaging(Integer finishingAndPackaging) {
        this.finishingAndPackaging = finishingAndPackaging;
    }

    public final void setId(Long id) {
        this.id = id;
    }

    public final void setInternalFinalQualityAudit(Integer internalFinalQualityAudit) {
        this.internalFinalQualityAudit = internalFinalQualityAudit;
    }

    public final void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public final void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public final void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public final void setMarkerSpreadingCutting(Integer markerSpreadingCutting) {
        this.markerSpreadingCutting = markerSpreadingCutting;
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

    public final void setPreProductionActivity(Integer preProductionActivity) {
        this.preProductionActivity = preProductionActivity;
    }

    public final void setProductQualityAudit(Integer productQualityAudit) {
        this.productQualityAudit = productQualityAudit;
    }

    public final void setProductionAssembly(Integer productionAssembly) {
        this.productionAssembly = productionAssembly;
    }

    public final void setQualityManagemnet(Integer qualityManagemnet) {
        this.qualityManagemnet = qualityManagemnet;
    }

    public final void setRawMaterialQualityAssurance(Integer rawMaterialQualityAssurance) {
        this.rawMaterialQualityAssurance = rawMaterialQualityAssurance;
    }

    public final void setRiskLevel(Integer riskLevel) {
        this.riskLevel = riskLevel;
    }

    public final void setScheduleCount(Integer scheduleCount) {
        this.scheduleCount = scheduleCount;
    }

    public final void setSelected(Boolean selected) {
        this.selected = selected;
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

    public final void setValidUpto(Long validUpto) {
        this.validUpto = validUpto;
    }

    public final void setVendorCode(String vendorCode) {
        this.vendorCode = vendorCode;
    }

    public final void setVendorUid(String vendorUid) {
        this.vendorUid = vendorUid;
    }

    public String toString() {
        // String.valueOf turns a null name into the text "null", so an unnamed factory prints as
        // "null". Designcode.toString, by contrast, returns "" for an unset code. A factory named
        // "Unit 5" prints as "Unit 5".
        return String.valueOf(this.name);
    }
}
