/*
 * Holds one design code record as a mutable bean: tenant and parent identifiers, order and offer
 * quantities, descriptive strings and a list of SizecodeData entries. Each field is read and
 * written through a plain getter and setter that does no checking. Every field starts null, the
 * numeric ones included, because all are boxed types with no initial values. Only toString adds
 * logic: it turns the record into its design code text.
 */
package com.valbelix.qinspect.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class Designcode {
    /**
     * This is a boxed Long, so a record can exist with no id at all. Callers that unbox it must
     * check for null first.
     */
    private Long id;
    private String tenantUid;
    private String designcode;
    private String uuid;
    private String auditId;
    private String parent;
    private String parentTenantUid;
    private String size;
    private String brandUid;
    private String productTypeUid;
    private String comments;
    private String poNumber;
    private String description;
    private String carton;
    /**
     * The order quantity and the three offer quantities are independent nullable Longs. Nothing
     * here sums or compares them, so any relation between them is kept by the code that sets them.
     */
    private Long orderQty;
    private Long offerQty;
    private Long offerQty2;
    private Long offerQty3;
    private String channel;
    private String goldSeal;
    private String fabricCode;
    /**
     * Status and deleted are boxed Integers with no default, unlike Factory's deleted field, which
     * starts at 0. A fresh record reports null for both.
     */
    private Integer status;
    private Integer deleted;

    /**
     * This list starts null rather than empty, so callers that iterate it must check for null.
     * setSizecodes stores the given list reference itself, so later changes to that list show
     * through getSizecodes.
     */
    private List<SizecodeData> sizecodes;


    public String getAuditId() {
        return auditId;
    }

    public String getBrandUid() {
        return brandUid;
    }

    public String getCarton() {
        return carton;
    }

    public String getChannel() {
        return channel;
    }

    public String getComments() {
        return comments;
    }

    public Integer getDeleted() {
        return deleted;
    }

    public String getDescription() {
        return description;
    }

    public String getDesigncode() {
        return designcode;
    }

    public String getFabricCode() {
        return fabricCode;
    }

    public String getGoldSeal() {
        return goldSeal;
    }

    public Long getId() {
        return id;
    }

    public Long getOfferQty() {
        return offerQty;
    }

    public Long getOfferQty2() {
        return offerQty2;
    }

    public Long getOfferQty3() {
        return offerQty3;
    }

    public Long getOrderQty() {
        return orderQty;
    }

    public String getParent() {
        return parent;
    }

    public String getParentTenantUid() {
        return parentTenantUid;
    }

    public String getPoNumber() {
        return poNumber;
    }

    public String getProductTypeUid() {
        return productTypeUid;
    }

    public String getSize() {
        return size;
    }

    public List<SizecodeData> getSizecodes() {
        return sizecodes;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTenantUid() {
        return tenantUid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setAuditId(String auditId) {
        this.auditId = auditId;
    }

    public void setBrandUid(String brandUid) {
        this.brandUid = brandUid;
    }

    public void setCarton(String carton) {
        this.carton = carton;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setDeleted(Integer deleted) {
        this.deleted = deleted;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDesigncode(String designcode) {
        this.designcode = designcode;
    }

    public void setFabricCode(String fabricCode) {
        this.fabricCode = fabricCode;
    }

    public void setGoldSeal(String goldSeal) {
        this.goldSeal = goldSeal;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setOfferQty(Long offerQty) {
        this.offerQty = offerQty;
    }

    public void setOfferQty2(Long offerQty2) {
        this.offerQty2 = offerQty2;
    }

    public void setOfferQty3(Long offerQty3) {
        this.offerQty3 = offerQty3;
    }

    public void setOrderQty(Long orderQty) {
        this.orderQty = orderQty;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public void setParentTenantUid(String parentTenantUid) {
        this.parentTenantUid = parentTenantUid;
    }

    public void setPoNumber(String poNumber) {
        this.poNumber = poNumber;
    }

    public void setProductTypeUid(String productTypeUid) {
        this.productTypeUid = productTypeUid;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSizecodes(List<SizecodeData> sizecodes) {
        this.sizecodes = sizecodes;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTenantUid(String tenantUid) {
        this.tenantUid = tenantUid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * The text form is the design code alone, or an empty string when it is unset. Changing this
     * changes how the record reads wherever it is turned into text.
     */
    @Override
    public String toString() {
        // The field is read once into a local, so the null check and the returned value come from
        // the same read. A design code of "A12" gives "A12", and an unset one gives "" rather than
        // the text null.
        String designcode = this.designcode;
        if (designcode == null) {
            return "";
        }
        return designcode;
    }
}
