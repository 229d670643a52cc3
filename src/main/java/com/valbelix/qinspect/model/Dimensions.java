/*
 * Holds one measurement entry tied to a product uid: a placement, a measured value and a
 * tolerance, all stored as raw strings.
 */
package com.valbelix.qinspect.model;

public final class Dimensions {
    private String placement;
    /**
     * Value and tolerance stay text, so any numeric check of a value against its tolerance has to
     * parse both first.
     */
    private String measurementValue;
    private String tolerance;
    private String productUid;


    public String getMeasurementValue() {
        return measurementValue;
    }

    public String getPlacement() {
        return placement;
    }

    public String getProductUid() {
        return productUid;
    }

    public String getTolerance() {
        return tolerance;
    }

    public void setMeasurementValue(String measurementValue) {
        this.measurementValue = measurementValue;
    }

    public void setPlacement(String placement) {
        this.placement = placement;
    }

    public void setProductUid(String productUid) {
        this.productUid = productUid;
    }

    public void setTolerance(String tolerance) {
        this.tolerance = tolerance;
    }
}
