package app.auth;

import ac.g;

import javax.inject.Provider;

public final class HttpCacheProvider implements Provider<g> {
    public final ServiceConfig config;
    public HttpCacheProvider(ServiceConfig config) {
        this.config = config;
    }
    public g get() {
        ServiceConfig serviceConfig = this.config;
        // A new g is made on each call, under the app cache directory; 10485760 is 10 * 1024 *
        // 1024.
        return new g(serviceConfig.application.getCacheDir(), 10485760L);
    }
}
