/*
 * Result of a subscription lookup; Success splits entries into pinned, subscribed and unsubscribed
 * lists.
 */
package app.subscription

sealed interface SubscriptionResult {
  data class Success(
      val pinned: List<Subscribed>,
      val subscribed: List<Subscribed>,
      val unsubscribed: List<Unsubscribed>
  ) : SubscriptionResult
}
