/*
 * Retries an OkHttp call inside the interceptor chain by stepping a Failsafe Execution by hand:
 * each pass proceeds with the request, records the response or exception, logs the attempt and
 * sleeps the policy's wait time. The default policy retries 429 and 504 responses twice, 100 ms
 * apart with jitter, and aborts on cancellation.
 */
package com.zaldavan.internal.android.network

import com.google.common.base.Throwables
import java.io.IOException
import java.time.temporal.ChronoUnit
import net.jodah.failsafe.Execution
import net.jodah.failsafe.RetryPolicy
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

internal class CallRetryInterceptor : Interceptor {
  private val retryPolicy: RetryPolicy<Response> = DEFAULT_RETRY_POLICY

  @Throws(IOException::class)
  override fun intercept(chain: Interceptor.Chain): Response {
    var response: Response? = null
    var error: Exception? = null
    val retryLooper: Execution<Response> = Execution<Response>(retryPolicy)
    while (retryLooper.attemptCount < retryPolicy.maxAttempts) {
      try {
        if (chain.call().isCanceled()) {
          Timber.Forest.tag(TAG).d("Call was cancelled.")
          throw CallCancelledException(error)
        }
        val newResponse: Response = chain.proceed(chain.request())
        // Closing the earlier response releases its body before it is replaced, since only the
        // last response is returned.
        response?.close()
        response = newResponse
        // Returns false once the status is not 429 or 504 or the retries are used up, so the
        // returned response may still be a 429 or 504.
        if (!retryLooper.canRetryFor(newResponse, null)) {
          break
        }
      } catch (ex: Exception) {
        error = ex
        if (!retryLooper.canRetryOn(ex)) {
          // intercept declares only IOException, so other exceptions are wrapped; if an earlier
          // response exists, that response is returned instead.
          if (response == null) {
            Throwables.throwIfInstanceOf(ex, IOException::class.java)
            throw IOException(ex)
          }
          break
        }
      }
      val attempt: Int = retryLooper.attemptCount
      if (response != null) {
        val retries: Int = retryPolicy.maxRetries
        // With 2 max retries the log reads "Attempt 1 of 3"; a value of -1 means unlimited and is
        // logged as -1.
        val totalAttempts: Int = if (retries == -1) -1 else retries + 1
        Timber.Forest.tag(TAG)
            .d("[HTTP ${response.code}] Attempt $attempt of $totalAttempts")
      } else if (error != null) {
        val retries: Int = retryPolicy.maxRetries
        val totalAttempts: Int = if (retries == -1) -1 else retries + 1
        Timber.Forest.tag(TAG).w(error, "Attempt $attempt of $totalAttempts")
      }
      try {
        Thread.sleep(retryLooper.waitTime.toMillis())
      } catch (e: InterruptedException) {
        throw IOException(e)
      }
    }
    return response!!
  }

  class CallCancelledException internal constructor(error: Exception?) :
      IOException("Call was cancelled!", error)

  companion object {
    private const val TAG = "CallRetryInterceptor"
    private val RETRY_STATUS_CODES: List<Int> = listOf(429, 504)
    private val DEFAULT_RETRY_POLICY: RetryPolicy<Response> =
        RetryPolicy<Response>()
            .abortOn(CallCancelledException::class.java)
            .handleResultIf { response ->
              response.code in RETRY_STATUS_CODES
            }
            .withJitter(0.25)
            .withDelay(java.time.Duration.of(100, ChronoUnit.MILLIS))
            .withMaxRetries(2)
  }
}
