package com.zaldavan.internal.messaging.xiaomi

import android.app.Application
import com.zaldavan.android.internal.messaging.MessagingManager
import com.zaldavan.internal.android.network.models.notifier.ImmutableServiceApp
import com.zaldavan.internal.android.network.models.notifier.ServiceApp2
import app.codec.DefaultXiaomiPush
import app.push.xiaomi.MainProcessPredicate
import app.push.xiaomi.XiaomiAction
import app.push.xiaomi.XiaomiPush
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.atomic.AtomicBoolean
import app.dispatch.ImmutableDeviceToken
import app.dispatch.MessagingProvider
import app.testing.ProcessUtils

class XiaomiPushService
constructor(application: Application) : MessagingProvider {
  val application: Application
  val appId: String
  val appKey: String
  val scheduler: XiaomiPush
  val isSupportedCheck: (Application) -> Boolean
  val initialized: AtomicBoolean
  val pushSourceInfo: ImmutableServiceApp

  init {
    this.application = application
    this.appId = "YOUR_XIAOMI_APP_ID"
    this.appKey = "YOUR_XIAOMI_APP_KEY"
    this.scheduler = DefaultXiaomiPush()
    this.isSupportedCheck = MainProcessPredicate(ProcessUtils)
    // Starts false for every new service instance.
    this.initialized = AtomicBoolean(false)
    this.pushSourceInfo =
        ImmutableServiceApp(
            application.packageName, ServiceApp2.PushService.PUSH_SERVICE_XIAOMI
        )
  }

  // Start and stop differ only in the action argument, 1 versus 0.
  override fun startService(messagingManager: MessagingManager): Completable =
    io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(XiaomiAction(this, 1))

  override fun stopService(messagingManager: MessagingManager): Completable =
    io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(XiaomiAction(this, 0))

  override fun getStatus(): Single<Any> = Single.fromCallable { TokenFactory.createToken(pushSourceInfo, scheduler.getRegistrationId(application), scheduler.getRegion(application)) }

  override fun getService(): ServiceApp2.PushService = ServiceApp2.PushService.PUSH_SERVICE_XIAOMI

  object TokenFactory {
    /**
     * Creates an [ImmutableDeviceToken] device token from the token and region obtained from the
     * Xiaomi SDK. The region is put in front of the token when both are present.
     *
     * @param pushSource The push source info for this token
     * @param token The token obtained from the Xiaomi SDK.
     * @param region The push region we are using for the token
     * @return An immutable device token for the given parameters
     */
    fun createToken(pushSource: ImmutableServiceApp, token: String?, region: String?): ImmutableDeviceToken {
      // A token "abc" with region "R" gives "R,abc". With no region it gives "abc". An empty or
      // null token gives "" even when a region is set.
      val tokenReceived = if (!token.isNullOrEmpty() && !region.isNullOrEmpty()) {
        "$region,$token"
      } else if (!token.isNullOrEmpty()) {
        token
      } else {
        ""
      }
      // A device token is always returned, even when its string is empty.
      return ImmutableDeviceToken(pushSource, tokenReceived)
    }
  }
}
