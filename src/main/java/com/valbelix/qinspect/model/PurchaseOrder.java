/*
 * Mutable record of a purchase order line holding twenty-eight nullable fields: order and sales
 * references, quantities, vendor and factory identity, tenant ownership and timestamps. Each field
 * has its own accessor pair with no checks, conversion or cross-field logic, so the object holds
 * exactly what the last setter stored. Dates stay raw strings and quantities stay Float, so
 * parsing and arithmetic are left to callers. Two flag-like fields are read through isActive() and
 * isDeleted() rather than get-prefixed getters, and their setters are setActive and setDeleted.
 */
package com.valbelix.qinspect.model;

public final class PurchaseOrder {
    private String code;
    /**
     * createdTime and modifiedTime are boxed Longs. Nothing here sets or refreshes them, so they
     * change only when a caller invokes their setters.
     */
    private Long createdTime;
    private String factoryCode;
    /**
     * factoryDeliveryDate, grDate and transportPlanningDate are plain strings stored as given,
     * with no format enforced. Comparing them as text gives date order only if every writer uses
     * the same sortable layout.
     */
    private String factoryDeliveryDate;
    private String grDate;
    private Long id;
    /**
     * Boolean, so it has three states: true, false, and null when never set. A test such as if
     * (order.isActive()) unboxes the value and throws NullPointerException on null.
     */
    private Boolean isActive;
    /**
     * Held as a Float rather than a Boolean, read through isDeleted() and written through
     * setDeleted(Float). Callers compare numeric values and must handle null.
     */
    private Float isDeleted;
    private String manufacturerName;
    private Long modifiedTime;
    private String name;
    private String parentTenantUid;
    /**
     * purchaseOrderItem and purchaseOrderNo are separate strings, as are salesOrderItem and
     * salesOrderNo; nothing links a number to its item.
     */
    private String purchaseOrderItem;
    private String purchaseOrderNo;
    /**
     * qty, shipmentBookedQty, shippedQty and tolerance are single-precision Floats, so totals
     * carry rounding. Adding 0.1f ten times gives about 1.0000001f, not 1.0f, so exact equality
     * checks on summed quantities can fail.
     */
    private Float qty;
    private String salesOrderItem;
    private String salesOrderNo;
    private Float shipmentBookedQty;
    private Float shippedQty;
    private Integer status;
    private String subBrand;
    /**
     * tenantId is numeric and tenantUid is a string. They are kept apart with no link enforced, so
     * one may be set while the other stays null.
     */
    private Long tenantId;
    private String tenantUid;
    private Float tolerance;
    private String transportPlanningDate;
    private String uuid;
    /**
     * vendorCode and vendorName are independent, so renaming a vendor through setVendorName leaves
     * the code untouched.
     */
    private String vendorCode;
    private String vendorName;

    public final String getCode() {
        return this.code;
    }

    public final Long getCreatedTime() {
        return this.createdTime;
    }

    public final String getFactoryCode() {
        return this.factoryCode;
    }

    public final String getFactoryDeliveryDate() {
        return this.factoryDeliveryDate;
    }

    public final String getGrDate() {
        return this.grDate;
    }

    public final Long getId() {
        return this.id;
    }

    public final String getManufacturerName() {
        return this.manufacturerName;
    }

    public final Long getModifiedTime() {
        return this.modifiedTime;
    }

    public final String getName() {
        return this.name;
    }

    public final String getParentTenantUid() {
        return this.parentTenantUid;
    }

    public final String getPurchaseOrderItem() {
        return this.purchaseOrderItem;
    }

    public final String getPurchaseOrderNo() {
        return this.purchaseOrderNo;
    }

    public final Float getQty() {
        return this.qty;
    }

    public final String getSalesOrderItem() {
        return this.salesOrderItem;
    }

    public final String getSalesOrderNo() {
        return this.salesOrderNo;
    }

    public final Float getShipmentBookedQty() {
        return this.shipmentBookedQty;
    }

    public final Float getShippedQty() {
        return this.shippedQty;
    }

    public final Integer getStatus() {
        return this.status;
    }

    public final String getSubBrand() {
        return this.subBrand;
    }

    public final Long getTenantId() {
        return this.tenantId;
    }

    public final String getTenantUid() {
        return this.tenantUid;
    }

    public final Float getTolerance() {
        return this.tolerance;
    }

    public final String getTransportPlanningDate() {
        return this.transportPlanningDate;
    }

    public final String getUuid() {
        return this.uuid;
    }

    public final String getVendorCode() {
        return this.vendorCode;
    }

    public final String getVendorName() {
        return this.vendorName;
    }

    /**
     * Returns the boxed value unchanged, null included. Boolean.TRUE.equals(isActive()) gives a
     * null-safe true/false test.
     */
    public final Boolean isActive() {
        return this.isActive;
    }

    /**
     * Returns the raw Float, not a boolean, and null when never set.
     */
    public final Float isDeleted() {
        return this.isDeleted;
    }

    /**
     * Writes the isActive field; it pairs with isActive() despite the different prefix.
     */
    public final void setActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setCreatedTime(Long createdTime) {
        this.createdTime = createdTime;
    }

    /**
     * Writes the isDeleted field that isDeleted() reads.
     */
    public final void setDeleted(Float isDeleted) {
        this.isDeleted = isDeleted;
    }

    public final void setFactoryCode(String factoryCode) {
        this.factoryCode = factoryCode;
    }

    public final void setFactoryDeliveryDate(String factoryDeliveryDate) {
        this.factoryDeliveryDate = factoryDeliveryDate;
    }

    public final void setGrDate(String grDate) {
        this.grDate = grDate;
    }

    public final void setId(Long id) {
        this.id = id;
    }

    public final void setManufacturerName(String manufacturerName) {
        this.manufacturerName = manufacturerName;
    }

    public final void setModifiedTime(Long modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setParentTenantUid(String parentTenantUid) {
        this.parentTenantUid = parentTenantUid;
    }

    public final void setPurchaseOrderItem(String purchaseOrderItem) {
        this.purchaseOrderItem = purchaseOrderItem;
    }

    public final void setPurchaseOrderNo(String purchaseOrderNo) {
        this.purchaseOrderNo = purchaseOrderNo;
    }

    public final void setQty(Float qty) {
        this.qty = qty;
    }

    public final void setSalesOrderItem(String salesOrderItem) {
        this.salesOrderItem = salesOrderItem;
    }

    public final void setSalesOrderNo(String salesOrderNo) {
        this.salesOrderNo = salesOrderNo;
    }

    public final void setShipmentBookedQty(Float shipmentBookedQty) {
        this.shipmentBookedQty = shipmentBookedQty;
    }

    public final void setShippedQty(Float shippedQty) {
        this.shippedQty = shippedQty;
    }

    public final void setStatus(Integer status) {
        this.status = status;
    }

    public final void setSubBrand(String subBrand) {
        this.subBrand = subBrand;
    }

    public final void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public final void setTenantUid(String tenantUid) {
        this.tenantUid = tenantUid;
    }

    public final void setTolerance(Float tolerance) {
        this.tolerance = tolerance;
    }

    public final void setTransportPlanningDate(String transportPlanningDate) {
        this.transportPlanningDate = transportPlanningDate;
    }

    public final void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public final void setVendorCode(String vendorCode) {
        this.vendorCode = vendorCode;
    }

    public final void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }
}
