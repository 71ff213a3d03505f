/*
 * Fetches the device's serial number and device ID through the device SDK client, turning each
 * callback-based SDK call into a suspending call. Both public request methods run the same
 * sequence: query the activation status, activate first if it is false, then read device info.
 * That whole sequence is bounded by one 15-second timeout. Timeouts, errors and empty results all
 * collapse to "unknown". Only serial-number requests report success or failure to analytics.
 */
package device

import analytics.Analytics
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import sdk.connect.DeviceSdkClient
import timber.log.Timber
import java.util.function.Supplier

class SerialFetcherEsper(sdkSupplier: Supplier<Any?>, private val analytics: Analytics) {
    /**
     * Resolved on first use, so the supplier runs only then; if it returns anything other than a
     * DeviceSdkClient, the cast throws there, and the request methods' catch turns that into
     * "unknown".
     */
    private val sdk by lazy { sdkSupplier.get() as DeviceSdkClient }

    private suspend fun activateEsper() = suspendCancellableCoroutine<Unit> { continuation ->
        val callback = ActivationCallback(continuation)
        // The activate call is passed as the action run after connecting, so activation is always
        // attempted over a connection.
        sdk.connectThen(callback, { sdk.activate("YOUR_ESPER_SDK_TOKEN", callback) }, false)
    }

    private suspend fun fetchSerial() = suspendCancellableCoroutine<String?> { continuation ->
        val callback = SerialCallback(continuation, this)
        sdk.connectThen(callback, { sdk.deviceInfo(callback) }, true)
    }

    private suspend fun fetchDeviceId() = suspendCancellableCoroutine<String?> { continuation ->
        val callback = DeviceIdCallback(continuation, this)
        sdk.connectThen(callback, { sdk.deviceInfo(callback) }, true)
    }

    suspend fun requestDeviceIdNumber(): String =
        try {
            // A single 15000 ms limit covers the status check, any activation and the fetch
            // together, not each step separately.
            val deviceId = withTimeout(15000L) {
                (if (checkActivated()) fetchDeviceId() else {
                    activateEsper()
                    fetchDeviceId()
                })
            }
            if (deviceId.isNullOrBlank()) {
                Timber.tag("SerialFetcherEsper").w("Failed to obtain device ID number.")
                "unknown"
            } else {
                deviceId
            }
        } catch (error: Throwable) {
            // TimeoutCancellationException is a CancellationException, so only outside
            // cancellation propagates; a timeout is logged and yields "unknown".
            if (error is CancellationException && error !is TimeoutCancellationException) throw error
            Timber.tag("SerialFetcherEsper").e(error, "Failed to obtain device ID number.")
            "unknown"
        }

    suspend fun checkActivated() = suspendCancellableCoroutine<Boolean> { continuation ->
        val callback = EsperStatusCallback(continuation)
        sdk.connectThen(callback, { sdk.isActivated(callback) }, false)
    }

    suspend fun requestSerialNumber(): String? =
        try {
            val serialNumber = withTimeout(15000L) {
                if (checkActivated()) fetchSerial() else {
                    activateEsper()
                    fetchSerial()
                }
            }
            // A whitespace-only serial counts as success here, whereas the device-ID path treats
            // blank values as failure.
            if (serialNumber.isNullOrEmpty() || "unknown" == serialNumber) {
                trackResult(analytics, success = false)
                Timber.tag("SerialFetcherEsper").w("Failed to obtain serial number.")
                "unknown"
            } else {
                trackResult(analytics, success = true)
                serialNumber
            }
        } catch (error: Throwable) {
            if (error is CancellationException && error !is TimeoutCancellationException) throw error
            trackResult(analytics, success = false)
            Timber.tag("SerialFetcherEsper").e(error, "Failed to obtain serial number.")
            "unknown"
        }

    internal fun getSdk() = sdk

    companion object {
        /**
         * Records the outcome as the string "true" or "false" under a fixed event name.
         */
        private fun trackResult(analytics: Analytics, success: Boolean) {
            analytics.logEvent(
                "SerialFetcher",
                mapOf(
                    "SerialFetcherImpl" to "Esper",
                    "SerialFetcherSuccessState" to success.toString()
                )
            )
        }
    }
}
