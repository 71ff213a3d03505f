/*
 * Same routing as the compatible variant but on DataMessageCallbackService: each data message goes
 * to OppoMessageHandler with the subclass's MessagingManager, and the context is ignored.
 */
package com.zaldavan.android.internal.messaging.oppo

import android.content.Context
import com.zaldavan.android.internal.messaging.MessagingManager
import com.heytap.msp.push.mode.DataMessage
import com.heytap.msp.push.service.DataMessageCallbackService
import app.push.oppo.OppoMessageHandler

abstract class OppoMessagingService() : DataMessageCallbackService() {
  abstract fun getMessagingManager(): MessagingManager

  final override fun processMessage(context: Context, msg: DataMessage) {
    OppoMessageHandler.handle(getMessagingManager(), msg)
  }
}
