package app.auth;

import ac.a0_2;
import ac.g;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

public final class OkHttpClientProvider implements Provider<a0_2> {
    public final Provider<g> cacheProvider;
    public final ServiceConfig config;
    public OkHttpClientProvider(ServiceConfig config, Provider<g> cacheProvider) {
        this.config = config;
        this.cacheProvider = cacheProvider;
    }
    public a0_2 get() {
        ServiceConfig serviceConfig = this.config;
        g cache = this.cacheProvider.get();
        Objects.requireNonNull(serviceConfig);
        Intrinsics.checkNotNullParameter(cache, "cache");
        a0_2.b builder = new a0_2.b();
        TimeUnit timeUnit = TimeUnit.MINUTES;
        // Three timeouts of 3, 3 and 10 minutes go to separate builder fields.
        builder.v = bc.e.b("timeout", 3L, timeUnit);
        builder.t = bc.e.b("timeout", 3L, timeUnit);
        builder.u = bc.e.b("timeout", 10L, timeUnit);
        builder.i = cache;
        // Every client built here carries an AuthInterceptor made from this provider's
        // ServiceConfig.
        AuthInterceptor authInterceptor = new AuthInterceptor(serviceConfig);
        builder.d.add(authInterceptor);
        return new a0_2(builder);
    }
}
