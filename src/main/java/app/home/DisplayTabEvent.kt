/*
 * Display tracking event for a tab, printed with its two indexes.
 */
package app.home

data class DisplayTabEvent(
    val homeItemIndex: Int,
    val tabIndex: Int,
) : HomeEvent.TrackingEvent {
    override fun toString(): String =
        "Display(homeItemIndex=$homeItemIndex, tabIndex=$tabIndex)"
}
