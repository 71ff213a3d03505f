/*
 * Stand-in for the Aliyun SLS SDK's send callback: the outcome of sending a log (0 = sent).
 */
package com.aliyun.sls.android.producer;

public interface LogProducerCallback {
    void onCall(int resultCode, String reqId, String errorMessage, int logBytes, int compressedBytes);
}
