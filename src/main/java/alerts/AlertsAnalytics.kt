/*
 * Records alert events with the analytics tracker and reports alert delivery status to the API
 * through a GraphQL mutation. trackAlertEvent only logs an event with status, source and service
 * names. reportAlertToObservability logs a success event, then launches a coroutine on the given
 * lifecycle scope that sends a received status tagged with the device identifier. reportAlert
 * sends a chosen status from a suspending caller. API failures are logged and not rethrown.
 */
package alerts

import androidx.lifecycle.LifecycleCoroutineScope
import app.content.model.UpdateAppAlertDeliveryStatusMutation
import app.model3.CommsAppAlertStatus
import app.model3.CommsPushService
import app.model3.UpdateAppAlertDeliveryStatusInput
import app.network.UnifiedApiClient
import com.apollographql.apollo3.api.Optional
import com.zaldavan.internal.android.network.models.notifier.ServiceApp2.PushService
import device.UniqueDeviceIdManager
import app.analytics.Analytics
import kotlinx.coroutines.launch
import timber.log.Timber

private const val DELIVERY_STATUS_SUCCESS = "SUCCESS"

class AlertsAnalytics(
    val analytics: Analytics,
    private val service: UnifiedApiClient,
    private val uniqueDeviceIdManager: UniqueDeviceIdManager
) {
    fun trackAlertEvent(
        alertId: String?,
        status: Int,
        source: Int = 0,
        pushService: PushService? = null,
        error: String? = null
    ) {
        val statusName = AlertStatus.name(status)
        analytics.track(
            "mobile_alert",
            mapOf(
                "alert_id" to (alertId ?: ""),
                "alert_status" to statusName,
                "alert_error" to (error ?: ""),
                "alert_source" to
                    if (source != 0) pushOrPollingName(source) else "",
                "alert_service" to (pushService?.name ?: "")
            )
        )
    }

    fun reportAlertToObservability(
        scope: LifecycleCoroutineScope,
        id: String,
        source: Int,
        pushService: PushService?,
        title: String
    ) {
        val sourceName = pushOrPollingName(source)
        val pushServiceName = pushService?.name ?: ""
        analytics.track(
            "mobile_alert",
            mapOf(
                "alert_id" to id,
                "alert_status" to DELIVERY_STATUS_SUCCESS,
                "alert_source" to sourceName,
                "alert_service" to pushServiceName,
                "alert_title" to title
            )
        )
        // This path always reports the received status, whatever state the caller holds.
        val deliveryStatus = CommsAppAlertStatus.STATUS_RECEIVED
        val commsPushService =
            pushService?.let { CommsPushService.fromRawValue(it.name) }
        scope.launch {
            // Wraps both the device-id fetch and the mutation, so a failure in either is only
            // logged inside the launched coroutine.
            runCatching {
                val hashedDeviceId = uniqueDeviceIdManager.fetchUniqueDeviceIdentifier()
                val input =
                    UpdateAppAlertDeliveryStatusInput(
                        alertId = id,
                        deliveryStatus = deliveryStatus,
                        deviceId = hashedDeviceId,
                        pushService = if (commsPushService == null) Optional.Absent else Optional.Present(commsPushService)
                    )
                service
                    .executeMutation(UpdateAppAlertDeliveryStatusMutation(input))
            }
                .onFailure { t ->
                    Timber.tag("AlertsAnalytics")
                        .e(t, "Unable to report alert analytics event to observability API")
                }
        }
    }

    /** Reports a delivery status (e.g. opened) of an alert to the API, with this device's id. */
    suspend fun reportAlert(id: String, deliveryStatus: CommsAppAlertStatus, pushService: CommsPushService?) {
        val input =
            UpdateAppAlertDeliveryStatusInput(
                alertId = id,
                deliveryStatus = deliveryStatus,
                deviceId = uniqueDeviceIdManager.fetchUniqueDeviceIdentifier(),
                pushService = if (pushService == null) Optional.Absent else Optional.Present(pushService)
            )
        // Unlike reportAlertToObservability, the device-id fetch above runs outside runCatching,
        // so its failure reaches the caller. Only a failed mutation is logged.
        runCatching { service.executeMutation(UpdateAppAlertDeliveryStatusMutation(input)) }
            .onFailure { t -> Timber.tag("AlertsAnalytics").e(t, "Unable to report alert status") }
    }
}
