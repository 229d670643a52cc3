package app.auth;

import kotlin.jvm.internal.Intrinsics;

import com.valbelix.qinspect.data.remote.ApiService;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Objects;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceProvider implements Provider<ApiService> {
    public final ServiceConfig config;
    public final Provider<Retrofit> retrofitProvider;
    public ApiServiceProvider(ServiceConfig config, Provider<Retrofit> retrofitProvider) {
        this.config = config;
        this.retrofitProvider = retrofitProvider;
    }
    public ApiService get() {
            ServiceConfig serviceConfig = this.config;
            Retrofit retrofit = this.retrofitProvider.get();
            Objects.requireNonNull(serviceConfig);
            Intrinsics.checkNotNullParameter(retrofit, "retrofit");
            // Retrofit.create checks that ApiService is a non-generic interface (and so are the
            // interfaces it extends); every call on the returned ApiService goes through this
            // retrofit instance.
            ApiService apiService = retrofit.create(ApiService.class);
            Objects.requireNonNull(apiService, "Cannot return null from a non-@Nullable @Provides method");
            return apiService;
    }
}
