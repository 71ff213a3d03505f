/*
 * Input holding only the comms channel for notification preferences.
 */
package app.model3

data class UserNotificationPreferencesInput(
  val channel: CommsChannel
)
