package com.stripe.core.scheduling

import android.util.Log
import java.io.IOException
import kotlinx.coroutines.delay

/**
 * An adapter for IO operations which allows retries against transient errors w/ backoff.
 */
object IoExecutor {
    private val TAG = "IoExecutor"
    enum class RetryScheme { CONSTANT, LINEAR, EXPONENTIAL }

    suspend fun<T> tryWithBackoff(
        scheme: RetryScheme = RetryScheme.CONSTANT,
        maxAttempts: Int = 10,
        initialDelay: Long = 250,
        maxDelay: Long = Long.MAX_VALUE, // overall max delay between each retry
        factor: Long = when(scheme) {
            RetryScheme.CONSTANT -> 0
            RetryScheme.LINEAR -> 250
            RetryScheme.EXPONENTIAL -> 2
        },
        transform: (T) -> T = {it},
        block: () -> T
    ): T {
        var currentDelay = initialDelay
        repeat(maxAttempts - 1) {
            try {
                // A null from transform counts as a failed attempt and is retried.
                return transform(block()) ?: throw IOException("Result validation failed")
            } catch (e: Exception) {
                Log.w(TAG, e)
                delay(currentDelay)
                // With defaults, LINEAR waits 250, 500, 750 ms; EXPONENTIAL waits 250, 500, 1000
                // ms.
                currentDelay = calculateNextRetryDelay(scheme, maxDelay, currentDelay, factor)
            }
        }

        // The final attempt skips the catch, so its exception or failed validation
        // reaches the caller. With maxAttempts of 1 or less, block runs once here.
        return transform(block()) ?: throw IOException("Result validation failed")
    }

    fun calculateNextRetryDelay(retryScheme: RetryScheme, maxDelay: Long, currentDelay: Long, factor: Long): Long {
        return when (retryScheme) {
            // CONSTANT returns early, so maxDelay never caps it.
            RetryScheme.CONSTANT -> return currentDelay
            RetryScheme.LINEAR -> currentDelay + factor
            RetryScheme.EXPONENTIAL -> currentDelay * factor
        }.let { if (it > maxDelay) maxDelay else it } // keep at or under max delay
    }
}
