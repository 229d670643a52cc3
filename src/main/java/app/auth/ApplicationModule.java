/*
 * Holds the Application that the context and preferences providers read from, and rejects a null
 * one at construction.
 */
package app.auth;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

public final class ApplicationModule {
    public final Application application;
    public ApplicationModule(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
    }
}
