/*
 * Stand-in for the Aliyun SLS SDK's log item: its key/value contents and time.
 */
package com.aliyun.sls.android.producer;

import java.util.LinkedHashMap;
import java.util.Map;

public class Log {
    private final Map<String, String> content = new LinkedHashMap<>();
    private long logTime = System.currentTimeMillis() / 1000;

    public void putContent(String key, String value) {
        content.put(key, value);
    }

    public void putContents(Map<String, String> contents) {
        if (contents != null) content.putAll(contents);
    }

    public Map<String, String> getContent() {
        return content;
    }

    public long getLogTime() {
        return logTime;
    }

    @Override
    public String toString() {
        return "Log{" + content + "}";
    }
}
