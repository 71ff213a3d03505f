/*
 * Passes the Vivo SDK's registration-id, transmission and notification-click callbacks straight to
 * a PluginVivoMessageReceiver owned by this receiver, with no handling of its own.
 */
package com.zaldavan.android.internal.messaging.vivo

import android.content.Context
import cn.jpush.android.service.PluginVivoMessageReceiver
import com.vivo.push.model.UPSNotificationMessage
import com.vivo.push.model.UnvarnishedMessage
import com.vivo.push.sdk.OpenClientPushMessageReceiver

class VivoPushMessageReceiver() : OpenClientPushMessageReceiver() {
  /**
   * One plugin receiver per instance, created along with this receiver and reused for all three
   * callbacks.
   */
  @JvmField
  val pluginReceiver: PluginVivoMessageReceiver = PluginVivoMessageReceiver()

  final override fun onReceiveRegId(context: Context, regId: String) {
    pluginReceiver.onReceiveRegId(context, regId)
  }

  final override fun onTransmissionMessage(context: Context, unvarnishedMessage: UnvarnishedMessage) {
    pluginReceiver.onTransmissionMessage(context, unvarnishedMessage)
  }

  final override fun onNotificationMessageClicked(context: Context, msg: UPSNotificationMessage) {
    pluginReceiver.onNotificationMessageClicked(context, msg)
  }
}
