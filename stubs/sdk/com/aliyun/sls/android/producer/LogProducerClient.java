/*
 * Stand-in for the Aliyun SLS SDK's producer client: addLog "sends" a log by keeping it in
 * memory (with its project, logstore, topic and tags; tests read sentLogs()) and reports the
 * outcome to the callback: 0 when sent, or an invalid-parameter code when the config names no
 * endpoint, project or logstore (nothing is kept then).
 */
package com.aliyun.sls.android.producer;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class LogProducerClient {
    public static final int LOG_PRODUCER_OK = 0;
    public static final int LOG_PRODUCER_INVALID = 1;

    /** One log as sent: where it went and what it held. */
    public static final class SentLog {
        public final String project;
        public final String logstore;
        public final String topic;
        public final Map<String, String> tags;
        public final Map<String, String> contents;

        SentLog(LogProducerConfig config, Log log) {
            this.project = config.project;
            this.logstore = config.logstore;
            this.topic = config.topic;
            this.tags = new LinkedHashMap<>(config.tags);
            this.contents = new LinkedHashMap<>(log.getContent());
        }
    }

    private static final List<SentLog> SENT = Collections.synchronizedList(new ArrayList<>());

    private final LogProducerConfig config;
    private final LogProducerCallback callback;

    public LogProducerClient(LogProducerConfig config, LogProducerCallback callback) {
        this.config = config;
        this.callback = callback;
    }

    public int addLog(Log log) {
        int bytes = log.getContent().toString().getBytes(StandardCharsets.UTF_8).length;
        String reqId = UUID.randomUUID().toString();
        if (TextUtils.isEmpty(config.endpoint) || TextUtils.isEmpty(config.project) || TextUtils.isEmpty(config.logstore)) {
            if (callback != null) callback.onCall(LOG_PRODUCER_INVALID, reqId, "endpoint, project or logstore not set", bytes, 0);
            return LOG_PRODUCER_INVALID;
        }
        SENT.add(new SentLog(config, log));
        if (callback != null) callback.onCall(LOG_PRODUCER_OK, reqId, null, bytes, bytes);
        return LOG_PRODUCER_OK;
    }

    /** Every log sent by any client of this process, oldest first. */
    public static List<SentLog> sentLogs() {
        synchronized (SENT) {
            return new ArrayList<>(SENT);
        }
    }

    public static void clearSentLogs() {
        SENT.clear();
    }
}
