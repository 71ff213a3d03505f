/*
 * Stand-in for the JPush / Jiguang SDK: the user's consent to data collection. The push SDK does
 * nothing (no registration id, no messages) until consent is given.
 */
package cn.jiguang.api.utils;

import android.content.Context;

public final class JCollectionAuth {
    private JCollectionAuth() {}

    public static void setAuth(Context context, boolean auth) {
        prefs(context).edit().putBoolean("auth", auth).apply();
    }

    /** Whether consent was given (read by the JPush stand-in). */
    public static boolean isAuth(Context context) {
        return prefs(context).getBoolean("auth", false);
    }

    private static android.content.SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("jpush_standin", Context.MODE_PRIVATE);
    }
}
