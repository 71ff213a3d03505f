/*
 * Stand-in for the Aliyun SLS SDK's crash reporter feature, which receives the UC crash SDK's
 * statistics (code of the SDK that sits in the app calls its handler through the static
 * accessor a(..)). The statistics are kept in memory.
 */
package com.aliyun.sls.android.crashreporter;

import java.util.LinkedHashMap;
import java.util.Map;

public class CrashReporterFeature {
    private final Map<String, String> stats = new LinkedHashMap<>();

    /** Takes one crash statistic; a null key is refused. */
    public static boolean a(CrashReporterFeature feature, String key, String value) {
        if (key == null) return false;
        synchronized (feature.stats) {
            feature.stats.put(key, value);
        }
        return true;
    }

    public Map<String, String> stats() {
        synchronized (stats) {
            return new LinkedHashMap<>(stats);
        }
    }
}
