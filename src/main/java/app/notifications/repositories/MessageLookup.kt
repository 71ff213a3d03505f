/*
 * Wraps a repository and a filter as a callable that runs the message DAO lookup keyed by the
 * filter's id.
 */
package app.notifications.repositories

import app.sync.MessageListQuery

class MessageLookup(
  val repository: MessagesRepository,
  val filter: MessagesQuery,
) : () -> MessageListQuery {
  override operator fun invoke() =
    repository
      .notificationCenterDb
      .messageDao()
      .lookup(queryId = filter.id)
}
