/*
 * Plain holder for a store: address, city, code, name, a second code, status and deletion
 * integers, tenant identifiers, and creation and modification stamps. Getters and setters pass
 * fields through unchanged, and toString builds a short label from the code and the name.
 */
package com.valbelix.qinspect.model;

public final class Store {
	private String address1;
	private String cityName;
	private String code;
	private String createdBy;
	private Long createdTime;
	/**
	 * deleted and status are boxed Integers that stay null until set; nothing here limits their
	 * values.
	 */
	private Integer deleted;
	private Long id;
	private String modifiedBy;
	private Long modifiedTime;
	private String name;
	/**
	 * sapCode is a separate string from code and is not used by toString.
	 */
	private String sapCode;
	private Integer status;
	private Long tenantId;
	private String tenantUid;
	private String uuid;

	public final String getAddress1() {
		return this.address1;
	}

	public final String getCityName() {
		return this.cityName;
	}

	public final String getCode() {
		return this.code;
	}

	public final String getCreatedBy() {
		return this.createdBy;
	}

	public final Long getCreatedTime() {
		return this.createdTime;
	}

	public final Integer getDeleted() {
		return this.deleted;
	}

	public final Long getId() {
		return this.id;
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

	public final String getSapCode() {
		return this.sapCode;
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

	public final void setAddress1(String address1) {
		this.address1 = address1;
	}

	public final void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public final void setCode(String code) {
		this.code = code;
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

	public final void setId(Long id) {
		this.id = id;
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

	public final void setSapCode(String sapCode) {
		this.sapCode = sapCode;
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

	/**
	 * Joins code and name with a hyphen, e.g. code "S01" and name "Main" give "S01-Main"; a null
	 * field prints as "null", so an unset code gives "null-Main".
	 */
	@Override
	public String toString() {
		// Because the String code is on the left, + appends the char '-' as text rather than
		// adding it numerically.
		return this.code + '-' + this.name;
	}
}
