/*
 * Stand-in for the Sobot customer-service SDK's preference store (SharedPreferencesUtil): values
 * kept in the SharedPreferences file "sobot_chat"; cache holds the SDK's in-memory copy, which the
 * app's chat set-up clears.
 */
package chatutil;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public final class PrefsUtil {
    public static Map<String, Object> cache;

    private PrefsUtil() {}

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("sobot_chat", Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        if (context != null) prefs(context).edit().putString(key, value).apply();
    }

    public static void putBoolean(Context context, String key, boolean value) {
        if (context != null) prefs(context).edit().putBoolean(key, value).apply();
    }

    /** Stores value's text under key; null removes it. */
    public static void putValue(Context context, Object value, String key) {
        if (context == null) return;
        if (value == null) prefs(context).edit().remove(key).apply();
        else prefs(context).edit().putString(key, String.valueOf(value)).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return context == null ? defaultValue : prefs(context).getBoolean(key, defaultValue);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return context == null ? defaultValue : prefs(context).getString(key, defaultValue);
    }

    public static void remove(Context context, String key) {
        if (context != null) prefs(context).edit().remove(key).apply();
    }
}
