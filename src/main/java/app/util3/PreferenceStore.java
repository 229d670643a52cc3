/*
 * Writes single values to the injected SharedPreferences, choosing the typed setter from the
 * value's runtime class.
 */
package app.util3;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class PreferenceStore {


    public final SharedPreferences preferences;

    @Inject
    public PreferenceStore(SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        preferences = sharedPreferences;

    }


    public final void putPreference(String key, Object value) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences.Editor editor = this.preferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
        String message = "Saving preference " + key + " " + value;
        // Integer, String, Boolean and Long are stored with the matching setter (5 as int, 5L as
        // long); null or any other type, such as Float or Double, returns before anything is
        // written.
        if (value instanceof Integer) {
            editor.putInt(key, (int) value);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (long) value);
        } else {
            return;
        }
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background.
        editor.apply();
    }
}
