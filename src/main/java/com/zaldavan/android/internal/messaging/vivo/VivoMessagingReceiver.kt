/*
 * Adapts the Vivo push SDK receiver to a plain BroadcastReceiver by forwarding every broadcast to
 * an inner OpenClientPushMessageReceiver. That delegate parses the broadcast and calls back into
 * this class. Registration ids become device tokens and transmission messages go to
 * MessagingManager, both tagged with the Vivo push service.
 */
package com.zaldavan.android.internal.messaging.vivo

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zaldavan.android.internal.messaging.Message
import com.zaldavan.android.internal.messaging.MessagingManager
import com.zaldavan.internal.android.network.models.notifier.ImmutableServiceApp
import com.zaldavan.internal.android.network.models.notifier.ServiceApp2
import com.vivo.push.model.UnvarnishedMessage
import com.vivo.push.sdk.OpenClientPushMessageReceiver
import app.dispatch.ImmutableDeviceToken
import timber.log.Timber

abstract class VivoMessagingReceiver() : BroadcastReceiver() {
  abstract fun getMessagingManager(): MessagingManager

  @JvmField
  val delegate: OpenClientPushMessageReceiver = object : OpenClientPushMessageReceiver() {
    override fun onReceiveRegId(context: Context, regId: String?) {
      // The SDK's base handling runs first, then a null id is logged and dropped.
      super.onReceiveRegId(context, regId)

      Timber.tag("PushMessageReceiver")
      Timber.i("Received new token: $regId")
      regId?.let {
        getMessagingManager()
          .handleNewToken(ImmutableDeviceToken(
              ImmutableServiceApp(context.packageName, ServiceApp2.PushService.PUSH_SERVICE_VIVO),
              it
            ))
      }
    }

    override fun onTransmissionMessage(context: Context, message: UnvarnishedMessage?) {
      super.onTransmissionMessage(context, message)

      Timber.tag("PushMessageReceiver")
      Timber.i("Received new message: $message")
      // A null message is dropped; otherwise its params map and that map's type entry are
      // processed.
      message?.let {
        getMessagingManager()
          .processMessage(
            it.params["type"],
            it.params,
            Message.MessagePriority.UNKNOWN,
            ServiceApp2.PushService.PUSH_SERVICE_VIVO
          )
      }
    }
  }

  override fun onReceive(context: Context?, intent: Intent?) {
    delegate.onReceive(context, intent)
  }
}
