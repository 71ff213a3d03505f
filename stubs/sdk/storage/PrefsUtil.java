/*
 * Stand-in for the Sobot customer-service SDK's preference store as its message centre uses it
 * (the same "sobot_chat" SharedPreferences file as chatutil.PrefsUtil).
 */
package storage;

import android.content.Context;

public final class PrefsUtil {
    private PrefsUtil() {}

    public static void put(Context context, String key, String value) {
        chatutil.PrefsUtil.putString(context, key, value);
    }
}
