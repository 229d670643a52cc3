/*
 * Serializable record for a signature, holding its identifiers, label, name, description, value,
 * length, status and deletion codes, tenant identifiers, creation and modification stamps, and an
 * optional nested SignatureResponse. All numeric fields are boxed, so each one reads as null until
 * set. Every setter assigns its argument unchanged, with no checks.
 */
package com.valbelix.qinspect.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class's structure;
 * adding, removing or retyping a field changes it, and previously serialized instances will no
 * longer read back.
 */
public final class Signature implements Serializable {
	private String createdBy;
	private Long createdTime;
	/**
	 * deleted and status are Integer codes with no range enforced here; their meaning lies with
	 * the code that sets and reads them.
	 */
	private Integer deleted;
	private String description;
	/**
	 * id is a Long here while SignatureResponse keeps its id as an Integer, so moving an id
	 * between the two needs an explicit conversion, and values above Integer.MAX_VALUE do not fit.
	 */
	private Long id;
	private String label;
	private String modifiedBy;
	private Long modifiedTime;
	private String name;
	private String parentTenantUid;
	private Integer signLength;
	/**
	 * Nested object held by reference and null until set; it is not copied on set or get.
	 */
	private SignatureResponse signatureResponse;
	private Integer status;
	private Long tenantId;
	private String tenantUid;
	private String uuid;
	private String value;

	public final String getCreatedBy() {
		return this.createdBy;
	}

	public final Long getCreatedTime() {
		return this.createdTime;
	}

	public final Integer getDeleted() {
		return this.deleted;
	}

	public final String getDescription() {
		return this.description;
	}

	public final Long getId() {
		return this.id;
	}

	public final String getLabel() {
		return this.label;
	}

	public final String getModifiedBy() {
		return this.modifiedBy;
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

	public final Integer getSignLength() {
		return this.signLength;
	}

	public final SignatureResponse getSignatureResponse() {
		return this.signatureResponse;
	}

	public final Integer getStatus() {
		return this.status;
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

	public final String getValue() {
		return this.value;
	}

	public final void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public final void setCreatedTime(Long createdTime) {
		this.createdTime = createdTime;
	}

	public final void setDeleted(Integer deleted) {
		this.deleted = deleted;
	}

	public final void setDescription(String description) {
		this.description = description;
	}

	public final void setId(Long id) {
		this.id = id;
	}

	public final void setLabel(String label) {
		this.label = label;
	}

	public final void setModifiedBy(String modifiedBy) {
		this.modifiedBy = modifiedBy;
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

	public final void setSignLength(Integer signLength) {
		this.signLength = signLength;
	}

	public final void setSignatureResponse(SignatureResponse signatureResponse) {
		this.signatureResponse = signatureResponse;
	}

	public final void setStatus(Integer status) {
		this.status = status;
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

	public final void setValue(String value) {
		this.value = value;
	}
}
