/*
 * Marks one message as read on the server and then drops it from the local database. markAsRead
 * sends an update mutation for that single id. It reports success only when the first returned
 * message matches the id and is in the read state. It then removes the local row on the IO
 * dispatcher.
 */
package app.notifications.repositories

import alerts.AlertHandler
import app.content.model.OperationExecutor
import app.content.model.UpdateAppMessagesMutation
import com.zaldavan.internal.android.network.graphql.CssGraphQLException
import com.zaldavan.otter.mobile.feature.notificationcenter.db.NotificationCenterDb
import java.time.Clock
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model3.CommsAppMessageState
import app.model3.UpdateAppMessagesInput
import timber.log.Timber

class MessagesRepository(
  val apiClient: OperationExecutor,
  val alertsManager: AlertHandler,
  val notificationCenterDb: NotificationCenterDb,
  val clock: Clock,
) {

  suspend fun markAsRead(messageId: String): Boolean {
    return try {
      val response = apiClient.executeMutation(
        UpdateAppMessagesMutation(input = UpdateAppMessagesInput(ids = persistentListOf(messageId)))
      )

      var isMessageRead = false
      val updateAppMessagesResponse = response.updateAppMessages
      if (updateAppMessagesResponse is UpdateAppMessagesMutation.Data.UpdateAppMessagesResponse) {
        val messages = updateAppMessagesResponse.messages
        if (!messages.isNullOrEmpty()) {
          // E.g., an empty list, a different first id or any state other than read leaves the
          // result false.
          isMessageRead = messages[0].id == messageId && messages[0].state == CommsAppMessageState.STATE_READ
        }
      }

      // Removal happens whenever the mutation returns, even if isMessageRead is false.
      withContext(Dispatchers.IO) {
        notificationCenterDb.messageDao().remove(messageId = messageId)
      }
      isMessageRead
    } catch (e: CssGraphQLException) {
      Timber.tag("MessagesRepository").e(e, "Error while updating app message $messageId")
      false
    }
  }
}
