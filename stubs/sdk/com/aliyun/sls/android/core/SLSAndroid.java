/*
 * Stand-in for the Aliyun SLS SDK's entry point: initialize keeps the credentials and the
 * features the app's OptionConfiguration switches on (tests read them back); setLogLevel keeps the
 * SDK's own log level.
 */
package com.aliyun.sls.android.core;

import android.content.Context;

import com.aliyun.sls.android.core.configuration.Configuration;
import com.aliyun.sls.android.core.configuration.Credentials;

public final class SLSAndroid {
    public interface OptionConfiguration {
        void onConfiguration(Configuration configuration);
    }

    private static volatile Credentials credentials;
    private static volatile Configuration configuration;
    private static volatile int logLevel = android.util.Log.WARN;

    private SLSAndroid() {}

    public static boolean initialize(Context context, Credentials credentials, OptionConfiguration optionConfiguration) {
        if (context == null || credentials == null) return false;
        Configuration configuration = new Configuration();
        if (optionConfiguration != null) optionConfiguration.onConfiguration(configuration);
        SLSAndroid.credentials = credentials;
        SLSAndroid.configuration = configuration;
        return true;
    }

    public static void setLogLevel(int level) {
        logLevel = level;
    }

    public static Credentials getCredentials() {
        return credentials;
    }

    public static Configuration getConfiguration() {
        return configuration;
    }
}
