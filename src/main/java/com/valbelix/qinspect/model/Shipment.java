/*
 * Mutable record for one shipment: vendor and tenant identity, purchase and sales order
 * references, packing list and factory codes, identifiers, dates, status and a booking quantity.
 * Every accessor reads or writes a single field with no conversion or validation, and the only
 * constructor leaves all fields null. Dates are held as strings and times as Long values, so
 * parsing and any format rule belong to the callers.
 */
package com.valbelix.qinspect.model;

public final class Shipment 
{

  private String vendorName;
  private String vendorCode;
  private String vendorUid;
  private String invoiceNumber;
  /**
   * tenantId and tenantUid are stored side by side; the setters do not derive one from the other,
   * so both must be set to stay consistent.
   */
  private Long tenantId;
  private String tenantUid;

  private String subBrand;
  private String purchaseOrderNo;
  private String purchaseOrderItem;
  private String salesOrderNo;
  private String salesOrderItem;
  /**
   * uuid, id and code are separate identifiers, and none is computed from another.
   */
  private String uuid;
  private String packingListUid;
  private String factoryCode;

  private Long id;
  private String code;
  private String name;
  private String description;
  private String catalogUid;  
  private Long createdTime;
  private Long modifiedTime;
  private Integer status;
  private String shipmentNo;
  /**
   * Dates are plain strings stored unchanged, so ordering or comparing them depends entirely on
   * the format callers choose.
   */
  private String actualGRDate;
  private String deliveryDate;
  private String transportPlanningDate;
  /**
   * Boolean wrapper, so the field has three states: true, false and null before setActive is
   * called.
   */
  private Boolean isActive;
  private String lrNumber;
  /**
   * Held as a Float. Unboxing it into a primitive while unset throws NullPointerException.
   */
  private Float isDeleted;
  private String parentTenantUid;
  /**
   * Quantity kept as a Float; it reads as null until set, which is distinct from zero.
   */
  private Float shipmentBookingQty;

  
  /**
   * Leaves every field null; instances are filled through setters.
   */
  public Shipment()
  {
   
  }

  public String getVendorName() {
    return vendorName;
  }

  public void setVendorName(String vendorName) {
    this.vendorName = vendorName;
  }

  public String getVendorCode() {
    return vendorCode;
  }

  public void setVendorCode(String vendorCode) {
    this.vendorCode = vendorCode;
  }

  public String getVendorUid() {
    return vendorUid;
  }

  public void setVendorUid(String vendorUid) {
    this.vendorUid = vendorUid;
  }

  public String getInvoiceNumber() {
    return invoiceNumber;
  }

  public void setInvoiceNumber(String invoiceNumber) {
    this.invoiceNumber = invoiceNumber;
  }

  public Long getTenantId() {
    return tenantId;
  }

  public void setTenantId(Long tenantId) {
    this.tenantId = tenantId;
  }

  public String getTenantUid() {
    return tenantUid;
  }

  public void setTenantUid(String tenantUid) {
    this.tenantUid = tenantUid;
  }

  public String getSubBrand()
  {
    return subBrand;
  }

  public void setSubBrand( String subBrand )
  {
    this.subBrand = subBrand;
  }

  public String getPurchaseOrderNo()
  {
    return purchaseOrderNo;
  }

  public void setPurchaseOrderNo( String purchaseOrderNo )
  {
    this.purchaseOrderNo = purchaseOrderNo;
  }

  public String getPurchaseOrderItem()
  {
    return purchaseOrderItem;
  }

  public void setPurchaseOrderItem( String purchaseOrderItem )
  {
    this.purchaseOrderItem = purchaseOrderItem;
  }

  public String getSalesOrderNo()
  {
    return salesOrderNo;
  }

  public void setSalesOrderNo( String salesOrderNo )
  {
    this.salesOrderNo = salesOrderNo;
  }

  public String getSalesOrderItem()
  {
    return salesOrderItem;
  }

  public void setSalesOrderItem( String salesOrderItem )
  {
    this.salesOrderItem = salesOrderItem;
  }

  public String getUuid()
  {
    return uuid;
  }

  public void setUuid( String uuid )
  {
    this.uuid = uuid;
  }

  
  public String getPackingListUid() {
    return packingListUid;
  }

  
  public void setPackingListUid( String packingListUid ) {
    this.packingListUid = packingListUid;
  }

  
  public String getFactoryCode() {
    return factoryCode;
  }

  
  public void setFactoryCode( String factoryCode ) {
    this.factoryCode = factoryCode;
  }

  
  public Long getId() {
    return id;
  }

  
  public void setId( Long id ) {
    this.id = id;
  }

  
  public String getCode() {
    return code;
  }

  
  public void setCode( String code ) {
    this.code = code;
  }

  
  public String getName() {
    return name;
  }

  
  public void setName( String name ) {
    this.name = name;
  }

  
  public String getDescription() {
    return description;
  }

  
  public void setDescription( String description ) {
    this.description = description;
  }

  
  public String getCatalogUid() {
    return catalogUid;
  }

  
  public void setCatalogUid( String catalogUid ) {
    this.catalogUid = catalogUid;
  }

  
  public Long getCreatedTime() {
    return createdTime;
  }

  
  public void setCreatedTime( Long createdTime ) {
    this.createdTime = createdTime;
  }

  
  public Long getModifiedTime() {
    return modifiedTime;
  }

  
  public void setModifiedTime( Long modifiedTime ) {
    this.modifiedTime = modifiedTime;
  }

  
  public Integer getStatus() {
    return status;
  }

  
  public void setStatus( Integer status ) {
    this.status = status;
  }

  
  public String getShipmentNo() {
    return shipmentNo;
  }

  
  public void setShipmentNo( String shipmentNo ) {
    this.shipmentNo = shipmentNo;
  }

  
  public String getActualGRDate() {
    return actualGRDate;
  }

  
  public void setActualGRDate( String actualGRDate ) {
    this.actualGRDate = actualGRDate;
  }

  
  public String getDeliveryDate() {
    return deliveryDate;
  }

  
  public void setDeliveryDate( String deliveryDate ) {
    this.deliveryDate = deliveryDate;
  }

  
  /**
   * The accessor pair is isActive and setActive rather than getIsActive, so code locating it by
   * name must use these names; it can return null.
   */
  public Boolean isActive()
  {
    return isActive;
  }

  
  public void setActive( Boolean isActive )
  {
    this.isActive = isActive;
  }

  
  public String getLrNumber()
  {
    return lrNumber;
  }

  
  public void setLrNumber( String lrNumber )
  {
    this.lrNumber = lrNumber;
  }

  
  /**
   * Returns a Float rather than a boolean, so callers must test the numeric value and handle null.
   */
  public Float isDeleted()
  {
    return isDeleted;
  }

  
  public void setDeleted( Float isDeleted )
  {
    this.isDeleted = isDeleted;
  }

  
  public String getParentTenantUid()
  {
    return parentTenantUid;
  }

  
  public void setParentTenantUid( String parentTenantUid )
  {
    this.parentTenantUid = parentTenantUid;
  }

  
  /**
   * May return null when no booking quantity was set; callers summing quantities must handle that
   * case.
   */
  public Float getShipmentBookingQty()
  {
    return shipmentBookingQty;
  }

  
  public void setShipmentBookingQty( Float shipmentBookingQty )
  {
    this.shipmentBookingQty = shipmentBookingQty;
  }

  
  /**
   * Returns the planning date text exactly as it was stored, with no parsing.
   */
  public String getTransportPlanningDate() {
    return transportPlanningDate;
  }

  
  public void setTransportPlanningDate( String transportPlanningDate ) {
    this.transportPlanningDate = transportPlanningDate;
  }
  
}
