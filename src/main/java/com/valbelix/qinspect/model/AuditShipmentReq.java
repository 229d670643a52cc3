/*
 * Carries the few values that tie a shipment to an audit as a plain mutable bean with no
 * validation. It holds the audit id, date, auditor, audit type, actual factory and shipment
 * number. The date is kept twice: auditDate as a boxed number and selectedAuditDate as a string,
 * both set independently.
 */
package com.valbelix.qinspect.model;

public final class AuditShipmentReq {
  private String auditId;
  private String selectedAuditDate;
  /**
   * Boxed, so it is null when no numeric date was supplied, even if selectedAuditDate holds text.
   */
  private Long auditDate;
  /**
   * A primitive int, so it reads 0 when unset, whereas Audit stores the same flag as a nullable
   * Integer.
   */
  private int fromSap;
  private String shipmentNo;
  private User auditor;
  private AuditType auditType;
  private Factory actualFactory;

  public final Factory getActualFactory() {
    return this.actualFactory;
  }

  public final Long getAuditDate() {
    return this.auditDate;
  }

  public final String getAuditId() {
    return this.auditId;
  }

  public final AuditType getAuditType() {
    return this.auditType;
  }

  public final User getAuditor() {
    return this.auditor;
  }

  public final int getFromSap() {
    return this.fromSap;
  }

  public final String getSelectedAuditDate() {
    return this.selectedAuditDate;
  }

  public final String getShipmentNo() {
    return this.shipmentNo;
  }

  public final void setActualFactory(Factory actualFactory) {
    this.actualFactory = actualFactory;
  }

  public final void setAuditDate(Long auditDate) {
    this.auditDate = auditDate;
  }

  public final void setAuditId(String auditId) {
    this.auditId = auditId;
  }

  public final void setAuditType(AuditType auditType) {
    this.auditType = auditType;
  }

  public final void setAuditor(User auditor) {
    this.auditor = auditor;
  }

  public final void setFromSap(int fromSap) {
    this.fromSap = fromSap;
  }

  public final void setSelectedAuditDate(String selectedAuditDate) {
    this.selectedAuditDate = selectedAuditDate;
  }

  public final void setShipmentNo(String shipmentNo) {
    this.shipmentNo = shipmentNo;
  }

}
