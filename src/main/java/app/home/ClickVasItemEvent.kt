/*
 * Click tracking event for a vas item at four nested indexes.
 */
package app.home

data class ClickVasItemEvent(
    val homeItemIndex: Int,
    val tabIndex: Int,
    val tabContentIndex: Int,
    val vasItemIndex: Int,

) : HomeEvent.TrackingEvent {
    /**
     * Prints Click, not ClickVasItemEvent.
     */
    override fun toString(): String =
        "Click(homeItemIndex=$homeItemIndex, tabIndex=$tabIndex, tabContentIndex=$tabContentIndex, vasItemIndex=$vasItemIndex)"
}
