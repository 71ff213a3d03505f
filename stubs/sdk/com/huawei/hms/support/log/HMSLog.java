/*
 * Stand-in for the Huawei HMS SDK's logger (called from code of the SDK that sits in the app).
 */
package com.huawei.hms.support.log;

import android.util.Log;

public final class HMSLog {
    private HMSLog() {}

    public static void i(String tag, String message) {
        Log.i("HMSSDK_" + tag, message);
    }

    public static void e(String tag, String message) {
        Log.e("HMSSDK_" + tag, message);
    }
}
