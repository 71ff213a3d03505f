/*
 * Stand-in for the Huawei HMS instance id: getToken hands out this app's push token, keeps it,
 * and on first issue also tells the app's HmsMessageService (onNewToken), as HMS does.
 */
package com.huawei.hms.aaid;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.huawei.hms.push.HmsMessageService;

import java.util.UUID;

public final class HmsInstanceId {
    private final Context context;

    private HmsInstanceId(Context context) {
        this.context = context.getApplicationContext();
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId(context);
    }

    public String getToken(String appId, String scope) {
        SharedPreferences prefs = prefs(context);
        String token = prefs.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "") + UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("token", token).putString("app_id", appId).apply();
            context.startService(new Intent(HmsMessageService.ACTION_MESSAGING_EVENT).setPackage(context.getPackageName())
                    .putExtra("event", "token").putExtra("token", token));
        }
        return token;
    }

    public static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("hms_push_standin", Context.MODE_PRIVATE);
    }
}
