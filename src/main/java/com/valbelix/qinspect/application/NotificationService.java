/*
 * Handles each incoming OneSignal notification by parsing the payload's additional JSON data into
 * a PushMessage with Gson. It returns true once parsing finishes, and false after printing the
 * stack trace if anything in the try block throws.
 */
package com.valbelix.qinspect.application;

import com.google.gson.Gson;
import com.onesignal.NotificationExtenderService;

import org.json.JSONObject;

import com.onesignal.OSNotificationPayload;
import com.onesignal.OSNotificationReceivedResult;

public final class NotificationService extends NotificationExtenderService {
    @Override
    public boolean onNotificationProcessing(OSNotificationReceivedResult receivedResult) {
        try {
            OSNotificationPayload payload = receivedResult.payload;
            JSONObject data = payload != null ? payload.additionalData : null;
            // A null data object becomes the string "null", which Gson parses to a null result
            // rather than throwing.
            PushMessage pushMessage = new Gson().fromJson(String.valueOf(data), PushMessage.class);
            String message = pushMessage != null ? pushMessage.getBody() : null;
            if (message == null) {
                message = "null";
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
