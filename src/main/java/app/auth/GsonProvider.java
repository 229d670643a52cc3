/*
 * Supplies a new Gson built with default GsonBuilder settings on every get call, with no custom
 * adapters or naming policy.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Objects;

import javax.inject.Provider;

public final class GsonProvider implements Provider<Gson> {
    public final ServiceConfig config;

    public GsonProvider(ServiceConfig config) {
        this.config = config;
    }

    public Gson get() {
        ServiceConfig serviceConfig = this.config;
        // Throws NullPointerException if the provider was built with a null config.
        Objects.requireNonNull(serviceConfig);
        GsonBuilder gsonBuilder = new GsonBuilder();
        Gson gson = gsonBuilder.create();
        Objects.requireNonNull(gson, "Cannot return null from a non-@Nullable @Provides method");
        return gson;
    }
}
