package printer.syncmenu

import io.reactivex.rxjava3.functions.Predicate
import java.util.concurrent.atomic.AtomicInteger

/**
 * Allows a retry for at most 10 attempts, whatever the error.
 */
class RetryCounterPredicate(private val retryCounter: AtomicInteger) : Predicate<Throwable> {
    override fun test(it: Throwable): Boolean {
        // Counter values 0 to 9 pass; a shared counter would split the 10 retries across
        // sequences.
        return retryCounter.andIncrement < 10
    }
}
