package app.auth;

import android.app.Application;

import app.util.o_2;

public final class ApplicationModule {
    public final Application application;
    /**
     * Holds the Application that the context and preference providers read from.
     */
    public ApplicationModule(Application application) {
        o_2.e(application, "application");
        this.application = application;
    }
}
