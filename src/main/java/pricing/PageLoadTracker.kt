/*
 * Builds one page_load event map per track call and sends it to AppMetrics. Each map carries a
 * page name picked by type, a success or failure status and the duration as text.
 */
package pricing

import analytics.AppMetrics

// type 0 reports the order feeds page, 1 the me page, anything else the home page
class PageLoadTracker(val appMetrics: AppMetrics, val type: Int) {
    fun track(duration: Long, success: Boolean) {
        // Only page_name differs between branches, so type 5, for example, falls to else and
        // reports home.
        when (type) {
            0 -> appMetrics.track(
                mapOf(
                    "action" to "page_load",
                    "page_name" to "order_feeds",
                    "status" to if (success) "success" else "failure",
                    "duration" to duration.toString()
                )
            )
            1 -> appMetrics.track(
                mapOf(
                    "action" to "page_load",
                    "page_name" to "me",
                    "status" to if (success) "success" else "failure",
                    "duration" to duration.toString()
                )
            )
            else -> appMetrics.track(
                mapOf(
                    "action" to "page_load",
                    "page_name" to "home",
                    "status" to if (success) "success" else "failure",
                    "duration" to duration.toString()
                )
            )
        }
    }
}
