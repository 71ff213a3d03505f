package analytics

/**
 * Written for the build (the tree names it but does not hold it): one trace, as the TGS client
 * starts it for a connection attempt (ConnectedStateListener): the attributes logged to it are sent
 * as one analytics event, named after the trace, when it is flushed.
 */
class EventLogger(private val analytics: Analytics, private val name: String) {
    private val attributes = LinkedHashMap<String, String>()

    fun log(key: String, value: String) {
        attributes[key] = value
    }

    fun flush() {
        analytics.logEvent(name, LinkedHashMap(attributes))
    }
}
