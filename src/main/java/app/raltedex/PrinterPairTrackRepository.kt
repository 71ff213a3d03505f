/*
 * Records printer-pairing analytics events, each logged to an analytics tracker and also sent in
 * the background to a tracking repository. A shared trace id ties the events of one pairing
 * attempt together. startFlow always makes a new id, trackPairTypeSelected makes one only when
 * none is set, and the other methods stamp whatever id is current. Each result method builds an
 * attribute map, adds failure_reason only on failure, and hands the map to trackEvents.
 */
package app.raltedex

import app.analytics.AnalyticsTracker
import app.error.OtherError
import java.net.UnknownHostException
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.retry
import tracking.TrackingRepository

class PrinterPairTrackRepository(
    private val analytics: AnalyticsTracker,
    private val repository: TrackingRepository,
) {

    /**
     * Empty until startFlow or trackPairTypeSelected assigns it, so events tracked before either
     * call carry an empty trace_id.
     */
    var traceId = "";

    /**
     * For example, startFlow(true) logs flow_type repair_printer with page_name printer_detail.
     */
    fun startFlow(repair: Boolean = false, source: String = "printer_detail") {
        traceId = UUID.randomUUID().toString()
        trackEvents(
            "printer_pair_flow_invoke_clicked", mapOf(
                "flow_type" to if (repair) "repair_printer" else "new_printer",
                "page_name" to source,
                "trace_id" to traceId
            )
        )
    }

    fun trackSendWifiInfoResult(pairType: String?, failureReason: String, isSuccess: Boolean) {
        // failureReason is ignored when isSuccess is true, and a null pairType is dropped later by
        // trackEvents.
        val attributes = mutableMapOf(
            "pair_type" to pairType,
            "result" to if (isSuccess) "success" else "failure",
            "trace_id" to traceId
        )
        if (!isSuccess) {
            attributes["failure_reason"] = failureReason
        }
        trackEvents("send_wifi_info_to_cloud_printer_result", attributes)
    }

    fun trackHotspotResult(reason: String?, isSuccess: Boolean) {
        val attributes = mutableMapOf<String, String?>(
            "result" to if (isSuccess) "success" else "failure",
            "trace_id" to traceId
        )
        if (!isSuccess) {
            attributes["failure_reason"] = reason
        }
        trackEvents("connect_cloud_printer_hotspot_result", attributes)
    }

    fun trackEvents(type: String, attributes: Map<String, String?>) {
        // The tracker and the repository take text values only: an attribute without a value
        // (a null pair type or reason) is left out of the event.
        @Suppress("UNCHECKED_CAST")
        val present = attributes.filterValues { it != null } as Map<String, String>
        // The analytics log is written synchronously, before the repository call is launched.
        analytics.logVersionedEvent(type, present)

        // Repository delivery runs on an IO coroutine, so this method returns before tracking
        // finishes and never reports the outcome to the caller.
        flow {
            with(repository.track(type, present)) {
                // Turning an OtherError result into an exception lets the retry and catch stages
                // handle it the same way as a thrown failure.
                if (this is OtherError) {
                    throw throwable
                }
                emit(this)
            }
        }.retry(10) {
            // Only network failures are retried, each after a fixed pause.
            val isNetworkError = it.cause is UnknownHostException
            var shouldRetry = false
            if (isNetworkError) shouldRetry = true
            // The pause runs before the decision, so even a failure that is not retried waits 3000
            // ms before reaching catch. A lasting network failure gets 11 attempts with 10 pauses,
            // about 30 seconds, before it gives up.
            delay(3000)
            shouldRetry
        }.catch {
            // launchIn collects this value without using it, so the failure ends here silently.
            emit(OtherError(it))
        }.launchIn(CoroutineScope(Dispatchers.IO))
    }

    fun trackFinishPairing(
        pairType: String?,
        deviceModel: String,
        failureReason: String,
        isSuccess: Boolean
    ) {
        val attributes = mutableMapOf(
            "pair_type" to pairType,
            "device_model" to deviceModel,
            "result" to if (isSuccess) "success" else "failure",
            "trace_id" to traceId
        )
        if (!isSuccess) {
            attributes["failure_reason"] = failureReason
        }
        trackEvents("printer_pair_finish_pairing", attributes)
    }

    fun trackPairTypeSelected(pairType: String?,) {
        // An id set by startFlow is kept, and a new one is created only when no id has been set
        // yet.
        if (traceId.isEmpty()) {
            traceId = UUID.randomUUID().toString()
        }
        trackEvents(
            "printer_pair_type_selected", mapOf(
                "pair_type" to pairType,
                "trace_id" to traceId
            )
        )
    }

    fun trackNumberScanned(
        pairType: String?,
        scanType: String?,
        deviceNumber: String,
        reason: String?,
        isSuccess: Boolean
    ) {
        val attributes = mutableMapOf(
            "pair_type" to pairType,
            "scan_type" to scanType,
            "device_number" to deviceNumber,
            "result" to if (isSuccess) "success" else "failure",
            "trace_id" to traceId
        )
        // A null reason is dropped even on failure, so the event then has no failure_reason.
        if (!isSuccess) {
            attributes["failure_reason"] = reason
        }
        trackEvents("printer_pair_number_scanned", attributes)
    }

}
