/*
 * Stand-in for the OPPO / HeyTap push SDK's entry point (used by the app's OPPO push provider):
 * register hands out a registration id, keeps it and reports it to the given callback.
 */
package com.heytap.msp.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.heytap.msp.push.callback.ICallBackResultService;

import java.util.UUID;

public final class HeytapPushManager {
    private static Context appContext;

    private HeytapPushManager() {}

    public static void init(Context context, boolean debug) {
        appContext = context.getApplicationContext();
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
        appContext = context.getApplicationContext();
        if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(appSecret)) {
            if (callback != null) callback.onRegister(-2, null);
            return;
        }
        SharedPreferences prefs = prefs(appContext);
        String id = prefs.getString("register_id", null);
        if (id == null) {
            id = "OPPO_" + UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("register_id", id).apply();
        }
        if (callback != null) callback.onRegister(0, id);
    }

    static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("heytap_push_standin", Context.MODE_PRIVATE);
    }
}
