/*
 * Holds the settings shared by the network providers: the base URL, the Application, whose cache
 * directory backs the HTTP cache, and a mutable auth token.
 */
package app.auth;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceConfig {
    public final Application application;
    public final String baseUrl;
    /**
     * The only field that is not final. It starts as null and can be set after construction.
     */
    public String authToken;
    public ServiceConfig(String baseUrl, Application application) {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(application, "application");
        this.baseUrl = baseUrl;
        this.application = application;
    }
}
