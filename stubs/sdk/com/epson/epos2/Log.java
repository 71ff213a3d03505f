/*
 * Stand-in for the Epson ePOS2 SDK's log settings; the settings are kept, and while logging is on
 * (period != 0) the printer stand-ins log their traffic to logcat.
 */
package com.epson.epos2;

import android.content.Context;

public final class Log {
    private static volatile int period;
    private static volatile int logLevel;

    private Log() {}

    public static void setLogSettings(Context context, int period, int output, String ipAddress, int port,
                                      int logSize, int logLevel) throws Epos2Exception {
        if (context == null || period < 0 || output < 0 || logSize < 0 || logLevel < 0) {
            throw new Epos2Exception(Epos2Exception.ERR_PARAM);
        }
        Log.period = period;
        Log.logLevel = logLevel;
    }

    public static void d(String message) {
        if (period != 0) android.util.Log.d("ePOS2", message);
    }
}
