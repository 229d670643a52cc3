/*
 * Holds the status of one upload as a mutable bean: an audit id and date, a progress count against
 * a total, an optional final status and error text, and the State object it is in, plus config,
 * tenant and factory identifiers. Each getter returns the field as stored, and each setter
 * overwrites it with no check or conversion.
 */
package com.valbelix.qinspect.model;

import com.valbelix.qinspect.ui.inspection.states.State;

public final class Upload {

    private String error;
    /**
     * Starts as an empty string, so getAuditId returns "" rather than null until a setter stores
     * something else, including null.
     */
    private String auditId = "";
    private long auditDate;
    /**
     * Progress and total both start at zero and are set independently, so nothing here keeps
     * progress at or below total.
     */
    private long progress;
    private long total;
    /**
     * Boxed, so null stands for a final status that has not been set, which is different from any
     * number.
     */
    private Integer finalStatus;
    private State state;

    private String configUid;
    private String stateResult;

    private String factoryName;
    private String tenantUid;

    public final long getAuditDate() {
        return auditDate;
    }

    public final String getAuditId() {
        return auditId;
    }

    public final String getConfigUid() {
        return configUid;
    }

    public final String getError() {
        return error;
    }

    public final String getFactoryName() {
        return factoryName;
    }

    public final Integer getFinalStatus() {
        return finalStatus;
    }

    public final long getProgress() {
        return progress;
    }

    public final State getState() {
        return state;
    }

    public final String getStateResult() {
        return stateResult;
    }

    public final String getTenantUid() {
        return tenantUid;
    }

    public final long getTotal() {
        return total;
    }

    public final void setAuditDate(long auditDate) {
        this.auditDate = auditDate;
    }

    public final void setAuditId(String auditId) {
        this.auditId = auditId;
    }

    public final void setConfigUid(String configUid) {
        this.configUid = configUid;
    }

    public final void setError(String error) {
        this.error = error;
    }

    public final void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }

    public final void setFinalStatus(Integer finalStatus) {
        this.finalStatus = finalStatus;
    }

    public final void setProgress(long progress) {
        this.progress = progress;
    }

    public final void setState(State state) {
        this.state = state;
    }

    public final void setStateResult(String stateResult) {
        this.stateResult = stateResult;
    }

    public final void setTenantUid(String tenantUid) {
        this.tenantUid = tenantUid;
    }

    public final void setTotal(long total) {
        this.total = total;
    }
}
