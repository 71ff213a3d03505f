package analytics

import app.analytics.setup.AnalyticsTracker

/**
 * One analytics event of a screen (an onboarding page's result) that is filled property by property
 * and then sent once through the app's tracker.
 */
class CssBelnoVel(private val tracker: AnalyticsTracker, private val event: String) {
    private val properties = LinkedHashMap<String, String>()

    fun putProperty(key: String, value: String) {
        properties[key] = value
    }

    fun send() {
        tracker.recordEvent(event, properties)
    }
}
