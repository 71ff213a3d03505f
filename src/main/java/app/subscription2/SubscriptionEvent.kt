/*
 * User events for the subscription screen: continue or cancel a purchase, restore, or retry.
 */
package app.subscription2

sealed interface SubscriptionEvent {

  /** Subscription Action. */
  sealed interface PurchaseEvent : SubscriptionEvent {
    object ContinueEvent : PurchaseEvent
    object CancelEvent : PurchaseEvent
  }

  object RestoreEvent : SubscriptionEvent
  object RetryEvent : SubscriptionEvent
}
