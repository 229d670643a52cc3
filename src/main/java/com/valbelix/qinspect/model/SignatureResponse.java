/*
 * Plain holder for a signature record tied to an audit id, with an image name, label, name,
 * signature and tenant identifiers, a creation stamp and an id. Accessors store and return each
 * field unchanged.
 */
package com.valbelix.qinspect.model;

public final class SignatureResponse {
	private String auditId;
	private Long createdTime;
	/**
	 * Integer id, so it is null until set and cannot hold a value beyond Integer.MAX_VALUE the way
	 * Signature's Long id can.
	 */
	private Integer id;
	private String imageName;
	private String label;
	private String name;
	private String parentTenantUid;
	/**
	 * signatureUid is a separate field from uuid; each has its own setter and neither is derived
	 * from the other.
	 */
	private String signatureUid;
	private String tenantUid;
	private String uuid;

	public final String getAuditId() {
		return this.auditId;
	}

	public final Long getCreatedTime() {
		return this.createdTime;
	}

	public final Integer getId() {
		return this.id;
	}

	public final String getImageName() {
		return this.imageName;
	}

	public final String getLabel() {
		return this.label;
	}

	public final String getName() {
		return this.name;
	}

	public final String getParentTenantUid() {
		return this.parentTenantUid;
	}

	public final String getSignatureUid() {
		return this.signatureUid;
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

	public final void setId(Integer id) {
		this.id = id;
	}

	public final void setImageName(String imageName) {
		this.imageName = imageName;
	}

	public final void setLabel(String label) {
		this.label = label;
	}

	public final void setName(String name) {
		this.name = name;
	}

	public final void setParentTenantUid(String parentTenantUid) {
		this.parentTenantUid = parentTenantUid;
	}

	public final void setSignatureUid(String signatureUid) {
		this.signatureUid = signatureUid;
	}

	public final void setTenantUid(String tenantUid) {
		this.tenantUid = tenantUid;
	}

	public final void setUuid(String uuid) {
		this.uuid = uuid;
	}
}
