package app.push.oppo

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.heytap.msp.push.mode.DataMessage
import com.zaldavan.android.internal.messaging.Message
import com.zaldavan.android.internal.messaging.MessagingManager
import com.zaldavan.internal.android.network.models.notifier.ServiceApp2
import timber.log.Timber

/**
 * Hands an OPPO data message to the manager, as the Xiaomi receiver does with its pass-through
 * content: the content is a JSON object whose values become the data, its "type" the message type.
 */
object OppoMessageHandler {
    private val mapType = object : TypeToken<Map<String, Any>>() {}.type

    fun handle(manager: MessagingManager, msg: DataMessage) {
        Timber.tag("OppoMessaging").i("Received new message: $msg")
        try {
            val data = msg.content?.let { Gson().fromJson<Map<String, Any?>>(it, mapType) }?.filterValues { it != null }?.mapValues { it.value.toString() }.orEmpty()
            manager.processMessage(data["type"], data, Message.MessagePriority.UNKNOWN, ServiceApp2.PushService.PUSH_SERVICE_OPPO)
        } catch (e: JsonParseException) {
            Timber.tag("OppoMessaging").d("Unable to parse message content: '${msg.content}'")
        }
    }
}
