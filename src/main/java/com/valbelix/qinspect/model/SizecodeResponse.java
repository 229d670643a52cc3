/*
 * Holder for a size-code row: audit id and design code, offer and order quantities as text, tenant
 * identifiers, an id and a uuid. It carries the same fields as SizecodeData except the creation
 * and modification stamps.
 */
package com.valbelix.qinspect.model;

public final class SizecodeResponse {
	private String auditId;
	private String designcode;
	private Long id;
	/**
	 * Quantities stay strings, so an empty or non-numeric value passes through unchanged.
	 */
	private String offerQty;
	private String orderQty;
	private String parentTenantUid;
	/**
	 * Spelled sizecode in lower case, so its accessors are getSizecode and setSizecode, unlike
	 * getSizeCode on SizecodeData; copying code must call each by its own name.
	 */
	private String sizecode;
	private Long tenantId;
	private String tenantUid;
	private String uuid;

	public final String getAuditId() {
		return this.auditId;
	}

	public final String getDesigncode() {
		return this.designcode;
	}

	public final Long getId() {
		return this.id;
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

	public final String getSizecode() {
		return this.sizecode;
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

	public final void setDesigncode(String designcode) {
		this.designcode = designcode;
	}

	public final void setId(Long id) {
		this.id = id;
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

	public final void setSizecode(String sizecode) {
		this.sizecode = sizecode;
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
