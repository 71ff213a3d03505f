/*
 * Stand-in for the Aliyun SLS SDK's log item: its key/value contents.
 */
package com.aliyun.sls.android.producer;

import java.util.LinkedHashMap;
import java.util.Map;

public class Log {
    private final Map<String, String> content = new LinkedHashMap<>();

    public void putContents(Map<String, String> contents) {
        if (contents != null) content.putAll(contents);
    }

    public Map<String, String> getContent() {
        return content;
    }

    @Override
    public String toString() {
        return "Log{" + content + "}";
    }
}
