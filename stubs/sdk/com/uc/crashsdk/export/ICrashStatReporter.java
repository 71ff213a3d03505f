/*
 * Stand-in for the UC crash SDK's statistics reporter callback: one crash statistic (key, value);
 * true when taken.
 */
package com.uc.crashsdk.export;

public interface ICrashStatReporter {
    boolean report(String key, String value);
}
