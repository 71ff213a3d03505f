/*
 * Standalone navigate-up event, a separate singleton from SubscriptionUiEvent.NavigateUpEvent, so
 * the two compare unequal.
 */
package subscription.ui

internal object NavigateUpEventObject : SubscriptionUiEvent
