/*
 * Runs as a background WorkManager job that fetches alerts and passes them on for notification.
 * doWork first checks the active push service, then runs fetchAlerts inside a flow on the IO
 * dispatcher. AlertEmitter forwards each emitted Alert to alertsProcessor. The companion's
 * toAlerts converts a query result into Alert objects.
 */
package com.zaldavan.android.internal.notifications

import alerts.Alert
import alerts.AlertCache
import alerts.AlertHandler
import alerts.AlertNotifier
import alerts.AlertsAnalytics
import alerts.fetchAlerts
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import auth.UserAccountManager
import com.zaldavan.android.internal.messaging.MessagingManager
import com.zaldavan.internal.android.network.models.notifier.ServiceApp2
import app.content.model.AppAlertsQuery
import java.time.Clock
import java.time.Duration
import app.network.UnifiedApiClient
import timber.log.Timber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

class AlertsWorker(
  appContext: Context,
  workerParams: WorkerParameters,
  val alertsManager: AlertHandler,
  val alertsCache: AlertCache,
  val maxCatchUpTime: Duration,
  val clock: Clock,
  val apiClient: UnifiedApiClient,
  val alertsProcessor: AlertNotifier,
  val analytics: AlertsAnalytics,
  val accountManager: UserAccountManager,
  val messagingManager: MessagingManager,
) :
  CoroutineWorker(appContext, workerParams) {
  override suspend fun doWork(): Result {
    // Skips only when the service is known and lacks silent push, so an unknown service still
    // fetches. The skip is reported as success, so WorkManager does not retry it.
    if (messagingManager.getDeviceInfo().service()
        .let { it != ServiceApp2.PushService.PUSH_SERVICE_UNKNOWN && !it.supportsSilentPush }
    ) {
      Timber.tag("AlertMessageHandler")
      Timber.d(
        "We can't do background fetching for the currently active service app " +
          "(${messagingManager.getDeviceInfo().service()}). Skipping."
      )
      return Result.success()
    }
    withContext(Dispatchers.IO) {
      // Inside flow, this is the FlowCollector, so fetchAlerts emits alerts that the emitter
      // handles one at a time as they arrive.
      flow { fetchAlerts(this) }
        .collect(AlertEmitter(this@AlertsWorker))
    }

    Timber.tag("AlertMessageHandler")
    Timber.d("Checking for missing alerts. Success.")
    return Result.success()
  }

  companion object {
    fun AlertsWorker.toAlerts(data: AppAlertsQuery.Data): ArrayList<Alert> {
      // Edge order is kept, no edges gives an empty list, and the third Alert field is always
      // null.
      return data.appAlerts.edges.mapTo(arrayListOf()) { edge ->
        val node = edge.node
        Alert(
          node.id,
          node.createdAt.toInstant(),
          null,
          node.payload.title,
          node.payload.body,
          node.payload.clickActionUrl
        )
      }
    }
  }
}
