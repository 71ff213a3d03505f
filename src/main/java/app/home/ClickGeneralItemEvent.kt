/*
 * Click tracking event for a general item at four nested indexes.
 */
package app.home

data class ClickGeneralItemEvent(
    val homeItemIndex: Int,
    val tabIndex: Int,
    val tabContentIndex: Int,
    val generalItemIndex: Int,
) : HomeEvent.TrackingEvent {
    /**
     * Prints the Click prefix, not the class name.
     */
    override fun toString(): String =
        "Click(homeItemIndex=$homeItemIndex, tabIndex=$tabIndex, tabContentIndex=$tabContentIndex, generalItemIndex=$generalItemIndex)"
}
