/*
 * Stand-in for the OPPO / HeyTap push SDK's logger: debug and error lines go to android.util.Log.
 */
package com.heytap.mcssdk.utils;

import android.util.Log;

public final class LogUtil {
    private static final String TAG = "mcssdk";

    private LogUtil() {}

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }
}
