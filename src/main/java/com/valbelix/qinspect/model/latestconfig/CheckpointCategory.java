/*
 * Models one node of a category tree as a serializable bean: identifiers and tenant scoping, name,
 * code and description, display and ordering data, a level, flags, a picture-mandatory switch, the
 * checkpoints it holds and its child categories. Children are held as a list of full objects,
 * while the parent is held only as a string. Walking down the tree therefore uses childs, and
 * walking up needs a lookup by that string. Accessors store and return references as given, with
 * no copying or validation.
 */
package com.valbelix.qinspect.model.latestconfig;

import java.io.Serializable;
import java.util.List;

public final class CheckpointCategory implements Serializable {
    private Long id;
    private String uuid;
    private String tenantUid;
    private String parentTenantUid;

    private String displayExpr;

    private Integer status;
    private Integer deleted;

    private String name;
    private Integer ordinal;
    private String description;
    private String code;

    private Integer viewType;

    /**
     * Only a string, not a CheckpointCategory, so this object has no direct link upward, and
     * nothing here checks that the string matches another node.
     */
    private String parent;

    private Long tenantId;

    /**
     * Level is stored, not computed from the tree, so it can disagree with the actual depth if
     * childs is rearranged.
     */
    private Integer level;

    private Integer pictureMandatory;
    /**
     * A single boxed Integer whose bits or values this class does not interpret.
     */
    private Integer flags;

    /**
     * Both lists are null until set, so code that walks the tree has to handle a null list as well
     * as an empty one at every node.
     */
    private List<Checkpoint> checkpoints;
    private List<CheckpointCategory> childs;



    public final List<Checkpoint> getCheckpoints() {
        return checkpoints;
    }

    /**
     * Returns the stored list itself, so adding to it changes this category's children directly.
     */
    public final List<CheckpointCategory> getChilds() {
        return childs;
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

    public final String getDisplayExpr() {
        return displayExpr;
    }

    public final Integer getFlags() {
        return flags;
    }

    public final Long getId() {
        return id;
    }

    public final Integer getLevel() {
        return level;
    }

    public final String getName() {
        return name;
    }

    public final Integer getOrdinal() {
        return ordinal;
    }

    public final String getParent() {
        return parent;
    }

    public final String getParentTenantUid() {
        return parentTenantUid;
    }

    public final Integer getPictureMandatory() {
        return pictureMandatory;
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

    public final Integer getViewType() {
        return viewType;
    }

    public final void setCheckpoints(List<Checkpoint> checkpoints) {
        this.checkpoints = checkpoints;
    }

    public final void setChilds(List<CheckpointCategory> childs) {
        this.childs = childs;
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

    public final void setDisplayExpr(String displayExpr) {
        this.displayExpr = displayExpr;
    }

    public final void setFlags(Integer flags) {
        this.flags = flags;
    }

    public final void setId(Long id) {
        this.id = id;
    }

    public final void setLevel(Integer level) {
        this.level = level;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setOrdinal(Integer ordinal) {
        this.ordinal = ordinal;
    }

    public final void setParent(String parent) {
        this.parent = parent;
    }

    public final void setParentTenantUid(String parentTenantUid) {
        this.parentTenantUid = parentTenantUid;
    }

    public final void setPictureMandatory(Integer pictureMandatory) {
        this.pictureMandatory = pictureMandatory;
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

    public final void setViewType(Integer viewType) {
        this.viewType = viewType;
    }
}
