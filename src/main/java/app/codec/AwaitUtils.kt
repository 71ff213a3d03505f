package app.codec

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

/** Shared request helpers; only the member that the organization data source calls. */
object AwaitUtils {
    /** Logs the error of a failed request; the stream still ends with that error. */
    @JvmField
    val SCHEDULER: Consumer<Throwable> = Consumer { error -> Timber.e(error) }
}
