/*
 * Stand-in for the Xiaomi MiPush SDK's client. registerPush keeps the registration id it hands
 * out and reports the register result to the app's PushMessageReceiver by broadcast; pause/resume
 * switch delivery. Messages arrive only through MiPushStandIn.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Collections;
import java.util.UUID;

public final class MiPushClient {
    public static final String COMMAND_REGISTER = "register";
    /** Broadcast action of the app's MiPush receiver (declare it on the receiver's intent-filter). */
    public static final String ACTION_RECEIVE_MESSAGE = "com.xiaomi.mipush.RECEIVE_MESSAGE";

    private MiPushClient() {}

    public static void registerPush(Context context, String appId, String appKey) {
        MiPushCommandMessage result;
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
            result = new MiPushCommandMessage(COMMAND_REGISTER, 70000001L, "invalid app id or app key", null);
        } else {
            SharedPreferences prefs = prefs(context);
            String regId = prefs.getString("reg_id", null);
            if (regId == null) {
                regId = UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString("reg_id", regId).putString("region", "China").apply();
            }
            prefs.edit().putBoolean("paused", false).apply();
            result = new MiPushCommandMessage(COMMAND_REGISTER, 0L, null, Collections.singletonList(regId));
        }
        context.sendBroadcast(new Intent(ACTION_RECEIVE_MESSAGE).setPackage(context.getPackageName())
                .putExtra("kind", "register").putExtra("message", result));
    }

    public static void pausePush(Context context, String category) {
        prefs(context).edit().putBoolean("paused", true).apply();
    }

    public static void resumePush(Context context, String category) {
        prefs(context).edit().putBoolean("paused", false).apply();
    }

    /** The registration id handed out by registerPush, or null before it. */
    public static String getRegId(Context context) {
        return prefs(context).getString("reg_id", null);
    }

    public static String getAppRegion(Context context) {
        return prefs(context).getString("region", null);
    }

    static boolean canDeliver(Context context) {
        SharedPreferences prefs = prefs(context);
        return prefs.getString("reg_id", null) != null && !prefs.getBoolean("paused", false);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("mipush_standin", Context.MODE_PRIVATE);
    }
}
