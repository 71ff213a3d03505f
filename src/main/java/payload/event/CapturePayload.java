/*
 * Payload for a captured event. The nested builder refuses to build without an event name and
 * passes it, with the distinct id, timestamp, properties and token, to the base constructor under
 * the capture type. toString shows only the event.
 */
package payload.event;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Objects;

/**
 * @apiNote Payload that records a captured event.
 */
public final class CapturePayload extends PayloadBase {

    /**
     * Builds a {@link CapturePayload}; the event name must be set.
     */
    public static final class Builder extends PayloadBase.Builder {
        /**
         * Must be set before build; if it is left null, build throws NullPointerException with the
         * message "event".
         */
        public String eventName;

        @Override
        public final PayloadBase build(String distinctId, Date timestamp, LinkedHashMap props, String token) {
            Objects.requireNonNull(this.eventName, "event");
            return new CapturePayload(distinctId, timestamp, props, token, this.eventName);
        }

        @Override
        public final PayloadBase.Builder self() {
            return this;
        }
    }

    public CapturePayload(String distinctId, Date timestamp, LinkedHashMap props,
                          String token, String eventName) {
        // The type is always capture, and the event name goes second; toString reads it back
        // through getString("event").
        super(
                PayloadBase.Type.capture, eventName, distinctId, timestamp,
                props, token
        );
    }

    @Override
    public final String toString() {
        return "CapturePayload{" +
                "event=\"" + getString("event") + "\"" +
                "}";
    }
}
