package app.navigation

import analytics.Analytics
import actions.MessageActionNames
import androidx.fragment.app.w0_2
import message.Message
import java.util.Locale

class AnalyticsTracker(val analytics: Analytics) {

  fun logResult(success: Boolean, analyticsData: LinkedHashMap<String, String>) {
    // Locale.ROOT keeps event names the same whatever the device language.
    val eventName = w0_2.n(2).lowercase(Locale.ROOT)
    // success is put first, so a "success" key in analyticsData overwrites it.
    val analyticsEventParams = buildMap<String, String> {
      put("success", success.toString())
      putAll(analyticsData)
    }
    analytics.logEvent(eventName, analyticsEventParams)
  }

  fun logMessageAction(message: Message, action: Int) {
    val eventName = w0_2.n(1).lowercase(Locale.ROOT)
    val analyticsEventParams = mapOf(
      "message_id" to message.messageId,
      "message_title" to message.title,
      "message_action" to MessageActionNames.nameOf(action).lowercase(Locale.ROOT))
   
    analytics.logEvent(eventName, analyticsEventParams)
  }
}
