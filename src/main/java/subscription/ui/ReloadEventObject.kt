/*
 * Standalone reload event, a separate singleton from SubscriptionUiEvent.ReloadEvent, so the two
 * compare unequal.
 */
package subscription.ui

internal object ReloadEventObject : SubscriptionUiEvent
