/*
 * Stand-in for the vivo push SDK's receiver base: decodes the stand-in service's broadcasts
 * (see PushClient / VivoPushStandIn) and calls the callbacks the app overrides.
 */
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.model.UnvarnishedMessage;

import java.util.HashMap;
import java.util.Map;

public abstract class OpenClientPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (context == null || intent == null) return;
        String method = intent.getStringExtra("method");
        if ("regId".equals(method)) {
            onReceiveRegId(context, intent.getStringExtra("regId"));
        } else if ("transmission".equals(method)) {
            onTransmissionMessage(context, new UnvarnishedMessage(intent.getStringExtra("msgId"), params(intent)));
        } else if ("clicked".equals(method)) {
            onNotificationMessageClicked(context, new UPSNotificationMessage(
                    intent.getStringExtra("title"), intent.getStringExtra("content"), params(intent)));
        }
    }

    public void onReceiveRegId(Context context, String regId) {
    }

    public void onTransmissionMessage(Context context, UnvarnishedMessage message) {
    }

    public void onNotificationMessageClicked(Context context, UPSNotificationMessage message) {
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> params(Intent intent) {
        Object params = intent.getSerializableExtra("params");
        return params instanceof Map ? (Map<String, String>) params : new HashMap<>();
    }
}
