package printer.wifi

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import org.reactivestreams.Publisher
import java.util.concurrent.atomic.AtomicInteger

/**
 * Three retries after a timeout, four scan attempts in all.
 */
class TimeoutRetryTransformer : Function<Flowable<Throwable>, Publisher<Throwable>> {

    private val maxRetries = 3

    override fun apply(errors: Flowable<Throwable>): Publisher<Throwable> {
        // The counter is created here, so each subscription to the retrying source gets its own
        // budget of three retries.
        val retryCounter = AtomicInteger()
        // Passes errors on (triggering a retry) only while the predicate holds; completes otherwise.
        return errors
            .takeWhile(RetryOnTimeoutPredicate(retryCounter, maxRetries))
    }
}
