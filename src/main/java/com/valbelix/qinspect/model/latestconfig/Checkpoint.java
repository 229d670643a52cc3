/*
 * Describes one inspection checkpoint as a serializable bean: the question and its short form,
 * display and ordering data, answer constraints such as length bounds and mandatory, comment and
 * picture settings, a weightage, the option types and options offered, a response object, and a
 * link to its owning category. Each getter returns the stored reference and each setter replaces
 * it without copying or validation, so callers share any list or object they pass in. Comment and
 * picture rules are held twice, as raw text and as CommentAndPictureRule objects, and each form is
 * set separately.
 */
package com.valbelix.qinspect.model.latestconfig;

import com.valbelix.qinspect.model.CommentAndPictureRule;

import java.io.Serializable;
import java.util.List;

public final class Checkpoint implements Serializable {
    private Long id;
    private String uuid;
    private String tenantUid;
    private String parentTenantUid;

    /**
     * Boxed Float, so null means no rating was set, which is different from a rating of zero.
     */
    private Float lastRating;

    /**
     * status and deleted are boxed and default to null, and no value range is enforced on them.
     */
    private Integer status;
    private Integer deleted;

    private String code;
    private String question;

    /**
     * Kept as raw text; nothing here parses or evaluates it.
     */
    private String displayExpr;
    private Integer ordinal;
    private String shortQuestion;
    private String name;
    private String description;

    private String optionsType;

    /**
     * The length bounds are independent boxed values; nothing here checks that minLength is at
     * most maxLength or that either one is present.
     */
    private Integer minLength;
    private Integer maxLength;

    /**
     * These switches are boxed Integers, not booleans, so a caller must handle null and compare
     * the stored number itself; this class gives the numbers no meaning.
     */
    private Integer mandatory;
    private Integer predicate;
    private Integer commentVisible;
    private Integer commentMandatory;
    /**
     * The rule as text; commentRuleDTO below is a separate field, and setting one does not update
     * the other.
     */
    private String commentRule;

    private Integer pictureMandatory;
    private Integer pictureVisible;
    private String pictureRule;
    /**
     * Weightage is a boxed Integer with no range check, and a null passes through unchanged.
     */
    private Integer weightage;
    private Integer viewType;

    /**
     * A text reference only; no product type object is held here.
     */
    private String productTypeUid;

    /**
     * The category uid and name are plain values held beside the parent object, and nothing here
     * keeps them in step with parent.
     */
    private String checkpointCategoryUid;
    private String checkpointCategoryName;

    /**
     * Holds the category object itself, while CheckpointCategory stores its own parent only as a
     * string. Together with that category's checkpoints list this forms a two-way link, and no
     * setter here maintains it.
     */
    private CheckpointCategory parent;

    private Long tenantId;




    /**
     * Two separate lists: option types, each of which carries its own options list, and a flat
     * list of options. They are set independently and not checked against each other.
     */
    private List<CheckpointOptionType> checkpointOptionTypes;
    private List<CheckpointOptionTypeOption> checkpointOptions;
    /**
     * A single CheckpointResponse stored by reference, and null until setCheckpointResponse is
     * called.
     */
    private CheckpointResponse checkpointResponse;

    /**
     * These primitive flags default to false and can never be null, unlike the boxed
     * commentVisible and pictureVisible switches above.
     */
    private boolean pictureFlag;
    private boolean commentFlag;
    private CommentAndPictureRule commentRuleDTO;
    private CommentAndPictureRule pictureRuleDTO;



    public final String getCheckpointCategoryName() {
        return checkpointCategoryName;
    }

    public final String getCheckpointCategoryUid() {
        return checkpointCategoryUid;
    }

    /**
     * Returns the same list that was set, or null if none was, so changes made through it show up
     * in this checkpoint.
     */
    public final List<CheckpointOptionType> getCheckpointOptionTypes() {
        return checkpointOptionTypes;
    }

    public final List<CheckpointOptionTypeOption> getCheckpointOptions() {
        return checkpointOptions;
    }

    public final CheckpointResponse getCheckpointResponse() {
        return checkpointResponse;
    }

    public final String getCode() {
        return code;
    }

    public final boolean getCommentFlag() {
        return commentFlag;
    }

    public final Integer getCommentMandatory() {
        return commentMandatory;
    }

    public final String getCommentRule() {
        return commentRule;
    }

    public final CommentAndPictureRule getCommentRuleDTO() {
        return commentRuleDTO;
    }

    public final Integer getCommentVisible() {
        return commentVisible;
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

    public final Long getId() {
        return id;
    }

    public final Float getLastRating() {
        return lastRating;
    }

    public final Integer getMandatory() {
        return mandatory;
    }

    public final Integer getMaxLength() {
        return maxLength;
    }

    public final Integer getMinLength() {
        return minLength;
    }

    public final String getName() {
        return name;
    }

    public final String getOptionsType() {
        return optionsType;
    }

    public final Integer getOrdinal() {
        return ordinal;
    }

    public final CheckpointCategory getParent() {
        return parent;
    }

    public final String getParentTenantUid() {
        return parentTenantUid;
    }

    public final boolean getPictureFlag() {
        return pictureFlag;
    }

    public final Integer getPictureMandatory() {
        return pictureMandatory;
    }

    public final String getPictureRule() {
        return pictureRule;
    }

    public final CommentAndPictureRule getPictureRuleDTO() {
        return pictureRuleDTO;
    }

    public final Integer getPictureVisible() {
        return pictureVisible;
    }

    public final Integer getPredicate() {
        return predicate;
    }

    public final String getProductTypeUid() {
        return productTypeUid;
    }

    public final String getQuestion() {
        return question;
    }

    public final String getShortQuestion() {
        return shortQuestion;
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

    public final Integer getWeightage() {
        return weightage;
    }

    public final void setCheckpointCategoryName(String checkpointCategoryName) {
        this.checkpointCategoryName = checkpointCategoryName;
    }

    public final void setCheckpointCategoryUid(String checkpointCategoryUid) {
        this.checkpointCategoryUid = checkpointCategoryUid;
    }

    public final void setCheckpointOptionTypes(List<CheckpointOptionType> checkpointOptionTypes) {
        this.checkpointOptionTypes = checkpointOptionTypes;
    }

    public final void setCheckpointOptions(List<CheckpointOptionTypeOption> checkpointOptions) {
        this.checkpointOptions = checkpointOptions;
    }

    public final void setCheckpointResponse(CheckpointResponse checkpointResponse) {
        this.checkpointResponse = checkpointResponse;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setCommentFlag(boolean commentFlag) {
        this.commentFlag = commentFlag;
    }

    public final void setCommentMandatory(Integer commentMandatory) {
        this.commentMandatory = commentMandatory;
    }

    public final void setCommentRule(String commentRule) {
        this.commentRule = commentRule;
    }

    public final void setCommentRuleDTO(CommentAndPictureRule commentRuleDTO) {
        this.commentRuleDTO = commentRuleDTO;
    }

    public final void setCommentVisible(Integer commentVisible) {
        this.commentVisible = commentVisible;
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

    public final void setId(Long id) {
        this.id = id;
    }

    public final void setLastRating(Float lastRating) {
        this.lastRating = lastRating;
    }

    public final void setMandatory(Integer mandatory) {
        this.mandatory = mandatory;
    }

    public final void setMaxLength(Integer maxLength) {
        this.maxLength = maxLength;
    }

    public final void setMinLength(Integer minLength) {
        this.minLength = minLength;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setOptionsType(String optionsType) {
        this.optionsType = optionsType;
    }

    public final void setOrdinal(Integer ordinal) {
        this.ordinal = ordinal;
    }

    public final void setParent(CheckpointCategory parent) {
        this.parent = parent;
    }

    public final void setParentTenantUid(String parentTenantUid) {
        this.parentTenantUid = parentTenantUid;
    }

    public final void setPictureFlag(boolean pictureFlag) {
        this.pictureFlag = pictureFlag;
    }

    public final void setPictureMandatory(Integer pictureMandatory) {
        this.pictureMandatory = pictureMandatory;
    }

    public final void setPictureRule(String pictureRule) {
        this.pictureRule = pictureRule;
    }

    public final void setPictureRuleDTO(CommentAndPictureRule pictureRuleDTO) {
        this.pictureRuleDTO = pictureRuleDTO;
    }

    public final void setPictureVisible(Integer pictureVisible) {
        this.pictureVisible = pictureVisible;
    }

    public final void setPredicate(Integer predicate) {
        this.predicate = predicate;
    }

    public final void setProductTypeUid(String productTypeUid) {
        this.productTypeUid = productTypeUid;
    }

    public final void setQuestion(String question) {
        this.question = question;
    }

    public final void setShortQuestion(String shortQuestion) {
        this.shortQuestion = shortQuestion;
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

    public final void setWeightage(Integer weightage) {
        this.weightage = weightage;
    }
}
