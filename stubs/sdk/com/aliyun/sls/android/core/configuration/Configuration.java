/*
 * Stand-in for the Aliyun SLS SDK's feature switches, set by the app's OptionConfiguration.
 */
package com.aliyun.sls.android.core.configuration;

public class Configuration {
    public boolean enableCrashReporter;
    public boolean enableBlockDetection;
}
