/*
 * Click tracking event for a tab, printed with its two indexes.
 */
package app.home

data class ClickTabEvent(
    val homeItemIndex: Int,
    val tabIndex: Int,
) : HomeEvent.TrackingEvent {
    override fun toString(): String =
        "Click(homeItemIndex=$homeItemIndex, tabIndex=$tabIndex)"
}
