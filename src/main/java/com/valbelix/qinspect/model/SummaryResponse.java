/*
 * Holder for an inspection summary tied to an audit id: an Aql object with a chosen level and a
 * list of level names, the offered quantity and sample size, and allowed versus found counts for
 * critical, major and minor findings, plus identifiers and a creation stamp. No method compares
 * the counts or computes anything; each setter stores its argument and each getter returns it.
 */
package com.valbelix.qinspect.model;

import java.util.ArrayList;
import java.util.List;

public final class SummaryResponse {
	private Aql aql;
	private String aqlLevel;
	/**
	 * Starts as an empty ArrayList, so getAqlLevels returns a usable list on a fresh object
	 * instead of null.
	 */
	private List<String> aqlLevels = new ArrayList<>();
	private String auditId;
	private Long createdTime;
	private Long id;
	/**
	 * offeredQty is a boxed Integer that reads null until set, whereas the counts below are ints
	 * that read 0, so an unset count cannot be told apart from a real zero.
	 */
	private Integer offeredQty;
	private String parentTenantUid;
	/**
	 * Allowed and found counts are stored as given; negative values are accepted, and no found
	 * count is checked against its allowed count.
	 */
	private int qtyAllowedCritical;
	private int qtyAllowedMajor;
	private int qtyAllowedMinor;
	private int qtyFoundCritical;
	private int qtyFoundMajor;
	private int qtyFoundMinor;
	private int sampleSize;
	private String summaryUid;
	private String tenantUid;
	private String uuid;

	public final Aql getAql() {
		return this.aql;
	}

	public final String getAqlLevel() {
		return this.aqlLevel;
	}

	/**
	 * Returns the held list itself, so adding to or clearing it changes this object's levels.
	 */
	public final List<String> getAqlLevels() {
		return this.aqlLevels;
	}

	public final String getAuditId() {
		return this.auditId;
	}

	public final Long getCreatedTime() {
		return this.createdTime;
	}

	public final Long getId() {
		return this.id;
	}

	public final Integer getOfferedQty() {
		return this.offeredQty;
	}

	public final String getParentTenantUid() {
		return this.parentTenantUid;
	}

	public final int getQtyAllowedCritical() {
		return this.qtyAllowedCritical;
	}

	public final int getQtyAllowedMajor() {
		return this.qtyAllowedMajor;
	}

	public final int getQtyAllowedMinor() {
		return this.qtyAllowedMinor;
	}

	public final int getQtyFoundCritical() {
		return this.qtyFoundCritical;
	}

	public final int getQtyFoundMajor() {
		return this.qtyFoundMajor;
	}

	public final int getQtyFoundMinor() {
		return this.qtyFoundMinor;
	}

	public final int getSampleSize() {
		return this.sampleSize;
	}

	public final String getSummaryUid() {
		return this.summaryUid;
	}

	public final String getTenantUid() {
		return this.tenantUid;
	}

	public final String getUuid() {
		return this.uuid;
	}

	public final void setAql(Aql aql) {
		this.aql = aql;
	}

	public final void setAqlLevel(String aqlLevel) {
		this.aqlLevel = aqlLevel;
	}

	/**
	 * Replaces the list reference outright; passing null undoes the empty-list default, and
	 * getAqlLevels then returns null.
	 */
	public final void setAqlLevels(List<String> list) {
		this.aqlLevels = list;
	}

	public final void setAuditId(String auditId) {
		this.auditId = auditId;
	}

	public final void setCreatedTime(Long createdTime) {
		this.createdTime = createdTime;
	}

	public final void setId(Long id) {
		this.id = id;
	}

	public final void setOfferedQty(Integer offeredQty) {
		this.offeredQty = offeredQty;
	}

	public final void setParentTenantUid(String parentTenantUid) {
		this.parentTenantUid = parentTenantUid;
	}

	public final void setQtyAllowedCritical(int qtyAllowedCritical) {
		this.qtyAllowedCritical = qtyAllowedCritical;
	}

	public final void setQtyAllowedMajor(int qtyAllowedMajor) {
		this.qtyAllowedMajor = qtyAllowedMajor;
	}

	public final void setQtyAllowedMinor(int qtyAllowedMinor) {
		this.qtyAllowedMinor = qtyAllowedMinor;
	}

	public final void setQtyFoundCritical(int qtyFoundCritical) {
		this.qtyFoundCritical = qtyFoundCritical;
	}

	public final void setQtyFoundMajor(int qtyFoundMajor) {
		this.qtyFoundMajor = qtyFoundMajor;
	}

	public final void setQtyFoundMinor(int qtyFoundMinor) {
		this.qtyFoundMinor = qtyFoundMinor;
	}

	public final void setSampleSize(int sampleSize) {
		this.sampleSize = sampleSize;
	}

	public final void setSummaryUid(String summaryUid) {
		this.summaryUid = summaryUid;
	}

	public final void setTenantUid(String tenantUid) {
		this.tenantUid = tenantUid;
	}

	public final void setUuid(String uuid) {
		this.uuid = uuid;
	}
}
