/*
 * When OneSignal delivers a notification, reads its additionalData JSON and parses it into a
 * PushMessage with Gson. It then enqueues work for DataUploadService carrying the message's audit
 * id under "key_audit_id". Notifications without additional data are ignored.
 */
package push;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;
import com.onesignal.OSNotification;
import com.onesignal.OneSignal;
import com.valbelix.qinspect.application.PushMessage;
import com.valbelix.qinspect.service.DataUploadService;

import org.json.JSONObject;

public final class PushNotificationHandler implements OneSignal.NotificationReceivedHandler {
    public Context context;

    public PushNotificationHandler(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public void notificationReceived(OSNotification notification) {
        Intrinsics.checkNotNullParameter(notification, "notification");
        JSONObject data = notification.payload.additionalData;
        if (data != null) {
            // The JSON is turned back into text so Gson can map its fields onto PushMessage.
            PushMessage pushMessage = new Gson().fromJson(data.toString(), PushMessage.class);
            Intent intent = new Intent(this.context, DataUploadService.class);
            intent.putExtra("key_audit_id", pushMessage.getAuditId());
            Context context = this.context;
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(intent, "work");
            // JobIntentService requires every enqueue for the same service class to use the same
            // job id, here 3.
            JobIntentService.enqueueWork(context, DataUploadService.class, 3, intent);
        }
    }
}
