/*
 * Collects the two modules through chained setters, each of which stores a non-null argument and
 * returns the same builder. build() then checks both and passes them, together with the builder
 * itself, into a new AppComponentImpl.
 */
package app.injection;

import app.auth.ApplicationModule;
import app.auth.ServiceConfig;

import dagger.internal.Preconditions;

/**
 * Builder of AppComponentImpl, obtained from AppComponentImpl.builder(). Both modules must be set
 * before build(); a missing one fails there with IllegalStateException.
 */
public final class AppComponentBuilder {
    public ApplicationModule applicationModule;
    public ServiceConfig serviceConfig;

    AppComponentBuilder() {
    }

    public AppComponentBuilder applicationModule(ApplicationModule applicationModule) {
        // checkNotNull throws NullPointerException on null, so a null module fails here rather
        // than at build().
        this.applicationModule = Preconditions.checkNotNull(applicationModule);
        return this;
    }

    public AppComponentBuilder serviceConfig(ServiceConfig serviceConfig) {
        this.serviceConfig = Preconditions.checkNotNull(serviceConfig);
        return this;
    }

    public AppComponent build() {
        Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
        Preconditions.checkBuilderRequirement(serviceConfig, ServiceConfig.class);
        return new AppComponentImpl(applicationModule, serviceConfig, this);
    }
}
