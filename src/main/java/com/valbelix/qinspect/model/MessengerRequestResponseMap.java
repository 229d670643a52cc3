/*
 * Records one messenger exchange as a serializable bean. It holds the sender and recipient, the
 * request and response both as text and as raw payloads, a link to a parent message, and creation
 * and modification stamps. Every accessor is final and stores or returns the field as is.
 */
package com.valbelix.qinspect.model;

import java.io.Serializable;

public final class MessengerRequestResponseMap implements Serializable {
    private String modifiedOn;
    private Long modifiedTime;
    private String name;
    /**
     * The parent message is referred to only by its uid string. Nothing here checks that it exists
     * or that it differs from this record's uuid.
     */
    private String parentMessageUid;
    /**
     * The raw payloads sit beside request and response as separate fields. Setting one of a pair
     * leaves the other as it was, so both must be set to keep them consistent.
     */
    private String rawRequestPayload;
    private String rawResponsePayload;
    private String recipient;
    private String request;
    private String response;
    /**
     * This is a primitive int, so unlike the other numeric fields it can never be null. It reads 0
     * until setStatus is called.
     */
    private int status;
    private String tenantUid;
    private String type;
    private String userUid;
    private String uuid;
    /**
     * Creation and modification are each held twice, as a Long time and as a String form. No code
     * here derives one from the other.
     */
    private Long createdTime;
    private Long id;
    private String createdOn;
    public final String getCreatedOn() {
        return this.createdOn;
    }

    public final Long getCreatedTime() {
        return this.createdTime;
    }

    public final Long getId() {
        return this.id;
    }

    public final String getModifiedOn() {
        return this.modifiedOn;
    }

    public final Long getModifiedTime() {
        return this.modifiedTime;
    }

    public final String getName() {
        return this.name;
    }

    public final String getParentMessageUid() {
        return this.parentMessageUid;
    }

    public final String getRawRequestPayload() {
        return this.rawRequestPayload;
    }

    public final String getRawResponsePayload() {
        return this.rawResponsePayload;
    }

    public final String getRecipient() {
        return this.recipient;
    }

    public final String getRequest() {
        return this.request;
    }

    public final String getResponse() {
        return this.response;
    }

    /**
     * This returns an int directly, so callers need no null check here, unlike getId or
     * getCreatedTime, which return nullable Longs.
     */
    public final int getStatus() {
        return this.status;
    }

    public final String getTenantUid() {
        return this.tenantUid;
    }

    public final String getType() {
        return this.type;
    }

    public final String getUserUid() {
        return this.userUid;
    }

    public final String getUuid() {
        return this.uuid;
    }

    public final void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public final void setCreatedTime(Long createdTime) {
        this.createdTime = createdTime;
    }

    public final void setId(Long id) {
        this.id = id;
    }

    public final void setModifiedOn(String modifiedOn) {
        this.modifiedOn = modifiedOn;
    }

    public final void setModifiedTime(Long modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setParentMessageUid(String parentMessageUid) {
        this.parentMessageUid = parentMessageUid;
    }

    public final void setRawRequestPayload(String rawRequestPayload) {
        this.rawRequestPayload = rawRequestPayload;
    }

    public final void setRawResponsePayload(String rawResponsePayload) {
        this.rawResponsePayload = rawResponsePayload;
    }

    public final void setRecipient(String recipient) {
        this.recipient = recipient;
    }

    public final void setRequest(String request) {
        this.request = request;
    }

    public final void setResponse(String response) {
        this.response = response;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setTenantUid(String tenantUid) {
        this.tenantUid = tenantUid;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setUserUid(String userUid) {
        this.userUid = userUid;
    }

    public final void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
