/*
 * Holds four independent int counters that all start at 0. total is not computed from the others,
 * so setting critical 1, major 2 and minor 3 leaves total at 0 until setTotal(6) is called.
 */
package com.valbelix.qinspect.model;

public final class DefectCountSummary {
    private int critical;
    private int major;
    private int minor;
    private int total;

    public DefectCountSummary() {
    }

    public final int getCritical() {
        return this.critical;
    }

    public final int getMajor() {
        return this.major;
    }

    public final int getMinor() {
        return this.minor;
    }

    public final int getTotal() {
        return this.total;
    }

    public final void setCritical(int critical) {
        this.critical = critical;
    }

    public final void setMajor(int major) {
        this.major = major;
    }

    public final void setMinor(int minor) {
        this.minor = minor;
    }

    public final void setTotal(int total) {
        this.total = total;
    }
}
