package app.codec

import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.rx3.await
import timber.log.Timber

/** Shared request helpers; only the members that callers call (the organization data source, the printer registration). */
object AwaitUtils {
    /** Logs the error of a failed request; the stream still ends with that error. */
    @JvmField
    val SCHEDULER: Consumer<Throwable> = Consumer { error -> Timber.e(error) }

    /** Suspends until [source] (a workflow's untyped single) emits, and gives what it emitted as [T]. */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> await(source: SingleSource<*>): T = (source as SingleSource<T & Any>).await()
}
