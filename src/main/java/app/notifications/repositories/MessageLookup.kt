package app.notifications.repositories

class MessageLookup(
  val repository: MessagesRepository,
  val filter: MessagesQuery,
) {
  /**
   * Looks up by the same filter.id the mediator writes under.
   */
  operator fun invoke() =
    repository
      .notificationCenterDb
      .messageCursorDao
      .lookup(queryId = filter.id)
}
