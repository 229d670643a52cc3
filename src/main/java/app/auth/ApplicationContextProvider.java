/*
 * Supplies the application-wide Context taken from the Application held by ApplicationModule, so
 * whoever asks for a Context gets one that is not tied to a single screen.
 */
package app.auth;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Provider;

public final class ApplicationContextProvider implements Provider<Context> {
    public final ApplicationModule module;
    public ApplicationContextProvider(ApplicationModule module) {
        this.module = module;
    }
    public Context get() {
            Context applicationContext = this.module.application.getApplicationContext();
            // The Kotlin check throws NullPointerException if the framework returns null, instead
            // of passing null on to callers.
            Intrinsics.checkNotNullExpressionValue(applicationContext, "application.applicationContext");
            return applicationContext;
    }
}
