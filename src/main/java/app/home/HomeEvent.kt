/*
 * Defines the closed set of events the home screen handles: navigation and dismiss signals,
 * reload, retry and refresh under SimpleEvent, a start and end pair under ResultEvent, and display
 * or click events for content and item indexes. Since every level is sealed, exhaustive `when`
 * checks must be updated whenever a subtype is added.
 */
package app.home

import app.content.model2.ContentContentItemFields

sealed interface HomeEvent {
    object ReloadEvent : SimpleEvent

    object RetryEvent : SimpleEvent

    object RefreshEvent : SimpleEvent

    object OpenMenuEvent : HomeEvent

    object OpenSearchEvent : HomeEvent

    object OpenCartEvent : HomeEvent

    object OpenPointEvent : HomeEvent

    object OpenAccountEvent : HomeEvent

    data class End(
        val success: Boolean
    ) : ResultEvent

    object DismissEvent : HomeEvent

    object ResultStartEvent : ResultEvent

    /**
     * This nested grouping lets a handler match ReloadEvent, RetryEvent and RefreshEvent together
     * with one `is` check.
     */
    sealed interface SimpleEvent : HomeEvent

    sealed interface ResultEvent : HomeEvent

    sealed interface ContentEvent : HomeEvent {
        data class Display(val content : ContentContentItemFields) : ContentEvent
        data class Click(val content : ContentContentItemFields) : ContentEvent
    }

    sealed interface HomeItemEvent : HomeEvent {
        val homeItemIndex: Int

        data class Click(override val homeItemIndex: Int) : HomeItemEvent
        data class Display(override val homeItemIndex: Int) : HomeItemEvent
    }

    sealed interface TrackingEvent : HomeEvent
    /**
     * Same shape as HomeItemEvent, but data-class equality also compares the class, so
     * HomeItemLog.Click(0) never equals HomeItemEvent.Click(0).
     */
    sealed interface HomeItemLog : HomeEvent {
        val homeItemIndex: Int
        data class Click(override val homeItemIndex: Int) : HomeItemLog
        data class Display(override val homeItemIndex: Int) : HomeItemLog
    }
}
