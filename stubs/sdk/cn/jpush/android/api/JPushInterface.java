/*
 * Stand-in for the JPush SDK's entry point: init registers the device once consent was given
 * (JCollectionAuth) and keeps the registration id it hands out; the badge number is kept.
 * Notifications arrive only through JPushStandIn.deliverNotification (tests / stand-in backend).
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import cn.jiguang.api.utils.JCollectionAuth;

import java.util.UUID;

public final class JPushInterface {
    private static volatile boolean debugMode;

    private JPushInterface() {}

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    /** Registers this device with the push service; without collection consent it does nothing. */
    public static void init(Context context) {
        if (!JCollectionAuth.isAuth(context)) return;
        SharedPreferences prefs = prefs(context);
        if (prefs.getString("registration_id", null) == null) {
            String id = UUID.randomUUID().toString().replace("-", "").substring(0, 18);
            prefs.edit().putString("registration_id", id).apply();
        }
    }

    /** The id handed out by init, or "" before the device is registered. */
    public static String getRegistrationID(Context context) {
        return prefs(context).getString("registration_id", "");
    }

    public static void setBadgeNumber(Context context, int number) {
        prefs(context).edit().putInt("badge", number).apply();
    }

    /** The badge number last set (read by tests). */
    public static int getBadgeNumber(Context context) {
        return prefs(context).getInt("badge", 0);
    }

    static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("jpush_standin", Context.MODE_PRIVATE);
    }
}
