/*
 * Mutable holder for one shipment's details: the brand, two factory references, purchase-order and
 * shipment identifiers, product category and type, audit types, auditors, customer and vendor,
 * plus style, quantities and a description. Each setter stores its argument as given and each
 * getter returns the stored field, so no value is checked, copied or derived. Some strings start
 * with placeholder defaults, while every object and list field starts null until it is set.
 */
package com.valbelix.qinspect.model;

import java.util.List;

public final class ShipmentData {
	/**
	 * Brand name and style start as "NA" and description as ""; the setters do not keep these
	 * defaults, so passing null replaces them with null.
	 */
	private String brandName = "NA";
	private Factory factory;
	private String buyerPo;
	private String poNumber;
	private String shipmentNo;
	private Category productCategory;
	private ProductType productType;
	private List<AuditType> auditTypes;
	private String style = "NA";
	/**
	 * Both quantities are held as text starting at "0"; nothing here parses them, so a caller that
	 * needs numbers must convert them and handle non-numeric input itself.
	 */
	private String offeredQTY = "0";
	private String orderQTY = "0";
	private List<User> auditors;
	private Customer customer;
	private String description = "";
	/**
	 * Kept apart from factory and set through its own setter, so the two can hold different
	 * factories or one can stay null.
	 */
	private Factory actualFactory;
	private User vendor;

	public final Factory getActualFactory() {
		return this.actualFactory;
	}

	public final List<AuditType> getAuditTypes() {
		return this.auditTypes;
	}

	public final List<User> getAuditors() {
		return this.auditors;
	}

	public final String getBrandName() {
		return this.brandName;
	}

	public final String getBuyerPo() {
		return this.buyerPo;
	}

	public final Customer getCustomer() {
		return this.customer;
	}

	public final String getDescription() {
		return this.description;
	}

	public final Factory getFactory() {
		return this.factory;
	}

	public final String getOfferedQTY() {
		return this.offeredQTY;
	}

	public final String getOrderQTY() {
		return this.orderQTY;
	}

	public final String getPoNumber() {
		return this.poNumber;
	}

	public final Category getProductCategory() {
		return this.productCategory;
	}

	public final ProductType getProductType() {
		return this.productType;
	}

	public final String getShipmentNo() {
		return this.shipmentNo;
	}

	public final String getStyle() {
		return this.style;
	}

	public final User getVendor() {
		return this.vendor;
	}

	public final void setActualFactory(Factory factory) {
		this.actualFactory = factory;
	}

	public final void setAuditTypes(List<AuditType> list) {
		this.auditTypes = list;
	}

	public final void setAuditors(List<User> list) {
		this.auditors = list;
	}

	public final void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	public final void setBuyerPo(String buyerPo) {
		this.buyerPo = buyerPo;
	}

	public final void setCustomer(Customer customer) {
		this.customer = customer;
	}

	public final void setDescription(String description) {
		this.description = description;
	}

	public final void setFactory(Factory factory) {
		this.factory = factory;
	}

	public final void setOfferedQTY(String offeredQTY) {
		this.offeredQTY = offeredQTY;
	}

	public final void setOrderQTY(String orderQTY) {
		this.orderQTY = orderQTY;
	}

	public final void setPoNumber(String poNumber) {
		this.poNumber = poNumber;
	}

	public final void setProductCategory(Category category) {
		this.productCategory = category;
	}

	public final void setProductType(ProductType productType) {
		this.productType = productType;
	}

	public final void setShipmentNo(String shipmentNo) {
		this.shipmentNo = shipmentNo;
	}

	public final void setStyle(String style) {
		this.style = style;
	}

	public final void setVendor(User user) {
		this.vendor = user;
	}
}
