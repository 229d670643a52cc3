/*
 * Holds the data of one selectable option as a mutable, serializable bean: each field is written
 * and read through a plain getter and setter with no validation, and toString reports the name
 * alone. Every field is a boxed type, so any of them can be null, and only selected starts with a
 * value.
 */
package com.valbelix.qinspect.model.latestconfig;

import java.io.Serializable;

/**
 * Being Serializable, every field must stay a serializable type; all current ones are String,
 * Long, Integer or Boolean. equals and hashCode are inherited from Object, so two instances with
 * the same uuid are still different keys in a set or map.
 */
public final class CheckpointOptionTypeOption implements Serializable {
    private String backGroundColorCode;
    private Long createdTime;
    /**
     * Boxed Integer like status, type, ordinal and weightage: unset means null, and auto-unboxing
     * one of them into an int throws NullPointerException.
     */
    private Integer deleted;
    private Long id;
    private Long modifiedTime;
    private String name;
    private String optionUid;
    private Integer ordinal;
    private String parentTenantUid;
    /**
     * Starts as FALSE so a new instance reports false rather than null; setSelected(null) can
     * still put null back, and unboxing that null in a caller throws NullPointerException.
     */
    private Boolean selected = Boolean.FALSE;
    private Integer status;
    private Long tenantId;
    private String tenantUid;
    private Integer type;
    private String uuid;
    private String value;
    private Integer weightage;

    public final String getBackGroundColorCode() {
        return this.backGroundColorCode;
    }

    public final Long getCreatedTime() {
        return this.createdTime;
    }

    public final Integer getDeleted() {
        return this.deleted;
    }

    public final Long getId() {
        return this.id;
    }

    public final Long getModifiedTime() {
        return this.modifiedTime;
    }

    public final String getName() {
        return this.name;
    }

    public final String getOptionUid() {
        return this.optionUid;
    }

    public final Integer getOrdinal() {
        return this.ordinal;
    }

    public final String getParentTenantUid() {
        return this.parentTenantUid;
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

    public final Integer getType() {
        return this.type;
    }

    public final String getUuid() {
        return this.uuid;
    }

    public final String getValue() {
        return this.value;
    }

    public final Integer getWeightage() {
        return this.weightage;
    }

    public final void setBackGroundColorCode(String backGroundColorCode) {
        this.backGroundColorCode = backGroundColorCode;
    }

    public final void setCreatedTime(Long createdTime) {
        this.createdTime = createdTime;
    }

    public final void setDeleted(Integer deleted) {
        this.deleted = deleted;
    }

    public final void setId(Long id) {
        this.id = id;
    }

    public final void setModifiedTime(Long modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setOptionUid(String optionUid) {
        this.optionUid = optionUid;
    }

    public final void setOrdinal(Integer ordinal) {
        this.ordinal = ordinal;
    }

    public final void setParentTenantUid(String parentTenantUid) {
        this.parentTenantUid = parentTenantUid;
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

    public final void setType(Integer type) {
        this.type = type;
    }

    public final void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public final void setValue(String value) {
        this.value = value;
    }

    public final void setWeightage(Integer weightage) {
        this.weightage = weightage;
    }

    @Override
    public String toString() {
        // String.valueOf turns a null name into the text "null", so this never returns null; a
        // name of "Yes" prints as Yes, and two options sharing a name print identically whatever
        // their ids.
        return String.valueOf(this.name);
    }
}
