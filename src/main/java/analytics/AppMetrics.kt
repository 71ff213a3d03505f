package analytics

/**
 * Records app metrics events, each given as its string fields.
 */
interface AppMetrics {
    fun track(map: Map<String, String>)
}
