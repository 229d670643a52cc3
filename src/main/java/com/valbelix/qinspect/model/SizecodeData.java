/*
 * Serializable record of the ordered and offered quantity for one size code and design code within
 * an audit, with tenant identifiers and creation and modification stamps. Accessors store and
 * return fields unchanged.
 */
package com.valbelix.qinspect.model;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, the serialized form's identifier is computed from the class's
 * shape, so field changes make previously stored instances unreadable.
 */
public final class SizecodeData implements Serializable {
	private String auditId;
	private Long createdTime;
	private String designcode;
	private Long id;
	private Long modifiedTime;
	/**
	 * Offer and order quantities are text, not numbers; summing or comparing them needs parsing,
	 * which fails on empty or non-numeric values.
	 */
	private String offerQty;
	private String orderQty;
	private String parentTenantUid;
	/**
	 * Named sizeCode with a capital C, while SizecodeResponse uses sizecode; anything that maps
	 * between the two by property name will not pair these fields automatically.
	 */
	private String sizeCode;
	private Long tenantId;
	private String tenantUid;
	private String uuid;

	public final String getAuditId() {
		return this.auditId;
	}

	public final Long getCreatedTime() {
		return this.createdTime;
	}

	public final String getDesigncode() {
		return this.designcode;
	}

	public final Long getId() {
		return this.id;
	}

	public final Long getModifiedTime() {
		return this.modifiedTime;
	}

	public final String getOfferQty() {
		return this.offerQty;
	}

	public final String getOrderQty() {
		return this.orderQty;
	}

	public final String getParentTenantUid() {
		return this.parentTenantUid;
	}

	public final String getSizeCode() {
		return this.sizeCode;
	}

	public final Long getTenantId() {
		return this.tenantId;
	}

	public final String getTenantUid() {
		return this.tenantUid;
	}

	public final String getUuid() {
		return this.uuid;
	}

	public final void setAuditId(String auditId) {
		this.auditId = auditId;
	}

	public final void setCreatedTime(Long createdTime) {
		this.createdTime = createdTime;
	}

	public final void setDesigncode(String designcode) {
		this.designcode = designcode;
	}

	public final void setId(Long id) {
		this.id = id;
	}

	public final void setModifiedTime(Long modifiedTime) {
		this.modifiedTime = modifiedTime;
	}

	public final void setOfferQty(String offerQty) {
		this.offerQty = offerQty;
	}

	public final void setOrderQty(String orderQty) {
		this.orderQty = orderQty;
	}

	public final void setParentTenantUid(String parentTenantUid) {
		this.parentTenantUid = parentTenantUid;
	}

	public final void setSizeCode(String sizeCode) {
		this.sizeCode = sizeCode;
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
}
