/*
 * Bridges Huawei push callbacks into a MessagingManager supplied by subclasses. Incoming data maps
 * are routed by their type entry, and new tokens are wrapped with this package and the Huawei push
 * service. Token errors still report a token, built by DeviceToken.create for that service.
 */
package com.zaldavan.android.internal.messaging.huawei

import android.os.Bundle
import com.zaldavan.android.internal.messaging.Message
import com.zaldavan.android.internal.messaging.MessagingManager
import com.zaldavan.internal.android.network.models.notifier.ImmutableServiceApp
import com.zaldavan.internal.android.network.models.notifier.ServiceApp2
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import app.dispatch.DeviceToken
import app.dispatch.ImmutableDeviceToken
import timber.log.Timber

abstract class HuaweiMessagingService() : HmsMessageService() {
  abstract fun getMessagingManager(): MessagingManager

  final override fun onMessageReceived(remoteMessage: RemoteMessage) {
    // The whole map is passed along with its type value, which is null when the key is absent.
    val dataMap = remoteMessage.dataOfMap
    getMessagingManager()
      .processMessage(
        dataMap["type"],
        dataMap,
        Message.MessagePriority.UNKNOWN,
        ServiceApp2.PushService.PUSH_SERVICE_HUAWEI
      )
  }

  final override fun onNewToken(token: String, bundle: Bundle) {
    Timber.tag("Huawei")
    Timber.i("Received new token: $token")

    // An empty token is logged but never forwarded.
    if (token.isNotEmpty()) {
      getMessagingManager()
        .handleNewToken(ImmutableDeviceToken(
            ImmutableServiceApp(packageName, ServiceApp2.PushService.PUSH_SERVICE_HUAWEI),
            token
          ))
    }
  }

  final override fun onTokenError(error: Exception) {
    Timber.tag("Huawei")
    Timber.e(error, "Error fetching new token")
    getMessagingManager()
      .handleNewToken(DeviceToken.create(ServiceApp2.PushService.PUSH_SERVICE_HUAWEI))
  }
}
