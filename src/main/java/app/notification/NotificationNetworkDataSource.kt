/*
 * Reports a notification display or click to the backend through a mutation run by
 * UnifiedApiClient on the IO dispatcher, and turns the outcome into a UiEvent. A success flag
 * yields UiEvent.EmptyEvent; a backend failure or any thrown exception becomes an OtherEvent
 * wrapping the error, so callers get a result instead of an exception.
 */
package app.notification

import app.content.model.ReportNotificationEventMutation
import app.model3.NotificationEventPayload
import app.network.UnifiedApiClient
import event.OtherEvent
import event.UiEvent
import event.UiEventType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class NotificationNetworkDataSource(
  private val service: UnifiedApiClient
) : NotificationDataSource {
  override suspend fun trackEvent(ucid: String, eventKind: UiEventType): UiEvent = withContext(Dispatchers.IO) {
    try {
      // As an expression this when must cover every UiEventType, and these two branches map each
      // value to the string sent in the payload.
      val type = when (eventKind) {
        UiEventType.DISPLAY -> "DISPLAY"
        UiEventType.CLICK -> "CLICK"
      }
      // The cast expects this mutation's Data type; any other result throws ClassCastException,
      // which the catch below turns into an OtherEvent.
      val response = service.executeMutation(
        ReportNotificationEventMutation(
          NotificationEventPayload(ucid, type)
        )
      ) as ReportNotificationEventMutation.Data
      if (response.reportNotificationEvent.success) {
        UiEvent.EmptyEvent
      } else {
        OtherEvent(RuntimeException("failed at backend side"))
      }
    } catch (ex: Throwable) {
      OtherEvent(ex)
    }
  }
}
