package app.auth;

import okhttp3.Cache;

import javax.inject.Provider;

public final class HttpCacheProvider implements Provider<Cache> {
    public final ServiceConfig config;
    public HttpCacheProvider(ServiceConfig config) {
        this.config = config;
    }
    public Cache get() {
        ServiceConfig serviceConfig = this.config;
        // A new Cache is made on each call, under the app cache directory; 10485760 is 10 * 1024 *
        // 1024.
        return new Cache(serviceConfig.application.getCacheDir(), 10485760L);
    }
}
