/*
 * Turns the SDK's device-info response into a serial number for a suspended coroutine. The serial
 * is passed on only when the SDK API level is 3 or above and the serial is neither empty nor the
 * literal "unknown". Every other response, including null info, resumes with "unknown", and a
 * failure resumes with the exception.
 */
package device

import deviceinfo.DeviceInfo
import kotlinx.coroutines.CancellableContinuation
import sdk.connect.DeviceSdkClient
import timber.log.Timber
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class SerialCallback(
    private val continuation: CancellableContinuation<String?>,
    private val fetcher: SerialFetcherEsper,
) : DeviceSdkClient.ResultCallback<Any?> {
    override fun onResponse(result: Any?) {
        val esperDevice = result as DeviceInfo?
        if (esperDevice == null) {
            Timber.tag("SerialFetcherEsper").d("No Esper device info available.")
            continuation.resume("unknown")
        } else {
            if (fetcher.getSdk().apiLevel >= 3) {
                val serial = esperDevice.serial()
                // The literal "unknown" is rejected as well, so a placeholder serial is logged and
                // returned the same way as a missing one.
                if (!serial.isNullOrEmpty() && serial != "unknown") {
                    Timber.tag("SerialFetcherEsper").d("Retrieved serial: %s", serial)
                    continuation.resume(serial)
                    return
                }
            }
            Timber.tag("SerialFetcherEsper").d("Serial number not available.")
            continuation.resume("unknown")
        }
    }

    override fun onFailure(error: Exception) {
        continuation.resumeWithException(error)
    }
}
