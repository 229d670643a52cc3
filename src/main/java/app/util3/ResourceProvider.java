package app.util3;

import android.content.Context;

import app.util.o_2;

import javax.inject.Inject;

/**
 * Provides access to string resources through a context.
 */
public final class ResourceProvider {
    public final Context context;

    @Inject
    public ResourceProvider(Context context) {
        o_2.e(context, "context");
        this.context = context;
    }

    /**
     * Resolved against the held context, so the string follows that context's configuration.
     */
    public final String getString(int resId) {
        String string = context.getString(resId);
        o_2.d(string, "context.getString(resId)");
        return string;
    }
}
