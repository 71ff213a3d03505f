package app.di3

import android.app.Application
import app.config.AppInitializer
import app.dispatch.ProviderFailureHandler
import app.dispatch.ProviderStateLogger
import com.zaldavan.android.internal.messaging.MessagingManager
import io.reactivex.rxjava3.core.Completable
import timber.log.Timber

/**
 * Start-up task of push messaging: starts each push service bound to the manager and hands each
 * message the services deliver to the handler of its type.
 */
class MessagingInitializer(private val messagingManager: MessagingManager) : AppInitializer {

    override fun initialize(application: Application) {
        // Once per manager, so no message reaches its handler twice.
        if (!messagingManager.initialized.compareAndSet(false, true)) return
        // A message of a type with no handler is logged and dropped; a handler's failure is logged
        // and the next message still goes through.
        messagingManager.messageSubject
            .flatMapCompletable { message ->
                val handler = messagingManager.handlersByType[message.type]
                if (handler == null) {
                    Timber.tag("MessagingManager").w("Unrecognized notification type. Ignored: %s", message.type)
                    Completable.complete()
                } else {
                    Timber.tag("MessagingManager").d("Processing message of type: %s", message.type)
                    handler.handle(messagingManager.context, message).onErrorComplete { error ->
                        Timber.tag("MessagingManager").w(error, "Failed to handle message: %s", message)
                        true
                    }
                }
            }
            .subscribe()
        // started turns true once a service's start completes; a failed start is logged.
        for (state in messagingManager.states) {
            Timber.tag("MessagingManager").d("Attempt to start service: %s", state)
            state.service.startService(messagingManager)
                .doOnComplete(ProviderStateLogger(state, 0))
                .onErrorComplete(ProviderFailureHandler(state, 0))
                .subscribe()
        }
    }
}
