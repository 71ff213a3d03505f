package multipart

import multipart.e_2
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * Flow completion handler that closes the referenced reader, ignoring any failure
 * thrown while closing it.
 */
class FlowCloseHandler<T>(
    private val closeableRef: Ref.ObjectRef<e_2?>
) : suspend (FlowCollector<T>, Throwable?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<T>, throwable: Throwable?) {
        // A failure while closing is dropped, so it never escapes from the completion handler.
        runCatching {
            closeableRef.element?.close()
        }
    }
}
