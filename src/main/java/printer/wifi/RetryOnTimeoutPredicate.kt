/*
 * Allows a retry only for a TimeoutException, and only while the shared counter is below
 * maxRetries.
 */
package printer.wifi

import io.reactivex.rxjava3.functions.Predicate
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicInteger
import timber.log.Timber

class RetryOnTimeoutPredicate(
    private val retryCounter: AtomicInteger,
    private val maxRetries: Int,
) : Predicate<Throwable> {

    override fun test(error: Throwable): Boolean {
        Timber.tag("WifiSupportUtils")
            .d("Error: ${error::class.java} retries left: $retryCounter")
        // Counts every call, timeout or not. With maxRetries 3, the counts 0 to 2 pass, which
        // gives three retries.
        return retryCounter.andIncrement < maxRetries && error is TimeoutException
    }
}
