/*
 * Contract for recording one metrics event as a flat map of string fields.
 */
package app.metrics

interface AppMetricsTracker {
    fun track(fields: Map<String, String>)
}
