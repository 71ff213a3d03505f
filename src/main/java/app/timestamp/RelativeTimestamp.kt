package app.timestamp

import android.content.Context
import com.valrerio.otter_merchant.R
import java.time.Duration
import java.time.Instant
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

private val timeFormatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
private val dateFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)
private val recentWindow = Duration.ofMinutes(1)
private val todayWindow = Duration.ofDays(1)
private val yesterdayWindow = Duration.ofDays(2)

/**
 * Formats [time] relative to [now]: "now" within a minute, the short time within a day,
 * "yesterday" for the day before that, and the short date otherwise.
 */
fun formatRelative(
    time: ZonedDateTime,
    now: Instant,
    context: Context
): String {
    // The comparisons use this instant, but both formatters read the fields of time, so the text
    // shows time's own zone rather than the device zone.
    val instant = time.toInstant()
    // Branches are tried in order, so each window only covers what the narrower ones before it did
    // not. With now at 12:00, 11:59:30 gives "now", 10:00 or 14:00 gives the short time, 30 hours
    // earlier gives "yesterday", and three days earlier gives the date.
    val displayDateTime = when {
        instant.isAfter(now.minus(recentWindow))
            && instant.isBefore(now.plus(recentWindow)) -> context.getString(R.string.timestamp_now)
        instant.isAfter(now.minus(todayWindow))
            && instant.isBefore(now.plus(todayWindow)) -> timeFormatter.format(time)
        // This is a rolling span of 24 to 48 hours back, not the calendar day before. Both bounds
        // are strict, so exactly one day ago falls through to the date.
        instant.isAfter(now.minus(yesterdayWindow))
            && instant.isBefore(now.minus(todayWindow)) -> context.getString(R.string.timestamp_yesterday)
        else -> dateFormatter.format(time)
    }
    return displayDateTime
}
