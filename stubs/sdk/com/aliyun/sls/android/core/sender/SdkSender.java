/*
 * Stand-in for the Aliyun SLS SDK's internal sender; code of the SDK that sits in the app calls
 * its result handler through the static accessor a(..). Results are kept in memory.
 */
package com.aliyun.sls.android.core.sender;

import java.util.ArrayList;
import java.util.List;

public class SdkSender {
    private final List<String> results = new ArrayList<>();

    /** The send result handler (resultCode 0 = sent). */
    public static void a(SdkSender sender, int resultCode, String reqId, String errorMessage, int logBytes, int compressedBytes) {
        synchronized (sender.results) {
            sender.results.add(resultCode + " " + reqId + " " + errorMessage + " " + logBytes + "/" + compressedBytes);
        }
    }

    public List<String> results() {
        synchronized (results) {
            return new ArrayList<>(results);
        }
    }
}
