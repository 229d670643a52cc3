/*
 * Holds one defect type definition as a mutable, Serializable bean with a getter and setter for
 * each field and no validation. It links to up to four Defect objects, one in each of the
 * critical, major, minor and visual slots, and stores them by reference, so changes made through a
 * returned Defect show up here. Every field starts null, and toString joins code and name into a
 * single label.
 */
package com.valbelix.qinspect.model;

import java.io.Serializable;

/**
 * Because it implements Serializable without declaring a serialVersionUID, the JVM derives one
 * from the class shape, so adding or removing a field changes it and previously serialized forms
 * no longer read back.
 */
public final class DefectType implements Serializable {
    private String category;
    private String categoryCode;
    private String code;
    /**
     * The four Defect slots are independent. Any of them may be null, and nothing stops the same
     * Defect instance from being placed in more than one slot.
     */
    private Defect criticalDefect;
    private Integer deleted;
    private String description;
    private String featureCode;
    private Integer featureFlags;
    private Long id;
    private Defect majorDefect;
    /**
     * Minimum and maximum tolerance are separate boxed Floats. Nothing here enforces that the
     * minimum is not above the maximum, and either may be null, so unboxing an unset tolerance
     * into a float throws NullPointerException.
     */
    private Float maxTolerance;
    private Float minTolerance;
    private Defect minorDefect;
    private String name;
    /**
     * numStrips and ordinal are boxed Integers that start null, so sorting by ordinal has to
     * handle a null ordinal before unboxing it.
     */
    private Integer numStrips;
    private Integer ordinal;
    private String parentTenantUid;
    private Integer status;
    private Long tenantId;
    private String tenantUid;
    private String uuid;
    private Defect visualDefect;
    private Integer weightage;

    public DefectType() {
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getCategoryCode() {
        return this.categoryCode;
    }

    public final String getCode() {
        return this.code;
    }

    public final Defect getCriticalDefect() {
        return this.criticalDefect;
    }

    public final Integer getDeleted() {
        return this.deleted;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getFeatureCode() {
        return this.featureCode;
    }

    public final Integer getFeatureFlags() {
        return this.featureFlags;
    }

    public final Long getId() {
        return this.id;
    }

    public final Defect getMajorDefect() {
        return this.majorDefect;
    }

    public final Float getMaxTolerance() {
        return this.maxTolerance;
    }

    public final Float getMinTolerance() {
        return this.minTolerance;
    }

    public final Defect getMinorDefect() {
        return this.minorDefect;
    }

    public final String getName() {
        return this.name;
    }

    public final Integer getNumStrips() {
        return this.numStrips;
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

    public final Long getTenantId() {
        return this.tenantId;
    }

    public final String getTenantUid() {
        return this.tenantUid;
    }

    public final String getUuid() {
        return this.uuid;
    }

    public final Defect getVisualDefect() {
        return this.visualDefect;
    }

    public final Integer getWeightage() {
        return this.weightage;
    }

    public final void setCategory(String category) {
        this.category = category;
    }

    public final void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setCriticalDefect(Defect criticalDefect) {
        this.criticalDefect = criticalDefect;
    }

    public final void setDeleted(Integer deleted) {
        this.deleted = deleted;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setFeatureCode(String featureCode) {
        this.featureCode = featureCode;
    }

    public final void setFeatureFlags(Integer featureFlags) {
        this.featureFlags = featureFlags;
    }

    public final void setId(Long id) {
        this.id = id;
    }

    public final void setMajorDefect(Defect majorDefect) {
        this.majorDefect = majorDefect;
    }

    public final void setMaxTolerance(Float maxTolerance) {
        this.maxTolerance = maxTolerance;
    }

    public final void setMinTolerance(Float minTolerance) {
        this.minTolerance = minTolerance;
    }

    public final void setMinorDefect(Defect minorDefect) {
        this.minorDefect = minorDefect;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setNumStrips(Integer numStrips) {
        this.numStrips = numStrips;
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

    public final void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public final void setTenantUid(String tenantUid) {
        this.tenantUid = tenantUid;
    }

    public final void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public final void setVisualDefect(Defect visualDefect) {
        this.visualDefect = visualDefect;
    }

    public final void setWeightage(Integer weightage) {
        this.weightage = weightage;
    }

    /**
     * Joins code and name with a hyphen, and string concatenation turns a null into the text null:
     * code D7 with name Hole gives D7-Hole, and a fresh instance gives null-null.
     */
    @Override
    public String toString() {
        return this.code + '-' + this.name;
    }
}
