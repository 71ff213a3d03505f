/*
 * Turns the SDK's activation callback into a suspended coroutine result: any response resumes the
 * coroutine with Unit, and a failure resumes it with the SDK's exception.
 */
package device

import kotlinx.coroutines.CancellableContinuation
import sdk.connect.DeviceSdkClient
import timber.log.Timber
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ActivationCallback(
    private val continuation: CancellableContinuation<Unit>
) : DeviceSdkClient.ResultCallback<Any?> {
    override fun onResponse(result: Any?) {
        val void = result as Void?
        Timber.tag("SerialFetcherEsper").d("Activated Esper SDK.")
        continuation.resume(Unit)
    }

    override fun onFailure(error: Exception) {
        continuation.resumeWithException(error)
    }
}
