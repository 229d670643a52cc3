/*
 * Receives OneSignal notification-opened callbacks, holding a context supplied through injection.
 * On each opened notification it throws an exception reporting that the prefUtil property is
 * uninitialized.
 */
package push;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import com.onesignal.OneSignal;

import javax.inject.Inject;

import com.onesignal.OSNotificationOpenResult;

public final class PrefUtilResultHandler implements OneSignal.NotificationOpenedHandler {
    public Context context;

    @Inject
    public PrefUtilResultHandler(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public void notificationOpened(OSNotificationOpenResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.throwUninitializedPropertyAccessException("prefUtil");
        // Never reached, because the previous call always throws.
        throw null;
    }
}
