/*
 * Stand-in for the OPPO / HeyTap push SDK's message statistic (an event about one message), sent
 * to the push service as JSON text.
 */
package com.heytap.msp.push.mode;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageStat {
    private final String appPackage;
    private final String messageId;
    private final String eventId;
    private final long eventTime;

    public MessageStat(String appPackage, String messageId, String eventId) {
        this.appPackage = appPackage;
        this.messageId = messageId;
        this.eventId = eventId;
        this.eventTime = System.currentTimeMillis();
    }

    public String toJsonObject() {
        try {
            return new JSONObject().put("appPackage", appPackage).put("messageId", messageId)
                    .put("eventId", eventId).put("eventTime", eventTime).toString();
        } catch (JSONException e) {
            return null;
        }
    }
}
