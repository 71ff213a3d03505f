/*
 * Sends two kinds of analytics events through the wrapped Analytics. Each event is named by
 * lowercasing a constant with Locale.ROOT, so "NOTIFICATION_PREFERENCES_UPDATED" always becomes
 * "notification_preferences_updated", whatever the device locale.
 */
package app.navigation

import app.analytics.Analytics
import actions.MessageActionNames
import app.messages.model.Message
import java.util.Locale

class AnalyticsTracker(val analytics: Analytics) {

  fun logResult(firePushNotification: Boolean, notificationsState: Map<String, String>) {
    val eventName = "NOTIFICATION_PREFERENCES_UPDATED".lowercase(Locale.ROOT)
    // success is put first, so a "success" key in notificationsState overwrites it.
    val analyticsEventParams = buildMap<String, String> {
      put("success", firePushNotification.toString())
      putAll(notificationsState)
    }
    analytics.track(eventName, analyticsEventParams)
  }

  fun logMessageAction(message: Message, action: Int) {
    val eventName = "NOTIFICATION_CENTER_MESSAGE_ACTION".lowercase(Locale.ROOT)
    // The message_action value is the action's name from MessageActionNames, lowercased the same
    // way as the event name.
    val analyticsEventParams = mapOf(
      "message_id" to message.messageId,
      "message_title" to message.title,
      "message_action" to MessageActionNames.nameOf(action).lowercase(Locale.ROOT))
   
    analytics.track(eventName, analyticsEventParams)
  }
}
