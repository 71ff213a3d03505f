/*
 * Stand-in for the JPush SDK's internal logger (called from code of the SDK that sits in the app).
 */
package cn.jpush.android.helper;

import android.util.Log;

public final class Logger {
    private Logger() {}

    /** Warning with the SDK's tag prefix. */
    public static void ww(String tag, String message) {
        Log.w("JIGUANG-" + tag, message);
    }
}
