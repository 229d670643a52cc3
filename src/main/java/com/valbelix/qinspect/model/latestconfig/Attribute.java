/*
 * Describes one configured attribute as a serializable bean: its identifiers, tenant scoping by
 * both numeric id and uid, a name, code, type and text value, and ordering, status and deletion
 * markers. Getters and setters pass values straight through with no defaults, so any field not set
 * reads null.
 */
package com.valbelix.qinspect.model.latestconfig;

import java.io.Serializable;

public final class Attribute implements Serializable {
    private Long id;
    private String uuid;
    private String name;
    /**
     * The numeric tenantId and the text tenantUid are set separately, and nothing here keeps them
     * pointing at the same tenant.
     */
    private Long tenantId;
    private String tenantUid;
    private String parentTenantUid;
    /**
     * Both value and type are free text, so any reading of value according to type happens outside
     * this class.
     */
    private String value;
    private String code;
    private String type;
    private String description;
    /**
     * Ordinal, status and deleted are boxed, so a missing value reads null, and unboxing one into
     * an int throws NullPointerException.
     */
    private Integer ordinal;
    private Integer status;
    private Integer deleted;


    public final String getCode() {
        return code;
    }

    public final Integer getDeleted() {
        return deleted;
    }

    public final String getDescription() {
        return description;
    }

    public final Long getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final Integer getOrdinal() {
        return ordinal;
    }

    public final String getParentTenantUid() {
        return parentTenantUid;
    }

    public final Integer getStatus() {
        return status;
    }

    public final Long getTenantId() {
        return tenantId;
    }

    public final String getTenantUid() {
        return tenantUid;
    }

    public final String getType() {
        return type;
    }

    public final String getUuid() {
        return uuid;
    }

    public final String getValue() {
        return value;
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

    public final void setStatus(Integer status) {
        this.status = status;
    }

    public final void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public final void setTenantUid(String tenantUid) {
        this.tenantUid = tenantUid;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public final void setValue(String value) {
        this.value = value;
    }
}
