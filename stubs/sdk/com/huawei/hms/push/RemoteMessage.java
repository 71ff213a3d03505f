/*
 * Stand-in for the Huawei HMS push message: its data as a key/value map.
 */
package com.huawei.hms.push;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> data;

    public RemoteMessage(Map<String, String> data) {
        this.data = new HashMap<>(data);
    }

    public Map<String, String> getDataOfMap() {
        return data;
    }

    public String getData() {
        return new org.json.JSONObject(data).toString();
    }

    @Override
    public String toString() {
        return "RemoteMessage{data=" + data + "}";
    }
}
