/*
 * Forwards each event map to the wrapped tracker and swallows anything it throws.
 */
package analytics

import app.metrics.AppMetricsTracker

class SafeEventTracker(private val tracker: AppMetricsTracker) : AppMetrics {
  override fun track(map: Map<String, String>) {
    runCatching {
      tracker.track(map)
    }
  }
}
