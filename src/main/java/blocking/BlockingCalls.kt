package blocking

import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx3.asObservable
import kotlin.coroutines.CoroutineContext

/** Rx views of coroutine flows, for callers that wait on a thread of their own. */
object BlockingCalls {
    /** The flow's one value as a Single, collected in [context]; more or fewer values are an error. */
    @JvmStatic
    fun <T : Any> single(source: Flow<T>, context: CoroutineContext): Single<T> =
        source.asObservable(context).singleOrError()
}
