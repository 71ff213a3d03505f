/*
 * Stand-in for the vivo push SDK's pass-through ("transmission") message: its key/value params.
 */
package com.vivo.push.model;

import java.util.HashMap;
import java.util.Map;

public class UnvarnishedMessage {
    private final String msgId;
    private final Map<String, String> params;

    public UnvarnishedMessage(String msgId, Map<String, String> params) {
        this.msgId = msgId;
        this.params = new HashMap<>(params);
    }

    public Map<String, String> getParams() {
        return params;
    }

    @Override
    public String toString() {
        return "UnvarnishedMessage{msgId=" + msgId + ", params=" + params + "}";
    }
}
