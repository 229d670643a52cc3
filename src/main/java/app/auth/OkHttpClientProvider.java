/*
 * Builds an OkHttpClient on each get call: it takes a Cache from cacheProvider, sets fixed
 * timeouts, and adds an AuthInterceptor made from the shared ServiceConfig.
 */
package app.auth;

import okhttp3.OkHttpClient;
import okhttp3.Cache;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

public final class OkHttpClientProvider implements Provider<OkHttpClient> {
    public final Provider<Cache> cacheProvider;
    public final ServiceConfig config;
    public OkHttpClientProvider(ServiceConfig config, Provider<Cache> cacheProvider) {
        this.config = config;
        this.cacheProvider = cacheProvider;
    }
    public OkHttpClient get() {
        ServiceConfig serviceConfig = this.config;
        // The cache is asked for before the config null check, so cacheProvider runs even when
        // config is null.
        Cache cache = this.cacheProvider.get();
        Objects.requireNonNull(serviceConfig);
        Intrinsics.checkNotNullParameter(cache, "cache");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.MINUTES;
        // Three timeouts of 3, 3 and 10 minutes: write, connect and read.
        builder.writeTimeout(3L, timeUnit);
        builder.connectTimeout(3L, timeUnit);
        builder.readTimeout(10L, timeUnit);
        builder.cache(cache);
        // A new interceptor is made per client, but each one gets the same config object, so it
        // reads the config's current state.
        AuthInterceptor authInterceptor = new AuthInterceptor(serviceConfig);
        // Added through interceptors() rather than networkInterceptors(), so OkHttp runs it as an
        // application interceptor, once per call and before the cache is consulted.
        builder.interceptors().add(authInterceptor);
        return builder.build();
    }
}
