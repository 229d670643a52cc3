/*
 * Describes one option type, a named group of CheckpointOptionTypeOption entries with a numeric
 * type code, tenant scoping, and ordering and status markers. Unlike Checkpoint, Attribute and
 * CheckpointCategory, it does not implement Serializable. Getters and setters pass values straight
 * through without copying.
 */
package com.valbelix.qinspect.model.latestconfig;

import java.util.List;

public final class CheckpointOptionType {

    private Long id;
    private String uuid;
    private String tenantUid;
    private String parentTenantUid;
    /**
     * A boxed Integer here, whereas Attribute keeps its type as text; this class does not
     * interpret the value.
     */
    private Integer type;
    private Integer status;
    private Integer deleted;
    private String name;
    private String description;
    /**
     * Stored by reference and null until set, and nothing here sorts the options or checks their
     * own ordering.
     */
    private List<CheckpointOptionTypeOption> options;
    private Integer ordinal;
    private Long tenantId;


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

    /**
     * Returns the same list that was set, so changes made by one caller are visible to every
     * holder of this object.
     */
    public final List<CheckpointOptionTypeOption> getOptions() {
        return options;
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

    public final Integer getType() {
        return type;
    }

    public final String getUuid() {
        return uuid;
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

    public final void setOptions(List<CheckpointOptionTypeOption> options) {
        this.options = options;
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

    public final void setType(Integer type) {
        this.type = type;
    }

    public final void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
