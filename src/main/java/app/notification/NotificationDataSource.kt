/*
 * Contract for reporting a notification UI event and getting its outcome.
 */
package app.notification

import event.UiEvent
import event.UiEventType

interface NotificationDataSource {
  suspend fun trackEvent(ucid: String, eventKind: UiEventType): UiEvent
}
