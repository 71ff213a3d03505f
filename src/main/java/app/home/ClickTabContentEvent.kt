/*
 * Click tracking event for tab content, one level above item clicks, printed as Click with three
 * indexes.
 */
package app.home

data class ClickTabContentEvent(
    val homeItemIndex: Int,
    val tabIndex: Int,
    val tabContentIndex: Int
) : HomeEvent.TrackingEvent {
    override fun toString(): String =
        "Click(homeItemIndex=$homeItemIndex, tabIndex=$tabIndex, tabContentIndex=$tabContentIndex)"
}
