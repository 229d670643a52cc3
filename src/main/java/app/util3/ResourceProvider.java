/*
 * Injected wrapper that resolves string resource ids with the context it was given; getString
 * returns the text after a non-null check, and an unknown id throws from the platform.
 */
package app.util3;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

/**
 * Provides access to string resources through a context.
 */
public final class ResourceProvider {
    public final Context context;

    @Inject
    public ResourceProvider(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final String getString(int resId) {
        String string = context.getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(resId)");
        return string;
    }
}
