/*
 * Builds the Retrofit instance that the API service is created from, using the base URL from
 * ServiceConfig, a Gson from gsonProvider and an OkHttpClient from okHttpClientProvider. Both
 * providers are called on every get, so each Retrofit gets its own Gson and client unless those
 * providers cache.
 */
package app.auth;

import okhttp3.OkHttpClient;
import okhttp3.HttpUrl;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import javax.inject.Provider;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitProvider implements Provider<Retrofit> {
    public final ServiceConfig config;
    public final Provider<OkHttpClient> okHttpClientProvider;
    public final Provider<Gson> gsonProvider;
    public RetrofitProvider(ServiceConfig config, Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
        this.config = config;
        this.gsonProvider = gsonProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }
    public Retrofit get() {
            ServiceConfig serviceConfig = this.config;
            // Both dependencies are fetched before any null checks; if config is null, the
            // providers have already run when requireNonNull throws.
            Gson gson = this.gsonProvider.get();
            OkHttpClient okHttpClient = this.okHttpClientProvider.get();
            Objects.requireNonNull(serviceConfig);
            Intrinsics.checkNotNullParameter(gson, "gson");
            Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
            // ServiceConfig's constructor already rejects a null baseUrl, so the requireNonNull
            // below only fails if that object was built some other way.
            String baseUrl = serviceConfig.baseUrl;
            Objects.requireNonNull(baseUrl, "baseUrl == null");
            // The base URL must end in "/"; otherwise Retrofit.Builder.baseUrl throws
            // IllegalArgumentException("baseUrl must end in /: ...").
            // Order matters: the RxJava2 adapter comes before the default adapter factories that
            // build() adds; the Gson converter comes after the built-in converters.
            return new Retrofit.Builder()
                    .client(okHttpClient)
                    .baseUrl(baseUrl)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
    }
}
