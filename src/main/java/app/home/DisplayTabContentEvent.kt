/*
 * Display tracking event for tab content, printed as Display with three indexes.
 */
package app.home

data class DisplayTabContentEvent(
    val homeItemIndex: Int,
    val tabIndex: Int,
    val tabContentIndex: Int
) : HomeEvent.TrackingEvent {
    override fun toString(): String =
        "Display(homeItemIndex=$homeItemIndex, tabIndex=$tabIndex, tabContentIndex=$tabContentIndex)"
}
