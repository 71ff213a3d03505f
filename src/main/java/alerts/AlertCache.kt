/*
 * Keeps alert data in two app-private SharedPreferences files and tracks when the last alert
 * arrived. loadLastAlertTime reads the stored epoch-millisecond value. On first use it stores the
 * current clock time instead, so later calls return that same first-seen instant.
 */
package alerts

import android.content.Context
import android.content.SharedPreferences
import java.time.Clock
import java.time.Duration
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.concurrent.atomic.AtomicReference

private const val CACHE_FILENAME = "alerts-cache"
private const val SUMMARY_FILENAME = "alerts-summary"
private const val LAST_ALERT_TIME_KEY = "last-alert-time"

class AlertCache(
    context: android.content.Context,
    val clock: Clock,
    val maxCacheAge: Duration,
    val staleAfter: Duration
) {
    val alertsPrefs: SharedPreferences =
        context.getSharedPreferences(CACHE_FILENAME, Context.MODE_PRIVATE)
    val alertsSummaryPrefs: SharedPreferences =
        context.getSharedPreferences(SUMMARY_FILENAME, Context.MODE_PRIVATE)
    val lastAlertTime = AtomicReference<Instant>()

    fun loadLastAlertTime(): Instant {
        val time = alertsSummaryPrefs.getLong(LAST_ALERT_TIME_KEY, 0L)
        // 0 is the getLong default, so a missing key takes the else branch.
        return if (time != 0L) {
            Instant.ofEpochMilli(time)
        } else {
            // Truncating to millis makes the returned instant equal what a later read of the
            // stored long gives back.
            val now = clock.instant().truncatedTo(ChronoUnit.MILLIS)
            alertsSummaryPrefs.edit().putLong(LAST_ALERT_TIME_KEY, now.toEpochMilli()).apply()
            now
        }
    }
}
