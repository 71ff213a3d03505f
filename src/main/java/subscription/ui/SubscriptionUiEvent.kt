/*
 * Events for the subscription management screen; the singletons carry no data, while
 * ClickItemEvent and DisplayItemEvent carry an item position.
 */
package subscription.ui

sealed interface SubscriptionUiEvent {
    object BackEvent : SubscriptionUiEvent

    object DismissEvent : SubscriptionUiEvent

    /**
     * toString shortens the name, so ClickItemEvent(3) prints ClickItem(index=3); the index is not
     * range-checked here.
     */
    data class ClickItemEvent(val index: Int) : SubscriptionUiEvent {
        override fun toString(): String = "ClickItem(index=$index)"
    }

    data class DisplayItemEvent(val index: Int) : SubscriptionUiEvent {
        override fun toString(): String = "DisplayItem(index=$index)"
    }

    object ReloadEvent : SubscriptionUiEvent

    object RetryEvent : SubscriptionUiEvent

    object NavigateUpEvent : SubscriptionUiEvent
}
