/*
 * Holds one penalty record as a mutable, serializable bean. Its getters and setters read and
 * replace private fields directly, with no validation or derived state. Every field starts null
 * and stays null until its setter runs.
 */
package com.valbelix.qinspect.model.latestconfig;

import java.io.Serializable;

public final class Penalty implements Serializable {

    /**
     * The amount is a boxed Integer taken as given, so negative, zero and null values are all
     * stored. Unboxing a null amount into an int throws NullPointerException.
     */
    private Integer amount;
    private String code;
    private Integer deleted;
    private String description;
    private Long id;
    private String name;
    private String parentTenantUid;
    /**
     * The reason and description are separate strings, and neither one is filled in from the
     * other.
     */
    private String reason;
    private Integer status;
    /**
     * The tenantId, tenantUid and parentTenantUid fields are independent values; nothing here
     * checks that they agree.
     */
    private Long tenantId;
    private String tenantUid;
    private String uuid;

    public final Integer getAmount() {
        return amount;
    }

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

    public final String getParentTenantUid() {
        return parentTenantUid;
    }

    public final String getReason() {
        return reason;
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

    public final String getUuid() {
        return uuid;
    }

    public final void setAmount(Integer amount) {
        this.amount = amount;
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

    public final void setParentTenantUid(String parentTenantUid) {
        this.parentTenantUid = parentTenantUid;
    }

    public final void setReason(String reason) {
        this.reason = reason;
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
}
