/*
 * Mutable carrier for the fields of a push message, filled by Gson in NotificationService from the
 * notification's additional data. It has no logic beyond getters and setters, and implementing
 * Serializable lets Java serialization carry it.
 */
package com.valbelix.qinspect.application;

import java.io.Serializable;

public final class PushMessage implements Serializable {
    /**
     * Gson matches JSON keys to these field names by default, so renaming a field stops that key
     * from being read.
     */
    private String mobileRegId;
    private String body;
    private String type;
    private String auditId;
    private String userUid;


    public final String getAuditId() {
        return auditId;
    }

    public final String getBody() {
        return body;
    }

    public final String getMobileRegId() {
        return mobileRegId;
    }

    public final String getType() {
        return type;
    }

    public final String getUserUid() {
        return userUid;
    }

    public final void setAuditId(String auditId) {
        this.auditId = auditId;
    }

    public final void setBody(String body) {
        this.body = body;
    }

    public final void setMobileRegId(String mobileRegId) {
        this.mobileRegId = mobileRegId;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setUserUid(String userUid) {
        this.userUid = userUid;
    }
}
