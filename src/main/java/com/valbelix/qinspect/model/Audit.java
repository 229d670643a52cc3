/*
 * Holds one audit record as a mutable bean with no logic of its own: every getter returns the
 * stored field and every setter overwrites it. Related facts are kept in parallel fields that the
 * class never syncs. These include a User object beside a uid string, a date as a number beside a
 * text form, and a product type as a string, a uid and an object. Whoever fills an audit must set
 * each form it relies on. Object fields are held by reference, so shared instances and the
 * designcode list reflect outside changes.
 */
package com.valbelix.qinspect.model;

import java.util.List;

/**
 * The class is final with only the implicit no-argument constructor, so every audit starts from
 * the field defaults declared below and is filled through setters.
 */
public final class Audit {
  /**
   * Kept separately from factory below; setting one never changes the other, so code reading
   * either must know which one was populated.
   */
  private Factory actualFactory;
  /**
   * A single design code held apart from the designcodes list; neither is derived from the other,
   * and a value here need not appear in the list.
   */
  private Designcode _designcode;
  private AuditType auditType;
  private Brand brand;
  private Category category;
  private Customer customer;
  private Factory factory;
  /**
   * The vendor and auditor roles are User objects, while auditorUid and inchargeUid further down
   * hold identifiers as plain strings, so a caller may set one form and leave the other null.
   */
  private User vendor;
  private User auditor;
  private User auditorIncharge;
  private User revokedUser;

  /**
   * A primitive int, so it reads 0 until set and can never be null; statusText is a separate
   * string that setStatus does not update.
   */
  private int status;

  /**
   * Null until setDesigncodes is called, so callers iterating it must check for null first.
   */
  private List<Designcode> designcodes;

  /**
   * A boxed numeric id kept beside the revokedUser object and the string revokeApprovedBy; all
   * three are set independently.
   */
  private Long revokedBy;
  private String revokeApprovedBy;
  private String revokedComments;
  private String revokedResult;

  /**
   * A primitive counter that starts at 0 and only changes through its setter.
   */
  private int responsesDownloaded;

  /**
   * Third representation of the product type beside the productType string and productTypeUid;
   * none of the setters copies values between them.
   */
  private ProductType productTypeObj;

  private String draftEmails;
  private String auditDateText;
  /**
   * Starts as an empty string rather than null, so an unsaved audit returns "" from getAuditId;
   * setAuditId(null) can still make it null.
   */
  private String auditId = "";
  /**
   * Boxed, so it stays null until set; AuditShipmentReq carries the same flag as a primitive int,
   * which reads 0 when unset.
   */
  private Integer fromSAP;
  private String auditSubmittedAddress;

  /**
   * A primitive that reads 0 when never set, held apart from the string tenantUid.
   */
  private long tenantId;
  private String tenantUid;
  private String auditorUid;
  private String configurationUid;
  private String submittedConfigurationUid;
  private String buyerPo;
  /**
   * Quantities are boxed and default to null, so unboxing them (for example offeredQty as a float)
   * throws NullPointerException on an audit where they were never set.
   */
  private Float orderedQty;
  private Float offeredQty;
  private String shipmentNo;
  private Integer shippedBookingQty;
  private String purchaseOrderNo;
  private String purchaseOrderItem;
  private String salesOrderNo;
  private String salesOrderItem;
  private String goldSealNo;
  private String reportId;
  private String size;

  /**
   * A primitive number that reads 0 until set; auditDateText is stored separately and is not
   * produced from it here.
   */
  private long auditDate;
  private String seasonAndYear;
  private String weekNo;

  /**
   * Both start at a boxed 0 rather than null, so a fresh audit reports 0 for start and end time
   * until the setters replace them.
   */
  private Long auditEndTime = 0L;
  private Long auditStartTime = 0L;

  private String productType;
  private String productTypeUid;

  private String approver;
  private String parentScheduleUid;

  /**
   * Coordinates are boxed and stay null when no location was recorded.
   */
  private Float latitude;
  private Float longitude;

  private String result;
  private String finalResult;
  private Integer finalStatus;

  /**
   * Boxed and null until submission is recorded, unlike auditDate, which is a primitive;
   * submittedDateText is set on its own.
   */
  private Long submittedDate;
  private String submittedDateText;

  /**
   * A primitive, so an audit that was never stamped reports 0 here.
   */
  private long lastModified;

  private String statusText;
  private String comments;

  private String inchargeUid;

  public final Factory getActualFactory() {
    return this.actualFactory;
  }

  public final String getApprover() {
    return this.approver;
  }

  public final long getAuditDate() {
    return this.auditDate;
  }

  public final String getAuditDateText() {
    return this.auditDateText;
  }

  /**
   * Returns 0 for a new audit because of the field default, but returns null if
   * setAuditEndTime(null) was called.
   */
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

  public final AuditType getAuditType() {
    return this.auditType;
  }

  public final User getAuditor() {
    return this.auditor;
  }

  public final User getAuditorIncharge() {
    return this.auditorIncharge;
  }

  public final String getAuditorUid() {
    return this.auditorUid;
  }

  public final Brand getBrand() {
    return this.brand;
  }

  public final String getBuyerPo() {
    return this.buyerPo;
  }

  public final Category getCategory() {
    return this.category;
  }

  public final String getComments() {
    return this.comments;
  }

  public final String getConfigurationUid() {
    return this.configurationUid;
  }

  public final Customer getCustomer() {
    return this.customer;
  }

  /**
   * Hands back the stored list itself, so changes made by the caller alter this audit's list.
   */
  public final List<Designcode> getDesigncodes() {
    return this.designcodes;
  }

  public final String getDraftEmails() {
    return this.draftEmails;
  }

  public final Factory getFactory() {
    return this.factory;
  }

  public final String getFinalResult() {
    return this.finalResult;
  }

  public final Integer getFinalStatus() {
    return this.finalStatus;
  }

  public final Integer getFromSAP() {
    return this.fromSAP;
  }

  public final String getGoldSealNo() {
    return this.goldSealNo;
  }

  public final String getInchargeUid() {
    return this.inchargeUid;
  }

  public final long getLastModified() {
    return this.lastModified;
  }

  public final Float getLatitude() {
    return this.latitude;
  }

  public final Float getLongitude() {
    return this.longitude;
  }

  /**
   * Returns the boxed value, which may be null.
   */
  public final Float getOfferedQty() {
    return this.offeredQty;
  }

  public final Float getOrderedQty() {
    return this.orderedQty;
  }

  public final String getParentScheduleUid() {
    return this.parentScheduleUid;
  }

  public final String getProductType() {
    return this.productType;
  }

  public final ProductType getProductTypeObj() {
    return this.productTypeObj;
  }

  public final String getProductTypeUid() {
    return this.productTypeUid;
  }

  public final String getPurchaseOrderItem() {
    return this.purchaseOrderItem;
  }

  public final String getPurchaseOrderNo() {
    return this.purchaseOrderNo;
  }

  public final String getReportId() {
    return this.reportId;
  }

  public final int getResponsesDownloaded() {
    return this.responsesDownloaded;
  }

  public final String getResult() {
    return this.result;
  }

  public final String getRevokeApprovedBy() {
    return this.revokeApprovedBy;
  }

  public final Long getRevokedBy() {
    return this.revokedBy;
  }

  public final String getRevokedComments() {
    return this.revokedComments;
  }

  public final String getRevokedResult() {
    return this.revokedResult;
  }

  public final User getRevokedUser() {
    return this.revokedUser;
  }

  public final String getSalesOrderItem() {
    return this.salesOrderItem;
  }

  public final String getSalesOrderNo() {
    return this.salesOrderNo;
  }

  public final String getSeasonAndYear() {
    return this.seasonAndYear;
  }

  public final String getShipmentNo() {
    return this.shipmentNo;
  }

  public final Integer getShippedBookingQty() {
    return this.shippedBookingQty;
  }

  public final String getSize() {
    return this.size;
  }

  public final int getStatus() {
    return this.status;
  }

  public final String getStatusText() {
    return this.statusText;
  }

  public final String getSubmittedConfigurationUid() {
    return this.submittedConfigurationUid;
  }

  public final Long getSubmittedDate() {
    return this.submittedDate;
  }

  public final String getSubmittedDateText() {
    return this.submittedDateText;
  }

  public final long getTenantId() {
    return this.tenantId;
  }

  public final String getTenantUid() {
    return this.tenantUid;
  }

  public final User getVendor() {
    return this.vendor;
  }

  public final String getWeekNo() {
    return this.weekNo;
  }

  /**
   * The underscore form of the name matches the field and is distinct from getDesigncodes.
   */
  public final Designcode get_designcode() {
    return this._designcode;
  }

  public final void setActualFactory(Factory actualFactory) {
    this.actualFactory = actualFactory;
  }

  public final void setApprover(String approver) {
    this.approver = approver;
  }

  public final void setAuditDate(long auditDate) {
    this.auditDate = auditDate;
  }

  public final void setAuditDateText(String auditDateText) {
    this.auditDateText = auditDateText;
  }

  /**
   * Accepts null, which replaces the 0 default, so later readers of getAuditEndTime must handle
   * both cases.
   */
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

  public final void setAuditType(AuditType auditType) {
    this.auditType = auditType;
  }

  public final void setAuditor(User auditor) {
    this.auditor = auditor;
  }

  public final void setAuditorIncharge(User auditorIncharge) {
    this.auditorIncharge = auditorIncharge;
  }

  public final void setAuditorUid(String auditorUid) {
    this.auditorUid = auditorUid;
  }

  public final void setBrand(Brand brand) {
    this.brand = brand;
  }

  public final void setBuyerPo(String buyerPo) {
    this.buyerPo = buyerPo;
  }

  public final void setCategory(Category category) {
    this.category = category;
  }

  public final void setComments(String comments) {
    this.comments = comments;
  }

  public final void setConfigurationUid(String configurationUid) {
    this.configurationUid = configurationUid;
  }

  public final void setCustomer(Customer customer) {
    this.customer = customer;
  }

  /**
   * Stores the caller's list without copying it, so the caller and this audit share one list from
   * then on.
   */
  public final void setDesigncodes(List<Designcode> designcodes) {
    this.designcodes = designcodes;
  }

  public final void setDraftEmails(String draftEmails) {
    this.draftEmails = draftEmails;
  }

  /**
   * Changes only factory; actualFactory keeps whatever it held before.
   */
  public final void setFactory(Factory factory) {
    this.factory = factory;
  }

  public final void setFinalResult(String finalResult) {
    this.finalResult = finalResult;
  }

  public final void setFinalStatus(Integer finalStatus) {
    this.finalStatus = finalStatus;
  }

  public final void setFromSAP(Integer fromSAP) {
    this.fromSAP = fromSAP;
  }

  public final void setGoldSealNo(String goldSealNo) {
    this.goldSealNo = goldSealNo;
  }

  public final void setInchargeUid(String inchargeUid) {
    this.inchargeUid = inchargeUid;
  }

  public final void setLastModified(long lastModified) {
    this.lastModified = lastModified;
  }

  public final void setLatitude(Float latitude) {
    this.latitude = latitude;
  }

  public final void setLongitude(Float longitude) {
    this.longitude = longitude;
  }

  public final void setOfferedQty(Float offeredQty) {
    this.offeredQty = offeredQty;
  }

  public final void setOrderedQty(Float orderedQty) {
    this.orderedQty = orderedQty;
  }

  public final void setParentScheduleUid(String parentScheduleUid) {
    this.parentScheduleUid = parentScheduleUid;
  }

  public final void setProductType(String productType) {
    this.productType = productType;
  }

  public final void setProductTypeObj(ProductType productTypeObj) {
    this.productTypeObj = productTypeObj;
  }

  public final void setProductTypeUid(String productTypeUid) {
    this.productTypeUid = productTypeUid;
  }

  public final void setPurchaseOrderItem(String purchaseOrderItem) {
    this.purchaseOrderItem = purchaseOrderItem;
  }

  public final void setPurchaseOrderNo(String purchaseOrderNo) {
    this.purchaseOrderNo = purchaseOrderNo;
  }

  public final void setReportId(String reportId) {
    this.reportId = reportId;
  }

  public final void setResponsesDownloaded(int responsesDownloaded) {
    this.responsesDownloaded = responsesDownloaded;
  }

  public final void setResult(String result) {
    this.result = result;
  }

  public final void setRevokeApprovedBy(String revokeApprovedBy) {
    this.revokeApprovedBy = revokeApprovedBy;
  }

  public final void setRevokedBy(Long revokedBy) {
    this.revokedBy = revokedBy;
  }

  public final void setRevokedComments(String revokedComments) {
    this.revokedComments = revokedComments;
  }

  public final void setRevokedResult(String revokedResult) {
    this.revokedResult = revokedResult;
  }

  public final void setRevokedUser(User revokedUser) {
    this.revokedUser = revokedUser;
  }

  public final void setSalesOrderItem(String salesOrderItem) {
    this.salesOrderItem = salesOrderItem;
  }

  public final void setSalesOrderNo(String salesOrderNo) {
    this.salesOrderNo = salesOrderNo;
  }

  public final void setSeasonAndYear(String seasonAndYear) {
    this.seasonAndYear = seasonAndYear;
  }

  public final void setShipmentNo(String shipmentNo) {
    this.shipmentNo = shipmentNo;
  }

  public final void setShippedBookingQty(Integer shippedBookingQty) {
    this.shippedBookingQty = shippedBookingQty;
  }

  public final void setSize(String size) {
    this.size = size;
  }

  /**
   * Leaves statusText as it was, so the two can disagree unless the caller sets both.
   */
  public final void setStatus(int status) {
    this.status = status;
  }

  public final void setStatusText(String statusText) {
    this.statusText = statusText;
  }

  public final void setSubmittedConfigurationUid(String submittedConfigurationUid) {
    this.submittedConfigurationUid = submittedConfigurationUid;
  }

  public final void setSubmittedDate(Long submittedDate) {
    this.submittedDate = submittedDate;
  }

  public final void setSubmittedDateText(String submittedDateText) {
    this.submittedDateText = submittedDateText;
  }

  /**
   * tenantUid is left unchanged and must be set separately.
   */
  public final void setTenantId(long tenantId) {
    this.tenantId = tenantId;
  }

  public final void setTenantUid(String tenantUid) {
    this.tenantUid = tenantUid;
  }

  public final void setVendor(User vendor) {
    this.vendor = vendor;
  }

  public final void setWeekNo(String weekNo) {
    this.weekNo = weekNo;
  }

  /**
   * Assigns the single _designcode field and does not add it to the designcodes list.
   */
  public final void set_designcode(Designcode designcode) {
    this._designcode = designcode;
  }

}
