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

import qd.p_2;
import qd.t;
import retrofit2.Retrofit;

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
            Gson gson = this.gsonProvider.get();
            OkHttpClient okHttpClient = this.okHttpClientProvider.get();
            Objects.requireNonNull(serviceConfig);
            Intrinsics.checkNotNullParameter(gson, "gson");
            Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
            t runtime = t.c;
            ArrayList converterFactories = new ArrayList();
            ArrayList adapterFactories = new ArrayList();
            String baseUrl = serviceConfig.baseUrl;
            Objects.requireNonNull(baseUrl, "baseUrl == null");
            HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
            urlBuilder.c(null, baseUrl);
            HttpUrl url = urlBuilder.build();
            List<String> segments = url.f;
            // The base URL must end in "/", which shows as an empty last path segment; otherwise
            // the exception below is thrown.
            if ("".equals(segments.get(segments.size() - 1))) {
                // Order matters: rd.f comes before the default adapter factories added below.
                adapterFactories.add(new rd.f(null, false));
                converterFactories.add(new sd.a(gson));
                Executor executor = runtime.a();
                ArrayList allAdapterFactories = new ArrayList(adapterFactories);
                qd.i defaultFactory = new qd.i(executor);
                // When runtime.a is true, qd.g.a is added before defaultFactory, which always
                // comes last.
                allAdapterFactories.addAll(runtime.a ? Arrays.asList(new retrofit2.CallAdapter.Factory[]{qd.g.a, defaultFactory}) : Collections.singletonList(defaultFactory));
                // Capacity matches the adds below: one qd.c, the Gson factory, plus p_2.a when
                // runtime.a is true; with runtime.a true that is 1 + 1 + 1 = 3.
                ArrayList allConverterFactories = new ArrayList(converterFactories.size() + 1 + (runtime.a ? 1 : 0));
                allConverterFactories.add(new qd.c());
                allConverterFactories.addAll(converterFactories);
                allConverterFactories.addAll(runtime.a ? Collections.singletonList(p_2.a) : Collections.emptyList());
                // Both factory lists are wrapped unmodifiable, so they cannot be changed after the
                // Retrofit is built.
                return new Retrofit(okHttpClient, url, Collections.unmodifiableList(allConverterFactories), Collections.unmodifiableList(allAdapterFactories), executor, false);
            }
            throw new IllegalArgumentException("baseUrl must end in /: " + url);
    }
}
