package app.model3

/**
 * The input of ReportNotificationEvent (ReportNotificationEventInput): which notification record
 * was displayed or clicked, and the event ("DISPLAY" or "CLICK").
 */
data class NotificationEventPayload(
  val notificationRecordDetailId: String,
  val event: String,
)
