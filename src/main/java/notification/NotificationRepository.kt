package notification

import app.notification.NotificationDataSource
import app.notification.NotificationNetworkDataSource
import event.OtherEvent
import event.UiEvent
import event.UiEventType
import kotlin.coroutines.cancellation.CancellationException

internal class NotificationRepository(dataSource: NotificationNetworkDataSource) {
    private val dataSource: NotificationDataSource = dataSource

    suspend fun trackEvent(
        notificationRecordDetailId: String,
        eventType: UiEventType
    ): UiEvent = runCatching {
        // A blank id returns at once without calling the data source; this return leaves
        // trackEvent itself, since runCatching is inline.
        if (notificationRecordDetailId.isBlank()) {
            return OtherEvent(IllegalArgumentException("invalid notificationRecordDetailId or event"))
        }
        // Any exception from the data source, other than cancellation, comes back as an OtherEvent instead of being thrown.
        dataSource.trackEvent(notificationRecordDetailId, eventType)
    }.getOrElse { if (it is CancellationException) throw it else OtherEvent(it) }
}
