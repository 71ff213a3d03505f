package payload.event;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Base of the event payloads: a map of the payload's values under the keys the payloads read back
 * (CapturePayload reads "event", AliasPayload "distinct_id"). Null values are not stored.
 */
public abstract class PayloadBase extends LinkedHashMap<String, Object> {

    /** The kinds of payload; CapturePayload is a capture. */
    public enum Type {
        capture
    }

    /** Builds a payload from the values every payload has; self() returns this builder. */
    public abstract static class Builder {
        public abstract PayloadBase build(String distinctId, Date timestamp, LinkedHashMap props, String token);

        public abstract Builder self();
    }

    protected PayloadBase(Type type, String event, String distinctId, Date timestamp, Map properties, String token) {
        putValue("type", type);
        putValue("event", event);
        putValue("distinct_id", distinctId);
        putValue("timestamp", timestamp);
        putValue("properties", properties);
        putValue("token", token);
    }

    private void putValue(String key, Object value) {
        if (value != null) put(key, value);
    }

    /** The value under key as a string, or null when there is none. */
    public String getString(String key) {
        Object value = get(key);
        return value == null ? null : value.toString();
    }
}
