/*
 * Adapts the Vivo push client to the app's messaging provider contract and exposes start, stop and
 * status as RxJava types. Construction captures the client singleton for the context and whether
 * the device supports it, and both start and stop branch on that flag. On a supported device, stop
 * reads the manifest keys on the io scheduler through PushCallable. InitializeMapper then
 * initializes the client at most once, using the shared initialized flag, before running its
 * action. A companion table turns Vivo result codes into readable messages.
 */
package app.push2

import android.content.Context
import app.dispatch.CleanupRunnable
import app.dispatch.MessagingProvider
import app.dispatch2.MultiCallback
import collections.mapOfPairs
import com.zaldavan.android.internal.messaging.MessagingManager
import com.zaldavan.internal.android.network.models.notifier.ImmutableServiceApp
import com.zaldavan.internal.android.network.models.notifier.ServiceApp2
import com.vivo.push.PushClient
import common.CandidateList
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.NotActiveException
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

class VivoPushService constructor(context: Context) : MessagingProvider {
    val context: Context

    val pushClient: PushClient

    val supported: Boolean

    /**
     * Shared with InitializeMapper, whose compareAndSet lets the client's initialize call run at
     * most once per service instance.
     */
    val initialized: AtomicBoolean

    /**
     * Exposed as a plain Java field. It tags the device tokens built for getStatus with this
     * package and the Vivo service.
     */
    @JvmField
    val notifier: ImmutableServiceApp

    init {
        this.initialized = AtomicBoolean(false)
        this.context = context
        val instance: PushClient = PushClient.getInstance(context)
        this.pushClient = instance
        // Read once at construction. startService and stopService branch on this cached value
        // rather than asking the client again.
        this.supported = instance.isSupport()
        this.notifier = ImmutableServiceApp(context.getPackageName(), ServiceApp2.PushService.PUSH_SERVICE_VIVO)
    }

    override fun getService(): ServiceApp2.PushService {
        return ServiceApp2.PushService.PUSH_SERVICE_VIVO
    }

    /**
     * On an unsupported device no action runs. Subscribers get onError with NotActiveException
     * instead.
     */
    override fun startService(messagingManager: MessagingManager): Completable {
        return if (supported) {
            Completable.fromAction(
                MultiCallback(1, this)
            )
        } else {
            Timber.tag("VivoMessaging").i("Vivo push is not available in this phone")
            Completable.error(NotActiveException("Vivo Push is not available"))
        }
    }

    /**
     * When supported, the manifest read in PushCallable runs on Schedulers.io and its key pair
     * then feeds InitializeMapper. Unsupported devices only run the cleanup runnable and complete.
     */
    override fun stopService(messagingManager: MessagingManager): Completable {
        return if (supported) {
            Single.fromCallable(
                PushCallable(
                    service = this,
                    all = 0
                )
            ).subscribeOn(
                Schedulers.io()
            ).flatMapCompletable(
                InitializeMapper<Any, Any>(service = this, messaging = messagingManager)
            )
        } else Completable.fromRunnable(
            CleanupRunnable(2, this)
        )
    }

    /**
     * No support check and no subscribeOn here, so the registration id is read on whichever thread
     * subscribes.
     */
    override fun getStatus(): Single<Any> {
        return Single.fromCallable(
            PushCallable(
                service = this,
                all = 1
            )
        )
    }

    companion object {
        /**
         * Maps Vivo result codes to descriptions and is read by getErrorMessage. It is also a Java
         * static field.
         */
        @JvmField
        val errorMessages: Map<Int, String> = mapOfPairs(
            CandidateList(0, "Operation is successful"),
            CandidateList(
                1,
                "The operation is successful, the action has been successfully set before the operation"
            ),
            CandidateList(101, "System does not support"),
            CandidateList(102, "PUSH initialization is abnormal, please re-initialize PUSH"),
            CandidateList(1001, "The number of calls in one day exceeds the standard"),
            CandidateList(1002, "The operating frequency is too fast"),
            CandidateList(1003, "Operation timed out"),
            CandidateList(1004, "The application is on the blacklist"),
            CandidateList(1005, "The current push service is unavailable"),
            CandidateList(10000, "Unknown exception"),
            CandidateList(10001, "Topic error, such as passing in appid"),
            CandidateList(10002, "Topic error, such as appid"),
            CandidateList(10003, "The app package name does not match the configuration, for example, com.yyy is passed in"),
            CandidateList(
                10004,
                "The appkey does not match, for example, the incoming appkey:bcd does not exist"
            ),
            CandidateList(10005, "Appid input error, for example, this appid has not been applied for"),
            CandidateList(10006, "Alias length exceeds 40"),
            CandidateList(10007, "The appkey does not exist when the alias is subscribed"),
            CandidateList(10008, "Open platform does not support tag subscription for the time being")
        )

        @JvmStatic
        fun getErrorMessage(errorCode: Int): String {
            // Codes not in the table fall back to a label carrying the raw number, so 42 yields
            // UNKNOWN (42).
            return errorMessages[errorCode] ?: ("UNKNOWN (" + errorCode + ")")
        }
    }
}
