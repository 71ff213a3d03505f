/*
 * Acts as the Paging remote mediator for one message filter, filling the local database from a
 * paged GraphQL query. initialize uses the lastUpdate of the stored sync-state row to decide
 * whether a refresh is needed at start. load picks a page token by load type and fetches a page.
 * In one transaction it then saves the next cursor and passes the converted rows to the message
 * DAO, and the next APPEND reads that saved cursor.
 */
package app.notifications.repositories

import alerts.AlertHandler
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.InitializeAction
import androidx.paging.RemoteMediator.MediatorResult
import androidx.room.withTransaction
import app.content.model.AppMessagesQuery
import app.content.model.OperationExecutor
import com.zaldavan.otter.mobile.feature.notificationcenter.db.NotificationCenterDb
import java.time.Clock
import java.time.Duration
import app.messages.model.Message
import app.messages.model.MessageCursor
import com.apollographql.apollo3.api.Optional
import app.model3.CommsAppMessageState
import app.model3.CommsAppMessagesInput
import app.sync.ItemStore
import app.sync.SyncQueue

@OptIn(ExperimentalPagingApi::class)
class MessagesRemoteMediator(
  val filter: MessagesQuery,
  val database: NotificationCenterDb,
  private val apiClient: OperationExecutor,
  private val alertsManager: AlertHandler,
  private val clock: Clock,
) : RemoteMediator<Int, Message>() {

  // Cached data updated within this interval skips the initial refresh.
  val refreshInterval = Duration.ofMinutes(1)
  val messageDao: SyncQueue = database.messageDao()
  val syncStateDao: ItemStore = database.messageCursorDao()

  override suspend fun initialize(): InitializeAction {
    // False when no row or no lastUpdate exists; e.g., an update 30 seconds ago skips the initial
    // refresh, while one 90 seconds ago launches it.
    val refreshData =
      syncStateDao.load(queryId = filter.id)?.lastUpdate?.isAfter(clock.instant().minus(refreshInterval)) ?: false
    return if (refreshData) InitializeAction.SKIP_INITIAL_REFRESH else InitializeAction.LAUNCH_INITIAL_REFRESH
  }

  override suspend fun load(loadType: LoadType, state: PagingState<Int, Message>): MediatorResult {
    // REFRESH starts from the first page with no token, and PREPEND ends at once, so only forward
    // paging ever fetches.
    val pageToken = when (loadType) {
      LoadType.REFRESH -> null
      LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
      // A missing row, or a null endCursor saved after the last page, ends pagination without a
      // network call.
      LoadType.APPEND -> {
        database
          .withTransaction { syncStateDao.load(queryId = filter.id) }
          ?.endCursor ?: return MediatorResult.Success(endOfPaginationReached = true)
      }
    }

    return try {
      val page = apiClient
        .executeQuery(createMessagesQuery(pageSize = state.config.pageSize, pageToken = pageToken))
        .appMessages
      val hasNextPage = page.pageInfo.hasNextPage
      // The cursor and the rows are written in one transaction, so an exception rolls both back
      // together.
      database.withTransaction {
        // These two calls run only on REFRESH, before the new page and cursor are written.
        if (loadType == LoadType.REFRESH) {
          syncStateDao.insert(queryId = filter.id)
          messageDao.enqueue(type = filter.id)
        }

        // endCursor is null when the server reports no next page, which APPEND then treats as the
        // end; lastUpdate is what initialize compares against.
        syncStateDao.save(
          MessageCursor(
            queryId = filter.id,
            endCursor = if (hasNextPage) page.pageInfo.endCursor else null,
            lastUpdate = clock.instant(),
          )
        )

        // isRead is true only for STATE_READ, and every row is tagged with the filter id.
        val rows = page.edges.map {
          val message = it.node
          Message(
            messageId = message.id,
            title = message.payload.title,
            body = message.payload.body,
            isRead = message.state == CommsAppMessageState.STATE_READ,
            priority = message.payload.priority,
            categoryId = message.category?.id,
            clickActionUrl = message.payload.clickActionUrl,
            timestamp = message.createdAt,
            queryId = filter.id,
          )
        }

        messageDao.selectUnsentItems(ArrayList(rows))
      }

      MediatorResult.Success(endOfPaginationReached = !hasNextPage)
    } catch (e: Exception) {
      // Network or database failures become MediatorResult.Error instead of being thrown out of
      // load.
      MediatorResult.Error(e)
    }
  }

  /**
   * Unset filter fields are sent as Optional.Absent, so they are left out of the input rather than sent
   * as null.
   */
  private fun createMessagesQuery(pageSize: Int, pageToken: String?): AppMessagesQuery {
    // The channel is read from the alert handler each time a query is built.
    val channel = alertsManager.channel
    return AppMessagesQuery(
      input = CommsAppMessagesInput(
        channel = channel,
        categoryId = filter.categoryId?.let { Optional.Present(it) } ?: Optional.Absent,
        read = filter.isRead?.let { Optional.Present(it) } ?: Optional.Absent,
        priority = filter.priority?.let { Optional.Present(it) } ?: Optional.Absent,
        pageSize = Optional.Present(pageSize),
        pageToken = pageToken?.let { Optional.Present(it) } ?: Optional.Absent,
      )
    )
  }
}
