/*
 * Aggregates everything a configuration carries: identifiers and names for its audit category,
 * audit type and product type, lists of nested model objects, two maps of option-type lists, and
 * two int scores. Every getter returns the stored object itself and every setter keeps the
 * caller's reference, so lists and maps are shared rather than copied. The two map fields use
 * wildcard value types so their setters accept maps whose values are any List subtype, and their
 * getters widen them back with unchecked casts. Nothing here validates or derives a value.
 */
package com.valbelix.qinspect.model.latestconfig;

import com.valbelix.qinspect.model.Aql;
import com.valbelix.qinspect.model.Signature;

import java.util.List;
import java.util.Map;

public final class Configuration {
    /**
     * Reference-typed collections start as null, not empty, so callers should check before
     * iterating a configuration that never had them set.
     */
    private List<Aql> aqls;
    private String auditCategoryName;
    private String auditCategoryUid;
    private String auditTypeName;
    private String auditTypeUid;
    private List<CheckpointCategory> checkpointCategories;
    /**
     * Keyed by String, while optionTypes is keyed by Integer; both hold lists of
     * CheckpointOptionType, and nothing ties the two maps' contents together.
     */
    private Map<String, ? extends List<CheckpointOptionType>> checkpointOptionsTypes;
    private String code;
    private String comment;
    private ConfigurationParams configurationParams;
    private List<DefectTypeCategory> defectTypeCategories;
    private Integer deleted;
    private String description;
    private Long id;
    private String name;
    private Map<Integer, ? extends List<CheckpointOptionType>> optionTypes;
    private String parentTenantUid;
    private List<Penalty> penalties;
    private String productTypeName;
    private String productTypeUid;
    /**
     * resultScore and totalScore are primitive ints that default to 0 and change only through
     * their setters; nothing here computes one from the other or checks resultScore against
     * totalScore.
     */
    private int resultScore;
    private List<Signature> signatures;
    private Integer status;
    private Summary summary;
    private Long tenantId;
    private String tenantUid;
    private int totalScore;
    private String uuid;

    /**
     * Returns the stored list itself, so adding to or removing from the result changes this object
     * as well; the other collection getters behave the same way.
     */
    public final List<Aql> getAqls() {
        return this.aqls;
    }

    public final String getAuditCategoryName() {
        return this.auditCategoryName;
    }

    public final String getAuditCategoryUid() {
        return this.auditCategoryUid;
    }

    public final String getAuditTypeName() {
        return this.auditTypeName;
    }

    public final String getAuditTypeUid() {
        return this.auditTypeUid;
    }

    public final List<CheckpointCategory> getCheckpointCategories() {
        return this.checkpointCategories;
    }

    /**
     * Returns the same map object that was passed to setCheckpointOptionsTypes, viewed as
     * Map<String, List<CheckpointOptionType>>; no copy is made.
     */
    @SuppressWarnings("unchecked")
    public final Map<String, List<CheckpointOptionType>> getCheckpointOptionsTypes() {
        // Java forbids a direct cast from a wildcard-valued map to this type, so the cast passes
        // through the raw Map. Reading each value as a List is sound, since the field only admits
        // List values.
        return (Map<String, List<CheckpointOptionType>>) (Map) this.checkpointOptionsTypes;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getComment() {
        return this.comment;
    }

    public final ConfigurationParams getConfigurationParams() {
        return this.configurationParams;
    }

    public final List<DefectTypeCategory> getDefectTypeCategories() {
        return this.defectTypeCategories;
    }

    public final Integer getDeleted() {
        return this.deleted;
    }

    public final String getDescription() {
        return this.description;
    }

    public final Long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    @SuppressWarnings("unchecked")
    public final Map<Integer, List<CheckpointOptionType>> getOptionTypes() {
        // Same raw-Map double cast as getCheckpointOptionsTypes, here for the Integer-keyed map;
        // the returned map is the stored object, not a copy.
        return (Map<Integer, List<CheckpointOptionType>>) (Map) this.optionTypes;
    }

    public final String getParentTenantUid() {
        return this.parentTenantUid;
    }

    public final List<Penalty> getPenalties() {
        return this.penalties;
    }

    public final String getProductTypeName() {
        return this.productTypeName;
    }

    public final String getProductTypeUid() {
        return this.productTypeUid;
    }

    public final int getResultScore() {
        return this.resultScore;
    }

    public final List<Signature> getSignatures() {
        return this.signatures;
    }

    public final Integer getStatus() {
        return this.status;
    }

    public final Summary getSummary() {
        return this.summary;
    }

    public final Long getTenantId() {
        return this.tenantId;
    }

    public final String getTenantUid() {
        return this.tenantUid;
    }

    public final int getTotalScore() {
        return this.totalScore;
    }

    public final String getUuid() {
        return this.uuid;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list are
     * visible through getAqls; passing null clears the field.
     */
    public final void setAqls(List<Aql> aqls) {
        this.aqls = aqls;
    }

    public final void setAuditCategoryName(String auditCategoryName) {
        this.auditCategoryName = auditCategoryName;
    }

    public final void setAuditCategoryUid(String auditCategoryUid) {
        this.auditCategoryUid = auditCategoryUid;
    }

    public final void setAuditTypeName(String auditTypeName) {
        this.auditTypeName = auditTypeName;
    }

    public final void setAuditTypeUid(String auditTypeUid) {
        this.auditTypeUid = auditTypeUid;
    }

    public final void setCheckpointCategories(List<CheckpointCategory> checkpointCategories) {
        this.checkpointCategories = checkpointCategories;
    }

    /**
     * Accepts any map whose values are a List subtype, such as Map<String,
     * ArrayList<CheckpointOptionType>>, without conversion; the getter later exposes it with List
     * values.
     */
    public final void setCheckpointOptionsTypes(Map<String, ? extends List<CheckpointOptionType>> checkpointOptionsTypes) {
        this.checkpointOptionsTypes = checkpointOptionsTypes;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setComment(String comment) {
        this.comment = comment;
    }

    public final void setConfigurationParams(ConfigurationParams configurationParams) {
        this.configurationParams = configurationParams;
    }

    public final void setDefectTypeCategories(List<DefectTypeCategory> defectTypeCategories) {
        this.defectTypeCategories = defectTypeCategories;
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

    public final void setOptionTypes(Map<Integer, ? extends List<CheckpointOptionType>> optionTypes) {
        this.optionTypes = optionTypes;
    }

    public final void setParentTenantUid(String parentTenantUid) {
        this.parentTenantUid = parentTenantUid;
    }

    public final void setPenalties(List<Penalty> penalties) {
        this.penalties = penalties;
    }

    public final void setProductTypeName(String productTypeName) {
        this.productTypeName = productTypeName;
    }

    public final void setProductTypeUid(String productTypeUid) {
        this.productTypeUid = productTypeUid;
    }

    /**
     * Stores the value as given; negative values or values above totalScore are accepted
     * unchanged.
     */
    public final void setResultScore(int resultScore) {
        this.resultScore = resultScore;
    }

    public final void setSignatures(List<Signature> signatures) {
        this.signatures = signatures;
    }

    public final void setStatus(Integer status) {
        this.status = status;
    }

    public final void setSummary(Summary summary) {
        this.summary = summary;
    }

    public final void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public final void setTenantUid(String tenantUid) {
        this.tenantUid = tenantUid;
    }

    public final void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public final void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
