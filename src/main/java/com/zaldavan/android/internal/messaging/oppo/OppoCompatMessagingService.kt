/*
 * Hands every data message from the compatible Oppo callback service to OppoMessageHandler,
 * together with the MessagingManager supplied by the subclass; the context is not used.
 */
package com.zaldavan.android.internal.messaging.oppo

import android.content.Context
import com.zaldavan.android.internal.messaging.MessagingManager
import com.heytap.msp.push.mode.DataMessage
import com.heytap.msp.push.service.CompatibleDataMessageCallbackService
import app.push.oppo.OppoMessageHandler

abstract class OppoCompatMessagingService() : CompatibleDataMessageCallbackService() {
  abstract fun getMessagingManager(): MessagingManager

  final override fun processMessage(context: Context, msg: DataMessage) {
    OppoMessageHandler.handle(getMessagingManager(), msg)
  }
}
