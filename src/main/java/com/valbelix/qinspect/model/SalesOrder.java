/*
 * Holds one sales order record as a mutable set of nullable fields that other code fills through
 * setters and reads through getters. The class keeps no logic of its own: each setter stores its
 * argument unchanged and each getter returns the stored reference, with no validation, conversion
 * or cross-field check. Every field is a wrapper or String type, so a fresh instance made through
 * the implicit no-argument constructor reports null from every getter until the matching setter
 * runs. No equals or hashCode is declared, so two instances holding identical values still compare
 * unequal and hash by identity.
 */
package com.valbelix.qinspect.model;

/**
 * Declared final, so no subclass can add behaviour. The setters take no lock, so an instance
 * shared across threads needs outside coordination for one thread's writes to be seen by another.
 */
public final class SalesOrder {


    /**
     * The numeric key is kept apart from uuid and code, and nothing here ties the three together,
     * so each must be set on its own.
     */
    private Long id;
    /**
     * Status is held as a raw Integer with no allowed range defined here, and unboxing a null
     * status to int throws NullPointerException.
     */
    private Integer status;
    private String uuid;
    private String code;
    private String name;
    private String description;
    /**
     * Read through isActive and written through setActive rather than through accessors named
     * after the field; null is a third state beside true and false.
     */
    private Boolean isActive;
    /**
     * Tenant identity is stored twice, as a numeric id and a string uid, next to a parent tenant
     * uid. Each setter updates only its own field, so callers must keep these consistent.
     */
    private Long tenantId;
    private String tenantUid;
    private String parentTenantUid;
    private String catalogUid;
    private String vendorUid;
    private String vendorCode;
    private String vendorName;
    private String deliveryPlant;
    private String deliveryPlantCode;
    private String salesOrg;
    private String merchandizer;
    private String merchandizerCode;
    private String companyCode;
    /**
     * profitCentre and profitCenter are two independent fields. Writing one leaves the other
     * untouched, so code reading the other spelling sees null or an older value.
     */
    private String profitCentre;
    private String profitCenter;
    private String profitCenterCode;
    private String buyerPo;
    private String buyerDept;
    private String buyerDeptCode;
    private String division;
    private String department;
    private String productType;
    private String productTypeCode;
    private String manufacturerName;
    private String brand;
    private String brandCode;
    private String subBrand;
    private String season;
    private String seasonCode;
    /**
     * This date, factoryDeliveryDate and pcDate are plain strings and are never parsed, so any
     * format, including an unparseable one, is stored exactly as given.
     */
    private String deliveryDate;
    private String factoryDeliveryDate;
    private String orderType;
    private String extOrderType;
    private String extProductType;
    private String customer;
    private String customerCode;
    private String deliveryCompletionStatus;
    private String businessHead;
    /**
     * salesOrderNo, salesOrderItem and item are separate strings, and no combined key is built
     * from them here.
     */
    private String salesOrderNo;
    private String item;
    /**
     * Quantities use single-precision Float, which keeps about seven significant digits. For
     * example, 16777217 has no exact float form and is held as 16777216, so very large counts can
     * lose units. No check relates qty, billQty and shippedQty, so a shipped or billed figure can
     * exceed the ordered one.
     */
    private Float qty;
    private Float billQty;
    private String companyName;
    private String payerCode;
    private String payerName;
    private Float shippedQty;
    private String pcDate;
    /**
     * The value is also a single-precision Float. 0.1f is held as about 0.100000001, so adding it
     * ten times need not give exactly 1.0f.
     */
    private Float value;
    private String salesDivision;
    private String salesOrderItem;

    public Float getBillQty() {
        return billQty;
    }

    public String getBrand() {
        return brand;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public String getBusinessHead() {
        return businessHead;
    }

    public String getBuyerDept() {
        return buyerDept;
    }

    public String getBuyerDeptCode() {
        return buyerDeptCode;
    }

    public String getBuyerPo() {
        return buyerPo;
    }

    public String getCatalogUid() {
        return catalogUid;
    }

    public String getCode() {
        return code;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCustomer() {
        return customer;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public String getDeliveryCompletionStatus() {
        return deliveryCompletionStatus;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public String getDeliveryPlant() {
        return deliveryPlant;
    }

    public String getDeliveryPlantCode() {
        return deliveryPlantCode;
    }

    public String getDepartment() {
        return department;
    }

    public String getDescription() {
        return description;
    }

    public String getDivision() {
        return division;
    }

    public String getExtOrderType() {
        return extOrderType;
    }

    public String getExtProductType() {
        return extProductType;
    }

    public String getFactoryDeliveryDate() {
        return factoryDeliveryDate;
    }

    public Long getId() {
        return id;
    }

    public String getItem() {
        return item;
    }

    public String getManufacturerName() {
        return manufacturerName;
    }

    public String getMerchandizer() {
        return merchandizer;
    }

    public String getMerchandizerCode() {
        return merchandizerCode;
    }

    public String getName() {
        return name;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getParentTenantUid() {
        return parentTenantUid;
    }

    public String getPayerCode() {
        return payerCode;
    }

    public String getPayerName() {
        return payerName;
    }

    public String getPcDate() {
        return pcDate;
    }

    public String getProductType() {
        return productType;
    }

    public String getProductTypeCode() {
        return productTypeCode;
    }

    public String getProfitCenter() {
        return profitCenter;
    }

    public String getProfitCenterCode() {
        return profitCenterCode;
    }

    public String getProfitCentre() {
        return profitCentre;
    }

    /**
     * Returns the boxed reference, which may be null. On a fresh instance, arithmetic such as
     * getQty() * 2 unboxes null and throws NullPointerException.
     */
    public Float getQty() {
        return qty;
    }

    public String getSalesDivision() {
        return salesDivision;
    }

    public String getSalesOrderItem() {
        return salesOrderItem;
    }

    public String getSalesOrderNo() {
        return salesOrderNo;
    }

    public String getSalesOrg() {
        return salesOrg;
    }

    public String getSeason() {
        return season;
    }

    public String getSeasonCode() {
        return seasonCode;
    }

    /**
     * May be null even when qty is set, because no setter fills fields together. Callers that
     * treat a missing amount as zero must do so themselves.
     */
    public Float getShippedQty() {
        return shippedQty;
    }

    public Integer getStatus() {
        return status;
    }

    public String getSubBrand() {
        return subBrand;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public String getTenantUid() {
        return tenantUid;
    }

    public String getUuid() {
        return uuid;
    }

    public Float getValue() {
        return value;
    }

    public String getVendorCode() {
        return vendorCode;
    }

    public String getVendorName() {
        return vendorName;
    }

    public String getVendorUid() {
        return vendorUid;
    }

    /**
     * Returns the wrapper Boolean, so a condition such as if (order.isActive()) throws
     * NullPointerException when setActive was never called or was given null.
     */
    public Boolean isActive() {
        return isActive;
    }

    /**
     * The parameter name differs from the field, so the plain assignment reaches the field without
     * a this qualifier.
     */
    public void setActive(Boolean active) {
        isActive = active;
    }

    public void setBillQty(Float billQty) {
        this.billQty = billQty;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public void setBusinessHead(String businessHead) {
        this.businessHead = businessHead;
    }

    public void setBuyerDept(String buyerDept) {
        this.buyerDept = buyerDept;
    }

    public void setBuyerDeptCode(String buyerDeptCode) {
        this.buyerDeptCode = buyerDeptCode;
    }

    public void setBuyerPo(String buyerPo) {
        this.buyerPo = buyerPo;
    }

    public void setCatalogUid(String catalogUid) {
        this.catalogUid = catalogUid;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public void setDeliveryCompletionStatus(String deliveryCompletionStatus) {
        this.deliveryCompletionStatus = deliveryCompletionStatus;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public void setDeliveryPlant(String deliveryPlant) {
        this.deliveryPlant = deliveryPlant;
    }

    public void setDeliveryPlantCode(String deliveryPlantCode) {
        this.deliveryPlantCode = deliveryPlantCode;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDivision(String division) {
        this.division = division;
    }

    public void setExtOrderType(String extOrderType) {
        this.extOrderType = extOrderType;
    }

    public void setExtProductType(String extProductType) {
        this.extProductType = extProductType;
    }

    public void setFactoryDeliveryDate(String factoryDeliveryDate) {
        this.factoryDeliveryDate = factoryDeliveryDate;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public void setManufacturerName(String manufacturerName) {
        this.manufacturerName = manufacturerName;
    }

    public void setMerchandizer(String merchandizer) {
        this.merchandizer = merchandizer;
    }

    public void setMerchandizerCode(String merchandizerCode) {
        this.merchandizerCode = merchandizerCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setParentTenantUid(String parentTenantUid) {
        this.parentTenantUid = parentTenantUid;
    }

    public void setPayerCode(String payerCode) {
        this.payerCode = payerCode;
    }

    public void setPayerName(String payerName) {
        this.payerName = payerName;
    }

    public void setPcDate(String pcDate) {
        this.pcDate = pcDate;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setProductTypeCode(String productTypeCode) {
        this.productTypeCode = productTypeCode;
    }

    public void setProfitCenter(String profitCenter) {
        this.profitCenter = profitCenter;
    }

    public void setProfitCenterCode(String profitCenterCode) {
        this.profitCenterCode = profitCenterCode;
    }

    public void setProfitCentre(String profitCentre) {
        this.profitCentre = profitCentre;
    }

    /**
     * Accepts any Float, including null, negative values, NaN and infinity, because no range check
     * runs before the assignment.
     */
    public void setQty(Float qty) {
        this.qty = qty;
    }

    public void setSalesDivision(String salesDivision) {
        this.salesDivision = salesDivision;
    }

    public void setSalesOrderItem(String salesOrderItem) {
        this.salesOrderItem = salesOrderItem;
    }

    public void setSalesOrderNo(String salesOrderNo) {
        this.salesOrderNo = salesOrderNo;
    }

    public void setSalesOrg(String salesOrg) {
        this.salesOrg = salesOrg;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public void setSeasonCode(String seasonCode) {
        this.seasonCode = seasonCode;
    }

    public void setShippedQty(Float shippedQty) {
        this.shippedQty = shippedQty;
    }

    /**
     * Stores whatever Integer is passed, since no mapping to named states exists in this class.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setSubBrand(String subBrand) {
        this.subBrand = subBrand;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public void setTenantUid(String tenantUid) {
        this.tenantUid = tenantUid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setValue(Float value) {
        this.value = value;
    }

    public void setVendorCode(String vendorCode) {
        this.vendorCode = vendorCode;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    /**
     * Like every other setter, this replaces the reference outright, so an earlier vendor uid is
     * discarded rather than kept beside the new one.
     */
    public void setVendorUid(String vendorUid) {
        this.vendorUid = vendorUid;
    }
}
