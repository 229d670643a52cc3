/*
 * Supplies the app's default SharedPreferences, taken from the Application held by
 * ApplicationModule.
 */
package app.auth;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Provider;

public final class SharedPreferencesProvider implements Provider<SharedPreferences> {
    public final ApplicationModule module;
    public SharedPreferencesProvider(ApplicationModule module) {
        this.module = module;
    }
    public SharedPreferences get() {
            // Android caches SharedPreferences by file name within a process, so repeated get
            // calls return the same object.
            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.module.application);
            // Throws NullPointerException, with the call text as its message, if the framework
            // ever returns null.
            Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "PreferenceManager.getDef…dPreferences(application)");
            return defaultSharedPreferences;
    }
}
