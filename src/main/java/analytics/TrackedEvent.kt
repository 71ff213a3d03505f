package analytics

import app.analytics.setup.AnalyticsTracker

/**
 * The CssBelnoVel that SyncStoreInfoFunction builds from the view model's tracker and an event name:
 * filled property by property, then sent once through the app's tracker.
 */
class TrackedEvent(private val tracker: AnalyticsTracker, private val event: String) : CssBelnoVel {
    private val properties = LinkedHashMap<String, String>()

    override fun putProperty(key: String, value: String) {
        properties[key] = value
    }

    override fun send() {
        tracker.recordEvent(event, properties)
    }
}
