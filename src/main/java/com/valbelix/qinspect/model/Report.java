/*
 * Serializable aggregate of one inspection report. It bundles identifiers, audit times,
 * coordinates, three User references, factory details, the final result, and child lists of
 * checkpoints, defects, pictures, signatures, size codes and more. It only stores what callers
 * set: no accessor validates, copies or derives anything, and every field starts null, lists
 * included. Java's default serialization walks every non-null field, so each referenced object and
 * each list element must itself be serializable at run time, or writing the report throws
 * NotSerializableException.
 */
package com.valbelix.qinspect.model;

import com.valbelix.qinspect.model.latestconfig.CheckpointResponse;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding, removing
 * or retyping a field or a non-private method changes that value, and previously serialized
 * reports then fail to deserialize with InvalidClassException.
 */
public final class Report implements Serializable {
    private String actualFactoryUid;
    /**
     * auditStartTime and auditEndTime are independent boxed Longs. Nothing checks that either is
     * set or that the end follows the start, so a duration computed as end minus start must handle
     * null first.
     */
    private Long auditEndTime;
    private String auditId;
    private Long auditStartTime;
    /**
     * Stored as given alongside latitude and longitude; no setter derives one from the others.
     */
    private String auditSubmittedAddress;
    /**
     * auditorDetails, auditorIncharge and vendorDetails are separate references. If the same User
     * object is set in two of them, a change made through one getter shows through the other.
     */
    private User auditorDetails;
    private User auditorIncharge;
    /**
     * Each list setter stores the caller's list itself, and the getter returns that same list, so
     * adding to it from either side changes the report. A null list means never set, which differs
     * from an empty list.
     */
    private List<Certificate> certificates;
    /**
     * Its element type comes from the latestconfig package, while the other list element types sit
     * in this package.
     */
    private List<CheckpointResponse> checkpointResponses;
    private String comments;
    private String configurationUid;
    /**
     * Stored and returned as given, like the other lists.
     */
    private List<ZalviTec> defectPictures;
    private List<DefectTypeCategoryResponse> defectTypeCategoryResponses;
    private List<Defect> defects;
    private List<Designcode> designcodes;
    /**
     * Kept as one String rather than a list, so splitting it into parts is left to callers.
     */
    private String emails;
    private Factory factoryDetails;
    /**
     * Free text with no fixed set of values enforced here, so comparisons must match the exact
     * spelling and case that writers use.
     */
    private String finalResult;
    /**
     * latitude and longitude are Floats holding about seven significant digits: 12.3456789 is
     * stored as roughly 12.345679. They are set independently, so one may be null while the other
     * has a value.
     */
    private Float latitude;
    private Float longitude;
    private List<Miscellaneous> miscellaneousList;
    private List<ProductPicture> productPictureResponses;
    /**
     * reportId and auditId are separate strings; nothing here relates them or ensures that either
     * is set.
     */
    private String reportId;
    private List<SignatureResponse> signaturesResponses;
    /**
     * A single string kept beside the sizecodeResponses list, and nothing keeps the two
     * consistent.
     */
    private String size;
    private List<SizecodeResponse> sizecodeResponses;
    private String submittedBy;
    /**
     * A single summary object rather than a list, null until setSummaryResponse is called.
     */
    private SummaryResponse summaryResponse;
    private User vendorDetails;

    public final String getActualFactoryUid() {
        return this.actualFactoryUid;
    }

    public final Long getAuditEndTime() {
        return this.auditEndTime;
    }

    public final String getAuditId() {
        return this.auditId;
    }

    public final Long getAuditStartTime() {
        return this.auditStartTime;
    }

    public final String getAuditSubmittedAddress() {
        return this.auditSubmittedAddress;
    }

    public final User getAuditorDetails() {
        return this.auditorDetails;
    }

    public final User getAuditorIncharge() {
        return this.auditorIncharge;
    }

    public final List<Certificate> getCertificates() {
        return this.certificates;
    }

    public final List<CheckpointResponse> getCheckpointResponses() {
        return this.checkpointResponses;
    }

    public final String getComments() {
        return this.comments;
    }

    public final String getConfigurationUid() {
        return this.configurationUid;
    }

    public final List<ZalviTec> getDefectPictures() {
        return this.defectPictures;
    }

    public final List<DefectTypeCategoryResponse> getDefectTypeCategoryResponses() {
        return this.defectTypeCategoryResponses;
    }

    public final List<Defect> getDefects() {
        return this.defects;
    }

    public final List<Designcode> getDesigncodes() {
        return this.designcodes;
    }

    public final String getEmails() {
        return this.emails;
    }

    public final Factory getFactoryDetails() {
        return this.factoryDetails;
    }

    public final String getFinalResult() {
        return this.finalResult;
    }

    public final Float getLatitude() {
        return this.latitude;
    }

    public final Float getLongitude() {
        return this.longitude;
    }

    public final List<Miscellaneous> getMiscellaneousList() {
        return this.miscellaneousList;
    }

    public final List<ProductPicture> getProductPictureResponses() {
        return this.productPictureResponses;
    }

    public final String getReportId() {
        return this.reportId;
    }

    public final List<SignatureResponse> getSignaturesResponses() {
        return this.signaturesResponses;
    }

    public final String getSize() {
        return this.size;
    }

    public final List<SizecodeResponse> getSizecodeResponses() {
        return this.sizecodeResponses;
    }

    public final String getSubmittedBy() {
        return this.submittedBy;
    }

    public final SummaryResponse getSummaryResponse() {
        return this.summaryResponse;
    }

    public final User getVendorDetails() {
        return this.vendorDetails;
    }

    public final void setActualFactoryUid(String actualFactoryUid) {
        this.actualFactoryUid = actualFactoryUid;
    }

    public final void setAuditEndTime(Long auditEndTime) {
        this.auditEndTime = auditEndTime;
    }

    public final void setAuditId(String auditId) {
        this.auditId = auditId;
    }

    public final void setAuditStartTime(Long auditStartTime) {
        this.auditStartTime = auditStartTime;
    }

    public final void setAuditSubmittedAddress(String auditSubmittedAddress) {
        this.auditSubmittedAddress = auditSubmittedAddress;
    }

    public final void setAuditorDetails(User auditorDetails) {
        this.auditorDetails = auditorDetails;
    }

    public final void setAuditorIncharge(User auditorIncharge) {
        this.auditorIncharge = auditorIncharge;
    }

    public final void setCertificates(List<Certificate> certificates) {
        this.certificates = certificates;
    }

    public final void setCheckpointResponses(List<CheckpointResponse> checkpointResponses) {
        this.checkpointResponses = checkpointResponses;
    }

    public final void setComments(String comments) {
        this.comments = comments;
    }

    public final void setConfigurationUid(String configurationUid) {
        this.configurationUid = configurationUid;
    }

    public final void setDefectPictures(List<ZalviTec> defectPictures) {
        this.defectPictures = defectPictures;
    }

    public final void setDefectTypeCategoryResponses(List<DefectTypeCategoryResponse> defectTypeCategoryResponses) {
        this.defectTypeCategoryResponses = defectTypeCategoryResponses;
    }

    public final void setDefects(List<Defect> defects) {
        this.defects = defects;
    }

    public final void setDesigncodes(List<Designcode> designcodes) {
        this.designcodes = designcodes;
    }

    public final void setEmails(String emails) {
        this.emails = emails;
    }

    public final void setFactoryDetails(Factory factoryDetails) {
        this.factoryDetails = factoryDetails;
    }

    public final void setFinalResult(String finalResult) {
        this.finalResult = finalResult;
    }

    public final void setLatitude(Float latitude) {
        this.latitude = latitude;
    }

    public final void setLongitude(Float longitude) {
        this.longitude = longitude;
    }

    public final void setMiscellaneousList(List<Miscellaneous> miscellaneousList) {
        this.miscellaneousList = miscellaneousList;
    }

    public final void setProductPictureResponses(List<ProductPicture> productPictureResponses) {
        this.productPictureResponses = productPictureResponses;
    }

    public final void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public final void setSignaturesResponses(List<SignatureResponse> signaturesResponses) {
        this.signaturesResponses = signaturesResponses;
    }

    public final void setSize(String size) {
        this.size = size;
    }

    public final void setSizecodeResponses(List<SizecodeResponse> sizecodeResponses) {
        this.sizecodeResponses = sizecodeResponses;
    }

    public final void setSubmittedBy(String submittedBy) {
        this.submittedBy = submittedBy;
    }

    public final void setSummaryResponse(SummaryResponse summaryResponse) {
        this.summaryResponse = summaryResponse;
    }

    public final void setVendorDetails(User vendorDetails) {
        this.vendorDetails = vendorDetails;
    }
}
