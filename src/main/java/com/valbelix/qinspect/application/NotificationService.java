package com.valbelix.qinspect.application;

import com.google.gson.Gson;
import com.onesignal.NotificationExtenderService;

import org.json.JSONObject;

import z4.y;
import z4.z_2;

public final class NotificationService extends NotificationExtenderService {
    @Override
    public boolean h(z_2 receivedResult) {
        try {
            y payload = receivedResult.a;
            JSONObject data = payload != null ? payload.e : null;
            // String.valueOf turns a null data object into the text "null", which Gson parses to a
            // null PushMessage instead of throwing.
            PushMessage pushMessage = new Gson().fromJson(String.valueOf(data), PushMessage.class);
            String message = pushMessage != null ? pushMessage.getBody() : null;
            if (message == null) {
                message = "null";
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when reading or parsing the payload throws.
        return false;
    }
}
