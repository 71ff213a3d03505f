/*
 * Stand-in for the Aliyun SLS SDK's producer settings: where logs go (endpoint, project,
 * logstore, access key), their topic and tags, and the batching/sending settings.
 */
package com.aliyun.sls.android.producer;

import java.util.LinkedHashMap;
import java.util.Map;

public class LogProducerConfig {
    public static final class CompressType {
        public static final int NONE = 0;
        public static final int LZ4 = 1;

        private CompressType() {}
    }

    final String endpoint;
    final String project;
    final String logstore;
    final String accessKeyId;
    final String accessKeySecret;
    String topic;
    final Map<String, String> tags = new LinkedHashMap<>();
    /**
     * The batching and sending setters below only record their value here under a fixed key, and
     * LogProducerClient in this stub reads neither these settings nor the access keys; the SLS SDK
     * applies such settings to its native producer.
     */
    final Map<String, Object> settings = new LinkedHashMap<>();

    public LogProducerConfig(String endpoint, String project, String logstore, String accessKeyId, String accessKeySecret) {
        this.endpoint = endpoint;
        this.project = project;
        this.logstore = logstore;
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void addTag(String key, String value) {
        tags.put(key, value);
    }

    public void setPacketLogBytes(int value) {
        settings.put("packetLogBytes", value);
    }

    public void setPacketLogCount(int value) {
        settings.put("packetLogCount", value);
    }

    public void setPacketTimeout(int value) {
        settings.put("packetTimeout", value);
    }

    public void setMaxBufferLimit(int value) {
        settings.put("maxBufferLimit", value);
    }

    public void setSendThreadCount(int value) {
        settings.put("sendThreadCount", value);
    }

    public void setConnectTimeoutSec(int value) {
        settings.put("connectTimeoutSec", value);
    }

    public void setSendTimeoutSec(int value) {
        settings.put("sendTimeoutSec", value);
    }

    public void setDestroyFlusherWaitSec(int value) {
        settings.put("destroyFlusherWaitSec", value);
    }

    public void setDestroySenderWaitSec(int value) {
        settings.put("destroySenderWaitSec", value);
    }

    public void setCompressType(int value) {
        settings.put("compressType", value);
    }

    public void setNtpTimeOffset(int value) {
        settings.put("ntpTimeOffset", value);
    }

    public void setMaxLogDelayTime(int value) {
        settings.put("maxLogDelayTime", value);
    }

    public void setDropDelayLog(int value) {
        settings.put("dropDelayLog", value);
    }

    public void setDropUnauthorizedLog(int value) {
        settings.put("dropUnauthorizedLog", value);
    }

    public void setCallbackFromSenderThread(boolean value) {
        settings.put("callbackFromSenderThread", value);
    }

    public String getProject() {
        return project;
    }
}
