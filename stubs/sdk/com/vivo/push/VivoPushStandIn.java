/*
 * Stand-in for the vivo push service side: the entry points tests and the stand-in backend call
 * to deliver a pass-through message or a notification tap to the app's vivo receiver.
 */
package com.vivo.push;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public final class VivoPushStandIn {
    private VivoPushStandIn() {}

    /** Delivers a pass-through message; false (nothing sent) while push is off. */
    public static boolean deliverTransmissionMessage(Context context, String msgId, Map<String, String> params) {
        if (!PushClient.getInstance(context).isPushOn()) return false;
        context.sendBroadcast(new Intent(PushClient.ACTION_RECEIVE).setPackage(context.getPackageName())
                .putExtra("method", "transmission").putExtra("msgId", msgId)
                .putExtra("params", new HashMap<>(params)));
        return true;
    }

    /** Reports that the user tapped a vivo notification with these fields. */
    public static boolean deliverNotificationClick(Context context, String title, String content, Map<String, String> params) {
        if (!PushClient.getInstance(context).isPushOn()) return false;
        context.sendBroadcast(new Intent(PushClient.ACTION_RECEIVE).setPackage(context.getPackageName())
                .putExtra("method", "clicked").putExtra("title", title).putExtra("content", content)
                .putExtra("params", new HashMap<>(params)));
        return true;
    }
}
