package app.auth;

import android.app.Application;

import app.util.o_2;

public final class ServiceConfig {
    public final Application application;
    public final String baseUrl;
    /**
     * Not set by the constructor; stays null until assigned.
     */
    public String authToken;
    public ServiceConfig(String baseUrl, Application application) {
        o_2.e(baseUrl, "baseUrl");
        o_2.e(application, "application");
        this.baseUrl = baseUrl;
        this.application = application;
    }
}
