/*
 * Sends each analytics call on to every sink in list order, so one call from a screen reaches all
 * of them. The methods of the analytics.Analytics interface are translated first: logEvent becomes
 * track and setUserId becomes identify. The only state is the sink list, which is built once in
 * the constructor.
 */
package analytics

/**
 * The app's analytics: every event, screen and user change goes to each sink (the Mixpanel and
 * PostHog sinks that app/di AppModule.AnalyticsSinks enables). With no sink enabled nothing is
 * sent.
 */
class CompositeAnalytics(sinks: Collection<Any>) : Analytics, app.analytics.Analytics {

    /**
     * Each element is cast when the object is built, so a sink of another type throws
     * ClassCastException at construction rather than on the first event.
     */
    private val sinks: List<app.analytics.Analytics> = sinks.map { it as app.analytics.Analytics }

    override fun logEvent(name: String) = track(name)

    override fun logEvent(name: String, properties: Map<String, String>) = track(name, properties)

    override fun setUserId(userId: String) = identify(userId)

    override fun clear() = sinks.forEach { it.clear() }

    override fun trackButton(button: String, screen: String) = sinks.forEach { it.trackButton(button, screen) }

    /**
     * If one sink throws, the loop stops and the sinks after it miss the event.
     */
    override fun track(event: String) = sinks.forEach { it.track(event) }

    override fun track(event: String, additionalProperties: Map<String, String>) =
        sinks.forEach { it.track(event, additionalProperties) }

    override fun trackScreen(flow: String, screen: String) = sinks.forEach { it.trackScreen(flow, screen) }

    override fun trackScreen(flow: String, screen: String, additionalProperties: Map<String, String>) =
        sinks.forEach { it.trackScreen(flow, screen, additionalProperties) }

    override fun setUserProperties(userProperties: Map<String, String>) =
        sinks.forEach { it.setUserProperties(userProperties) }

    override fun setOptOut(optOut: Boolean) = sinks.forEach { it.setOptOut(optOut) }

    /**
     * setUserId ends here, so every sink is identified with the same id.
     */
    override fun identify(userUUID: String) = sinks.forEach { it.identify(userUUID) }

    override fun setSuperProperties(properties: Map<String, String>) =
        sinks.forEach { it.setSuperProperties(properties) }
}
