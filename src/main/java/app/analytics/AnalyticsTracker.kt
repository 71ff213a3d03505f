/*
 * Forwards named events with string properties to the Analytics sink. Plain events are dropped
 * while disabled, but versioned events are always sent, tagged with a version.
 */
package app.analytics

import com.google.common.collect.ImmutableMap
import app.analytics.Analytics

class AnalyticsTracker(
    val sink: Analytics,
    private val enabled: Boolean
) {
    fun logEvent(name: String?, additionalProperties: Map<String, String>) {
        if (enabled) {
            sink.track(name, additionalProperties)
        }
    }

    // Sent regardless of the enabled flag.
    fun logVersionedEvent(
        name: String?,
        additionalProperties: Map<String, String>
    ) {
        // build() rejects duplicate keys, so it throws if additionalProperties already contains
        // event_version.
        val params = ImmutableMap.builder<String, String>()
            .put("event_version", "v1")
            .putAll(additionalProperties)
            .build()

        sink.track(name, params)
    }
}
