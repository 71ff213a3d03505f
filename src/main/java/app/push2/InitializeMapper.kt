/*
 * Turns the push key pair read from the manifest into a Completable that initializes the Vivo push
 * client once and then runs a dispatch action. Initialization is guarded by the service's shared
 * initialized flag, and a VivoPushException raised there ends the chain as an error Completable.
 */
package app.push2

import app.callback.TaskDispatcher
import com.zaldavan.android.internal.messaging.MessagingManager
import com.vivo.push.util.VivoPushException
import common.CandidateList
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import timber.log.Timber

class InitializeMapper<T, R>(
    val service: VivoPushService,
    val messaging: MessagingManager
) : Function<Any, Completable> {
    override fun apply(keys: Any): Completable {
        val keyPair = keys as CandidateList<*, *>
        // Only the caller that flips the flag from false to true initializes the client. Later or
        // concurrent calls go straight to the dispatch action.
        if (service.initialized.compareAndSet(false, true)) {
            try {
                Timber.tag("VivoMessaging").i(
                    "Initialize with appId = " + keyPair.item +
                            ", package = " +
                            service.context.packageName
                )
                service.pushClient.initialize()
            } catch (e: VivoPushException) {
                Timber.tag("VivoMessaging").e(e, "Unable to initialize Vivo Push")
                return Completable.error(e)
            }
        }
        return Completable.fromAction(
            TaskDispatcher(9, service, messaging)
        )
    }
}
