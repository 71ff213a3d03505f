/*
 * Sends named analytics events with string properties through an Analytics client. trackEvent
 * sends only when enabled is true, while trackVersionedEvent always sends and adds an
 * event_version of v1.
 */
package app.orders3

import app.analytics.Analytics
import com.google.common.collect.ImmutableMap

/**
 * Service to track analytics events.
 */
class AnalyticsTracker(
        private val client: Analytics,
        private val enabled: Boolean
) {

    fun trackEvent(event: String, additionalProperties: Map<String, String>) {
        if (enabled) {
            client.track(event, additionalProperties)
        }
    }

    /**
     * The enabled flag is not checked here. Guava's builder rejects duplicate keys, so build
     * throws if additionalProperties already contains event_version.
     */
    fun trackVersionedEvent(event: String, additionalProperties: Map<String, String>) {
        client.track(
            event,
            ImmutableMap.builder<String, String>()
                .put("event_version", "v1")
                .putAll(additionalProperties.entries)
                .build()
        )
    }
}
