/*
 * Catches up on missed alerts by paging through the alerts query and emitting each alert to a
 * collector. It runs only for a logged-in account. Each page starts from the later of the stored
 * last alert time and the catch-up limit. It follows page cursors until the server reports no more
 * pages.
 */
package alerts

import com.zaldavan.android.internal.notifications.AlertsWorker
import com.zaldavan.android.internal.notifications.AlertsWorker.Companion.toAlerts
import kotlinx.coroutines.rx3.asFlow
import com.zaldavan.internal.android.network.CSSHttpException
import com.zaldavan.internal.android.network.graphql.CssGraphQLException
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import app.content.model.AppAlertsQuery
import app.model3.CommsAppAlertsInput
import com.apollographql.apollo3.api.Optional
import timber.log.Timber

internal suspend fun AlertsWorker.fetchAlerts(collector: FlowCollector<Alert>) {
    // if not logged in we should skip the catchup
    val state = accountManager.observeUserState().asFlow().first()
    // Only the first emitted user state is checked; status 5 with an account is required to
    // continue.
    if (state.status != 5 || state.account == null) {
        Timber.tag("AlertMessageHandler")
        Timber.d("Skipping alert catch-up as we are not currently logged in")
        return
    }
    var cursor: Optional<String> = Optional.Absent
    while (true) {
        try {
            val lastAlert = alertsCache.loadLastAlertTime()
            val alertsThreshold = clock.instant().minus(maxCatchUpTime)
            // With a maxCatchUpTime of 24 hours, a last alert 2 hours ago is used as is, while one
            // 3 days ago is clamped to 24 hours ago. The value is recomputed for every page.
            val queryAfter = if (lastAlert.isAfter(alertsThreshold)) lastAlert else alertsThreshold
            Timber.tag("AlertMessageHandler")
            Timber.d("Fetching for alerts after ${queryAfter}")
            val responseData = apiClient.executeQuery(AppAlertsQuery(CommsAppAlertsInput(
                channel = alertsManager.channel,
                latestKnownAlertTime = ZonedDateTime.ofInstant(queryAfter, ZoneId.systemDefault()),
                pageSize = Optional.Present(20),
                pageToken = cursor)))


          val alertList = with(this) {
            toAlerts(responseData)
          }

          // emitAll suspends until the collector has taken every alert of this page.
          collector.emitAll(alertList.asFlow())
          if (!responseData.appAlerts.pageInfo.hasNextPage) {
                return
            }
            // A missing end cursor resets to Absent, which ends the loop below instead of
            // refetching the first page.
            cursor = responseData.appAlerts.pageInfo.endCursor?.let { cursorValue -> Optional.Present(cursorValue) } ?: Optional.Absent
        } catch (exception: CSSHttpException) {
            // For GraphQL failures the individual error messages are joined. HTTP errors stop the
            // catch-up after logging and tracking, while other exceptions propagate to the caller.
            val exceptionMessage = when (val cause = exception.cause) {
                is CssGraphQLException -> cause.errors.joinToString(", ") { error -> error.message }
                else -> exception.message
            }
            Timber.tag("AlertMessageHandler")
            Timber.e(exception, "Queried for alerts: error (ignored) = $exceptionMessage")
          analytics.analytics.track("MOBILE_ALERT_PERIODIC_CHECK".lowercase(), mapOf("alert_error" to (exceptionMessage ?: "")))
            return
        }

        if (cursor.getOrNull() == null) {
            break
        }
    }
}
