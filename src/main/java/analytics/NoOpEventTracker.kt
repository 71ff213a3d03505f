/*
 * Implements AppMetrics by ignoring every event map passed to track.
 */
package analytics

class NoOpEventTracker : AppMetrics {
  override fun track(map: Map<String, String>) {
  }
}
