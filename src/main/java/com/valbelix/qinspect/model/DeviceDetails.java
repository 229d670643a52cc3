/*
 * Carries device and app details as six independent strings, set and read through plain accessors
 * with no validation. The app version code is kept as text, so comparing versions means the caller
 * must parse it.
 */
package com.valbelix.qinspect.model;

public final class DeviceDetails {
    private String deviceImei;
    private String deviceName;
    private String deviceVersion;
    private String appVersionCode;
    private String appVersionName;
    /**
     * Like every other field, this starts null. No constructor fills any field, so a value appears
     * only after its setter is called.
     */
    private String notificationToken;


    public String getAppVersionCode() {
        return appVersionCode;
    }

    public String getAppVersionName() {
        return appVersionName;
    }

    public String getDeviceImei() {
        return deviceImei;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceVersion() {
        return deviceVersion;
    }

    public String getNotificationToken() {
        return notificationToken;
    }

    public void setAppVersionCode(String appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    public void setAppVersionName(String appVersionName) {
        this.appVersionName = appVersionName;
    }

    public void setDeviceImei(String deviceImei) {
        this.deviceImei = deviceImei;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    public void setNotificationToken(String notificationToken) {
        this.notificationToken = notificationToken;
    }
}
