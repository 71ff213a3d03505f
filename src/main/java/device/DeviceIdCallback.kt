/*
 * Turns the SDK's device-info callback into a device id for a suspended coroutine. The id is
 * passed on only when the SDK API level is at least 3 and the id is non-empty. Every other
 * response, including null info, resumes with "unknown", and a failure resumes with the exception.
 */
package device

import deviceinfo.DeviceInfo
import kotlinx.coroutines.CancellableContinuation
import sdk.connect.DeviceSdkClient
import timber.log.Timber
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class DeviceIdCallback(
    private val continuation: CancellableContinuation<String?>,
    private val fetcher: SerialFetcherEsper,
) : DeviceSdkClient.ResultCallback<Any?> {
    override fun onResponse(result: Any?) {
        val esperDevice = result as DeviceInfo?
        if (esperDevice == null) {
            Timber.tag("SerialFetcherEsper").d("No Esper device info available.")
            continuation.resume("unknown")
        } else {
            // Below API level 3 the id is never read, so the coroutine falls through to "unknown".
            if (fetcher.getSdk().apiLevel >= 3) {
                val id = esperDevice.deviceId()
                if (!id.isNullOrEmpty()) {
                    Timber.tag("SerialFetcherEsper").d("Retrieved device id: %s", id)
                    continuation.resume(id)
                    return
                }
            }
            Timber.tag("SerialFetcherEsper").d("Device id not available.")
            continuation.resume("unknown")
        }
    }

    override fun onFailure(error: Exception) {
        continuation.resumeWithException(error)
    }
}
