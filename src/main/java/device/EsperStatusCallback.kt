/*
 * Resumes a suspended activation check with the SDK's Boolean answer, or with the error when the
 * SDK reports failure.
 */
package device

import kotlinx.coroutines.CancellableContinuation
import sdk.connect.DeviceSdkClient
import timber.log.Timber
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class EsperStatusCallback(
    private val continuation: CancellableContinuation<Boolean>
) : DeviceSdkClient.ResultCallback<Any?> {
    override fun onResponse(result: Any?) {
        val activated = result as Boolean?
        if (true == activated) {
            Timber.tag("SerialFetcherEsper").d("Esper Activated: %b.", activated)
        }
        // A null answer counts as not activated, so the caller goes on to activate.
        continuation.resume(activated ?: false)
    }

    override fun onFailure(error: Exception) {
        continuation.resumeWithException(error)
    }
}
